/*
 * Click handler that finishes the AboutCategoryAct it was given, for any clicked view, exactly as
 * AboutCategoryBackClickListener does.
 */
package unnamed;

import android.view.View;

import com.cyrenia.tamilplayback.AboutCategoryAct;

public class AboutCategoryCloseClickListener implements View.OnClickListener {

    final AboutCategoryAct activity;

    public AboutCategoryCloseClickListener(AboutCategoryAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
