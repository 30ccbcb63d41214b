/*
 * Dialog button handler whose click only dismisses the dialog it came from.
 */
package unnamed;

import android.content.DialogInterface;

import com.cyrenia.tamilplayback.HomeAct;

public class DismissDialogListener implements DialogInterface.OnClickListener {
	final HomeAct activity;

	public DismissDialogListener(HomeAct homeAct) {
		this.activity = homeAct;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
