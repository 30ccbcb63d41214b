/*
 * Mirrors MediaPlayer buffering progress onto the shared seek bar's secondary progress.
 */
package unnamed;

import android.media.MediaPlayer;

import com.cyrenia.tamilplayback.BaseAct;

public class BaseActBufferingListener implements MediaPlayer.OnBufferingUpdateListener {

    final BaseAct activity;

    public BaseActBufferingListener(BaseAct activity) {
        this.activity = activity;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer player, int percent) {
        // Multiplies before dividing to scale percent into the bar's range; max 180000 at 50
        // percent gives 90000.
        int updatePercent = (BaseAct.seekBar.getMax() * percent / 100);
        BaseAct.seekBar.setSecondaryProgress(updatePercent);
    }
}
