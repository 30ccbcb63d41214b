/*
 * Routes clicks from the player controls to BaseAct by comparing the clicked view with each known
 * button: play/pause, next, previous and repeat.
 */
package unnamed;

import android.view.View;

import com.cyrenia.tamilplayback.BaseAct;

public class BaseActControlClickListener implements View.OnClickListener {

    final BaseAct activity;

    public BaseActControlClickListener(BaseAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // These are identity checks on view objects, not on ids; a view that matches none of them
        // is ignored.
        if (view == BaseAct.playPauseButton) activity.togglePlayPause();
        if (view == activity.nextButton) activity.playNext();
        if (view == activity.prevButton) activity.playPrevious();
        if (view == activity.repeatButton) activity.toggleRepeatMode();
    }
}
