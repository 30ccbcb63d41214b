/*
 * Dialog button handler that opens its stored URL in whatever app handles ACTION_VIEW, but only
 * when the network helper reports a connection. Otherwise the helper shows its network error
 * instead.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.cyrenia.tamilplayback.AboutUs;

public class AboutUsLinkDialogListener implements DialogInterface.OnClickListener {

    private final String url;
    final AboutUs activity;

    public AboutUsLinkDialogListener(AboutUs activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any exception, such as ActivityNotFoundException when no app can view the URI, is
        // printed, and the click then does nothing more.
        try {
            if (activity.networkHelper.isNetworkAvailable(activity)) {
                AboutUs.trackEvent(activity, "About Us", "On Click " + url, "Studio Logo clicked", null);
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                activity.startActivity(intent);
            } else {
                activity.networkHelper.showNetworkError(activity);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
