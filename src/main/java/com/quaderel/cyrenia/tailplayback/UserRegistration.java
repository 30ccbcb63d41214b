/*
 * A sign-up screen where the user enters name, location and email, optionally filled in from
 * Facebook, and then registers or skips. Register checks the email, the agreement checkbox and the
 * network, copies the fields into the static saved* strings, shows a progress dialog and starts
 * SaveUserRunnable on a new thread. Skip sets skipRequested and starts SkipRunnable. saveUserData
 * dismisses the dialog, sets the "UserRegistration" preference after a real save, and closes the
 * screen. Much of the state is static (the dialog, appContext, the form fields, the GCM id), so
 * static methods reach the current instance's views, and onDestroy releases the dialog and
 * context.
 */
package com.quaderel.cyrenia.tailplayback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.LoggingBehavior;
import com.facebook.Request;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.Settings;
import com.google.android.gcm.GCMRegistrar;
import com.cyrenia.tamilplayback.R;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONObject;

import unnamed.FacebookSessionCallback;
import unnamed.MeResponseCallback;
import unnamed.ProductRegistrar;
import unnamed.SaveUserRunnable;
import unnamed.SkipRunnable;

public class UserRegistration extends Activity implements View.OnClickListener {
    /**
     * Created in onCreate; registerWithServer sends gcmRegId through it.
     */
    ProductRegistrar gcmHelper;

    Button registerButton;

    Activity activity;

    TextView facebookDetailsView;

    CheckBox optInCheckBox;

    CheckBox agreeCheckBox;

    Button skipButton;

    Button extraButton;

    Button extraButton2;

    /**
     * Written only by updateNetworkStatus and false until then; onStart reads it to decide whether
     * to attach the Facebook callback.
     */
    public boolean isNetworkConnected;

    Spinner spinner;// Dropdown

    EditText extraEditText;

    /**
     * Static, so at most one dialog is tracked across instances; showProgress replaces any open
     * one.
     */
    static ProgressDialog progressDialog;

    /**
     * Becomes true only after sendToServer returns without an exception.
     */
    public boolean serverRegistered = false;

    public String userInformationKey = "UserInformation";

    /**
     * Set to the activity in onCreate and read by showProgress, updateNetworkStatus and the
     * no-network toast in loginWithFacebook.
     */
    static Context appContext;

    public static String savedName = "";

    public static String savedEmail = "";

    public static String savedLocation = "";

    public static final String[] PERMISSIONS = new String[]{"publish_stream", "read_stream",
            "offline_access", "email"};

    public static byte status;

    /**
     * Written by registerGcm and by GCMIntentService.onRegistered; an empty string means no id has
     * been obtained yet.
     */
    public static String gcmRegId = "";

    /**
     * Both connection fields are set only when updateNetworkStatus finds a connected active
     * network; the name also records "Unavailable" or "Unknown Internet Error".
     */
    public static int connectionType;

    public static String connectionTypeName;

    String userName;

    String userEmail;

    String userLocation;

    SharedPreferences preferences;

    private SharedPreferences prefs;
    public static String userInfo;

    public static String registrationData;

    /**
     * A static entry point that parses a JSON user record into the given instance's form. fillForm
     * sets view text, so this must run on the UI thread.
     */
    public static void handleUserData(UserRegistration userReg, String data) {
        userReg.parseUserJson(data);
    }

    private static final String PUSH_TEST_TITLE = "Push Notification Testing";

    /**
     * Any earlier dialog is dismissed first so that only one shows. The new dialog is built on
     * appContext, so onCreate must have run and the activity must still be alive.
     */
    public static void showProgress(String title, String msg) {
        dismissProgress();

        progressDialog = new ProgressDialog(appContext);
        progressDialog.setTitle(title);
        progressDialog.setMessage(msg);
        progressDialog.show();
    }

