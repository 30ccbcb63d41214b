/*
 * Only dismisses the song options dialog; it calls nothing on SettingsAct, so no option is stored.
 */
package unnamed;

import android.content.DialogInterface;

import com.cyrenia.tamilplayback.SettingsAct;

/**
 * Closes the song options dialog without storing anything.
 */
public class SongOptionCancelListener implements DialogInterface.OnClickListener {
	final SettingsAct activity;
	public SongOptionCancelListener(SettingsAct act) {
		this.activity = act;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
