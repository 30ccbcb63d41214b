/*
 * Launch screen that, when it is the root of its task, logs the app's signing key hashes, runs
 * product, GCM and user registration, and schedules two delayed tasks on the main thread. The
 * first task is HomeLaunchRunnable, which runs after splashDelayMillis. The second is
 * SplashProceedRunnable, which runs after AppConstants.timeoutSeconds. User registration runs on a
 * background thread only when no earlier registration is recorded in preferences and the network
 * is up. onRegistrationDone moves the interstitial loading onto the UI thread. Static helpers
 * expose the private delay and tracking methods, and a foreground check, to other classes.
 */
package com.cyrenia.tamilplayback;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.Log;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.android.gms.ads.InterstitialAd;
import com.quaderel.cyrenia.tailplayback.GCMReceiver;
import com.quaderel.cyrenia.tailplayback.UserRegistration;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Timer;

import unnamed.AppConstants;
import unnamed.ConnectionChecker;
import unnamed.HomeLaunchRunnable;
import unnamed.InterstitialLoader;
import unnamed.ProductRegistrar;
import unnamed.RegistrationSaveRunnable;
import unnamed.SplashProceedRunnable;

/**
 * SplashAct is a splash activity that registers the user
 */

public class SplashAct extends Activity {

    static boolean alreadyLaunched = false;
    public static String packageName;
    /**
     * Delay in milliseconds before the home launch task runs.
     */
    int splashDelayMillis = 3000;
    static Thread splashThread;
    public Context appContext;
    boolean adsEnabled = true;
    public InterstitialAd interstitialAd;
    public ConnectionChecker connectionChecker;

    UserRegistration userRegistration;
    boolean userRegistered;
    public static String appIdentifier;
    public ProductRegistrar productRegistrar;

    GCMReceiver gcmReceiver;
    public static Timer splashTimer;
    Handler launchHandler;

    /**
     * Posts the home launch task after the splash delay
     */
    private void startAfterDelay() {
        // The handler is kept in a field so that onDestroy can remove the pending launch.
        launchHandler = new Handler();
        launchHandler.postDelayed(new HomeLaunchRunnable(this),
                splashDelayMillis);
    }

    /**
     * Posts the splash proceed task after the given delay
     * 
     * @param delay delay in seconds
     */
    private void finishAfterSeconds(int delay) {
        // The argument is in seconds; for example, 5 becomes a 5000 ms delay. This handler is not
        // kept, so its task cannot be removed later.
        new Handler().postDelayed(new SplashProceedRunnable(this),
                delay * 1000);

    }

    public static void delayFinish(SplashAct splashAct, int delay) {
        splashAct.finishAfterSeconds(delay);
    }

    public static void sendTrackingEvent(SplashAct splashAct, String category, String action, String label, Long value) {
        splashAct.trackEvent(category, action, label, value);
    }

    /**
     * Logs the hash keys of the app signatures
     */
    private void printKeyHashes() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(
                    getPackageName(), PackageManager.GET_SIGNATURES);
            // Logs one Base64 SHA digest for each signing certificate of the installed package.
            // Base64 flag 0 is the default mode, which ends the text with a line break.
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.e("hash key", new String(Base64.encode(md.digest(), 0)));
            }
        } catch (NameNotFoundException e) {
            Log.e("name not found", e.toString());
        } catch (NoSuchAlgorithmException e) {
            Log.e("no such an algorithm", e.toString());
        } catch (Exception e) {
            Log.e("exception", e.toString());
        }
    }

    /**
     * Checks network availability & invokes registration
     */
    public void checkNetworkAndRegister() {
        // Without a network connection nothing is started. Registration is tried again the next
        // time registerUser runs.
        if (connectionChecker.isNetworkAvailable(this)) {
            // Registration runs off the main thread, so onCreate is not blocked by it.
            Thread registrationThread = new Thread(
                    new RegistrationSaveRunnable(this));
            registrationThread.start();
        }
    }


    /**
     * Registers product & gcm, then registers the user if not yet registered
     */
    private void registerUser() {
        // Product and GCM registration errors are printed and swallowed, so the registration-flag
        // check below still runs.
        try {
            gcmReceiver = new GCMReceiver();
            productRegistrar = new ProductRegistrar(appContext);
            userRegistration = new UserRegistration();
            productRegistrar
                    .registerProduct(getString(R.string.application_product_code));
            userRegistration.registerGcm(appContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SharedPreferences preferences = PreferenceManager
                .getDefaultSharedPreferences(this);
        try {
            // The "UserRegistration" flag defaults to false, so a fresh install always tries to
            // register.
            userRegistered = preferences.getBoolean("UserRegistration", false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!userRegistered) {
            checkNetworkAndRegister();
        }
    }


    /**
     * Checks whether the app process is in the foreground
     * 
     * @param context
     * @return true/false
     */
    public static boolean isAppInForeground(Context context) {
        return isProcessForeground(context);
    }

    /**
     * Returns true only when a process named exactly after the package is at foreground
     * importance. Processes with any other name do not count.
     */
    private static boolean isProcessForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        // getRunningAppProcesses can return null, and that case is treated as not in the
        // foreground.
        if (appProcesses != null) {
            final String packageName = context.getPackageName();
            for (RunningAppProcessInfo appProcess : appProcesses) {
                if (appProcess.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND 
                        && appProcess.processName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        packageName = getApplicationContext().getPackageName();
        appContext = this;
        connectionChecker = new ConnectionChecker(appContext);

        // When this activity is not the root of its task, it closes straight away without
        // registering or scheduling anything.
        if (!isTaskRoot()) {
            finish();
        } else {
            printKeyHashes();
            registerUser();
            startAfterDelay();
            // AppConstants.timeoutSeconds is passed in seconds and converted to milliseconds by
            // finishAfterSeconds.
            finishAfterSeconds(AppConstants.timeoutSeconds);
        }
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        // A splash destroyed before the delay does not open the home screen afterwards; the 60 s
        // task is left to run, as it always outlives the splash that the home launch finishes.
        if (launchHandler != null) {
            launchHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    public void onRegistrationDone() {
        try {
            // runOnUiThread lets this be called from any thread; the interstitial loader always
            // runs on the main thread.
            runOnUiThread(new InterstitialLoader(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void trackEvent(String category, String action, String label, Long value) {
        EasyTracker easyTracker = EasyTracker.getInstance(this);
        easyTracker.send(MapBuilder
                .createEvent(category, action, label, value).build());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Tracker start and stop are paired with onStart and onStop, and a view event is sent on
        // each start.
        EasyTracker.getInstance(this).activityStart(this);
        trackEvent("Splash screen", "Screen viewed", "App Start", null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EasyTracker.getInstance(this).activityStop(this);
    }

}
