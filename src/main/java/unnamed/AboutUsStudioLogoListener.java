/*
 * Logo click handler for AboutUs: it records a click event, asks the activity to build its link
 * dialog for the studio URL, then shows activity.linkDialog.
 */
package unnamed;

import android.view.View;

import com.cyrenia.tamilplayback.AboutUs;

public class AboutUsStudioLogoListener implements View.OnClickListener {

    final AboutUs activity;

    public AboutUsStudioLogoListener(AboutUs activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AboutUs.trackEvent(activity, "About Us", "Studio Logo", "Studio Logo", null);
        activity.buildLinkDialog("http://www.studio.example");
        activity.linkDialog.show();
    }
}
