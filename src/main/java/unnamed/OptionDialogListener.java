/*
 * Dialog list listener that passes the chosen item index to HomeAct.onOptionSelected, then
 * dismisses and cancels the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.cyrenia.tamilplayback.HomeAct;

public class OptionDialogListener implements DialogInterface.OnClickListener {
	final HomeAct activity;

	public OptionDialogListener(HomeAct homeAct) {
		this.activity = homeAct;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.onOptionSelected(which);
		dialog.dismiss();
		dialog.cancel();
	}
}
