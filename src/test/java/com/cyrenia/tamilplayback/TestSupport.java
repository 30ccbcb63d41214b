package com.cyrenia.tamilplayback;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ListView;

import com.facebook.Session;
import com.quaderel.cyrenia.tailplayback.UserRegistration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.LabelBackend;
import unnamed.AppConstants;

/** Test helpers: the app's static state, the label backend stand-in and the main looper. */
public final class TestSupport {
    /**
     * Host of the song URLs in the bundled song list. startBackend swaps it for the local server's
     * address.
     */
    static final String ASSET_HOST = "http://www.music-label.example/";
    /**
     * Holds only the folder of the most recent startBackend call.
     */
    static File backendFolder;

    private TestSupport() {
    }

    /** The app keeps its state in static fields that outlive one test's application. */
    public static void reset() {
        HomeAct.audioList.clear();
        HomeAct.moreAppsList = new java.util.ArrayList<>();
        HomeAct.categorySongs.clear();
        HomeAct.menuLinks = new java.util.ArrayList<>();
        BaseAct.mediaPlayer = null;
        BaseAct.songList = new java.util.ArrayList<>();
        BaseAct.currentSongUrl = null;
        BaseAct.currentSongTitle = null;
        BaseAct.currentUrl = "";
        BaseAct.currentIndex = 0;
        BaseAct.playing = false;
        BaseAct.isPaused = true;
        BaseAct.repeatOne = false;
        BaseAct.repeatAll = false;
        BaseAct.downloadProgress.clear();
        AppConstants.currentTab = 0;
        UserRegistration.skipRequested = false;
        UserRegistration.registrationData = null;
        UserRegistration.gcmRegId = "";
        Session.setActiveSession(null);
        // Every data source reports a 10000 ms duration and no preparation delay, so songs prepare
        // without real media.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(10000, 0));
    }

    /** A backend serving a newer song list whose songs it serves too; baseUrl points at it. */
    public static LabelBackend startBackend(String version) throws IOException {
        // Each call makes a new temp folder, and nothing here deletes it.
        File folder = backendFolder = Files.createTempDirectory("label").toFile();
        LabelBackend backend = new LabelBackend(folder);
        // The closing quote in the match changes "Song 1" but not "Song 10" to "Song 18", so tests
        // can tell the served list from the bundled one.
        String list = new String(Files.readAllBytes(new File("src/main/assets/tamil_playback.xml").toPath()),
                StandardCharsets.UTF_8).replace(ASSET_HOST, backend.baseUrl()).replace("Song 1\"", "Song 1 (server)\"");
        write(new File(folder, "tamil_playback.xml"), list);
        write(new File(folder, "tamil_playback_version.xml"), "<Content Version=\"" + version + "\"/>");
        for (String quality : new String[] {"low", "mid", "high"}) {
            for (int id = 1; id <= 18; id++) {
                // Each file is "song N" followed by 20000 spaces. For example, id 1 gives 20006
                // bytes and id 12 gives 20007.
                write(new File(folder, "songs/" + quality + "/" + id + ".mp3"), "song " + id + " ".repeat(20000));
            }
        }
        AppConstants.baseUrl = backend.baseUrl();
        return backend;
    }

    /** Points baseUrl at a port where nothing listens. */
    public static void serverUnreachable() throws IOException {
        // Binds a free loopback port and stops the server at once. Requests to that port are then
        // refused quickly instead of timing out.
        LabelBackend gone = new LabelBackend(new File("."));
        AppConstants.baseUrl = gone.baseUrl();
        gone.stop();
    }

    public static void write(File file, String text) throws IOException {
        // Creates folders such as songs/low the first time they are needed.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /** Preferences of a start after the first: help seen, quality chosen, user registered. */
    public static void installed() {
        Context context = RuntimeEnvironment.getApplication();
        // commit() makes these values visible to any screen built right after this call.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("FIRST_TIME", true)
                .putString("com.winjit.musiclib.STREAMING_QUALITY", "Low")
                .putBoolean("UserRegistration", true).commit();
    }

    /** Runs the main looper until the condition holds, while background threads work. */
    public static void idleUntil(BooleanSupplier condition) {
        // Gives up after 15 s of real time and fails the test, so a condition that is never met
        // cannot hang the run.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            // Runs tasks that background threads posted to the main looper, then checks the
            // condition.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // Real sleeping gives background threads time to make progress; the looper's clock
                // does not advance here.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not reached");
    }

    public static void idleFor(long millis) {
        // Advances the looper clock and runs every task due within that time. idleFor(0) runs only
        // tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts the home screen and waits until its categories are filled. */
    public static HomeAct openHome() {
        HomeAct home = Robolectric.buildActivity(HomeAct.class).setup().get();
        // The categories are filled by work that ends on the main looper, so the looper has to be
        // pumped while waiting.
        idleUntil(() -> !HomeAct.categorySongs.isEmpty());
        return home;
    }

    /** Taps a home category, as a user does, and starts the player screen it asks for. */
    public static BaseAct openPlayer(HomeAct home, int category) {
        ListView list = home.listView;
        // The row view is built here only so the click has a view to pass. The position also
        // serves as the row id.
        list.performItemClick(list.getAdapter().getView(category, null, list), category, category);
        Intent intent = shadowOf(home).getNextStartedActivity();
        BaseAct player = Robolectric.buildActivity(BaseAct.class, intent).setup().get();
        // 500 ms of looper time lets the player's posted start-up work run.
        idleFor(500);
        return player;
    }
}
