/*
 * Click handler that finishes the AboutUs activity it was built with, regardless of which view was
 * clicked.
 */
package unnamed;

import android.view.View;

import com.cyrenia.tamilplayback.AboutUs;

public class AboutUsBackClickListener implements View.OnClickListener {

    final AboutUs activity;

    public AboutUsBackClickListener(AboutUs activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
