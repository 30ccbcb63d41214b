/*
 * These are Robolectric tests for how the home screen loads its song list. Each test sets the
 * install state, whether the server can be reached and the backend version through the TestSupport
 * helpers. It then opens HomeAct and checks the static categorySongs, audioList and menuLinks that
 * the screen fills. The update tests cover each outcome of a newer server version: a silent
 * refetch when a saved list already exists, and a prompt whose Yes fetches the server list and
 * whose No keeps the local list. If the server file is gone, Yes falls back to the bundled list.
 * The remaining tests cover the quality preference, the buttons, the first-start prompts and the
 * ParserCls edge cases, which are fed through the saved-list file.
 */
package com.cyrenia.tamilplayback;

import static com.cyrenia.tamilplayback.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.preference.PreferenceManager;

import com.cyrenia.tamilplayback.template.AudioCls;
import com.cyrenia.temilplayback.helper.ParserCls;
import com.cyrenia.temilplayback.helper.ParserCls.ParserType;
import com.quaderel.cyrenia.tailplayback.UserRegistration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.ArrayList;

import backend.LabelBackend;
import unnamed.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class HomeActTest {
    /**
     * Only the tests that start a LabelBackend set this field, so tearDown checks for null before
     * stopping it.
     */
    private LabelBackend backend;

    @Before
    public void setUp() {
        // HomeAct keeps its lists in static fields that outlive one activity, so every test starts
        // from TestSupport.reset().
        reset();
    }

    @After
    public void tearDown() {
        if (backend != null) {
            backend.stop();
        }
    }

    /**
     * This is where the parsed list is expected to be saved on external storage. parse() also
     * writes test XML here, because the ParserCls results the tests check come from this file.
     */
    private static File savedList() {
        return new File(Environment.getExternalStorageDirectory(), ".MusicLibrary/tamil_playback");
    }

    /**
     * Checks the shape that both the bundled list and the server list must produce: nine
     * categories keyed 0 to 8, two songs each, and each category's first song carrying that
     * category's AppConstants.categoryNames entry as its image URL. firstTitle tells the two lists
     * apart, because server titles end in " (server)".
     */
    private static void assertNineCategories(String firstTitle) {
        assertEquals(9, HomeAct.categorySongs.size());
        for (int i = 0; i < 9; i++) {
            ArrayList<AudioCls> songs = HomeAct.categorySongs.get(i);
            assertEquals(2, songs.size());
            assertEquals(AppConstants.categoryNames[i], songs.get(0).getImageUrl());
        }
        assertEquals(firstTitle, HomeAct.categorySongs.get(0).get(0).getTitle());
    }

    @Test
    public void serverUnreachableParsesTheBundledList() throws Exception {
        // With the server unreachable, the bundled list must be parsed, written to the saved-list
        // path and supply the menu links.
        installed();
        serverUnreachable();
        openHome();
        assertNineCategories("Madras Melodies Song 1");
        assertTrue(savedList().exists());
        assertEquals("More Tamil Hits", HomeAct.menuLinks.get(0).getTitle());
    }

    @Test
    public void newerVersionWithSavedCopyIsFetchedAndShown() throws Exception {
        // The first run, with the server down, leaves a saved copy. The second run sees version
        // 2.0 and refreshes with no prompt. idleUntil polls because the fetch finishes after
        // openHome returns.
        installed();
        serverUnreachable();
        openHome();
        reset();
        backend = startBackend("2.0");
        openHome();
        idleUntil(() -> HomeAct.categorySongs.get(0).get(0).getTitle().endsWith("(server)"));
        assertNineCategories("Madras Melodies Song 1 (server)");
        // Stream URLs must now start with the backend's base URL. The new version is stored as a
        // float under VERSION, with 0 as the read fallback and a tolerance of 0.
        assertTrue(HomeAct.audioList.get(0).getStreamUrl().startsWith(backend.baseUrl()));
        assertEquals(2.0f, PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getFloat("VERSION", 0), 0);
    }

    /**
     * Waits for the update prompt, checks that its message names the offered version 2.0, and
     * returns it so the caller can press a button.
     */
    private AlertDialog updateDialog() {
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().contains("2.0"));
        return dialog;
    }

    @Test
    public void newerVersionWithoutSavedCopyAsksAndYesFetches() throws Exception {
        installed();
        backend = startBackend("2.0");
        Robolectric.buildActivity(HomeAct.class).setup();
        updateDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> !HomeAct.categorySongs.isEmpty());
        assertNineCategories("Madras Melodies Song 1 (server)");
        assertTrue(savedList().exists());
    }

    @Test
    public void yesWhenTheServerListFailsShowsTheBundledList() throws Exception {
        installed();
        backend = startBackend("2.0");
        Robolectric.buildActivity(HomeAct.class).setup();
        AlertDialog dialog = updateDialog();
        // Deleting the served list after the prompt is shown makes the Yes fetch fail, so the
        // bundled titles without the " (server)" suffix must appear instead.
        new File(backendFolder, "tamil_playback.xml").delete();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> !HomeAct.categorySongs.isEmpty());
        assertNineCategories("Madras Melodies Song 1");
    }

    @Test
    public void newerVersionWithoutSavedCopyNoKeepsTheLocalList() throws Exception {
        installed();
        backend = startBackend("2.0");
        Robolectric.buildActivity(HomeAct.class).setup();
        updateDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idleUntil(() -> !HomeAct.categorySongs.isEmpty());
        assertNineCategories("Madras Melodies Song 1");
    }

    @Test
    public void savedQualityPicksTheStreamLink() throws Exception {
        installed();
        // Storing "High" under the quality key before opening must make getParserType report HIGH
        // and take the first stream URL from the songs/high path.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("com.winjit.musiclib.STREAMING_QUALITY", "High").commit();
        serverUnreachable();
        HomeAct home = openHome();
        assertEquals(ParserType.HIGH, HomeAct.getParserType(home));
        assertEquals(ASSET_HOST + "songs/high/1.mp3", HomeAct.audioList.get(0).getStreamUrl());
    }

    @Test
    public void categoryTapOpensThePlayerOnItsTab() throws Exception {
        installed();
        serverUnreachable();
        HomeAct home = openHome();
        // Opening category 3 must put the player's pager on tab 3, showing that category's songs,
        // and leave the player running.
        BaseAct player = openPlayer(home, 3);
        assertEquals(3, BaseAct.viewPager.getCurrentItem());
        assertEquals("Pure Kaadhal Song 1", BaseAct.songList.get(0).getTitle());
        assertFalse(player.isFinishing());
    }

    @Test
    public void aboutAndScrollButtons() throws Exception {
        installed();
        serverUnreachable();
        HomeAct home = openHome();
        home.findViewById(R.id.xbuttonAbout).performClick();
        assertEquals(AboutCategoryAct.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The fab selects list position 8, the last of the nine categories.
        home.findViewById(R.id.fab).performClick();
        assertEquals(8, home.listView.getSelectedItemPosition());
    }

    @Test
    public void firstStartOpensHelpQualityListAndRegistration() throws Exception {
        // installed() is not called here, which is the case in which the registration form, the
        // help screen and the quality dialog must all appear.
        serverUnreachable();
        HomeAct home = openHome();
        assertEquals(UserRegistration.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(HelpScreenAct.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        AlertDialog qualities = null;
        // Looks for the dialog by its title among all shown dialogs. If several match, the last
        // one wins.
        for (android.app.Dialog dialog : ShadowAlertDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && "Audio Quality Options".equals(String.valueOf(shadowOf((AlertDialog) dialog).getTitle()))) {
                qualities = (AlertDialog) dialog;
            }
        }
        assertNotNull(qualities);
        assertEquals(3, qualities.getListView().getCount());
        // Item 1 of the three quality options is Medium. The list is then re-parsed to 18 songs
        // (nine categories of two) with /mid/ stream URLs, and "Medium" is saved.
        shadowOf(qualities).clickOnItem(1);
        idleUntil(() -> HomeAct.audioList.size() == 18 && HomeAct.audioList.get(0).getStreamUrl().contains("/mid/"));
        assertEquals("Medium", PreferenceManager.getDefaultSharedPreferences(home)
                .getString("com.winjit.musiclib.STREAMING_QUALITY", null));
    }

    @Test
    public void skippedRegistrationOpensNoForm() throws Exception {
        installed();
        // With the registration flag false and skipRequested set, opening home must start no
        // activity at all, not even the form.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("UserRegistration", false).commit();
        UserRegistration.skipRequested = true;
        serverUnreachable();
        HomeAct home = openHome();
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /**
     * Writes the given XML to the saved-list path and parses it at LOW quality with false as the
     * second argument. The results the tests check come from this file.
     */
    private ParserCls parse(String xml) throws Exception {
        File list = savedList();
        write(list, xml);
        ParserCls parser = new ParserCls(RuntimeEnvironment.getApplication(), ParserType.LOW);
        parser.parseData("unused", false);
        return parser;
    }

    @Test
    public void parsingStopsAtARowBeforeAnySectionOrANonNumericId() throws Exception {
        // The Id, the Title suffix and the link name in this row template are filled in from the
        // three format arguments.
        String row = "<Content Id=\"%s\" Title=\"T%s\" SLinkLow=\"http://h/%s.mp3\" Category=\"Oh Nenje\"/>";
        // A Content row that comes before the Audio section yields zero songs, so the row inside
        // Audio is never reached.
        assertEquals(0, parse("<L>" + String.format(row, 1, 1, 1) + "<Audio>" + String.format(row, 2, 2, 2) + "</Audio></L>")
                .getAlAudio().size());
        // The non-numeric Id "x" stops the parse after T3, so row 5 is dropped and only one song
        // remains.
        ParserCls parser = parse("<L><Audio>" + String.format(row, 3, 3, 3) + String.format(row, "x", 4, 4)
                + String.format(row, 5, 5, 5) + "</Audio></L>");
        assertEquals(1, parser.getAlAudio().size());
        assertEquals("T3", parser.getAlAudio().get(0).getTitle());
    }

    @Test
    public void unknownCategoryIsInNoHomeCategory() throws Exception {
        installed();
        serverUnreachable();
        // "Jazz" matches no home category, and " Oh Nenje " has spaces around it. Both songs stay
        // in audioList, but only B is grouped, under category 5.
        write(savedList(), "<L><Audio><Content Id=\"1\" Title=\"A\" SLinkLow=\"http://h/1.mp3\" Category=\"Jazz\"/>"
                + "<Content Id=\"2\" Title=\"B\" SLinkLow=\"http://h/2.mp3\" Category=\" Oh Nenje \"/></Audio></L>");
        openHome();
        assertEquals(2, HomeAct.audioList.size());
        int grouped = 0;
        for (ArrayList<AudioCls> songs : HomeAct.categorySongs.values()) {
            grouped += songs.size();
        }
        assertEquals(1, grouped);
        assertEquals("B", HomeAct.categorySongs.get(5).get(0).getTitle());
    }

    @Test
    public void versionDocumentWithoutVersionOffersNoUpdate() throws Exception {
        backend = startBackend("2.0");
        // A Content element without a version attribute makes parseVersion return false. The
        // backend's own version file, at 2.0, returns true.
        write(new File(backendFolder, "no_version.xml"), "<Content Note=\"a\" Other=\"b\"/>");
        ParserCls parser = new ParserCls(RuntimeEnvironment.getApplication(), ParserType.LOW);
        assertFalse(parser.parseVersion(backend.baseUrl() + "no_version.xml"));
        assertTrue(parser.parseVersion(backend.baseUrl() + "tamil_playback_version.xml"));
    }
}
