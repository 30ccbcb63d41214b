/*
 * Handles MediaPlayer errors. It marks playback as stopped and paused, and it shows an alert
 * chosen by network state when the extra code is MEDIA_ERROR_IO. It always resets the play/pause
 * icon.
 */
package unnamed;

import android.media.MediaPlayer;

import com.cyrenia.tamilplayback.BaseAct;
import com.cyrenia.tamilplayback.R;

public class BaseActErrorListener implements MediaPlayer.OnErrorListener {

    final BaseAct activity;

    public BaseActErrorListener(BaseAct activity) {
        this.activity = activity;
    }

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        Logger.log("MEDIA PLAYER ERROR", "Error: what=" + what + " ; extra=" + extra);
        BaseAct.playing = false;
        BaseAct.isPaused = true;
        // Only extra is matched; any other extra code, or an IO error reported through what,
        // produces no alert.
        switch (extra) {
            case MediaPlayer.MEDIA_ERROR_IO:
                activity.dismissProgressDialog();
                // With a connection the failure is reported as server down; without one it is
                // reported as no internet.
                if (BaseAct.networkHelper.isNetworkAvailable(BaseAct.appContext)) {
                    if (BaseAct.getProgressDialog() != null) {
                        BaseAct.getProgressDialog().dismiss();
                        BaseAct.getProgressDialog().cancel();
                    }
                    BaseAct.networkHelper.showAlert(AppConstants.errorServerDown, activity);
                } else {
                    if (BaseAct.getProgressDialog() != null) {
                        BaseAct.getProgressDialog().dismiss();
                        BaseAct.getProgressDialog().cancel();
                    }
                    BaseAct.networkHelper.showAlert(AppConstants.errorNoInternet, BaseAct.appContext);
                }
                break;
            default:
                break;
        }
        BaseAct.playPauseButton.setImageResource(R.drawable.player_play);

        // Returning true marks the error as handled, so MediaPlayer does not also call its
        // completion listener.
        return true;
    }
}
