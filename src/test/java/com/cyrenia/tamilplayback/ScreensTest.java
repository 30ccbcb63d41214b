/*
 * Robolectric tests that reach the settings, About Us, about-categories and help screens by the
 * taps a user makes, then check their labels, dialogs, stored preferences and started intents.
 * Each screen opened from another is built from the Intent that screen started, so whatever extras
 * it passed arrive as in the app. Dialogs, delayed finishes and ad callbacks are posted to the
 * main looper, so the tests advance it by hand with idleFor before asserting their effects.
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
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrenia.temilplayback.helper.SlidingTabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppConstants;

/** Settings, About Us, the about categories pager and the help screen, opened as the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Order matters: reset clears the static state the previous test left, installed writes the
     * preferences of a later start, and serverUnreachable points AppConstants.baseUrl at a port
     * where nothing listens.
     */
    @Before
    public void setUp() throws Exception {
        reset();
        installed();
        serverUnreachable();
    }

    /** Opens a menu item of the player reached from the home screen. */
    private <T extends android.app.Activity> T openFromPlayerMenu(Class<T> screen, int item) {
        // openPlayer taps home category 0 and idles 500 ms, so the player is fully set up before
        // its menu is used.
        BaseAct player = openPlayer(openHome(), 0);
        // The menu has to be filled through onCreateOptionsMenu first, or findItem would return
        // null for the item id.
        RoboMenu menu = new RoboMenu(player);
        player.onCreateOptionsMenu(menu);
        player.onOptionsItemSelected(menu.findItem(item));
        // getNextStartedActivity removes the intent it returns; the assertion catches an item that
        // opens the wrong screen before it is built.
        Intent intent = shadowOf(player).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Throws if the id is missing from the activity's layout or is not a TextView.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void settingsSavesTheQualityAndTheSongOption() {
        // installed() stored "Low", and no song option is stored yet, so its label starts empty.
        SettingsAct settings = openFromPlayerMenu(SettingsAct.class, 1);
        assertEquals("Low", text(settings, R.id.xtxtvwStreamingQuality));
        assertEquals("", text(settings, R.id.xtxtvwSongOptions));

        settings.findViewById(R.id.xlinlayStreamingQuality).performClick();
        AlertDialog qualities = ShadowAlertDialog.getLatestAlertDialog();
        // Item 2 of the quality list is expected to give "High": shown in the label, announced by
        // a toast and saved under the key installed() wrote.
        shadowOf(qualities).clickOnItem(2);
        assertEquals("High", text(settings, R.id.xtxtvwStreamingQuality));
        assertEquals("Please exit and re-open the app to apply new settings", ShadowToast.getTextOfLatestToast());
        assertEquals("High", PreferenceManager.getDefaultSharedPreferences(settings)
                .getString("com.winjit.musiclib.STREAMING_QUALITY", null));

        settings.findViewById(R.id.xlinlaySongOptions).performClick();
        // Cancelling the song-option dialog must store nothing; idleFor(0) runs the posted dismiss
        // before the value is read.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idleFor(0);
        assertEquals(-1, SettingsAct.getSongOption(settings));
        settings.findViewById(R.id.xlinlaySongOptions).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("Downloading", text(settings, R.id.xtxtvwSongOptions));

        // Built without an intent, this second screen can only get both labels from the saved
        // preferences, so it checks they persisted rather than just the views.
        SettingsAct reopened = Robolectric.buildActivity(SettingsAct.class).setup().get();
        assertEquals("Downloading", text(reopened, R.id.xtxtvwSongOptions));
        assertEquals("High", text(reopened, R.id.xtxtvwStreamingQuality));

        // Sharing goes through a chooser; the subject sits on the wrapped intent, not on the
        // chooser itself.
        reopened.findViewById(R.id.xlinlayShareApp).performClick();
        Intent chooser = shadowOf(reopened).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Tamil Playback", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT))
                .getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void settingsWithAnUnknownStoredQualityLeavesTheLabel() {
        // commit writes synchronously, so the activity created next already reads "Ultra".
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("com.winjit.musiclib.STREAMING_QUALITY", "Ultra").commit();
        SettingsAct settings = Robolectric.buildActivity(SettingsAct.class).setup().get();
        // A stored quality outside the known choices leaves the label empty instead of falling
        // back to a default.
        assertEquals("", text(settings, R.id.xtxtvwStreamingQuality));
    }

    @Test
    public void aboutUsLogosAskBeforeOpeningTheirLinks() {
        AboutUs aboutUs = openFromPlayerMenu(AboutUs.class, 3);
        assertTrue(text(aboutUs, R.id.xtxtAboutText).startsWith("Tamil Playback brings"));

        // Each logo tap only shows the confirmation dialog; cancelling it must start nothing.
        aboutUs.findViewById(R.id.ximgvwBrandLogo).performClick();
        assertTrue(aboutUs.linkDialog.isShowing());
        aboutUs.linkDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idleFor(0);
        assertFalse(aboutUs.linkDialog.isShowing());
        assertNull(shadowOf(aboutUs).getNextStartedActivity());

        // Both logos reuse the same linkDialog field, now confirmed to open the label's site.
        aboutUs.findViewById(R.id.ximgvwClientLogoAbout).performClick();
        aboutUs.linkDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(0);
        Intent link = shadowOf(aboutUs).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://www.label.example", link.getDataString());

        // With no active network the confirmed link is not opened; an alert with errorNoInternet
        // appears instead.
        shadowOf((ConnectivityManager) aboutUs.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        aboutUs.findViewById(R.id.ximgvwBrandLogo).performClick();
        aboutUs.linkDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(0);
        assertNull(shadowOf(aboutUs).getNextStartedActivity());
        assertEquals(AppConstants.errorNoInternet,
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // The ad stub posts its no-fill failure to the main looper, so 100 ms of looper time lets
        // the banner hide.
        idleFor(100);
        assertEquals(android.view.View.GONE, aboutUs.findViewById(R.id.adViewAboutUs).getVisibility());
        aboutUs.getActionBar().getCustomView().findViewById(R.id.ximgveBack).performClick();
        assertTrue(aboutUs.isFinishing());
    }

    @Test
    public void aboutCategoriesPagesThroughTheNineCategories() {
        HomeAct home = openHome();
        home.findViewById(R.id.xbuttonAbout).performClick();
        ActivityController<AboutCategoryAct> controller =
                Robolectric.buildActivity(AboutCategoryAct.class, shadowOf(home).getNextStartedActivity()).setup();
        AboutCategoryAct about = controller.get();
        SlidingTabLayout tabs = (SlidingTabLayout) about.findViewById(R.id.sliding_tabs_cat_desc);
        // Expects one tab per category, nine in all.
        assertEquals(9, SlidingTabLayout.getTabStrip(tabs).getChildCount());
        ViewPager pager = AboutCategoryAct.getViewPager(about);

        // Tapping tab 6 scrolls the pager; 200 ms lets it settle and create that page.
        SlidingTabLayout.getTabStrip(tabs).getChildAt(6).performClick();
        idleFor(200);
        assertEquals(6, pager.getCurrentItem());
        // The pager also keeps neighbouring pages, so page 6 is found by its fragmentPosition
        // argument rather than by list index; get() fails if no such page exists.
        android.view.View page = about.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments().getInt("fragmentPosition") == 6).findFirst().get().getView();
        assertEquals(AppConstants.categoryDescriptions[6], ((TextView) page.findViewById(R.id.xtxtvwDetailsDesc)).getText().toString());
        assertEquals(R.drawable.dmd, shadowOf(((ImageView) page.findViewById(R.id.ximgvwDetailsThumb)).getDrawable())
                .getCreatedFromResId());

        // In this screen the client logo in the action bar closes it too.
        about.getActionBar().getCustomView().findViewById(R.id.ximgvwClientLogo).performClick();
        assertTrue(about.isFinishing());
        // Built without the home screen's intent, the screen must still open and close.
        AboutCategoryAct again = Robolectric.buildActivity(AboutCategoryAct.class).setup().get();
        again.getActionBar().getCustomView().findViewById(R.id.ximgveBack).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void helpScreenClosesItself() {
        HelpScreenAct help = Robolectric.buildActivity(HelpScreenAct.class).setup().get();
        // idleFor advances looper time cumulatively: not finished after 1000 ms, finished by 6000
        // ms in total.
        idleFor(1000);
        assertFalse(help.isFinishing());
        idleFor(5000);
        assertTrue(help.isFinishing());
    }
}
