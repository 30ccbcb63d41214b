/*
 * Builds a screen that pages through category details. onCreate sets a custom action bar with back
 * and logo click listeners, gives the ViewPager an AboutCategoryPagerAdapter over the support
 * fragment manager, ties a SlidingTabLayout to that pager and loads a banner ad. The static
 * getViewPager lets listener classes that hold only this activity reach the pager. onStart and
 * onStop pair activityStart and activityStop for EasyTracker, and each onStart also sends a
 * "Screen viewed" event.
 */
package com.cyrenia.tamilplayback;

import android.app.ActionBar;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.cyrenia.temilplayback.helper.SlidingTabLayout;

import unnamed.AboutCategoryBackClickListener;
import unnamed.AboutCategoryBannerListener;
import unnamed.AboutCategoryCloseClickListener;
import unnamed.AboutCategoryPageSwitcher;
import unnamed.AboutCategoryPagerAdapter;

/**
 * AboutCategoryAct pages through the categories, one tab each, with their pictures and
 * descriptions.
 */
public class AboutCategoryAct extends FragmentActivity {

	/**
	 * Assigned in onCreate, so getViewPager returns null if it is called before then.
	 */
	private ViewPager viewPager;

	public static ViewPager getViewPager(AboutCategoryAct aboutCategoryAct) {
		return aboutCategoryAct.viewPager;
	}

	/**
	 * Hides the stock icon and title so that only the inflated custom view shows, on the base
	 * colour background.
	 */
	private void setupActionBar() {
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.base_color)));
		View customView = LayoutInflater.from(this).inflate(R.layout.custom_actionbar, null);
		customView.findViewById(R.id.ximgveBack).setOnClickListener(new AboutCategoryBackClickListener(this));
		customView.findViewById(R.id.ximgvwClientLogo).setOnClickListener(new AboutCategoryCloseClickListener(this));
		actionBar.setCustomView(customView);
		actionBar.setDisplayShowCustomEnabled(true);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_category);
		setupActionBar();

		viewPager = (ViewPager) findViewById(R.id.pager);
		viewPager.setAdapter(new AboutCategoryPagerAdapter(this, getSupportFragmentManager()));
		SlidingTabLayout slidingTabs = (SlidingTabLayout) findViewById(R.id.sliding_tabs_cat_desc);
		slidingTabs.setSelectedIndicatorColors(getResources().getColor(R.color.tab_selected));
		// Must come after setAdapter, because setViewPager builds one tab per page at once from
		// the pager's adapter.
		slidingTabs.setViewPager(viewPager);
		slidingTabs.setTabClickListener(new AboutCategoryPageSwitcher(this));

		AdView adView = (AdView) findViewById(R.id.adViewCategory);
		adView.loadAd(new AdRequest.Builder().build());
		adView.setAdListener(new AboutCategoryBannerListener(this, adView));
	}

	@Override
	public void onStart() {
		super.onStart();
		// activityStart here and activityStop in onStop stay paired so that EasyTracker sees the
		// span in which the screen is visible.
		EasyTracker.getInstance(this).activityStart(this);
		EasyTracker.getInstance(this).send(MapBuilder.createEvent("About Category screen", "Screen viewed", "App Start", null).build());
	}

	@Override
	protected void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
}
