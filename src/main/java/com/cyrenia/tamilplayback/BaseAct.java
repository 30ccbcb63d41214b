/*
 * Runs the song-playing screen: a tabbed pager of song lists with a bottom control bar that plays
 * songs through one static MediaPlayer, either from a downloaded copy or by streaming. Tab lists
 * arrive as a serialized map in the launching intent, and favourites are read from a database
 * helper and added as one more entry. If the map is missing or its first tab is empty, the
 * activity hands back to HomeAct to parse again. Playback state (index, URL, title, playing/paused
 * flags, repeat mode) lives in static fields that playSong, playSongList, playNext, playPrevious
 * and togglePlayPause update before calling prepareAsync, while listener objects registered in
 * initViews receive the player and seek-bar events. Download-manager callbacks record progress per
 * URL and refresh the download button and the matching list row. onCreate creates the player and
 * download manager before initViews, which registers listeners on that player.
 */
package com.cyrenia.tamilplayback;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.cyrenia.tamilplayback.template.AudioCls;
import com.cyrenia.temilplayback.helper.SlidingTabLayout;
import com.winjit.dm.DownloadActivity;
import com.winjit.dm.DownloadManager;
import com.winjit.dm.Downloader.DownloadStatus;

import java.io.File;
import java.lang.reflect.Field;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.HashMap;

import unnamed.BaseActHandler;
import unnamed.BaseActBannerListener;
import unnamed.BaseActPlayerCheckRunnable;
import unnamed.BaseActBackClickListener;
import unnamed.BaseActCloseClickListener;
import unnamed.BaseActPageSelectRunnable;
import unnamed.BaseActDownloadClickListener;
import unnamed.BaseActControlClickListener;
import unnamed.BaseActPageSwitcher;
import unnamed.BaseActPageChangeRunnable;
import unnamed.BaseActPreparedListener;
import unnamed.BaseActErrorListener;
import unnamed.BaseActBufferingListener;
import unnamed.BaseActCompletionListener;
import unnamed.BaseActSeekBarListener;
import unnamed.BaseActPhoneStateListener;
import unnamed.BaseActSongPagerAdapter;
import unnamed.AppConstants;
import unnamed.FavouritesDbHelper;
import unnamed.DownloadHelper;
import unnamed.SongListAdapter;
import unnamed.Logger;
import unnamed.PlainSongListAdapter;
import unnamed.ConnectionChecker;
import unnamed.ProgressListener;
import unnamed.DownloadCallbacks;
import unnamed.CallbackListener;

public class BaseAct extends DownloadActivity implements ViewPager.OnPageChangeListener, DownloadCallbacks
{
	/**
	 * Static, so each new instance of the activity rebinds it in initViews, and static helpers can
	 * reach the bar that is currently shown.
	 */
	public static SeekBar seekBar;
	/**
	 * Only one progress dialog exists at a time. showProgressDialog dismisses a showing one before
	 * it builds the next.
	 */
	private static Dialog progressDialog;
	
	private ActionBar actionBar;
	/**
	 * Song list key
	 */
	public static final String SONG_LIST_KEY = "com.winjit.musiclib.SONG_LIST";
	/**
	 * Application Context
	 */
	public static Context appContext;
	/**
	 * Class Objects
	 */
	public static ConnectionChecker networkHelper;
	public static CallbackListener callbackListener;
	
	/**
	 * Variables
	 */
	public static String currentUrl = "";
	public static int savedIndex;
	/**
	 * Cleared each time playSong or playSongList resets the player for a new song.
	 */
	static boolean mediaReady;
	/**
	 * Stays null until a song is chosen. togglePlayPause then falls back to the first song of
	 * songList.
	 */
	public static String currentSongUrl = null;
	public static String currentSongTitle = null;
	public static int currentIndex = 0;
	/**
	 * Written only by checkLocalFile. It holds the manager's path for currentSongUrl when that
	 * download is COMPLETE, and null otherwise.
	 */
	public static String localFilePath = null;
	/**
	 * Set by checkLocalFile. playNext and playPrevious read it to skip the no-internet alert when
	 * the source is a local file.
	 */
	public static boolean playingLocalFile = false;
	public boolean pausedForCall = false;
	BaseActPhoneStateListener phoneListener;
	/**
	 * True once startPlayback has run. togglePlayPause uses it to choose between pausing or
	 * resuming and preparing a fresh source.
	 */
	public static boolean playing = false;
	public static boolean isPaused = true;
	/**
	 * Changed only by toggleRepeatMode, which never leaves both repeat flags true.
	 */
	public static boolean repeatOne = false;
	public static boolean repeatAll = false;
	public static int defaultPosition = 0;
	public static int lastPosition = 0;
	public static int defaultStep = 1;
	/**
	 * Follows currentIndex whenever a song is picked or the player steps to the next or previous
	 * song.
	 */
	public static int selectedIndex = 0;
	/**
	 * Songs list
	 */
	public static ArrayList<AudioCls> songList = new ArrayList<AudioCls>();
	ArrayList<AudioCls> favouriteSongs = new ArrayList<AudioCls>();
	@SuppressLint("UseSparseArrays")
	public HashMap<Integer, ArrayList<AudioCls>> tabSongLists = new HashMap<Integer, ArrayList<AudioCls>>();
	/**
	 * Download progress per song url
	 */
	public static HashMap<String, Integer> downloadProgress = new HashMap<String, Integer>();
	/**
	 * View Pager
	 */
	public static ViewPager viewPager;
	/**
	 * Also stored as progressListener, so the adapter receives download progress and status
	 * changes.
	 */
	public BaseActSongPagerAdapter pagerAdapter;
	/**
	 * Download Manager
	 */
	public static DownloadManager downloadManager;
	public ProgressListener progressListener;
	/**
	 * Various Views
	 */
	SlidingTabLayout slidingTabs;
	public static ImageView playPauseButton;
	public ImageView nextButton;
	public ImageView prevButton;
	ImageView downloadButton;
	public ImageView repeatButton;
	public static TextView titleView;
	public TextView totalTimeView;
	public TextView currentTimeView;
	/**
	 * Replaced with a new runnable on every updateSeekBar call before it is posted with a 1000 ms
	 * delay.
	 */
	public Runnable seekBarUpdater;
	
