/*
 * These tests drive the app's launch and push handling against a LabelBackend started at version
 * 1.0 for every test. The backend records each post as a path followed by its body. Those posts
 * arrive asynchronously, so the tests poll them with idleUntil or waitForPost. The splash tests
 * step the main looper by exact millisecond amounts to pin the timing of the hand-off to HomeAct
 * and of the later toasts. The form tests open UserRegistration from the intent that HomeAct
 * itself starts. Push tests send c2dm broadcasts and then run the started service by hand.
 */
package com.cyrenia.tamilplayback;

import static com.cyrenia.tamilplayback.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.EditText;

import com.facebook.model.GraphObject;
import com.facebook.model.GraphUser;
import com.google.android.gcm.GCMRegistrar;
import com.quaderel.cyrenia.tailplayback.GCMIntentService;
import com.quaderel.cyrenia.tailplayback.UserRegistration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.LabelBackend;
import unnamed.MeResponseCallback;

/** The splash as launched, the registration form as the home screen opens it, and push messages. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private LabelBackend backend;
    /**
     * The application whose shadow records started services and holds the default preferences that
     * the tests read.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        reset();
        app = RuntimeEnvironment.getApplication();
        // Every test gets a backend at version 1.0, which is why tearDown stops it without a null
        // check.
        backend = startBackend("1.0");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Matches on a prefix of "path body", so a test can ignore the later fields of a post that
     * vary.
     */
    private void waitForPost(String start) {
        idleUntil(() -> backend.posts().stream().anyMatch(post -> post.startsWith(start)));
    }

    @Test
    public void splashRegistersAndOpensHome() {
        SplashAct splash = Robolectric.buildActivity(SplashAct.class).setup().get();
        // Launching the splash must post the product registration and start a c2dm REGISTER
        // service.
        waitForPost("/registerProduct productCode=TAMILPLAYBACK&package=com.cyrenia.tamilplayback");
        assertEquals("com.google.android.c2dm.intent.REGISTER", shadowOf(app).getNextStartedService().getAction());
        // The hand-off is timed: nothing is started after 2900 ms, but HomeAct has been started by
        // 3000 ms, and the splash is then finishing.
        idleFor(2900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idleFor(100);
        assertEquals(HomeAct.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // At 60000 ms in total (2900 + 100 + 57000), a "Loading Ad" toast has been shown. Exactly
        // one more toast follows in the next 60000 ms.
        idleFor(57000);
        assertEquals("Loading Ad", ShadowToast.getTextOfLatestToast());
        int toasts = ShadowToast.shownToastCount();
        idleFor(60000);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
    }

    @Test
    public void secondSplashClosesAtOnce() {
        ActivityController<SplashAct> controller = Robolectric.buildActivity(SplashAct.class);
        // When the splash is not the task root, it finishes during setup and starts nothing, even
        // after the 3000 ms delay.
        shadowOf(controller.get()).setIsTaskRoot(false);
        SplashAct splash = controller.setup().get();
        assertTrue(splash.isFinishing());
        idleFor(3000);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void splashSendsAPendingUserRegistration() {
        // Registration data left in the static registrationData is posted by the splash. Once that
        // post succeeds, UserRegistrationLocal becomes true.
        UserRegistration.registrationData = "name=Anu&email=anu%40mail.in&location=Chennai&regId=";
        Robolectric.buildActivity(SplashAct.class).setup();
        waitForPost("/registerUser name=Anu&email=anu%40mail.in");
        idleUntil(() -> PreferenceManager.getDefaultSharedPreferences(app).getBoolean("UserRegistrationLocal", false));
    }

    private UserRegistration openForm() {
        // FIRST_TIME true, together with a saved quality, makes HomeAct start the registration
        // form. The form is then built from that exact intent.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("FIRST_TIME", true).putString("com.winjit.musiclib.STREAMING_QUALITY", "Low").commit();
        HomeAct home = Robolectric.buildActivity(HomeAct.class).setup().get();
        Intent form = shadowOf(home).getNextStartedActivity();
        assertEquals(UserRegistration.class.getName(), form.getComponent().getClassName());
        return Robolectric.buildActivity(UserRegistration.class, form).setup().get();
    }

    private static void fill(UserRegistration form, String name, String email, String location, boolean agree) {
        ((EditText) form.findViewById(R.id.xpushedtName)).setText(name);
        ((EditText) form.findViewById(R.id.xpushedtEmaiId)).setText(email);
        ((EditText) form.findViewById(R.id.xpushedtlocation)).setText(location);
        ((CheckBox) form.findViewById(R.id.xpushCheckBox)).setChecked(agree);
    }

    private static void register(UserRegistration form) {
        form.findViewById(R.id.xpushbtnRegister).performClick();
    }

    @Test
    public void formChecksRunInOrder() {
        // The checks run in this order: the email must not be empty, then the checkbox must be
        // ticked, then the email must be well formed. "anu@mail" is rejected as invalid, and the
        // form stays open.
        UserRegistration form = openForm();
        fill(form, "Anu", "", "Chennai", false);
        register(form);
        assertEquals("Please Enter Email-id", ShadowToast.getTextOfLatestToast());
        fill(form, "Anu", "anu@mail", "Chennai", false);
        register(form);
        assertEquals("Please select the checkbox", ShadowToast.getTextOfLatestToast());
        fill(form, "Anu", "anu@mail", "Chennai", true);
        register(form);
        assertEquals("Please Enter a valid Email-id", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        ConnectivityManager cm = (ConnectivityManager) form.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The connectivity check runs only after validation passes. With mobile disconnected, a
        // valid form reports no connection, finishes, and never posts to /registerUser.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        fill(form, "Anu", "anu@mail.in", "Chennai", true);
        register(form);
        assertEquals("Internet connection is not available", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        assertTrue(backend.posts().stream().noneMatch(p -> p.startsWith("/registerUser")));
    }

    @Test
    public void goodInputReachesTheBackendAndTheFormIsNotAskedAgain() {
        UserRegistration form = openForm();
        fill(form, "Anu", "anu@mail.in", "Chennai", true);
        register(form);
        idleUntil(form::isFinishing);
        List<String> posts = backend.posts();
        // The @ in the email is sent as %40, and regId is empty because no push id was received. A
        // registerDevice post follows.
        assertTrue(posts.contains("/registerUser name=Anu&email=anu%40mail.in&location=Chennai&regId="));
        assertTrue(posts.stream().anyMatch(p -> p.startsWith("/registerDevice regId=&")));
        assertTrue(form.serverRegistered);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("UserRegistration", false));

        // Because the UserRegistration preference is now true, a new HomeAct starts no form.
        HomeAct next = Robolectric.buildActivity(HomeAct.class).setup().get();
        assertNull(shadowOf(next).getNextStartedActivity());
    }

    @Test
    public void skipSendsThePushIdAndABackendRefusalIsNoted() {
        UserRegistration form = openForm();
        // With the backend refusing, skipping still closes the form and still posts
        // registerDevice. However, serverRegistered and the UserRegistration preference stay
        // false. idleFor(200) lets the refused reply arrive before these checks.
        backend.setAccepting(false);
        form.findViewById(R.id.xpushbtnSkip).performClick();
        assertTrue(form.isFinishing());
        waitForPost("/registerDevice regId=");
        idleFor(200);
        assertFalse(form.serverRegistered);
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("UserRegistration", false));
    }

    @Test
    public void skipWithoutMobileRadioAndWifiOffCloses() {
        UserRegistration form = openForm();
        ConnectivityManager cm = (ConnectivityManager) form.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With Wi-Fi disconnected and no mobile network info at all, skipping still finishes the
        // form.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        form.findViewById(R.id.xpushbtnSkip).performClick();
        assertTrue(form.isFinishing());
    }

    @Test
    public void facebookDetails() throws Exception {
        UserRegistration form = openForm();
        // Tapping the Facebook link starts the Facebook login activity for a result.
        form.findViewById(R.id.xtxtvwFacebookDetails).performClick();
        assertEquals("com.facebook.LoginActivity",
                shadowOf(form).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // Passing a GraphUser built from JSON to MeResponseCallback must fill the name, the email
        // and the nested location name, and tick the agreement box.
        GraphUser user = GraphObject.Factory.create(new JSONObject(
                "{\"name\":\"Anu\",\"email\":\"anu@mail.in\",\"location\":{\"name\":\"Chennai\"}}"), GraphUser.class);
        new MeResponseCallback(form).onCompleted(user, null);
        assertEquals("Anu", ((EditText) form.findViewById(R.id.xpushedtName)).getText().toString());
        assertEquals("anu@mail.in", ((EditText) form.findViewById(R.id.xpushedtEmaiId)).getText().toString());
        assertEquals("Chennai", ((EditText) form.findViewById(R.id.xpushedtlocation)).getText().toString());
        assertTrue(((CheckBox) form.findViewById(R.id.xpushCheckBox)).isChecked());
    }

    /** Delivers a c2dm intent as Android does: to the receiver, which hands it to the service. */
    private void deliverPush(Intent push) {
        // idleFor(0) runs the queued broadcast. The service start that the receiver requested is
        // read back and checked, and its onHandleIntent is then called directly on the calling
        // thread.
        app.sendBroadcast(push);
        idleFor(0);
        Intent handed = shadowOf(app).getNextStartedService();
        assertEquals(GCMIntentService.class.getName(), handed.getComponent().getClassName());
        Robolectric.buildService(GCMIntentService.class, handed).create().get().onHandleIntent(handed);
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void pushMessagesPostNotifications() {
        // The payload extra becomes the ticker text of a new notification.
        deliverPush(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("payload", "New songs added!"));
        assertEquals("New songs added!", notifications().get(0).tickerText.toString());

        // A deleted_messages intent adds a second notification that quotes total_deleted.
        deliverPush(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("message_type", "deleted_messages")
                .putExtra("total_deleted", "3"));
        assertEquals(2, notifications().size());
        assertTrue(notifications().stream().anyMatch(n -> "From GCM: server deleted 3 pending messages!".equals(n.tickerText.toString())));

        // An intent carrying only "from" posts nothing, so the count stays at 2.
        deliverPush(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("from", "sender"));
        assertEquals(2, notifications().size());
    }

    @Test
    public void registrationIdIsStoredAndSent() {
        // A REGISTRATION intent stores the id with GCMRegistrar and in the static gcmRegId. A
        // later skip sends that id as regId.
        deliverPush(new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("registration_id", "reg-42"));
        assertEquals("reg-42", GCMRegistrar.getRegistrationId(app));
        assertEquals("reg-42", UserRegistration.gcmRegId);
        UserRegistration form = openForm();
        form.findViewById(R.id.xpushbtnSkip).performClick();
        waitForPost("/registerDevice regId=reg-42&");
    }

    @Test
    public void monitorBroadcastPostsItsNotification() {
        // A broadcast aimed directly at NotificationkMonitor with NOTIFICATION_MESSAGE must turn
        // that message into a notification's ticker text.
        app.sendBroadcast(new Intent(app, com.cyrenia.temilplayback.helper.NotificationkMonitor.class)
                .putExtra(GCMIntentService.NOTIFICATION_MESSAGE, "Concert tonight"));
        idleFor(0);
        assertEquals("Concert tonight", notifications().get(0).tickerText.toString());
    }
}
