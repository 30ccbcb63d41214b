package com.cyrenia.tamilplayback;

import static com.cyrenia.tamilplayback.TestSupport.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.LabelBackend;
import unnamed.AppConstants;

/**
 * The README's start command (not part of the test suite): starts the label backend stand-in on
 * 127.0.0.1, launches SplashAct, follows the app to HomeAct, answers its update dialog with Yes
 * and prints each category with its number of songs.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // HomeAct keeps its lists and flags in static fields, which carry over between runs in one
        // process.
        reset();
        LabelBackend backend = startBackend("2.0");
        System.out.println("Label backend stand-in at " + AppConstants.baseUrl);
        SplashAct splash = Robolectric.buildActivity(SplashAct.class).setup().get();
        // Gives the splash three seconds to start its next activity.
        idleFor(3000);
        // HomeAct is built from the intent the splash started.
        HomeAct home = Robolectric.buildActivity(HomeAct.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        // Matches by title, since the quality dialog may open first when no quality is saved.
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "New Content Available".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println(shadowOf(update).getMessage() + " -> Yes");
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Parsing starts after Yes, so the printing waits until categories exist.
        idleUntil(() -> !HomeAct.categorySongs.isEmpty());
        for (int i = 0; i < home.adapter.getCount(); i++) {
            // Every adapter row i needs both a categoryNames entry and a categorySongs entry.
            System.out.println(AppConstants.categoryNames[i] + ": " + HomeAct.categorySongs.get(i).size() + " songs");
        }
        backend.stop();
    }
}
