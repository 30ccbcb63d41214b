/*
 * Click listener that moves the home list's selection to the adapter's last row; an empty adapter
 * makes it pass -1.
 */
package unnamed;

import android.view.View;

import com.cyrenia.tamilplayback.HomeAct;

public class ScrollToLastListener implements View.OnClickListener {
	final HomeAct activity;

	public ScrollToLastListener(HomeAct homeAct) {
		this.activity = homeAct;
	}

	@Override
	public void onClick(View v) {
		activity.listView.setSelection(activity.adapter.getCount() - 1);
	}
}
