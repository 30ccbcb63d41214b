/*
 * Turns user drags of the seek bar into MediaPlayer seeks. The progress value goes straight to
 * seekTo as a millisecond position, and changes made by code cause no seek.
 */
package unnamed;

import android.widget.SeekBar;

import com.cyrenia.tamilplayback.BaseAct;

public class BaseActSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final BaseAct activity;

    public BaseActSeekBarListener(BaseAct activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        try {
            // Whatever the local-file and network checks decide, every branch seeks only when
            // fromUser is true, so programmatic setProgress calls never move playback.
            boolean onlineSeek = fromUser && BaseAct.networkHelper.isNetworkAvailable(BaseAct.appContext);
            if (BaseAct.playingLocalFile) {
                if (fromUser)
                    BaseAct.mediaPlayer.seekTo(progress);
            } else if (!onlineSeek) {
                if (fromUser)
                    BaseAct.mediaPlayer.seekTo(progress);
            } else if (fromUser) {
                BaseAct.mediaPlayer.seekTo(progress);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
