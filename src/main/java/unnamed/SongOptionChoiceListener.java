/*
 * Stores the tapped song option, shows its label, then closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.cyrenia.tamilplayback.SettingsAct;

/**
 * Stores the tapped song option and shows its label.
 */
public class SongOptionChoiceListener implements DialogInterface.OnClickListener {
	final SettingsAct activity;
	public SongOptionChoiceListener(SettingsAct act) {
		this.activity = act;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// which is the tapped item's index; it both stores the option and picks the label, so the
		// dialog's items must follow songOptionLabels' order.
		SettingsAct.setSongOption(activity, which);
		activity.songOptionsText.setText(SettingsAct.songOptionLabels[which]);
		dialog.dismiss();
	}
}