	@SuppressLint("HandlerLeak")
	public Handler handler = new BaseActHandler(this);

	/**
	 * One listener instance is shared by the play/pause, next, previous, download and repeat
	 * buttons.
	 */
	View.OnClickListener controlClickListener = new BaseActControlClickListener(this);

	/**
	 * Static and created in onCreate only when null, so it outlives a single activity instance and
	 * keeps playing across recreation.
	 */
	public static MediaPlayer mediaPlayer;

	/**
	 * Supplies the cache directory that onDownloadRequested passes to the download manager.
	 */
	public DownloadHelper pathProvider;
	
	
	/**
	 * Builds the dialog on appContext with the Holo light dialog theme and a custom progress
	 * layout. Any exception is printed and swallowed, so a failure leaves no dialog showing.
	 */
	@SuppressLint("InlinedApi")
	public static void showProgressDialog(Context context) 
	{
		try
		{
			if(progressDialog != null && progressDialog.isShowing())
			{
				progressDialog.dismiss();
			}
			
			// Wrapping appContext in a ContextThemeWrapper gives the builder the dialog theme
			// whatever theme the activity itself uses.
			AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(appContext, android.R.style.Theme_Holo_Light_Dialog));
			View view = LayoutInflater.from(appContext).inflate(R.layout.progress_bar_custom_layout, null);
			
			builder.setView(view);
			progressDialog = builder.create();
			progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			progressDialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Static entry point that lets other classes send an analytics event through the private
	 * sendEvent of a given instance.
	 */
	public static void trackEvent(BaseAct baseAct, String category, String action, String label, Long value) {
		baseAct.sendEvent(category, action, label, value);
	}
	
	/**
	 * SEND EVENT
	 * @param category
	 * @param action
	 * @param label
	 * @param value
	 */
	private void sendEvent(String category, String action, String label, Long value) 
	{
		// value may be null, as in the download-complete and onStart calls below.
		EasyTracker easyTracker = EasyTracker.getInstance(this);

		//MapBuilder.createEvent().build() returns a Map of event fields and values
		//that are set and sent with the hit.
		easyTracker.send(MapBuilder
				.createEvent(category,     		// Event category   (required)
						action,   		// Event action     (required)
						label,      // Event label
						value)           		// Event value
						.build()
				);
	}
	
	public static void setCallbackListener(CallbackListener listener)
	{
		callbackListener = listener;
	}
	
	/**
	 * Static bridge to checkLocalFile. The call also changes download-button visibility,
	 * localFilePath and playingLocalFile.
	 */
	public static boolean isLocalFileAvailable(BaseAct baseAct)
	{
		return baseAct.checkLocalFile();
	}
	
	/**
	 * @return the progressDialog
	 */
	public static Dialog getProgressDialog() 
	{
		return progressDialog;
	}
	
	/**
	 * Initialized Download Manager
	 * Sets the path for download location and the download options
	 */
	private void initDownloadManager() 
	{
		/**
		 * Set filepath to save downloaded songs
		 */
		String filePath ="."+ getResources().getString(R.string.folder_name);
		//Maximum 5 downloads can run concurrently per session.
		downloadManager = getDownloadManager(filePath);
		
		// The options are applied only when a manager came back. Later methods call
		// downloadManager without checking for null.
		if(downloadManager != null) 
		{
			
			downloadManager.setDownloadBackgroud(true);
			//to allow download in background
			downloadManager.setDownloadCellular(true);
			//to allow download using cellular data
			downloadManager.setDownloadAutoStart(true);
			//to start downloads as soon as activity is started
			downloadManager.setMaxNumDownload(5);
			//to set maximum number of concurrent downloads
		}
	}
	/**
	 * Disable hardware menu key from tablets
	 */
	private void disablePermanentMenuKey()
	{
		// Uses reflection to set the framework's private sHasPermanentMenuKey flag to false on
		// this ViewConfiguration, so the action bar shows an overflow menu even on devices with a
		// hardware menu key. Any reflection failure is only logged.
		String TAG = "BaseAct";
		try 
		{
		    ViewConfiguration config = ViewConfiguration.get(this);
		    Field menuKeyField = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
			if(menuKeyField != null) 
			{
			    menuKeyField.setAccessible(true);
			    menuKeyField.setBoolean(config, false);
			}
		} 
		catch(Exception ex) 
		{
		    Log.d(TAG, ex.getLocalizedMessage());
		}
	}
	
	@SuppressWarnings("unchecked")
	private void initViews()
	{
		setupActionBar();
		loadAd();
		
		// The extra is cast without a check, so it must be a HashMap of Integer to ArrayList of
		// AudioCls.
		if(getIntent().hasExtra("hashmap"))
			tabSongLists = (HashMap<Integer, ArrayList<AudioCls>>)getIntent().getSerializableExtra("hashmap");
		
		// With no tab data, the activity reopens HomeAct with DoParsing set. The flags bring an
		// existing HomeAct forward, and this activity finishes and returns before any view is
		// bound.
		if(tabSongLists == null)
		{
			Intent intent = new Intent(this,HomeAct.class);
			intent.putExtra("DoParsing", true);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | 
					Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT | 
					Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(intent);
			finish();
			return;
		}
		// The favourites go under key size()+1. If the extra held keys 0, 1 and 2, favourites are
		// stored at key 4.
		tabSongLists.put(tabSongLists.size()+1, loadFavourites());
		
		// This check runs after favourites were added, but it looks only at tab 0, so an empty
		// first category still sends the user back to HomeAct.
		if(tabSongLists.get(0) == null || tabSongLists.get(0).size()<=0)
		{
			Intent intent = new Intent(this,HomeAct.class);
			intent.putExtra("DoParsing", true);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | 
					Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT | 
					Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(intent);
			finish();
			return;
		}
			
		
		viewPager = (ViewPager) findViewById(R.id.pager);
		pagerAdapter = new BaseActSongPagerAdapter(this);
		progressListener = pagerAdapter;
		
		// ViewPager treats limits below 1 as its default of 1, so neighbouring pages are still
		// kept alive.
		viewPager.setOffscreenPageLimit(0);
		viewPager.setAdapter(pagerAdapter);
		//Setting Up Sliding Tab Layout
		slidingTabs = (SlidingTabLayout) findViewById(R.id.sliding_tabs_cat_desc);
		slidingTabs.setDistributeEvenly(true);
		slidingTabs.setSelectedIndicatorColors(appContext.getResources().getColor(R.color.tab_selected));
		// Page changes arrive through the tab layout, so onPageSelected here updates
		// AppConstants.currentTab.
		slidingTabs.setOnPageChangeListener(this);
		slidingTabs.setViewPager(viewPager);
		slidingTabs.setTabClickListener(new BaseActPageSwitcher(this));
		
		if(getIntent().hasExtra("pagePosition"))
		{
			int pagePosition = getIntent().getIntExtra("pagePosition", 0);
			// One runnable is posted for each index from 0 to pagePosition, all with the same 100
			// ms delay, so they run in index order. For pagePosition 2, runnables for 0, 1 and 2
			// are queued.
			for(int i = 0; i<=pagePosition; i++)
			{
				viewPager.postDelayed(new BaseActPageChangeRunnable(this,i), 100);
			}
			// The playlist becomes the list of the requested tab, so next and previous walk that
			// category.
			songList = tabSongLists.get(pagePosition);
		}
		else
			viewPager.setCurrentItem(0);
		/**
		 * Bottom media bar
		 */
		playPauseButton = (ImageView) findViewById(R.id.ximgvwPlayPause);
		nextButton = (ImageView) findViewById(R.id.ximgvwNext);
		prevButton = (ImageView) findViewById(R.id.ximgvwPrev);
		downloadButton = (ImageView) findViewById(R.id.ximgvwDownload);
		repeatButton = (ImageView) findViewById(R.id.ximgvwRepeat);
		seekBar = (SeekBar) findViewById(R.id.xskBar);
		titleView = (TextView) findViewById(R.id.xtxtvwBaseTitle);
		// Selecting the title view lets a marquee ellipsize setting scroll long titles.
		titleView.setSelected(true);
		currentTimeView = (TextView) findViewById(R.id.xtxtvwCurrTime);
		totalTimeView = (TextView) findViewById(R.id.xtxtvwTotalTime);
		/**
		 * Add listeners
		 */
		playPauseButton.setOnClickListener(controlClickListener);
		nextButton.setOnClickListener(controlClickListener);
		prevButton.setOnClickListener(controlClickListener);
		downloadButton.setOnClickListener(controlClickListener);
		repeatButton.setOnClickListener(controlClickListener);
		
		// When the activity is recreated while the shared player is playing, the seek-bar updates
		// restart and the button icon is set to match isPaused.
		if(mediaPlayer != null && mediaPlayer.isPlaying())
		{
			updateSeekBar();
			if(playing)
			{
				if(isPaused)
					playPauseButton.setImageResource(R.drawable.player_play);
				else
					playPauseButton.setImageResource(R.drawable.player_pause);
			}
		}
		
		// The listeners are registered again on the static player with this instance, so player
		// events reach the newest activity. The player must already exist, which onCreate ensures.
		mediaPlayer.setOnPreparedListener(new BaseActPreparedListener(this));
		mediaPlayer.setOnErrorListener(new BaseActErrorListener(this));
		mediaPlayer.setOnBufferingUpdateListener(new BaseActBufferingListener(this));
		mediaPlayer.setOnCompletionListener(new BaseActCompletionListener(this));
		
		seekBar.setOnSeekBarChangeListener(new BaseActSeekBarListener(this));
	}
	/**
	 * Ad Loading method
	 */
	private void loadAd()
	{
		// Called from initViews and again on every onResume, so each resume requests a new banner.
		AdView mAdView = (AdView) findViewById(R.id.adViewBase);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		mAdView.setAdListener(new BaseActBannerListener(this, mAdView));
	}
	/**
	 * Check for local file
	 * This function checks for the local file
	 */
	private boolean checkLocalFile() 
	{
		// There are four outcomes. A COMPLETE download whose file exists hides the button and
		// returns true. A COMPLETE download whose file is missing shows the button. An IN_PROGRESS
		// download hides it, and any other status shows it. Every case except the first returns
		// false and clears playingLocalFile.
		if(downloadManager.getStatus(currentSongUrl) == DownloadManager.Status.COMPLETE) 
		{
			localFilePath = downloadManager.getFilePath(currentSongUrl);
		} 
		else 
		{
			localFilePath = null;
		}
		if(localFilePath != null) 
		{
			File localFile = new File(localFilePath);
			if(localFile.exists()) 
			{
				downloadButton.setVisibility(View.INVISIBLE);
				//hide download button if the song is already downloaded
				Logger.d("BaseActivity", "playing local file = "+localFilePath);
				playingLocalFile = true;
				return true;
			}
			else
			{
				downloadButton.setVisibility(View.VISIBLE);
				//show download button if the downloaded file is missing
				Logger.d("BaseActivity", "no local file = "+localFilePath);
			}
		} 
		else 
		{
			if (downloadManager.getStatus(currentSongUrl) == DownloadManager.Status.IN_PROGRESS) 
			{
				downloadButton.setVisibility(View.INVISIBLE);
			} 
			else 
			{
				downloadButton.setVisibility(View.VISIBLE);
			}
			Logger.d("BaseActivity", "no download file = "+currentSongUrl);
		}
		playingLocalFile = false;
		return false;
	}
	/**
	 * Setup ActionBar
	 * Sets the Logo, Client Name on Action Bar
	 */
	@SuppressLint("NewApi")
	private void setupActionBar() {
		// Replaces the title and home icon with a custom view whose back and logo images each get
		// their own click listener.
		actionBar = getActionBar();

		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setBackgroundDrawable(new ColorDrawable(getApplicationContext().getResources().getColor(R.color.base_color)));
		LayoutInflater inflater = LayoutInflater.from(this);
		View customView = inflater.inflate(R.layout.custom_actionbar, null);
		ImageView imgvBack=(ImageView)customView.findViewById(R.id.ximgveBack);
		ImageView imgvLogo = (ImageView) customView.findViewById(R.id.ximgvwClientLogo);
		imgvBack.setOnClickListener(new BaseActBackClickListener(this));
		imgvLogo.setOnClickListener(new BaseActCloseClickListener(this));

		actionBar.setCustomView(customView);
		actionBar.setDisplayShowCustomEnabled(true);
	}
	/**
	 * This function helps to share the application
	 */
	
	private void shareApp()
	{
		
		// Sends a plain-text ACTION_SEND through a chooser. The subject and title are the app
		// name, and the body is built from string resources.
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.putExtra(Intent.EXTRA_SUBJECT,
				appContext.getResources().getString(R.string.app_name));
		shareIntent.putExtra(
				Intent.EXTRA_TEXT,
				"Check out amazing '"
						+ appContext.getResources().getString(R.string.app_name)
						+ "' app by "
						+ appContext.getString(R.string.client_name) + " at Google Play Store \n"
						+ appContext.getString(R.string.bitly_link)
						+ " "
			
				);
		shareIntent.putExtra(Intent.EXTRA_TITLE, appContext.getResources()
				.getString(R.string.app_name));
		shareIntent.setType("text/plain");
		startActivity(Intent.createChooser(shareIntent, "Share via..."));
	}
	/**
	 * Get Download Manager
	 * This function returns the downloadManager object.
	 *@return DownloadManager
	 **/
	public DownloadManager getDownloadManager() {
		return downloadManager;
	}
	/**
	 * Format Time
	 * This function is used to format time in 00:00 format
	 * @param p_iDuration Time in milli seconds
	 * @return String in the format of 00:00
	 */
	public String formatTime(int p_iDuration) {
		// The duration is in milliseconds. For 125000 ms, the total is 125 s, which gives 2
		// minutes and 5 seconds and the text "02:05".
		int iSeconds = ((p_iDuration / 1000) % 60);
		int iMinutes = ((p_iDuration / 1000) / 60);
		String strSeconds, strMinutes;
		strSeconds = Integer.toString(iSeconds);
		strMinutes = Integer.toString(iMinutes);
		if (iMinutes < 10) {
			strMinutes = "0" + Integer.toString(iMinutes);
		}
		// Above 60 minutes the minute part becomes "00". For 3,725,000 ms (62 min 5 s) the result
		// is "00:05".
		if (iMinutes > 60) {
			strMinutes = "00";
		}
		if (iSeconds < 10) {
			strSeconds = "0" + Integer.toString(iSeconds);
		}
		if (iSeconds > 60) {
			strSeconds = "00";
		}
		String strTime = strMinutes + ":" + strSeconds;
		if (strTime.length() > 5) {
			strTime = "00:00";
		}
		// Whenever playback is stopped and paused, the result is "00:00" whatever duration was
		// passed in.
		if (playing == false && isPaused == true) {
			strTime = "00:00";
		}
		return strTime;
	}
	/**
	 * Points the player at song i of the current songList, then simulates a tap on play/pause. The
	 * player is reset only when i differs from currentIndex, so choosing the song already loaded
	 * does not restart it and the tap acts on the existing state.
	 */
	public void playSong(int i, int pager) 
	{
		try 
		{
			playPauseButton.setImageResource(R.drawable.player_play);
			lastPosition = defaultPosition;
			selectedIndex = i;
			//this condition is added to avoid the song restart whenever playSongList is called to add or remove any song
			if(currentIndex!= i) 
			{
				currentIndex = i;
				currentSongTitle = songList.get(currentIndex).getTitle();
				titleView.setText(currentSongTitle);
				currentSongUrl = songList.get(currentIndex).getStreamUrl();
				if(mediaPlayer!=null)
				{
					if(mediaPlayer.isPlaying())
					{
						mediaPlayer.stop();
						playing = false;
					}
					playing = false;
					mediaReady = false;
					mediaPlayer.reset();
					// 1000 is a placeholder range until startPlayback sets the maximum to the real
					// duration in milliseconds.
					seekBar.setMax(1000);
					
					seekBar.setProgress(0);
					seekBar.setSecondaryProgress(0);
				}
			}
			// The simulated click runs whatever controlClickListener does for the play/pause
			// button.
			playPauseButton.performClick();
		} 
		catch(Exception e) 
		{
			e.printStackTrace();
		}
	}
	@Override
	public void onDownloadRequested(int position, String streamUrl) 
	{
		try {
			// The URL to queue is read from songList at position, so position must index the
			// active playlist. The file goes under the helper's cache directory, titled with the
			// song name.
			String url = songList.get(position).getStreamUrl();
			String filePath = pathProvider.getCacheDirPath();
			downloadManager.addToDownloadList(url, filePath, songList.get(position).getTitle());
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		
	}
	/**
	 * This method makes the given list the playlist and starts playing
	 * the song at the given position.
	 */
	public void playSongList(int i, ArrayList<AudioCls> songs, boolean isSongListChanged) {
		try {
			playPauseButton.setImageResource(R.drawable.player_play);
			lastPosition = defaultPosition;
			songList = songs;
			selectedIndex = i;
			currentIndex = i;
			currentSongTitle = songList.get(currentIndex).getTitle();
			titleView.setText(currentSongTitle);
			currentSongUrl = songList.get(currentIndex).getStreamUrl();
			if(mediaPlayer!=null)
				{
					if(mediaPlayer.isPlaying())
					{
						playPauseButton.setImageResource(R.drawable.player_play);
						mediaPlayer.stop();
					}
					playing = false;
					mediaReady = false;
					mediaPlayer.reset();
					seekBar.setMax(1000);
					seekBar.setProgress(0);
					seekBar.setSecondaryProgress(0);
				}
			
			playPauseButton.performClick();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
	}
	@Override
	public void onStatusMessage(String message) {
		
	}
	/**
	 * This function is called to start mediaplayer
	 * Controls are enabled here
	 */
	public void  startPlayback()
	{
		// The player must be prepared, because start() on an unprepared MediaPlayer throws
		// IllegalStateException, which is caught and printed here. The seek-bar maximum becomes
		// the duration in milliseconds, so later progress values are raw player positions.
		try {
			mediaPlayer.start();
			dismissProgressDialog();
			playing = true;
			isPaused = false;
			playPauseButton.setImageResource(R.drawable.player_pause);
			seekBar.setVisibility(View.VISIBLE);
			seekBar.setProgress(0);
			seekBar.setMax(mediaPlayer.getDuration());
			totalTimeView.setText(formatTime(mediaPlayer.getDuration()));
			currentTimeView.setText(formatTime(0));
			updateSeekBar();
			Logger.d("SONG DURATION", "in seconds = "
					+ mediaPlayer.getDuration() / 1000);
			currentSongTitle = songList.get(currentIndex).getTitle();
			titleView.setText(currentSongTitle);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onSongSelected(int position, String url) 
	{
		// Uses the list stored under the current tab. If no list is stored under that index, the
		// favourites are reloaded from the database and used instead. An empty category list does
		// nothing.
		ArrayList<AudioCls> catsongsList = tabSongLists.get(AppConstants.currentTab);
		if(catsongsList != null)
		{
			if(catsongsList.size() != 0) 
			{
				currentUrl = catsongsList.get(position).getStreamUrl();
				playSongList(position, catsongsList, true);
				refreshAdapter();
			}
		}
		else {
			catsongsList = loadFavourites();
			currentUrl = catsongsList.get(position).getStreamUrl();
			playSongList(position, catsongsList, true);
			refreshAdapter();
		}
	}
	/**
	 * Load seek bars
	 * Update the seekbars gradually to refresh
	 * This method updates the seekbars in current screen only
	 */
	public void updateSeekBar() 
	{
		// Copies the player position and duration into the bar and time labels, dismisses the
		// progress dialog once audio is playing, and posts a new BaseActPlayerCheckRunnable after
		// 1000 ms on each call.
		Logger.d("BaseActivity", "seekbarPlayingTimeUpdater is called; iPosition="
			+ currentIndex + "; strTitle=" + currentSongTitle);
		try 
		{
			if(seekBar.getProgress() <= seekBar.getMax()) 
			{
				seekBar.setProgress(mediaPlayer.getCurrentPosition());
			//To update the progress of seekbar gradually
				
				seekBar.setMax(mediaPlayer.getDuration());
				//To make the song maximum range fit the duration of the song
				if (mediaPlayer.getCurrentPosition() < mediaPlayer.getDuration()) {
					currentTimeView.setText(formatTime(mediaPlayer.getCurrentPosition()));
					//To update time on current screen
					totalTimeView.setText(formatTime(mediaPlayer.getDuration()));
					titleView.setText(currentSongTitle);
				} 
				else 
				{
					currentTimeView.setText(formatTime(0));
					totalTimeView.setText(formatTime(0));
				}
			}
			if(mediaPlayer != null && mediaPlayer.isPlaying() && progressDialog != null)
			{
				progressDialog.dismiss();
				progressDialog.cancel();
			}
			seekBarUpdater = new BaseActPlayerCheckRunnable(this);

			handler.postDelayed(seekBarUpdater, 1000);
			//Recursive call to the handler, to refresh the playing seekbar gradually
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void onItemAdded(int index, String url) 
	{
		
	}
	/**
	 * Use this method to toggle repeat mode
	 * All the update to repeat mode button will be done in this method.
	 */
	public void toggleRepeatMode()
	{
		// Each tap moves through the modes: off goes to repeat one, repeat one to repeat all, and
		// repeat all back to off. Each change updates the icon and shows a toast.
		if(!repeatOne && !repeatAll)
		{
			/**
			 * Set repeat one mode on button tap
			 */
			repeatOne = true;
			repeatAll = false;
			repeatButton.setImageResource(R.drawable.repeat_one_btn);
			Toast.makeText(appContext, "Repeat ONE", Toast.LENGTH_SHORT).show();
			Logger.d("Base Activity", "===============Repeat ONE is active");
		}
		else if(repeatOne && !repeatAll)
		{
			/**
			 * Set repeat all mode on button tap
			 */
			repeatOne = false;
			repeatAll = true;
			repeatButton.setImageResource(R.drawable.repeat);
			Toast.makeText(appContext, "Repeat ALL", Toast.LENGTH_SHORT).show();
			Logger.d("Base Activity", "================Repeat ALL is active");
		}
		else if(!repeatOne && repeatAll)
		{
			/**
			 * Reset repeat mode on button tap
			 */
			repeatOne = false;
			repeatAll = false;
			repeatButton.setImageResource(R.drawable.repeat_off_btn);
			Toast.makeText(appContext, "Repeat OFF", Toast.LENGTH_SHORT).show();
			Logger.d("Base Activity", "===============Repeat OFF is active");
		}
	}
	@Override
	public void onItemRemoved(int index, String url) 
	{
		
	}
	
	@Override
	public void onItemChanged(int index, String url) 
	{
		
	}
	
	/**
	 * This function is for PREVIOUS SONG selection as per the repeat status
	 * Current playing song no. when previous button is tapped
	 * Updates the display title
	 */
	public void playPrevious()
	{
		// Shows the progress dialog, resets the player and prepares a source asynchronously. With
		// repeatOne the current song is prepared again. Otherwise the index steps back and wraps.
		Logger.d("PREV BUTTON", "CLICKED " + currentIndex);
		showProgressDialog(appContext);
		try 
		{
			playing = false;
			mediaPlayer.reset();
			if(repeatOne)//if active repeat mode is REPEAT ONE
			{
				if (checkLocalFile())
					mediaPlayer.setDataSource(localFilePath);
				else
					mediaPlayer.setDataSource(currentSongUrl);
				
				mediaPlayer.prepareAsync();//prepare the same song again			
			} 
			else 
			{
				currentIndex--;
				// The index wraps to the end. At index 0 of a five-song list, the previous song is
				// index 4.
				if (currentIndex < 0) 
				{
					currentIndex = songList.size()-1;
				}
				selectedIndex = currentIndex;
				currentSongUrl = songList.get(currentIndex).getStreamUrl();
				currentSongTitle = songList.get(currentIndex).getTitle();
				seekBar.setProgress(0);
				seekBar.setSecondaryProgress(0);
				playing = false;


				try 
				{
					mediaPlayer.reset();
					// checkLocalFile runs before the source is chosen, and it also sets
					// playingLocalFile, which the network check at the end reads.
					if (checkLocalFile())
						mediaPlayer.setDataSource(localFilePath);
					else
						mediaPlayer.setDataSource(currentSongUrl);
					
					mediaPlayer.prepareAsync();
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
				}
			}
			titleView.setText(currentSongTitle);
			currentUrl = songList.get(currentIndex).getStreamUrl();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			playPauseButton.setImageResource(R.drawable.player_play);
			titleView.setText("");
			seekBar.setMax(100);
			seekBar.setProgress(0);
			dismissProgressDialog();
		}
		// Reached even after preparing began. Offline streaming closes the dialog and shows the
		// no-internet alert, while a local file skips this.
		if(!playingLocalFile && !networkHelper.isConnected(appContext)) 
		{
			if(progressDialog != null)
			{	
				progressDialog.dismiss();
				progressDialog.cancel();
			}
			networkHelper.showAlert(AppConstants.errorNoInternet, appContext);
		}
	}
	
	/**
	 * This function is for NEXT SONG selection as per the repeat status
	 * Current playing song no. when next button is tapped
	 * Updates the display title
	 */
	public void playNext()
	{
		// Mirrors playPrevious but moves forward. With repeatOne the same song is prepared again
		// from the local file or the stream.
		showProgressDialog(appContext);
		Logger.d("NEXT BUTTON", "CLICKED");
		try 
		{
			playing = false;
			mediaPlayer.reset();
			if(repeatOne)//if active repeat mode is REPEAT ONE
			{
				if (checkLocalFile())
				{
						mediaPlayer.setDataSource(localFilePath);
						//play the same song again
					
				}
				else
					mediaPlayer.setDataSource(currentSongUrl);
				
				mediaPlayer.prepareAsync();	
			} 
			else 
			{
				currentIndex++;
				// The index wraps to the start. At index 4 of a five-song list it becomes 5, which
				// equals the size, so it resets to 0.
				if (currentIndex == songList.size()) 
				{
					currentIndex = 0;
				}
				selectedIndex = currentIndex;
				currentSongUrl = songList.get(currentIndex).getStreamUrl();
				currentSongTitle = songList.get(currentIndex).getTitle();
				seekBar.setProgress(0);
				seekBar.setSecondaryProgress(0);



				try 
				{
					playing = false;
					mediaPlayer.reset();
					if (checkLocalFile())
						mediaPlayer.setDataSource(localFilePath);
					else
						mediaPlayer.setDataSource(currentSongUrl);
					
					mediaPlayer.prepareAsync();
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
				}
			}
			titleView.setText(currentSongTitle);
			currentUrl = songList.get(currentIndex).getStreamUrl();
		} 
		catch(Exception e) 
		{
			e.printStackTrace();
			playPauseButton.setImageResource(R.drawable.player_play);
			titleView.setText("");
			seekBar.setMax(100);
			seekBar.setProgress(0);
			dismissProgressDialog();
		}
		Logger.d("BaseACtivity", "NEXT CLick Ended "+currentSongTitle);
		if(!playingLocalFile && !networkHelper.isConnected(appContext)) 
		{
			if(progressDialog != null)
			{	
				progressDialog.dismiss();
				progressDialog.cancel();
			}
			networkHelper.showAlert(AppConstants.errorNoInternet, appContext);
		}
	}
	/**
	 * This function toggles play/pause button click action
	 */
	public void togglePlayPause()
	{
		// If a song has been loaded before, this pauses or resumes it. Otherwise it resets the
		// player, picks the local file or the stream, and calls prepareAsync. A null player is
		// created first. If no song has been chosen, the first song of songList is used.
		if(songList != null)
		{
			if(currentSongUrl == null || currentSongTitle == null)
			{
				currentSongTitle = songList.get(0).getTitle();
				currentSongUrl = songList.get(0).getStreamUrl();
				currentIndex = 0;
				checkLocalFile();
			}
			Logger.d("SONG URL", localFilePath+"======= "+currentSongUrl);
			if(mediaPlayer != null)
			{
				if(playing == true)
				{
					if (isPaused == true) 
					{
						mediaPlayer.start();
						playPauseButton.setImageResource(R.drawable.player_pause);
						isPaused = false;
					} 
					else 
					{
						mediaPlayer.pause();
						playPauseButton.setImageResource(R.drawable.player_play);
						isPaused = true;
					}
				}
				else
				{
					Logger.d("BaseActivity", "imgvwPlayPause====== " + playing+currentSongUrl);
					try 
					{
						showProgressDialog(appContext);
						playing = false;
						mediaPlayer.reset();
						// The order of the checks decides the source: a downloaded file is used
						// even when offline, and the stream is used only when connected.
						if(checkLocalFile())
							mediaPlayer.setDataSource(localFilePath);
						else if(networkHelper.isConnected(appContext))
							mediaPlayer.setDataSource(currentSongUrl);
						else
						{
							dismissProgressDialog();
							networkHelper.showMessage(appContext, AppConstants.errorNoInternet);
						}
						mediaPlayer.prepareAsync();
					} 
					catch (Exception e) 
					{
						e.printStackTrace();
					}
				}
			}
			else
			{
				Logger.d("MEDIA PLAYER", "MEDIA PLAYER IS NULL");
				try 
				{
					playing = false;
					mediaPlayer = new MediaPlayer();
					if(checkLocalFile())
						mediaPlayer.setDataSource(localFilePath);
					else
						mediaPlayer.setDataSource(currentSongUrl);
					mediaPlayer.prepareAsync();
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
				}
			}
			titleView.setText(currentSongTitle);
		}
		else 
		{
			networkHelper.showAlert(AppConstants.errorNoData, appContext);
		}
	}
	/**
	 * Update download button
	 * This method checks the download status of the current song and updates the download button
	 */
	public void updateDownloadButton()
	{
		if(downloadButton != null) 
		{
			// The status is looked up for songList at currentIndex rather than currentSongUrl, so
			// the two must refer to the same song.
			if(downloadManager.getStatus(songList.get(currentIndex).getStreamUrl()) == DownloadManager.Status.COMPLETE)
				downloadButton.setVisibility(View.INVISIBLE);
			else
				downloadButton.setVisibility(View.VISIBLE);
		}
		
	}
	/**
	 * Every call opens a new database helper, reads all favourites, and also replaces
	 * favouriteSongs.
	 */
	public int getFavouriteCount() 
	{
		FavouritesDbHelper favouritesDbHelper = new FavouritesDbHelper(appContext);
		favouriteSongs = favouritesDbHelper.getAll();
		return favouriteSongs.size();
		
	}
	/**
	 * This function loads favourites from the favourites store and returns the loaded list
	 */
	public ArrayList<AudioCls> loadFavourites()
	{
		FavouritesDbHelper favouritesDbHelper = new FavouritesDbHelper(this);
		favouriteSongs = favouritesDbHelper.getAll();
		return favouriteSongs;
	}
	/**
	 * After playback starts Dismiss Progress Dialog
	 */
	public void dismissProgressDialog()
	{
		// A dialog that was never created causes a NullPointerException, which is caught and
		// printed here.
		try 
		{
			progressDialog.dismiss();
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
	@Override
	public void onItemDownloadProgressChanged(String downloadingUrl, int percentage) 
	{
		Logger.d("Base Download", "Download Item progress changes Base");
		// Stores the percentage, informs the progress listener, then scans the visible rows of the
		// current tab for the row with this URL and rebinds only that row.
		synchronized (downloadingUrl) {
			
			downloadProgress.put(downloadingUrl, percentage);
			if(progressListener != null) {
				progressListener.onProgressChanged(percentage, downloadingUrl);
			}
			ListView listView = pagerAdapter.getListView(AppConstants.currentTab);
			int startPosition = listView.getFirstVisiblePosition();
			int endPosition = listView.getLastVisiblePosition();

			for (int i = startPosition; i <= endPosition; i++)
			{
				// The last pager page is treated as favourites and read from the database. Any
				// other tab reads tabSongLists for the current tab.
				String listingUrl = AppConstants.currentTab == pagerAdapter.getCount()-1 ? loadFavourites().get(i).getStreamUrl() : 
						tabSongLists.get(AppConstants.currentTab).get(i).getStreamUrl();
				if (!downloadingUrl.equalsIgnoreCase(listingUrl)) {
					continue;
				} else {
					// Row positions are turned into child indexes. With the first visible row at
					// 10, a match at 12 is child 2.
					View view = listView.getChildAt(i - listView.getFirstVisiblePosition());
					if(AppConstants.currentTab == pagerAdapter.getCount()-1)
					{
						if(pagerAdapter.getListView(AppConstants.currentTab) != null)
							((SongListAdapter)listView.getAdapter()).getView(i, view, listView);
					}
					else {
						if(pagerAdapter.getListView(AppConstants.currentTab) != null)
							((PlainSongListAdapter)listView.getAdapter()).getView(i, view, listView);
					}
					break;
				}
			}
		}
	}
	
	@Override
	public void onDownloadStatusChanged(DownloadStatus status, String downloadingUrl, String songName) 
	{
		Logger.d("Base Download", "Download Item status changes Base");
		// COMPLETE drops the stored progress and hides the download button for the current song.
		// INCOMPLETE shows it, and any other status hides it.
		if(status == DownloadStatus.COMPLETE)
		{
			downloadProgress.remove(downloadingUrl);
		}
		if(progressListener != null)
		{
			progressListener.onStatusChanged(downloadingUrl, songName);
		}
		try 
		{
			if(status == DownloadStatus.COMPLETE)
			{
				downloadProgress.remove(downloadingUrl);
				if(downloadingUrl.equalsIgnoreCase(currentSongUrl)) {
					downloadButton.setVisibility(View.INVISIBLE);
				}
			}
			else 
			{
				if(downloadingUrl.equalsIgnoreCase(currentSongUrl)) {
					downloadButton.setVisibility(status == DownloadStatus.INCOMPLETE ? View.VISIBLE : View.INVISIBLE);
				}
			}
			// The current tab's adapter is then notified. If that list view does not exist yet,
			// the exception is caught and printed.
			BaseAdapter listAdapter = (BaseAdapter)pagerAdapter.getListView(AppConstants.currentTab).getAdapter();
			listAdapter.notifyDataSetChanged();
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		// Adding Tracking Code 
		if(status == DownloadStatus.COMPLETE)
			sendEvent("Download Complete", "Song Downloaded "+songName, "Song Downloaded "+downloadingUrl, null);
	}
	@Override
	public void refreshAdapter() 
	{
		Logger.i("Favourites Clicked", "Favourites Clicked");
		
		// The last page uses a SongListAdapter and other tabs use a PlainSongListAdapter. If the
		// tab's list view is not built yet, the pager adapter is notified instead.
		if(AppConstants.currentTab == pagerAdapter.getCount()-1) {
			if(pagerAdapter.getListView(AppConstants.currentTab) != null)
				((SongListAdapter)pagerAdapter.getListView(AppConstants.currentTab).getAdapter()).notifyDataSetChanged();
			else
				pagerAdapter.notifyDataSetChanged();
		}
		else {
			if(pagerAdapter.getListView(AppConstants.currentTab) != null)
				((PlainSongListAdapter)pagerAdapter.getListView(AppConstants.currentTab).getAdapter()).notifyDataSetChanged();
			else
				pagerAdapter.notifyDataSetChanged();
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_base);

		// Static reference to this activity, used by the static dialog, toast and network helpers.
		appContext = this;
		pathProvider = new DownloadHelper(appContext);
		networkHelper = new ConnectionChecker(appContext);
		//new instance
		if(mediaPlayer == null)
			mediaPlayer = new MediaPlayer();
		initDownloadManager();
		initViews();

		// Call-state events go to this listener until onDestroy removes it with LISTEN_NONE.
		phoneListener = new BaseActPhoneStateListener(this);
		try 
		{
		TelephonyManager telephony = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE); 
		if(telephony != null)
			telephony.listen(phoneListener,PhoneStateListener.LISTEN_CALL_STATE);
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		
		disablePermanentMenuKey();
	}
	
	@Override
	protected void onDestroy() 
	{
		TelephonyManager telephony = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE); 
		if(telephony != null)
			telephony.listen(phoneListener,PhoneStateListener.LISTEN_NONE);
		super.onDestroy();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		// Items 0 to 3 are fixed, and the links from HomeAct.menuLinks take ids from 4 up. Both
		// paths return true.
		menu.add(0, 0, 0, "Favourites");
		menu.add(0, 1, 0, "Settings");
		menu.add(0, 2, 0, "Share App");
		menu.add(0, 3, 0, "About Us");
		
		if(HomeAct.menuLinks.size()>0) 
		{
			for(int i=0;i<HomeAct.menuLinks.size();i++) 
			{
				menu.add(0, i+4, 0, HomeAct.menuLinks.get(i).getTitle());
			}
			return true;
		}
		
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		// Items are matched by title, not id, and case is ignored. A link titled like a fixed
		// item, such as "Settings", runs the fixed action instead.
		String playlistName = (String) item.getTitle();
		if(playlistName.equalsIgnoreCase("Favourites")) 
		{
			// Posts a runnable for each page index from the current tab to the last page. With
			// currentTab 1 and four pages, indices 1, 2 and 3 are queued.
			for(int i=AppConstants.currentTab;i<pagerAdapter.getCount();i++) 
			{
				viewPager.postDelayed(new BaseActPageSelectRunnable(this, i), 100);
			}
			return true;
		}
		else if(playlistName.equalsIgnoreCase("Share App")) 
		{
			shareApp();
		}
		else if(playlistName.equalsIgnoreCase("Settings")) 
		{
			Intent intent = new Intent(appContext,SettingsAct.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT|
					Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(intent);
		}
		else if(playlistName.equalsIgnoreCase("About Us")) 
		{
			Intent intent = new Intent(appContext,AboutUs.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT|
					Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(intent);
		}
		else
		{
			for(int i=0;i<HomeAct.menuLinks.size();i++) 
			{
				// Every link whose title matches opens its URL with ACTION_VIEW, so duplicate
				// titles start more than one viewer.
				if(playlistName.equalsIgnoreCase(HomeAct.menuLinks.get(i).getTitle())) 
				{
					Intent intent = new Intent(Intent.ACTION_VIEW);
				    intent.setData(Uri.parse(HomeAct.menuLinks.get(i).getLink()));
				    startActivity(intent);
				}
			}
		}
		return true;
	}
	
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
	{
		//No action required
	}
	@Override
	public void onPageScrollStateChanged(int state) 
	{
		//No action required
	}
	
	/*
	 * Called when a page gets selected.
	 * Stores the selected tab, tells the user if the favourites are empty
	 * and refreshes the list of the selected tab.
	 */
	@Override
	public void onPageSelected(int position) {
		
		Logger.d("OnPageSelected", "Page Selected "+position);
		
		// While currentTab is -1, the first selection sets it to 0 whatever position was passed.
		// Later selections store the position.
		if(AppConstants.currentTab == -1)
			AppConstants.currentTab = 0;
		else
			AppConstants.currentTab=position;
		// categoryNames is indexed by page position, so it must have an entry for every page.
		if(AppConstants.categoryNames[position].equalsIgnoreCase("Favourites") && getFavouriteCount() == 0) {
			networkHelper.showMessage(appContext,"No songs in favourites!");
		}
		refreshAdapter();
	}
	@Override
	protected void onPause() 
	{
		// Both onPause and onResume clear HomeAct.isActive while this screen is in the foreground
		// or leaving it.
		HomeAct.isActive = false;
		super.onPause();
	}

	@Override
	protected void onResume() 
	{
		HomeAct.isActive = false;
		super.onResume();
		loadAd();
		// The download button's listener is set here, not in initViews, so it is attached again on
		// every resume.
		downloadButton.setOnClickListener(new BaseActDownloadClickListener(this));
	}
	
	@Override
	public void onStart() {
	    super.onStart();
	    // Starts activity tracking and records a screen view each time the activity becomes
	    // visible. onStop stops the tracking.
	    EasyTracker.getInstance(this).activityStart(this);
	    sendEvent("Home screen", "Screen viewed", "App Start", null);
	}
	@Override
	protected void onStop() {
		super.onStop();
	    EasyTracker.getInstance(this).activityStop(this);
	}
	
}
