/*
 * A horizontal scroll view holding a SlidingTabStrip that it fills with one bold white TextView
 * per page of a ViewPager's adapter. setViewPager clears the strip, puts a TabPageChangeListener
 * on the pager and builds the tabs, and all tabs share one TabClickListener. The static accessors
 * and scrollToTab let those listener classes reach the strip, the extra page listener and the
 * scroll position. distributeEvenly must be set before setViewPager, because the tabs are laid out
 * only there.
 */
package com.cyrenia.temilplayback.helper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.PageSwitchListener;
import unnamed.SlidingTabStrip;
import unnamed.TabClickListener;
import unnamed.TabPageChangeListener;

/**
 * Scrollable row of tab titles, one per pager page, kept in step with the pager by
 * TabPageChangeListener; a tapped tab is reported to tabSelectListener.
 */
public class SlidingTabLayout extends HorizontalScrollView {

	/**
	 * Density-independent units, converted to pixels with the screen density; 24 at density 2.0
	 * gives 48 px.
	 */
	private static final int titleOffsetDips = 24;
	private static final int tabPaddingDips = 16;

	/**
	 * In pixels, fixed at construction.
	 */
	private final int titleOffset;
	private final SlidingTabStrip tabStrip;
	private boolean distributeEvenly;
	private ViewPager viewPager;
	private ViewPager.OnPageChangeListener pageChangeListener;
	public PageSwitchListener tabSelectListener;

	public SlidingTabLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setHorizontalScrollBarEnabled(false);
		// Fill-viewport stretches the strip to the full width when the tabs are narrower than the
		// view.
		setFillViewport(true);
		titleOffset = (int) (titleOffsetDips * getResources().getDisplayMetrics().density);
		tabStrip = new SlidingTabStrip(context);
		addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
	}

	public static SlidingTabStrip getTabStrip(SlidingTabLayout layout) {
		return layout.tabStrip;
	}

	public static ViewPager.OnPageChangeListener getPageChangeListener(SlidingTabLayout layout) {
		return layout.pageChangeListener;
	}

	/**
	 * Scrolls so the tab, moved on by offset pixels, stands a title offset from the left edge.
	 */
	public static void scrollToTab(SlidingTabLayout layout, int tabIndex, int offset) {
		// An index outside the strip, including any index while the strip is empty, leaves the
		// scroll position alone.
		if (tabIndex < 0 || tabIndex >= layout.tabStrip.getChildCount()) {
			return;
		}
		int targetScrollX = layout.tabStrip.getChildAt(tabIndex).getLeft() + offset;
		// Example: tab 2 with its left edge at 300 px, offset 0 and titleOffset 48 scrolls to 252;
		// tab 0 with offset 0 scrolls to its own left edge, keeping the strip flush at the start.
		if (tabIndex > 0 || offset > 0) {
			targetScrollX -= layout.titleOffset;
		}
		layout.scrollTo(targetScrollX, 0);
	}

	public void setDistributeEvenly(boolean distributeEvenly) {
		this.distributeEvenly = distributeEvenly;
	}

	public void setSelectedIndicatorColors(int... colors) {
		tabStrip.setSelectedIndicatorColors(colors);
	}

	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		pageChangeListener = listener;
	}

	public void setTabClickListener(PageSwitchListener listener) {
		tabSelectListener = listener;
	}

	public void setViewPager(ViewPager pager) {
		// Emptying the strip first keeps a second call from adding duplicate tabs; a null pager
		// leaves the strip empty.
		tabStrip.removeAllViews();
		viewPager = pager;
		if (pager != null) {
			// setOnPageChangeListener holds a single listener, so this replaces any listener
			// already on the pager.
			pager.setOnPageChangeListener(new TabPageChangeListener(this, null));
			populateTabStrip();
		}
	}

	private void populateTabStrip() {
		PagerAdapter adapter = viewPager.getAdapter();
		TabClickListener tabClickListener = new TabClickListener(this, null);
		// 16 dp of padding on every side of each tab, in pixels.
		int padding = (int) (tabPaddingDips * getResources().getDisplayMetrics().density);
		for (int i = 0; i < adapter.getCount(); i++) {
			TextView tabView = new TextView(getContext());
			tabView.setGravity(Gravity.CENTER);
			tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
			tabView.setTypeface(Typeface.DEFAULT_BOLD);
			tabView.setTextColor(Color.WHITE);
			tabView.setPadding(padding, padding, padding, padding);
			tabView.setText(adapter.getPageTitle(i));
			tabView.setOnClickListener(tabClickListener);
			// Width 0 with weight 1 gives all tabs equal shares of the strip; otherwise each tab
			// wraps its title.
			if (distributeEvenly) {
				tabStrip.addView(tabView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
			} else {
				tabStrip.addView(tabView);
			}
		}
	}
}
