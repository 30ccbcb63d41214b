/*
 * Asks the SettingsAct it was built with to show its streaming quality dialog when the view is
 * tapped.
 */
package unnamed;

import android.view.View;

import com.cyrenia.tamilplayback.SettingsAct;

/**
 * Opens the streaming quality dialog.
 */
public class StreamingQualityClickListener implements View.OnClickListener {
	final SettingsAct activity;
	public StreamingQualityClickListener(SettingsAct act) {
		this.activity = act;
	}
	@Override
	public void onClick(View v) {
		activity.showStreamingQualityDialog();
	}
}