    /**
     * Checks Wi-Fi first, then mobile data; any other network type counts as unavailable, and a
     * null NetworkInfo for either type is tolerated.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobNetInfo =
                connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        boolean networkStatus = false;
        if (wifiNetInfo != null && wifiNetInfo.isConnected()) {
            networkStatus = true;
        } else if (mobNetInfo != null && mobNetInfo.isConnected()) {
            networkStatus = mobNetInfo.isConnected();
        }

        return networkStatus;
    }

    public static boolean isValidEmail(String email) {
        // The local part takes word characters, dots, plus signs and hyphens. After the @ come one
        // or more labels, each ending in a dot, then a final part of at least two letters with no
        // digits, matched case-insensitively. A final part of a single letter or one containing a
        // digit fails.
        String regexStr = "^[\\w\\.+-]+@([\\w\\-]+\\.)+[A-Z]{2,}$";
        Pattern pattern =
                Pattern.compile(regexStr, Pattern.CASE_INSENSITIVE);
        return pattern.matcher(email).matches();

    }

    /**
     * Every key is optional, and a missing key leaves that field's previous value (initially
     * null), which fillForm still writes. The location is the "name" inside a nested object. If
     * that object has no "name", getString throws and the catch skips fillForm, so nothing at all
     * is filled in.
     */
    private void parseUserJson(String data) {
        JSONObject jsonobject;
        try {
            jsonobject = new JSONObject(data);
            if (jsonobject.has("name")) {
                userName = jsonobject.getString("name");
                Log.i("Name", userName);
            }
            if (jsonobject.has("email")) {
                userEmail = jsonobject.getString("email");
                Log.i("Email", userEmail);
            }
            if (jsonobject.has("location")) {
                JSONObject locObj = jsonobject.getJSONObject("location");
                userLocation = locObj.getString("name");
                Log.i("Location", userLocation);
            }
            fillForm(userName, userLocation, userEmail);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Needs initFacebookSession to have run, because the active session is used without a null
     * check. A session that is OPENING or failed to log in is closed and cleared, which leaves it
     * closed, so it takes the openActiveSession branch with login UI allowed. A session that is
     * neither open nor closed opens for read with email and birthday permissions.
     */
    private void loginWithFacebook() {
        if (isNetworkAvailable(getApplicationContext())) {
            Session s = Session.getActiveSession();
            if (s.getState() == SessionState.CLOSED_LOGIN_FAILED || s.getState() == SessionState.OPENING) {
                s.closeAndClearTokenInformation();
            }

            if (!s.isOpened() && !s.isClosed()) {
                List<String> permissions = Arrays.asList("email", "user_birthday");
                s.openForRead(new Session.OpenRequest(this).setPermissions(permissions)
                        .setCallback(statusCallback));
            } else {
                Session.openActiveSession(this, true, statusCallback);
            }
        } else {
            Toast.makeText(appContext, "Internet connection is not available", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * A field initializer runs before onCreate, so this callback already exists when
     * initFacebookSession passes it to restoreSession.
     */
    private Session.StatusCallback statusCallback = new FacebookSessionCallback(this, null);

    public void registerWithServer() {
        if (gcmRegId != null) {
            try {
                // If sending fails, the exception is only printed and serverRegistered stays
                // false.
                gcmHelper.sendToServer(gcmRegId);
                serverRegistered = true;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pushnotification_loginform);
        // Assigned before anything that relies on the static context, such as showProgress or
        // updateNetworkStatus.
        appContext = this;
        activity = this;

        gcmHelper = new ProductRegistrar(appContext);
        facebookDetailsView = (TextView) findViewById(R.id.xtxtvwFacebookDetails);

        nameField = (EditText) findViewById(R.id.xpushedtName);
        locationField = (EditText) findViewById(R.id.xpushedtlocation);
        emailField = (EditText) findViewById(R.id.xpushedtEmaiId);
        registerButton = (Button) findViewById(R.id.xpushbtnRegister);
        agreeCheckBox = (CheckBox) findViewById(R.id.xpushCheckBox);


        skipButton = (Button) findViewById(R.id.xpushbtnSkip);
        skipButton.setOnClickListener(this);
        registerButton.setOnClickListener(this);
        facebookDetailsView.setOnClickListener(this);

        // Must run during creation: onStart, onStop, the click handlers and onActivityResult all
        // call getActiveSession and use the result without a null check.
        initFacebookSession(savedInstanceState);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Facebook stuff ...
        if (isNetworkConnected) {
            // The callback is attached only if the last updateNetworkStatus call saw a connection.
            Session.getActiveSession().addCallback(statusCallback);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Facebook stuff
        Session.getActiveSession().removeCallback(statusCallback);

    }

    @Override
    protected void onDestroy() {
        // The static dialog and context must not keep this screen alive.
        dismissProgress();
        progressDialog = null;
        // Cleared only while it still points at this instance, so a newer instance's context
        // survives an older instance being destroyed.
        if (appContext == this) {
            appContext = null;
        }
        super.onDestroy();
    }

    /**
     * These static views are bound in onCreate and rebound by each new instance, so static code
     * always reaches the latest form.
     */
    static EditText notesField;

    static EditText nameField;

    static EditText locationField;

    static EditText emailField;

    static EditText extraField;

    static EditText extraField2;

    /**
     * Also ticks the agreement box, so a Facebook fill satisfies that check on register. A null
     * value clears the field.
     */
    public void fillForm(String userName, String userLocation, String userEmail) {
        nameField.setText(userName);
        locationField.setText(userLocation);
        emailField.setText(userEmail);
        agreeCheckBox.setChecked(true);
    }

    /**
     * With skipRequested set, it only closes the screen. Otherwise it shows a toast, writes the
     * preference flag the first time only, and finishes. Either way the progress dialog is
     * dismissed first.
     */
    public void saveUserData() {
        dismissProgress();

        if (!skipRequested) {
            Toast.makeText(this, "Saved successfully...", Toast.LENGTH_SHORT).show();
            preferences = PreferenceManager.getDefaultSharedPreferences(this);
            if (!preferences.getBoolean("UserRegistration", false)) {
                preferences = PreferenceManager.getDefaultSharedPreferences(this);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("UserRegistration", true);
                // commit writes synchronously, so the flag is stored before finish runs.
                editor.commit();
                finish();
            } else {
                finish();
            }
        }
        closeScreen();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A Facebook login result is passed to the session only on RESULT_OK. A cancel or failure
        // closes and clears the session, so the next tap on the details view starts a fresh login
        // through openActiveSession.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            Session.getActiveSession().onActivityResult(this, requestCode, resultCode, data);
        } else {
            Session.getActiveSession().closeAndClearTokenInformation();
        }
    }

    public void registerGcm(Context context) {
        // These two checks sit outside the try blocks, so an unsupported device or an incomplete
        // manifest throws to the caller.
        GCMRegistrar.checkDevice(context);
        GCMRegistrar.checkManifest(context);
        gcmRegId = GCMRegistrar.getRegistrationId(context);
        if (gcmRegId.equals("")) {
            try {
                // register works asynchronously, so the second read below may still return empty;
                // the id then arrives later through GCMIntentService.onRegistered.
                GCMRegistrar.register(context, "YOUR_GCM_SENDER_ID");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        try {
            gcmRegId = GCMRegistrar.getRegistrationId(context);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Close this screen
    public void closeScreen() {
        finish();
    }

    /**
     * Goes through appContext and has three outcomes: no active network, connected (type and name
     * recorded), or present but not connected. If an exception is thrown, the previous values stay
     * and are returned.
     */
    public boolean updateNetworkStatus() {
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) appContext
                            .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm.getActiveNetworkInfo() == null) {
                isNetworkConnected = false;
                connectionTypeName = "Unavailable";
            } else {
                if (cm.getActiveNetworkInfo().isConnected()) {
                    isNetworkConnected = true;
                    connectionTypeName = cm.getActiveNetworkInfo().getTypeName();
                    connectionType = cm.getActiveNetworkInfo().getType();
                } else {
                    isNetworkConnected = false;
                    connectionTypeName = "Unknown Internet Error";
                }
            }
        } catch (Exception ex) {
            if (ex != null) {
                ex.printStackTrace();
            }
        }
        return isNetworkConnected;
    }

    public void requestFacebookMe() {
        Session session = Session.getActiveSession();
        // The request runs asynchronously on the active session, and MeResponseCallback receives
        // its result.
        Request.executeMeRequestAsync(session, new MeResponseCallback(this));
    }

    /**
     * An existing active session is kept. Otherwise one is restored from the saved state with
     * statusCallback attached, or a new one is created, and the result becomes the active session.
     * Request logging is switched on each time.
     */
    public void initFacebookSession(Bundle savedInstanceState) {
        Settings.addLoggingBehavior(LoggingBehavior.REQUESTS);

        Session session = Session.getActiveSession();
        if (session == null) {
            if (savedInstanceState != null) {
                session =
                        Session.restoreSession(this, null, statusCallback, savedInstanceState);
            }
            if (session == null) {
                session = new Session(this);
            }
            Session.setActiveSession(session);
        }
    }


    /**
     * Register checks run in order: an empty email, the agreement box, the email format, then the
     * network; being offline at that point closes the screen. Skip closes the screen at once when
     * offline. The details view logs in if the session is not open, and otherwise fetches the
     * profile.
     */
    @Override
    public void onClick(View v) {
        if (v == registerButton) {
            String email = emailField.getText().toString();
            if (email.equals("")) {
                Toast.makeText(this, "Please Enter Email-id", Toast.LENGTH_SHORT).show();
                emailField.requestFocus();
            } else {
                if (agreeCheckBox.isChecked()) {
                    if (isValidEmail(email)) {
                        if (isNetworkAvailable(getApplicationContext())) {
                            savedName = nameField.getText().toString();
                            savedEmail = emailField.getText().toString();
                            savedLocation = locationField.getText().toString();
                            // Reset here because the static flag may still be true from an earlier
                            // skip in this process, which would make saveUserData skip the save.
                            skipRequested = false;
                            showProgress("" + getString(R.string.app_name), "Saving Data");
                            new Thread(new SaveUserRunnable(this)).start();
                        } else {
                            Toast.makeText(this, "Internet connection is not available", Toast.LENGTH_SHORT).show();
                            closeScreen();
                        }
                    } else {
                        Toast.makeText(this, "Please Enter a valid Email-id", Toast.LENGTH_SHORT).show();
                        emailField.requestFocus();
                    }
                } else {
                    Toast.makeText(this, "Please select the checkbox", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (v == skipButton) {
            skipRequested = true;
            if (isNetworkAvailable(getApplicationContext())) {
                new Thread(new SkipRunnable(this)).start();
                // Runs right after the thread starts; with skipRequested true it only dismisses
                // the dialog and closes the screen.
                saveUserData();
            } else {
                closeScreen();
            }
        } else if (v == facebookDetailsView) {
            if (isNetworkAvailable(getApplicationContext())) {
                Session s = Session.getActiveSession();
                if (!s.isOpened()) {
                    loginWithFacebook();
                } else {
                    requestFacebookMe();
                }
            } else {
                Toast.makeText(this, "Internet connection is not available", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Static, so a skip stays set for later instances in the same process until the user
     * registers.
     */
    public static boolean skipRequested = false;

}
