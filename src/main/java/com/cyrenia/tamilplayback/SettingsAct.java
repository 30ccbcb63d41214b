/*
 * Settings screen where the user picks a streaming audio quality and a song option, and can share
 * the app. onCreate sets the layout and builds a custom action bar, then initViews wires the three
 * rows to click listeners and fills the two labels from the default SharedPreferences. The quality
 * is stored as the chosen option string and read back by matching that string against
 * HomeAct.streamingQualityOptions. The song option is stored as an int index into
 * songOptionLabels. Dialogs and rows receive this activity as their listener's argument, and the
 * static getSongOption/setSongOption give outside code access to the private song-option read and
 * write.
 */
package com.cyrenia.tamilplayback;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

import unnamed.BackClickListener;
import unnamed.ConnectionChecker;
import unnamed.DialogCancelListener;
import unnamed.SettingsCloseListener;
import unnamed.SettingsItemClickListener;
import unnamed.ShareClickListener;
import unnamed.SongOptionCancelListener;
import unnamed.SongOptionChoiceListener;
import unnamed.SongOptionsClickListener;
import unnamed.StreamingQualityClickListener;

/**
 * SettingsAct is for quality preference for streaming or download
 */
public class SettingsAct extends FragmentActivity {

    private ActionBar actionBar;
    ConnectionChecker connectionChecker;
    public TextView songOptionsText;
    TextView streamingQualityText;
    LinearLayout streamingQualityRow, songOptionsRow, shareAppRow;
    Context appContext;

    /**
     * Preference key for the song option; the value saved under it is an index into
     * songOptionLabels, so 0 means Streaming and 1 means Downloading.
     */
    public static final String SONG_OPTIONS_KEY = "com.winjit.musiclib.SONG_OPTIONS";
    /**
     * Order matters: initViews uses the stored index directly as a position in this array, so the
     * stored value must be 0 or 1 whenever it is not -1.
     */
    public static final String[] songOptionLabels = new String[] { "Streaming", "Downloading" };


    /**
     * Shows alert dialog with list of streaming quality options
     */
    @SuppressLint("InlinedApi")
    public void showStreamingQualityDialog() {

        // Wrapping the activity in the Holo light dialog theme styles only this dialog, not the
        // activity that shows it.
        Context context = new ContextThemeWrapper(this,
                android.R.style.Theme_Holo_Light_Dialog);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Audio Quality Options");
        // The second argument pre-checks the saved quality; when readStreamingQualityIndex returns
        // -1, no row is checked.
        builder.setSingleChoiceItems(HomeAct.streamingQualityOptions, readStreamingQualityIndex(),
                new SettingsItemClickListener(this));
        builder.setNegativeButton("Cancel", new DialogCancelListener(this));
        builder.show();
    }

