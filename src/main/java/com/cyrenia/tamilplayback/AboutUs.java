/*
 * Shows the about screen. onCreate sets a custom action bar with a back listener, creates a
 * ConnectionChecker, wires the studio and label logo images to their listeners and loads a banner
 * ad. buildLinkDialog composes a Yes/No dialog for one url and only stores it in linkDialog,
 * sending Yes to AboutUsLinkDialogListener with that url and No to AboutUsDismissListener. onStart
 * and onStop pair activityStart and activityStop for EasyTracker, and the static trackEvent sends
 * one event for whichever AboutUs instance it is given.
 */
package com.cyrenia.tamilplayback;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import unnamed.AboutUsBackClickListener;
import unnamed.AboutUsBannerListener;
import unnamed.AboutUsDismissListener;
import unnamed.AboutUsLabelLogoListener;
import unnamed.AboutUsLinkDialogListener;
import unnamed.AboutUsStudioLogoListener;
import unnamed.ConnectionChecker;

/**
 * AboutUs shows the about text and the studio and label logos, each of which asks before
 * opening its link.
 */
public class AboutUs extends Activity {

	/**
	 * Created in onCreate, so it is null before that.
	 */
	public ConnectionChecker networkHelper;
	/**
	 * Holds the dialog from the latest buildLinkDialog call; each call replaces it, and the dialog
	 * is created here but not shown.
	 */
	public AlertDialog linkDialog;

	public static void trackEvent(AboutUs aboutUs, String category, String action, String label, Long value) {
		EasyTracker.getInstance(aboutUs).send(MapBuilder.createEvent(category, action, label, value).build());
	}

	/**
	 * Builds the dialog that asks before leaving the app for the url
	 */
	public void buildLinkDialog(String url) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.app_name);
		// The url goes into the message unchanged, so the user sees exactly the address that the
		// Yes listener receives.
		builder.setMessage("This will open " + url + " outside the app. Do you wish to continue?");
		builder.setPositiveButton("Yes", new AboutUsLinkDialogListener(this, url));
		builder.setNegativeButton("No", new AboutUsDismissListener(this));
		linkDialog = builder.create();
	}

	private void setupActionBar() {
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.base_color)));
		View customView = LayoutInflater.from(this).inflate(R.layout.custom_actionbar, null);
		customView.findViewById(R.id.ximgveBack).setOnClickListener(new AboutUsBackClickListener(this));
		actionBar.setCustomView(customView);
		actionBar.setDisplayShowCustomEnabled(true);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_us);
		setupActionBar();
		networkHelper = new ConnectionChecker(this);
		findViewById(R.id.ximgvwBrandLogo).setOnClickListener(new AboutUsStudioLogoListener(this));
		findViewById(R.id.ximgvwClientLogoAbout).setOnClickListener(new AboutUsLabelLogoListener(this));

		AdView adView = (AdView) findViewById(R.id.adViewAboutUs);
		adView.loadAd(new AdRequest.Builder().build());
		adView.setAdListener(new AboutUsBannerListener(this, adView));
	}

	@Override
	public void onStart() {
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
		// A null value means the event carries no number.
		trackEvent(this, "About Us screen", "Screen viewed", "App Start", null);
	}

	@Override
	protected void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
}
