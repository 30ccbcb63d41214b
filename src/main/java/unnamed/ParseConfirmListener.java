/*
 * Dialog button handler that starts a DataParserTask on the activity's data URL with forced
 * replacement, reusing the activity's parser, then closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.cyrenia.tamilplayback.HomeAct;

public class ParseConfirmListener implements DialogInterface.OnClickListener {
	final HomeAct activity;

	public ParseConfirmListener(HomeAct homeAct) {
		this.activity = homeAct;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		new DataParserTask(this.activity, this.activity.parser, true).execute(this.activity.dataUrl);
		dialog.dismiss();
		dialog.cancel();
	}
}
