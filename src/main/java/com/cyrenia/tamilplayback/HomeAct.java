/*
 * Runs the home screen. onCreate fills a ListView through CategoryAdapter, builds the song list
 * url, creates a ParserCls for the saved streaming quality and starts VersionCheckTask on the
 * version url. It then opens the help screen on first start, asks for a quality while none is
 * saved, opens user registration unless it is done or skipped, posts a full screen ad and starts
 * AdsTimerTask on its own thread. Song data lives in static collections that other screens read.
 * Choosing a quality saves it and reruns DataParserTask on dataUrl with a new parser.
 */
package com.cyrenia.tamilplayback;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.ContextThemeWrapper;
import android.widget.ListView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.android.gms.ads.InterstitialAd;
import com.cyrenia.tamilplayback.template.AudioCls;
import com.cyrenia.tamilplayback.template.MoreAppsCls;
import com.cyrenia.temilplayback.helper.ParserCls;
import com.cyrenia.temilplayback.helper.ParserCls.ParserType;
import com.quaderel.cyrenia.tailplayback.UserRegistration;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AdsTimerTask;
import unnamed.AppConstants;
import unnamed.CategoryAdapter;
import unnamed.CategoryClickListener;
import unnamed.DataParserTask;
import unnamed.DismissDialogListener;
import unnamed.DownloadHelper;
import unnamed.FullScreenAdTask;
import unnamed.OpenAboutListener;
import unnamed.OptionDialogListener;
import unnamed.ParseConfirmListener;
import unnamed.ParseDeclineListener;
import unnamed.ScrollToLastListener;
import unnamed.VersionCheckTask;

/**
 * HomeAct shows the song categories; it checks the server for a newer song list and parses the
 * list that the check settles on.
 */
public class HomeAct extends Activity {

	/**
	 * Song data shared with the other screens
	 */
	public static ArrayList<AudioCls> audioList = new ArrayList<AudioCls>();
	/**
	 * refreshUI points menuLinks at this same list object instead of copying it.
	 */
	public static ArrayList<MoreAppsCls> moreAppsList = new ArrayList<MoreAppsCls>();
	/**
	 * Songs per category, keyed by category index; the lint suppression keeps the boxed Integer
	 * keys of a HashMap.
	 */
	@SuppressLint("UseSparseArrays")
	public static HashMap<Integer, ArrayList<AudioCls>> categorySongs = new HashMap<Integer, ArrayList<AudioCls>>();
	public static ArrayList<MoreAppsCls> menuLinks = new ArrayList<MoreAppsCls>();
	/**
	 * In the order of ParserCls.ParserType
	 */
	public static String[] streamingQualityOptions = new String[] { "Low", "Medium", "High" };
	/**
	 * Stores the option's label text, not its index; getParserType matches the text back to an
	 * index without regard to case.
	 */
	static final String STREAMING_QUALITY_KEY = "com.winjit.musiclib.STREAMING_QUALITY";

	/**
	 * True only between onResume and onPause of a HomeAct.
	 */
	public static boolean isActive = false;
	public static boolean isAdShowing = false;
	public static boolean isSplashWaiting = false;

	/**
	 * This activity, set in onCreate.
	 */
	public Context context;
	public ParserCls parser;
	/**
	 * Built in onCreate; onOptionSelected reuses it, so a quality can only be chosen after
	 * onCreate has run.
	 */
	public String dataUrl;
	public boolean localDataExists;
	public boolean hasNewVersion;
	public InterstitialAd interstitialAd;
	public ListView listView;
	public CategoryAdapter adapter;
	/**
	 * The dialog from the latest showProgressDialog call; hideProgress dismisses only this one.
	 */
	private ProgressDialog progressDialog;

	public static void sendTrackingEvent(HomeAct homeAct, String category, String action, String label, Long value) {
		EasyTracker.getInstance(homeAct).send(MapBuilder.createEvent(category, action, label, value).build());
	}

	/**
	 * Posts the next full screen ad after the given seconds
	 */
	public static void scheduleAd(HomeAct homeAct, int seconds) {
		// Seconds become milliseconds, so 30 gives a 30000 ms delay; new Handler() binds to the
		// calling thread's Looper, so callers need a Looper thread.
		new Handler().postDelayed(new FullScreenAdTask(homeAct), seconds * 1000);
	}

	/**
	 * Writes a static flag, so the value is shared by every HomeAct instance.
	 */
	public static void setSplashState(HomeAct homeAct, boolean waiting) {
		isSplashWaiting = waiting;
	}

