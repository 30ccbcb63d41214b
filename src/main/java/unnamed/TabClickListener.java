/*
 * Click handler for tab views that finds the clicked view's index among the tab strip's children,
 * compared by identity, and passes that index to the layout's tabSelectListener when one is set.
 */
package unnamed;

import android.view.View;

import com.cyrenia.temilplayback.helper.SlidingTabLayout;

public class TabClickListener implements View.OnClickListener {

	final SlidingTabLayout tabLayout;

	private TabClickListener(SlidingTabLayout slidingTabLayout) {
		this.tabLayout = slidingTabLayout;
	}

	// Public entry point for the owning layout; the second argument is unused.
	public TabClickListener(SlidingTabLayout slidingTabLayout,
			TabClickListener ignored) {
		this(slidingTabLayout);
	}

	@Override
	public void onClick(View v) {
		// A view that is not a child of the strip matches no index, so no page switch happens.
		for (int i = 0; i < SlidingTabLayout.getTabStrip(tabLayout).getChildCount(); i++) {
			if (v == SlidingTabLayout.getTabStrip(tabLayout).getChildAt(i)) {
				if (tabLayout.tabSelectListener != null) {
					tabLayout.tabSelectListener.switchPages(i);
				}
			}
		}

	}

}
