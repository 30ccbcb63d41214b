/*
 * Dialog button handler that starts a DataParserTask on the activity's data URL without forced
 * replacement, reusing the activity's parser, then closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.cyrenia.tamilplayback.HomeAct;

public class ParseDeclineListener implements DialogInterface.OnClickListener {
	final HomeAct activity;

	public ParseDeclineListener(HomeAct homeAct) {
		this.activity = homeAct;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		new DataParserTask(this.activity, this.activity.parser, false).execute(this.activity.dataUrl);
		dialog.dismiss();
		dialog.cancel();
	}
}
