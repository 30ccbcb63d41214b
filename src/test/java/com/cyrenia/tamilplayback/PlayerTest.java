/*
 * These tests drive BaseAct, the tabbed player. It is opened on a category either from the bundled
 * list with the server unreachable, or from the server list after accepting the update prompt. The
 * helpers reach each tab's ListView through the pager adapter and tap rows, tabs and buttons. The
 * tests then check the static BaseAct state (mediaPlayer, currentIndex, the repeat flags,
 * viewPager and downloadManager) together with the visible text. Playback starts after a delay, so
 * taps are followed by idleFor(5100) before the player is checked. The tests cover tabs, seeking,
 * wrap-around, repeat on completion, favourites, downloads, the menu, and a player opened without
 * a list.
 */
package com.cyrenia.tamilplayback;

import static com.cyrenia.tamilplayback.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cyrenia.temilplayback.helper.SlidingTabLayout;
import com.winjit.dm.DownloadManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

import backend.LabelBackend;
import unnamed.AppConstants;
import unnamed.FavouritesDbHelper;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /**
     * Only openFromServer sets this field, so tearDown checks for null before stopping it.
     */
    private LabelBackend backend;
    private BaseAct player;

    @Before
    public void setUp() throws Exception {
        reset();
        // Every player test starts in the installed state.
        installed();
    }

    @After
    public void tearDown() {
        if (backend != null) {
            backend.stop();
        }
    }

    /**
     * Opens the player on the given category from the bundled list.
     */
    private void openFromHome(int category) throws Exception {
        serverUnreachable();
        player = openPlayer(openHome(), category);
    }

    private ListView list(int tab) {
        return player.pagerAdapter.getListView(tab);
    }

    /**
     * Passing null as convertView builds a fresh row from the adapter, so it reflects the
     * adapter's current state rather than a laid-out child.
     */
    private View row(int tab, int position) {
        ListView list = list(tab);
        return list.getAdapter().getView(position, null, list);
    }

    /** Taps a row and lets the stream's deferred start run. */
    private void tapRow(int tab, int position) {
        ListView list = list(tab);
        // The row's position is passed as both its position and its id.
        list.performItemClick(row(tab, position), position, position);
        idleFor(5100);
    }

    private String text(int id) {
        return ((TextView) player.findViewById(id)).getText().toString();
    }

    /**
     * The shadow player records its source as a DataSource, so the expected string is converted
     * the same way before comparing.
     */
    private void assertPlaying(String source) {
        assertEquals(DataSource.toDataSource(source), shadowOf(BaseAct.mediaPlayer).getDataSource());
    }

    /** Taps a tab as a user does. */
    private void tapTab(int tab) {
        SlidingTabLayout tabs = (SlidingTabLayout) player.findViewById(R.id.sliding_tabs_cat_desc);
        // The tab strip holds one child view per tab. The 200 ms idle lets the pager switch pages
        // before the test checks it.
        SlidingTabLayout.getTabStrip(tabs).getChildAt(tab).performClick();
        idleFor(200);
    }

    @Test
    public void tabsShowTheCategoriesAndFavourites() throws Exception {
        openFromHome(2);
        SlidingTabLayout tabs = (SlidingTabLayout) player.findViewById(R.id.sliding_tabs_cat_desc);
        // There are ten tabs: the nine categories, plus Favourites at index 9. The opened
        // category, 2, becomes currentTab.
        assertEquals(10, SlidingTabLayout.getTabStrip(tabs).getChildCount());
        assertEquals("Favourites", ((TextView) SlidingTabLayout.getTabStrip(tabs).getChildAt(9)).getText().toString());
        assertEquals(2, AppConstants.currentTab);
        assertEquals("Justu Kuthu Song 1", ((TextView) row(2, 0).findViewById(R.id.xtxtvwSongTitle)).getText().toString());

        tapTab(5);
        assertEquals(5, BaseAct.viewPager.getCurrentItem());
        assertEquals(5, AppConstants.currentTab);
    }

    @Test
    public void rowTapPlaysAndTheControlsFollow() throws Exception {
        openFromHome(0);
        // Row 1 of category 0 is song 2 at low quality. Its 10000 ms duration reads as 00:10 and
        // becomes the seek bar's max. After 3000 ms more, the current time reads 00:03.
        tapRow(0, 1);
        assertTrue(BaseAct.mediaPlayer.isPlaying());
        assertPlaying(ASSET_HOST + "songs/low/2.mp3");
        assertEquals("Madras Melodies Song 2", text(R.id.xtxtvwBaseTitle));
        assertEquals("00:10", text(R.id.xtxtvwTotalTime));
        assertEquals(10000, BaseAct.seekBar.getMax());
        idleFor(3000);
        assertEquals("00:03", text(R.id.xtxtvwCurrTime));

        BaseAct.playPauseButton.performClick();
        assertFalse(BaseAct.mediaPlayer.isPlaying());
        BaseAct.playPauseButton.performClick();
        assertTrue(BaseAct.mediaPlayer.isPlaying());

        // A user seek (fromUser true) to 7000 moves the player. A progress change not made by the
        // user (false) to 1000 leaves it at 7000.
        shadowOf(BaseAct.seekBar).getOnSeekBarChangeListener().onProgressChanged(BaseAct.seekBar, 7000, true);
        idleFor(0);
        assertEquals(7000, BaseAct.mediaPlayer.getCurrentPosition());
        shadowOf(BaseAct.seekBar).getOnSeekBarChangeListener().onProgressChanged(BaseAct.seekBar, 1000, false);
        assertEquals(7000, BaseAct.mediaPlayer.getCurrentPosition());
    }

    @Test
    public void nextAndPreviousWrapAtBothEnds() throws Exception {
        // Category 0 has two songs, so next from index 1 wraps to 0, and prev from 0 wraps to 1.
        openFromHome(0);
        tapRow(0, 1);
        player.nextButton.performClick();
        assertEquals(0, BaseAct.currentIndex);
        assertPlaying(ASSET_HOST + "songs/low/1.mp3");
        player.prevButton.performClick();
        assertEquals(1, BaseAct.currentIndex);
        player.prevButton.performClick();
        assertEquals(0, BaseAct.currentIndex);
        player.prevButton.performClick();
        assertEquals(1, BaseAct.currentIndex);
        assertPlaying(ASSET_HOST + "songs/low/2.mp3");
    }

    @Test
    public void repeatCyclesOffOneAll() throws Exception {
        openFromHome(0);
        // Each tap moves the repeat mode from off to one, to all, and back to off. The button's
        // drawable returns to repeat_off_btn.
        player.repeatButton.performClick();
        assertTrue(BaseAct.repeatOne);
        assertEquals("Repeat ONE", ShadowToast.getTextOfLatestToast());
        player.repeatButton.performClick();
        assertTrue(BaseAct.repeatAll);
        assertFalse(BaseAct.repeatOne);
        player.repeatButton.performClick();
        assertFalse(BaseAct.repeatAll || BaseAct.repeatOne);
        assertEquals(R.drawable.repeat_off_btn, shadowOf(player.repeatButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void completionFollowsTheRepeatMode() throws Exception {
        openFromHome(0);
        tapRow(0, 1);
        // After one tap (repeat one), completion replays index 1. After the second tap (repeat
        // all), completion wraps from 1 to 0. After the third tap (off), completion goes from 0 to
        // 1. A further completion at the last song stops playback, clears the title and leaves the
        // index at 1.
        player.repeatButton.performClick();
        shadowOf(BaseAct.mediaPlayer).invokeCompletionListener();
        assertEquals(1, BaseAct.currentIndex);
        assertEquals(DataSource.toDataSource(ASSET_HOST + "songs/low/2.mp3"), shadowOf(BaseAct.mediaPlayer).getDataSource());

        idleFor(5100);
        player.repeatButton.performClick();
        shadowOf(BaseAct.mediaPlayer).invokeCompletionListener();
        assertEquals(0, BaseAct.currentIndex);

        idleFor(5100);
        player.repeatButton.performClick();
        shadowOf(BaseAct.mediaPlayer).invokeCompletionListener();
        assertEquals(1, BaseAct.currentIndex);
        idleFor(5100);
        assertEquals("Madras Melodies Song 2", text(R.id.xtxtvwBaseTitle));
        shadowOf(BaseAct.mediaPlayer).invokeCompletionListener();
        assertEquals(1, BaseAct.currentIndex);
        assertEquals("", text(R.id.xtxtvwBaseTitle));
        assertFalse(BaseAct.mediaPlayer.isPlaying());
    }

    @Test
    public void favouritesAreStoredListedAndPlayed() throws Exception {
        openFromHome(0);
        // Uses the laid-out child of row 0 so that the icon's drawable change can be read
        // afterwards.
        ImageView fav = (ImageView) list(0).getChildAt(0).findViewById(R.id.ximgvwListItemFav);
        fav.performClick();
        assertEquals("Song added to Favourites", ShadowToast.getTextOfLatestToast());
        // The favourite must be stored in FavouritesDbHelper and the icon must switch to fav_sel.
        FavouritesDbHelper store = new FavouritesDbHelper(player);
        assertEquals(1, store.getAll().size());
        assertEquals(R.drawable.fav_sel, shadowOf(fav.getDrawable()).getCreatedFromResId());

        tapTab(9);
        assertEquals(9, AppConstants.currentTab);
        assertEquals(1, list(9).getAdapter().getCount());
        assertEquals("Playback Artist 1", ((TextView) row(9, 0).findViewById(R.id.xtxtvwSongArtist)).getText().toString());
        tapRow(9, 0);
        assertEquals("Madras Melodies Song 1", text(R.id.xtxtvwBaseTitle));
        assertTrue(BaseAct.mediaPlayer.isPlaying());

        // Removing the only favourite empties both the store and the tab, and toasts that the
        // favourites are empty.
        row(9, 0).findViewById(R.id.ximgvwListItemFav).performClick();
        assertEquals("No songs in favourites!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, store.getAll().size());
        assertEquals(0, list(9).getAdapter().getCount());
    }

    @Test
    public void playerWithoutSongListGoesHomeAndStopsListeningToCalls() {
        // A player created without a song list finishes at once and starts HomeAct with DoParsing
        // true.
        ActivityController<BaseAct> controller = Robolectric.buildActivity(BaseAct.class).create();
        assertTrue(controller.get().isFinishing());
        Intent home = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(HomeAct.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("DoParsing", false));

        // After destroy, a ringing call must not set pausedForCall.
        controller.destroy();
        TelephonyManager telephony = (TelephonyManager) controller.get().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertFalse(controller.get().pausedForCall);
    }

    @Test
    public void emptyFavouritesTabSaysSo() throws Exception {
        openFromHome(0);
        tapTab(9);
        assertEquals("No songs in favourites!", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Mounts external storage, starts a 2.0 backend and accepts the update prompt, so the stream
     * URLs, and therefore the downloads, point at the backend.
     */
    private void openFromServer() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        backend = startBackend("2.0");
        HomeAct home = org.robolectric.Robolectric.buildActivity(HomeAct.class).setup().get();
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> !HomeAct.categorySongs.isEmpty());
        player = openPlayer(home, 0);
    }

    @Test
    public void downloadedSongIsOnDiskAndPlaysFromIt() throws Exception {
        openFromServer();
        String url = backend.baseUrl() + "songs/low/1.mp3";
        tapRow(0, 0);
        // The player-bar download fetches the song that is playing, row 0. The file on disk must
        // match the served file's length, the row shows a percentage, and the row swaps its
        // download icon for play/pause.
        player.findViewById(R.id.ximgvwDownload).performClick();
        idleUntil(() -> BaseAct.downloadManager.getStatus(url) == DownloadManager.Status.COMPLETE);
        File file = new File(BaseAct.downloadManager.getFilePath(url));
        assertEquals(new File(backendFolder, "songs/low/1.mp3").length(), file.length());
        assertTrue(((TextView) list(0).getChildAt(0).findViewById(R.id.xtxtvwDownloadPercent)).getText().toString().matches("\\d+%"));
        assertEquals(View.VISIBLE, row(0, 0).findViewById(R.id.ximgvwListPlayPause).getVisibility());
        assertEquals(View.INVISIBLE, row(0, 0).findViewById(R.id.ximgvwListItemDownload).getVisibility());

        // Playing the downloaded row uses the local file path instead of the stream URL.
        row(0, 0).findViewById(R.id.ximgvwListPlayPause).performClick();
        idleFor(100);
        assertTrue(BaseAct.playingLocalFile);
        assertPlaying(file.getPath());
        assertTrue(BaseAct.mediaPlayer.isPlaying());
    }

    @Test
    public void rowDownloadButtonFetchesThatRow() throws Exception {
        openFromServer();
        String url = backend.baseUrl() + "songs/low/2.mp3";
        assertEquals(View.VISIBLE, row(0, 1).findViewById(R.id.ximgvwListItemDownload).getVisibility());
        // The row button downloads only that row. Row 1's song is IN_PROGRESS at once, while row
        // 0's song has no status (null).
        row(0, 1).findViewById(R.id.ximgvwListItemDownload).performClick();
        assertEquals(DownloadManager.Status.IN_PROGRESS, BaseAct.downloadManager.getStatus(url));
        idleUntil(() -> BaseAct.downloadManager.getStatus(url) == DownloadManager.Status.COMPLETE);
        assertNull(BaseAct.downloadManager.getStatus(backend.baseUrl() + "songs/low/1.mp3"));
        assertTrue(new File(BaseAct.downloadManager.getFilePath(url)).isFile());
    }

    @Test
    public void downloadWithoutNetworkShowsTheAlert() throws Exception {
        openFromHome(0);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        tapRow(0, 0);
        // With no active network, the download tap shows AppConstants.errorNoInternet and
        // registers no download.
        shadowOf((ConnectivityManager) player.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        player.findViewById(R.id.ximgvwDownload).performClick();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(AppConstants.errorNoInternet, shadowOf(alert).getMessage().toString());
        assertNull(BaseAct.downloadManager.getStatus(ASSET_HOST + "songs/low/1.mp3"));
    }

    @Test
    public void optionsMenuItems() throws Exception {
        openFromHome(0);
        RoboMenu menu = new RoboMenu(player);
        player.onCreateOptionsMenu(menu);
        // Five items with ids 0 to 4: the favourites tab (pager goes to 9), settings, a share
        // chooser wrapping a text intent, about, and a VIEW link to the more-apps page.
        assertEquals(5, menu.size());

        player.onOptionsItemSelected(menu.findItem(0));
        idleFor(200);
        assertEquals(9, BaseAct.viewPager.getCurrentItem());

        player.onOptionsItemSelected(menu.findItem(1));
        assertEquals(SettingsAct.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());
        player.onOptionsItemSelected(menu.findItem(2));
        Intent chooser = shadowOf(player).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Check out amazing 'Tamil Playback' app"));
        player.onOptionsItemSelected(menu.findItem(3));
        assertEquals(AboutUs.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());
        player.onOptionsItemSelected(menu.findItem(4));
        Intent link = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(ASSET_HOST + "apps/more-tamil-hits", link.getDataString());
    }
}
