/*
 * Click handler that closes SettingsAct by finishing it, whatever view it is attached to.
 */
package unnamed;

import android.view.View;

import com.cyrenia.tamilplayback.SettingsAct;

public class SettingsCloseListener implements View.OnClickListener {
	final SettingsAct activity;
	public SettingsCloseListener(SettingsAct act) {
		this.activity = act;
	}
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
