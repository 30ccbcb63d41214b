/*
 * Runnable that refreshes the seek bar through activity.updateSeekBar, but only while
 * activity.seekBarUpdater is non-null.
 */
package unnamed;

import com.cyrenia.tamilplayback.BaseAct;

public class BaseActPlayerCheckRunnable implements Runnable {

    final BaseAct activity;

    public BaseActPlayerCheckRunnable(BaseAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.seekBarUpdater != null) activity.updateSeekBar();
    }
}
