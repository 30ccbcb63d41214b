/*
 * Dialog button handler for SettingsAct that dismisses and then cancels the dialog, whichever
 * button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.cyrenia.tamilplayback.SettingsAct;

public class DialogCancelListener implements DialogInterface.OnClickListener {
	final SettingsAct activity;
	public DialogCancelListener(SettingsAct act) {
		this.activity = act;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		dialog.cancel();
	}
}
