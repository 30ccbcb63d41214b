/*
 * Runs when a track finishes. It resets the shared MediaPlayer and clears the player UI, then
 * picks what plays next from the static repeat flags. Repeat-one re-prepares the same song, while
 * repeat-all and mid-list positions click the next button. The last song of the list leaves the
 * player stopped. Pager adapters are refreshed afterwards.
 */
package unnamed;

import android.media.MediaPlayer;

import com.cyrenia.tamilplayback.BaseAct;
import com.cyrenia.tamilplayback.R;

public class BaseActCompletionListener implements MediaPlayer.OnCompletionListener {

    final BaseAct activity;

    public BaseActCompletionListener(BaseAct activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        try {
            // reset returns the player to its idle state, which the setDataSource calls below
            // require.
            BaseAct.mediaPlayer.reset();
            BaseAct.seekBar.setMax(100);
            BaseAct.seekBar.setProgress(0);
            BaseAct.seekBar.setSecondaryProgress(0);
            BaseAct.playPauseButton
                    .setImageResource(R.drawable.player_play);
            BaseAct.titleView.setText("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Repeat-one is checked first, so it wins when both repeat flags are set.
            if (BaseAct.repeatOne) {
                BaseAct.showProgressDialog(BaseAct.appContext);
                if (BaseAct.isLocalFileAvailable(activity)) {
                    BaseAct.mediaPlayer.setDataSource(BaseAct.localFilePath);
                } else {
                    BaseAct.mediaPlayer.setDataSource(BaseAct.currentSongUrl);
                }
                BaseAct.mediaPlayer.prepareAsync();
            } else if (BaseAct.repeatAll) {
                activity.nextButton.performClick();
            } else {
                // This is the last index: with five songs, index 4 gives 4 + 1 == 5, so playback
                // stops and both time labels show zero.
                if (BaseAct.currentIndex + 1 == BaseAct.songList.size()) {
                    BaseAct.titleView.setText("");
                    activity.currentTimeView.setText(activity.formatTime(0));
                    activity.totalTimeView.setText(activity.formatTime(0));
                    BaseAct.seekBar.setMax(100);
                    BaseAct.seekBar.setProgress(0);
                    BaseAct.seekBar.setSecondaryProgress(0);
                } else {
                    BaseAct.showProgressDialog(BaseAct.appContext);
                    activity.nextButton.performClick();

                }
            }
            activity.pagerAdapter.refreshAdapters();
        } catch (Exception e) {
            e.printStackTrace();
            // Closes the progress dialog that a failing branch may already have shown.
            activity.dismissProgressDialog();
        }
    }
}
