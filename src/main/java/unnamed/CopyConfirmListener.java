/*
 * Dialog button handler that runs the parser's copyNewFileFromServer() and, only if that returns
 * true, stores the parser's versionNo under the "VERSION" key in the default shared preferences;
 * the dialog is closed whatever the result.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.cyrenia.temilplayback.helper.ParserCls;

public class CopyConfirmListener implements DialogInterface.OnClickListener {
	public CopyConfirmListener(ParserCls parserCls) {
		this.parser = parserCls;
	}

	final ParserCls parser;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (parser.copyNewFileFromServer()) {
			Logger.log("PARSER CLS", "versionSaved < versionNo");
			SharedPreferences.Editor editor = PreferenceManager
					.getDefaultSharedPreferences(parser.cntxtParserCls).edit();
			editor.putFloat("VERSION", parser.versionNo);
			editor.commit();
		}
		dialog.dismiss();
		dialog.cancel();
	}
}
