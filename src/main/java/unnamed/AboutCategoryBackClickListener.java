/*
 * Click handler that closes the AboutCategoryAct passed to its constructor by calling finish on
 * it, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.cyrenia.tamilplayback.AboutCategoryAct;

public class AboutCategoryBackClickListener implements View.OnClickListener {

    final AboutCategoryAct activity;

    public AboutCategoryBackClickListener(AboutCategoryAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
