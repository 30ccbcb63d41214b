/*
 * Passes taps on its view to shareApp of the SettingsAct it was built with.
 */
package unnamed;

import android.view.View;

import com.cyrenia.tamilplayback.SettingsAct;

/**
 * Shares the app.
 */
public class ShareClickListener implements View.OnClickListener {
	final SettingsAct activity;
	public ShareClickListener(SettingsAct act) {
		this.activity = act;
	}
	@Override
	public void onClick(View v) {
		activity.shareApp();
	}
}
