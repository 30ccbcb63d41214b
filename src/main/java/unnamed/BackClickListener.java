/*
 * Finishes the SettingsAct it was built with when its view is tapped.
 */
package unnamed;

import android.view.View;

import com.cyrenia.tamilplayback.SettingsAct;

/**
 * Closes the settings screen.
 */
public class BackClickListener implements View.OnClickListener {
	final SettingsAct activity;
	public BackClickListener(SettingsAct act) {
		this.activity = act;
	}
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
