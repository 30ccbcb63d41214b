/*
 * Asks the SettingsAct it was built with to show its song options dialog when the view is tapped.
 */
package unnamed;

import android.view.View;

import com.cyrenia.tamilplayback.SettingsAct;

/**
 * Opens the song options dialog.
 */
public class SongOptionsClickListener implements View.OnClickListener {
	final SettingsAct activity;
	public SongOptionsClickListener(SettingsAct act) {
		this.activity = act;
	}
	@Override
	public void onClick(View v) {
		activity.showSongOptionsDialog();
	}
}
