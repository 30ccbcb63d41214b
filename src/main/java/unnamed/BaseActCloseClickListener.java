/*
 * Click handler that finishes the BaseAct it was built with, for any clicked view, exactly as
 * BaseActBackClickListener does.
 */
package unnamed;

import android.view.View;

import com.cyrenia.tamilplayback.BaseAct;

public class BaseActCloseClickListener implements View.OnClickListener {

    final BaseAct activity;

    public BaseActCloseClickListener(BaseAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
