/*
 * Click handler that finishes the BaseAct it was built with, regardless of which view was clicked.
 */
package unnamed;

import android.view.View;

import com.cyrenia.tamilplayback.BaseAct;

public class BaseActBackClickListener implements View.OnClickListener {

    final BaseAct activity;

    public BaseActBackClickListener(BaseAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