    /**
     * Shows alert dialog with list of song options
     */
    public void showSongOptionsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Song Options");
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.select_dialog_item);
        // The adapter is filled in array order, so a list position equals the index that gets
        // stored for that label.
        for (String str : songOptionLabels) {
            adapter.add(str);
        }

        builder.setAdapter(adapter, new SongOptionChoiceListener(this));
        builder.setNegativeButton("Cancel", new SongOptionCancelListener(
                this));
        builder.show();
    }

    /**
     * Stores selected streaming quality option on user selection of option key
     * 
     * @param position
     */
    public void selectStreamingQuality(int position) {
        // Maps a list position to its option string. Only positions 0 to 2 are handled, so any
        // other position saves nothing and leaves the label unchanged.
        switch (position) {
        case 0:
            saveStreamingQuality(HomeAct.streamingQualityOptions[0]);
            break;
        case 1:
            saveStreamingQuality(HomeAct.streamingQualityOptions[1]);
            break;
        case 2:
            saveStreamingQuality(HomeAct.streamingQualityOptions[2]);
            break;

        default:
            break;
        }
    }

    /**
     * Shares app via social networking apps
     */
    public void shareApp() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        // The message is built from three string resources: the app name, the client name and a
        // store link, each separated by fixed text.
        String shareBody = "Check out amazing '" + appContext.getResources().getString(R.string.app_name) + "' app by "
                + appContext.getResources().getString(R.string.client_name) + " at Google Play Store "+appContext.getResources().getString(R.string.bitly_link) + " ";
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, appContext.getResources().getString(R.string.app_name));
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        sharingIntent.putExtra(android.content.Intent.EXTRA_TITLE, appContext.getResources().getString(R.string.app_name));
        sharingIntent.setType("text/plain");
        // The chooser lets the user pick any app that accepts a plain-text ACTION_SEND.
        startActivity(Intent.createChooser(sharingIntent, "Share via..."));
    }

    /**
     * Sets up custom ActionBar
     */
    @SuppressLint("NewApi")
    private void setupActionBar() {
        // Title and home icon are hidden so that only the inflated custom view shows in the bar.
        actionBar = getActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setBackgroundDrawable(new ColorDrawable(getApplicationContext().getResources().getColor(R.color.base_color)));
        LayoutInflater inflater = LayoutInflater.from(this);
        View customNav = inflater.inflate(R.layout.custom_actionbar, null);
        // The layout's back image is wired to BackClickListener, and its client-logo image is
        // wired to SettingsCloseListener.
        ImageView backView = (ImageView) customNav.findViewById(R.id.ximgveBack);
        ImageView closeView = (ImageView) customNav.findViewById(R.id.ximgvwClientLogo);
        backView.setOnClickListener(new BackClickListener(this));
        closeView.setOnClickListener(new SettingsCloseListener(this));
        // The custom view appears only once setDisplayShowCustomEnabled(true) is also set.
        actionBar.setCustomView(customNav);
        actionBar.setDisplayShowCustomEnabled(true);
    }

    /**
     * Sets streaming quality
     */
    private void saveStreamingQuality(String option) {
        try {
            SharedPreferences.Editor prefsEditor = PreferenceManager
                    .getDefaultSharedPreferences(this).edit();
            // The option text itself is stored, not its index, so readStreamingQualityIndex has to
            // search the options array to recover the position.
            prefsEditor.putString(HomeAct.STREAMING_QUALITY_KEY,
                    option);
            // commit writes synchronously, so the value is on disk before the label and toast are
            // updated.
            prefsEditor.commit();
            streamingQualityText.setText(option);
            // The new quality is only saved here. The toast tells the user a restart is needed for
            // it to take effect.
            Toast toast = Toast.makeText(this,
                    "Please exit and re-open the app to apply new settings",
                    Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets song options
     */
    private void writeSongOption(int option) {
        try {
            SharedPreferences.Editor prefsEditor = PreferenceManager
                    .getDefaultSharedPreferences(this).edit();
            prefsEditor.putInt(SettingsAct.SONG_OPTIONS_KEY, option);
            prefsEditor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static bridge to the private readSongOption; it returns -1 when no option has been stored.
     */
    public static int getSongOption(SettingsAct settingsAct) {
        return settingsAct.readSongOption();
    }

    /**
     * Static bridge to the private writeSongOption. It updates only the preference, not
     * songOptionsText.
     */
    public static void setSongOption(SettingsAct settingsAct, int songOption) {
        settingsAct.writeSongOption(songOption);
    }
    
    /**
     * Initializes app views
     */
    private void initViews() {
        // These lookups need the layout set in onCreate first; otherwise the views are null and
        // the listener wiring below fails.
        streamingQualityText = (TextView) findViewById(R.id.xtxtvwStreamingQuality);
        songOptionsText = (TextView) findViewById(R.id.xtxtvwSongOptions);
        streamingQualityRow = (LinearLayout) findViewById(R.id.xlinlayStreamingQuality);
        songOptionsRow = (LinearLayout) findViewById(R.id.xlinlaySongOptions);
        shareAppRow = (LinearLayout) findViewById(R.id.xlinlayShareApp);
        streamingQualityRow.setOnClickListener(new StreamingQualityClickListener(this));
        songOptionsRow.setOnClickListener(new SongOptionsClickListener(this));

        // readStreamingQualityIndex is called twice here and reads preferences each time. The
        // label stays as laid out only when the saved string matches no option.
        if (readStreamingQualityIndex() != -1) {
            streamingQualityText.setText(HomeAct.streamingQualityOptions[readStreamingQualityIndex()]);
        }
        // -1 means nothing has been saved yet, so the label keeps its layout text. For example, a
        // stored 1 shows Downloading.
        if (readSongOption() != -1) {
            songOptionsText.setText(songOptionLabels[readSongOption()]);
        }
        shareAppRow.setOnClickListener(new ShareClickListener(this));
    }

    /**
     * Read song option
     */
    private int readSongOption() {
        // Starts at -1 so that a failed read reports the same as nothing saved.
        int position = -1;
        try {
            SharedPreferences prefs = PreferenceManager
                    .getDefaultSharedPreferences(this);
            position = prefs.getInt(SettingsAct.SONG_OPTIONS_KEY, -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return position;
    }

    /**
     * Reads previous Streaming quality from Shared Preferences
     * 
     * @return index position of quality option
     */
    private int readStreamingQualityIndex() {
        int position = -1;
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(this);
        // With no saved value, the default is the first option, so the result is 0 rather than -1
        // on a fresh install.
        String savedQuality = prefs.getString(HomeAct.STREAMING_QUALITY_KEY,
                HomeAct.streamingQualityOptions[0]);
        int i = 0;
        // The comparison ignores case. For example, a saved string that differs from option 2 only
        // in letter case still returns 2. A string matching no option returns -1.
        for (String str : HomeAct.streamingQualityOptions) {
            if (str.equalsIgnoreCase(savedQuality)) {
                position = i;
                break;
            }
            i++;
        }
        return position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before setupActionBar and initViews, since both look up views.
        setContentView(R.layout.activity_settings);
        setupActionBar();
        // appContext is set before initViews, and shareApp reads resources through it.
        appContext = this;
        initViews();
    }

    /**
     * Sends one analytics event built from the four values; callers here pass null for value.
     */
    private void trackEvent(String category, String action, String label, Long value) {
        EasyTracker easyTracker = EasyTracker.getInstance(this);
        easyTracker.send(MapBuilder
                .createEvent(category, action, label, value).build());
    }

    @Override
    public void onStart() {
        super.onStart();
        // activityStart and activityStop are paired in onStart and onStop so that the tracker sees
        // each visible period of this screen.
        EasyTracker.getInstance(this).activityStart(this);
        // An event is sent on every onStart, so returning to this screen records another view.
        trackEvent("Settings screen", "Screen viewed", "App Start", null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EasyTracker.getInstance(this).activityStop(this);
    }
}
