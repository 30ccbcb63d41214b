/*
 * Called once the shared MediaPlayer is prepared. Streamed songs are not started here; a delayed
 * message is queued so that BaseActHandler calls startPlayback. Local files start at once. The
 * player UI is then set up from the prepared track: the playing flags, the pause icon, the seek
 * bar range, the time labels, the title and a tracking event.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import com.cyrenia.tamilplayback.BaseAct;
import com.cyrenia.tamilplayback.R;

public class BaseActPreparedListener implements MediaPlayer.OnPreparedListener {

    final BaseAct activity;

    public BaseActPreparedListener(BaseAct activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        if (!BaseAct.playingLocalFile) {
            // retried later through BaseActHandler
            activity.handler.sendEmptyMessageDelayed(100, 5000);
        } else {
            try {
                BaseAct.mediaPlayer.start();
                activity.dismissProgressDialog();
                BaseAct.playing = true;
                BaseAct.isPaused = false;
                BaseAct.playPauseButton.setImageResource(R.drawable.player_pause);
                BaseAct.seekBar.setVisibility(View.VISIBLE);
                BaseAct.seekBar.setProgress(0);
                // The max is the duration in milliseconds, so progress and seekTo positions share
                // that unit; a 3-minute song gives 180000.
                BaseAct.seekBar.setMax(BaseAct.mediaPlayer.getDuration());

                activity.totalTimeView.setText(activity.formatTime(BaseAct.mediaPlayer.getDuration()));
                activity.currentTimeView.setText(activity.formatTime(0));
                activity.updateSeekBar();
                Logger.log("SONG DURATION", "in seconds = " + BaseAct.mediaPlayer.getDuration() / 1000);
                // The title is read from songList at currentIndex, which must still refer to the
                // track that was just prepared.
                BaseAct.currentSongTitle = BaseAct.songList.get(BaseAct.currentIndex).getTitle();
                BaseAct.titleView.setText(BaseAct.currentSongTitle);
                BaseAct.trackEvent(activity, "Playing "
                        + BaseAct.currentSongTitle + " from "
                        + BaseAct.songList.get(BaseAct.currentIndex)
                        .getImageUrl(), "Song Play "
                        + BaseAct.currentSongTitle, "Playing "
                        + BaseAct.currentSongTitle + " from "
                        + BaseAct.songList.get(BaseAct.currentIndex)
                        .getImageUrl(), null);
            } catch (Exception e) {
                e.printStackTrace();
                activity.dismissProgressDialog();
            }
        }
    }
}
