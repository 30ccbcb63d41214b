/*
 * Passes the dialog's which value, the picked item's position in a list dialog, to
 * SettingsAct.selectStreamingQuality, then dismisses and cancels the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.cyrenia.tamilplayback.SettingsAct;

public class SettingsItemClickListener implements DialogInterface.OnClickListener {
	final SettingsAct activity;
	public SettingsItemClickListener(SettingsAct act) {
		this.activity = act;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.selectStreamingQuality(which);
		dialog.dismiss();
		dialog.cancel();
	}
}
