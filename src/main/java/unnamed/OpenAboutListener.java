/*
 * Click listener that opens AboutCategoryAct from the home activity's context with a plain intent
 * carrying no extras or flags.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.cyrenia.tamilplayback.AboutCategoryAct;
import com.cyrenia.tamilplayback.HomeAct;

public class OpenAboutListener implements View.OnClickListener {
	final HomeAct activity;

	public OpenAboutListener(HomeAct homeAct) {
		this.activity = homeAct;
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent(activity.context, AboutCategoryAct.class);
		activity.startActivity(i);
	}
}
