/*
 * Dialog button handler that closes its dialog on any button press and does nothing else.
 */
package unnamed;

import android.content.DialogInterface;

import com.cyrenia.temilplayback.helper.ParserCls;

public class CancelDialogListener implements DialogInterface.OnClickListener {

	public CancelDialogListener(ParserCls parserCls) {
		this.parser = parserCls;
	}

	final ParserCls parser;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// cancel() also notifies any cancel listener registered on the dialog.
		dialog.cancel();
	}

}
