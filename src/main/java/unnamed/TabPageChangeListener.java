/*
 * Pager listener that keeps a sliding tab layout in step with its ViewPager. While pages scroll it
 * moves the strip's indicator and scrolls the tab row, and on selection it marks only the matching
 * tab as selected. Each event is then forwarded to the layout's own page-change listener when one
 * is set. The last scroll state is kept so that onPageSelected sets the indicator directly only
 * when the pager is idle.
 */
package unnamed;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.cyrenia.temilplayback.helper.SlidingTabLayout;

public class TabPageChangeListener implements ViewPager.OnPageChangeListener {

	final SlidingTabLayout tabLayout;

	private TabPageChangeListener(SlidingTabLayout slidingTabLayout) {
		this.tabLayout = slidingTabLayout;
	}

	// Public entry point for the owning layout; the second argument is unused.
	public TabPageChangeListener(SlidingTabLayout slidingTabLayout,
			TabPageChangeListener ignored) {
		this(slidingTabLayout);
	}

	private int scrollState;

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
		int tabStripChildCount = SlidingTabLayout.getTabStrip(tabLayout).getChildCount();
		// Positions outside the strip are ignored, so the strip is never asked for a missing
		// child.
		if ((tabStripChildCount == 0) || (position < 0)
				|| (position >= tabStripChildCount)) {
			return;
		}

		SlidingTabLayout.getTabStrip(tabLayout).setScrollPosition(position, positionOffset);

		View selectedTitle = SlidingTabLayout.getTabStrip(tabLayout).getChildAt(position);
		// The scrolled fraction of the selected tab's width, e.g. offset 0.5 on a 120 px tab gives
		// 60 px, so the tab row scrolls smoothly between tabs.
		int extraOffset = (selectedTitle != null) ? (int) (positionOffset * selectedTitle
				.getWidth()) : 0;
		SlidingTabLayout.scrollToTab(tabLayout, position, extraOffset);

		if (SlidingTabLayout.getPageChangeListener(tabLayout) != null) {
			SlidingTabLayout.getPageChangeListener(tabLayout).onPageScrolled(position, positionOffset,
					positionOffsetPixels);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		// Kept for onPageSelected, which reads it to decide whether to move the indicator itself.
		this.scrollState = state;

		if (SlidingTabLayout.getPageChangeListener(tabLayout) != null) {
			SlidingTabLayout.getPageChangeListener(tabLayout).onPageScrollStateChanged(state);
		}
	}

	@Override
	public void onPageSelected(int position) {
		// Only when idle is the indicator set here with offset 0; during a drag or settle
		// onPageScrolled is still moving it.
		if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
			SlidingTabLayout.getTabStrip(tabLayout).setScrollPosition(position, 0f);
			SlidingTabLayout.scrollToTab(tabLayout, position, 0);
		}

		// Exactly one tab, the one at position, ends up selected and all others are cleared.
		for (int i = 0; i < SlidingTabLayout.getTabStrip(tabLayout).getChildCount(); i++) {
			SlidingTabLayout.getTabStrip(tabLayout).getChildAt(i).setSelected(position == i);
		}

		if (SlidingTabLayout.getPageChangeListener(tabLayout) != null) {
			SlidingTabLayout.getPageChangeListener(tabLayout).onPageSelected(position);
		}
	}

}
