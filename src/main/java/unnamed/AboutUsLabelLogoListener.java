/*
 * Logo click handler for AboutUs: it records a click event, asks the activity to build its link
 * dialog for the label URL, then shows activity.linkDialog.
 */
package unnamed;

import android.view.View;

import com.cyrenia.tamilplayback.AboutUs;

public class AboutUsLabelLogoListener implements View.OnClickListener {

    final AboutUs activity;

    public AboutUsLabelLogoListener(AboutUs activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AboutUs.trackEvent(activity, "About Us", "Label Logo Clicked", "Label Logo", null);
        activity.buildLinkDialog("http://www.label.example");
        activity.linkDialog.show();
    }
}
