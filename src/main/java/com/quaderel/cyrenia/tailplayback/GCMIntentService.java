/*
 * Handles the GCM callbacks that the library base class dispatches. Registration, unregistration,
 * errors and incoming messages are each logged and recorded through MessageRecorder. On
 * registration the current id is stored in the static UserRegistration.gcmRegId, which
 * UserRegistration.registerWithServer sends to the server. A message carrying a "payload" extra,
 * or a count of deleted messages, is also shown as a status bar notification that opens SplashAct.
 */
package com.quaderel.cyrenia.tailplayback;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViews;

import com.google.android.gcm.GCMBaseIntentService;
import com.google.android.gcm.GCMRegistrar;
import com.cyrenia.tamilplayback.R;
import com.cyrenia.tamilplayback.SplashAct;

import java.util.Date;

import unnamed.MessageRecorder;

public class GCMIntentService extends GCMBaseIntentService {

    public static final String NOTIFICATION_MESSAGE = "NOTIFICATION_MESSAGE";
    private static final String LOG_TAG = "GCMIntentService";

    /**
     * The string is handed to the base class as the sender id list that this service registers
     * with.
     */
    public GCMIntentService() {
        super("YOUR_GCM_SENDER_ID");
    }

    /**
     * Method called on device registered
     **/
    @Override
    protected void onRegistered(Context context, String registrationId) {

        try {
            Log.i(LOG_TAG, "Device registered: regId = " + registrationId);
            MessageRecorder.record(context, getString(R.string.gcm_registered));
            // The id is read back from GCMRegistrar rather than taken from the registrationId
            // argument, and is kept in a static field shared with UserRegistration.
            UserRegistration.gcmRegId = GCMRegistrar.getRegistrationId(this);
            Log.v(LOG_TAG, UserRegistration.gcmRegId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method called on device un registred
     **/
    @Override
    protected void onUnregistered(Context context, String registrationId) {
        Log.i(LOG_TAG, "Device unregistered");
        MessageRecorder.record(context, getString(R.string.gcm_unregistered));
        if (!GCMRegistrar.isRegisteredOnServer(context)) {
            Log.i(LOG_TAG, "Ignoring unregister callback");
        }
    }

    /**
     * Method called on Receiving a new message
     **/
    @Override
    protected void onMessage(Context context, Intent intent) {
        Log.i(LOG_TAG, "Received message");

        // A message without a "payload" key is logged but neither recorded nor shown.
        if (intent.getExtras().containsKey("payload")) {
            String message = intent.getExtras().getString("payload");
            MessageRecorder.record(context, message);
            showNotification(context, message);
        }
    }

    /**
     * Method called on receiving a deleted message
     **/
    @Override
    protected void onDeletedMessages(Context context, int total) {
        Log.i(LOG_TAG, "Received deleted messages notification");
        // The count is formatted into the gcm_deleted resource string, so a total of 5 shows that
        // text with 5 filled in.
        String message = getString(R.string.gcm_deleted, total);
        MessageRecorder.record(context, message);
        showNotification(context, message);
    }

    /**
     * Method called on Error
     **/
    @Override
    public void onError(Context context, String errorId) {
        Log.i(LOG_TAG, "Received error: " + errorId);
        MessageRecorder.record(context, getString(R.string.gcm_error, errorId));
    }

    @Override
    protected boolean onRecoverableError(Context context, String errorId) {
        Log.i(LOG_TAG, "Received recoverable error: " + errorId);
        Log.v(LOG_TAG, errorId);
        MessageRecorder.record(context, getString(R.string.gcm_recoverable_error,
                errorId));
        // The base implementation's return value tells the library whether to retry, and this
        // override keeps that decision unchanged.
        return super.onRecoverableError(context, errorId);
    }

    /**
     * Builds a notification with a custom layout showing the message and posts it, so that tapping
     * it opens SplashAct.
     */
    private static void showNotification(Context context, String message) {
        long when = System.currentTimeMillis();
        // The current time in milliseconds is cut down to an int and used as both the
        // PendingIntent request code and the notification id. Each call therefore posts a separate
        // notification with its own intent instead of replacing an earlier one, unless two calls
        // fall in the same millisecond.
        int id = (int) new Date().getTime();
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        Notification notification = new Notification(R.drawable.ic_launcher, message, when);

        Intent notificationIntent = new Intent(context, SplashAct.class);
        // If SplashAct is already in the task, the activities above it are cleared and the
        // existing instance receives the intent instead of a new one being created.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        PendingIntent intent = PendingIntent.getActivity(context, id, notificationIntent, 0);

        RemoteViews contentView = new RemoteViews(context.getApplicationContext()
                .getPackageName(), R.layout.custom_notification);
        contentView.setImageViewResource(R.id.notification_image, R.drawable.ic_launcher);
        contentView.setTextViewText(R.id.notification_text, message);

        notification.contentView = contentView;
        notification.contentIntent = intent;
        // Remove the notification on click
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        notificationManager.notify(id, notification);
    }
}
