/*
 * Pauses the shared MediaPlayer when a call rings or is answered, and resumes it when the phone
 * returns to idle. The activity's pausedForCall flag links the two halves. BaseAct.playing, which
 * these pauses leave untouched, decides whether resuming is wanted.
 */
package unnamed;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.cyrenia.tamilplayback.BaseAct;
import com.cyrenia.tamilplayback.R;

public class BaseActPhoneStateListener extends PhoneStateListener {

    final BaseAct activity;

    public BaseActPhoneStateListener(BaseAct activity) {
        this.activity = activity;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {

        switch (state) {
            case TelephonyManager.CALL_STATE_IDLE:
                // Resumes only when a call set pausedForCall and playback was active.
                if ((activity.pausedForCall) && (BaseAct.mediaPlayer != null) && (BaseAct.playing)) {
                    BaseAct.mediaPlayer.start();
                    BaseAct.playPauseButton
                            .setImageResource(R.drawable.player_pause);
                    activity.pausedForCall = false;
                }
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                // This is set before the isPlaying check, so it becomes true even when nothing was
                // playing; the idle case still resumes only while BaseAct.playing is true.
                activity.pausedForCall = true;
                if ((BaseAct.mediaPlayer != null) && (BaseAct.mediaPlayer
                        .isPlaying())) {
                    BaseAct.mediaPlayer.pause();
                    BaseAct.playPauseButton.setImageResource(R.drawable.player_play);
                }
                break;
            case TelephonyManager.CALL_STATE_RINGING:
                // Ringing and off-hook are handled alike, so a call that rings and is then
                // answered pauses only once; the second isPlaying check finds the player already
                // paused.
                activity.pausedForCall = true;
                if ((BaseAct.mediaPlayer != null) && (BaseAct.mediaPlayer
                        .isPlaying())) {
                    BaseAct.mediaPlayer.pause();
                    BaseAct.playPauseButton.setImageResource(R.drawable.player_play);
                }
                break;
            default:
                break;
        }
        super.onCallStateChanged(state, incomingNumber);
    }

}