	/**
	 * The saved copy of the song list, where ParserCls keeps it
	 */
	public static boolean isLocalFileAvailable(HomeAct homeAct) {
		// With an asset name such as "songs.xml", this checks <external
		// storage>/<MUSIC_FOLDER_PATH>/songs; every ".xml" in the name is removed.
		return new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/"
				+ DownloadHelper.MUSIC_FOLDER_PATH + "/"
				+ homeAct.getString(R.string.xml_name_in_assets).replace(".xml", "")).exists();
	}

	/**
	 * @return the parser type of the saved streaming quality, Low when none matches
	 */
	public static ParserType getParserType(HomeAct homeAct) {
		// "Low" is assumed when nothing is saved; the matching index picks the ParserType
		// constant, so "Medium" at index 1 gives ParserType.values()[1], and the array's order has
		// to match the enum's.
		String quality = PreferenceManager.getDefaultSharedPreferences(homeAct)
				.getString(STREAMING_QUALITY_KEY, streamingQualityOptions[0]);
		for (int i = 0; i < streamingQualityOptions.length; i++) {
			if (streamingQualityOptions[i].equalsIgnoreCase(quality)) {
				return ParserType.values()[i];
			}
		}
		// Reached only when the saved text matches no option.
		return ParserType.LOW;
	}

	public void showProgressDialog(Context context) {
		// Dismisses a dialog that is still showing before a new one replaces it in the field, so
		// repeated calls don't leave an old dialog on screen.
		hideProgress();
		progressDialog = ProgressDialog.show(context, "", "Loading songs...", true);
	}

	public void hideProgress() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	/**
	 * Shows the parsed categories and the song list's links in the player's menu
	 */
	public void refreshUI() {
		adapter.notifyDataSetChanged();
		menuLinks = moreAppsList;
	}

	@SuppressLint("InlinedApi")
	public void showUpdateDialog(float version) {
		AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this,
				android.R.style.Theme_Holo_Light_Dialog));
		builder.setTitle("New Content Available");
		builder.setMessage("Songs list version " + version + " is available on server. Do you wish to download it?");
		builder.setPositiveButton("Yes", new ParseConfirmListener(this));
		builder.setNegativeButton("No", new ParseDeclineListener(this));
		builder.setCancelable(false);
		builder.show();
	}

	/**
	 * Saves the chosen streaming quality and parses the song list again with it
	 */
	public void onOptionSelected(int position) {
		// The position indexes the options array and must be 0 to 2; commit writes the choice
		// synchronously, before parsing starts with the ParserType at the same index.
		PreferenceManager.getDefaultSharedPreferences(this).edit()
				.putString(STREAMING_QUALITY_KEY, streamingQualityOptions[position]).commit();
		parser = new ParserCls(context, ParserType.values()[position]);
		new DataParserTask(this, parser, false).execute(dataUrl);
	}

	@SuppressLint("InlinedApi")
	private void showQualityDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this,
				android.R.style.Theme_Holo_Light_Dialog));
		builder.setTitle("Audio Quality Options");
		// The index of the tapped item goes to OptionDialogListener.
		builder.setItems(streamingQualityOptions, new OptionDialogListener(this));
		builder.setNegativeButton("Cancel", new DismissDialogListener(this));
		builder.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		context = this;

		listView = (ListView) findViewById(R.id.xlstvwCategories);
		adapter = new CategoryAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new CategoryClickListener(this));
		findViewById(R.id.xbuttonAbout).setOnClickListener(new OpenAboutListener(this));
		findViewById(R.id.fab).setOnClickListener(new ScrollToLastListener(this));

		dataUrl = AppConstants.baseUrl + getString(R.string.xml_url);
		parser = new ParserCls(context, getParserType(this));
		// The version check uses the parser built for the saved quality.
		new VersionCheckTask(this, parser).execute(AppConstants.baseUrl + getString(R.string.xml_version_url));

		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		// The flag reads false only until it is first written here, so the help screen opens once
		// while the preferences last.
		if (!preferences.getBoolean(ParserCls.FIRST_TIME, false)) {
			preferences.edit().putBoolean(ParserCls.FIRST_TIME, true).commit();
			startActivity(new Intent(this, HelpScreenAct.class));
		}
		// Cancel saves nothing, so the quality dialog comes back on the next onCreate until a
		// choice is stored.
		if (!preferences.contains(STREAMING_QUALITY_KEY)) {
			showQualityDialog();
		}
		// Registration opens only while the "UserRegistration" preference is false and
		// UserRegistration.skipRequested is false.
		if (!preferences.getBoolean("UserRegistration", false) && !UserRegistration.skipRequested) {
			startActivity(new Intent(this, UserRegistration.class));
		}

		// post runs the ad task on the main thread after onCreate returns, while AdsTimerTask
		// counts timeoutSeconds on a separate thread.
		new Handler().post(new FullScreenAdTask(this));
		setSplashState(this, true);
		new Thread(new AdsTimerTask(this, AppConstants.timeoutSeconds)).start();
	}

	@Override
	protected void onResume() {
		super.onResume();
		isActive = true;
	}

	@Override
	protected void onPause() {
		// Cleared before super.onPause.
		isActive = false;
		super.onPause();
	}

	@Override
	public void onStart() {
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
		sendTrackingEvent(this, "Home screen", "Screen viewed", "App Start", null);
	}

	@Override
	protected void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
}
