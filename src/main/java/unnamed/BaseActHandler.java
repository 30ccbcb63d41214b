/*
 * Handler that turns message code 100 into a call to activity.startPlayback and ignores every
 * other code.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.cyrenia.tamilplayback.BaseAct;

public class BaseActHandler extends Handler {
    final BaseAct activity;

    public BaseActHandler(BaseAct baseAct) {
        this.activity = baseAct;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // start request posted by BaseActPreparedListener
            case 100:
                // Runs on the looper of the thread that created this handler, five seconds after
                // the prepared callback for a streamed song.
                activity.startPlayback();
                break;
            default:
                break;
        }
    }
}
