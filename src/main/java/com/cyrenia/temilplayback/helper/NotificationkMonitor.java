/*
 * Posts one status-bar notification for each broadcast it receives, using the text stored in the
 * intent extra keyed by GCMIntentService.NOTIFICATION_MESSAGE. The notification uses a custom
 * layout showing the launcher icon and the message, and tapping it opens SplashAct.
 */
package com.cyrenia.temilplayback.helper;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.RemoteViews;

import com.cyrenia.tamilplayback.R;
import com.cyrenia.tamilplayback.SplashAct;
import com.quaderel.cyrenia.tailplayback.GCMIntentService;

import java.util.Date;

public class NotificationkMonitor extends BroadcastReceiver {

	ConnectivityManager connectivityManager;
	NetworkInfo networkInfo;

	@Override
	public void onReceive(Context context, Intent intent) {
		try{
			// If the intent has no extras bundle, this line throws; the catch logs the error and
			// no notification is posted.
			showNotification(context,intent.getExtras().getString(GCMIntentService.NOTIFICATION_MESSAGE));

		}catch(Exception e){
			e.printStackTrace();
		}
	}

	private static void showNotification(Context context, String strNotify){
		// The current time, cut to its low 32 bits, is both the notification id and the
		// PendingIntent request code, so a new message gets its own entry and does not replace the
		// previous one.
		int notificationId = (int) new Date().getTime();
		long when = System.currentTimeMillis();   
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification =new Notification(R.drawable.ic_launcher, strNotify, when);
		context.getString(R.string.app_name);
		Intent notificationIntent = new Intent(context, SplashAct.class);
		// If SplashAct is already in the task, the activities above it are cleared and the running
		// instance receives the intent.
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
				Intent.FLAG_ACTIVITY_SINGLE_TOP);
		PendingIntent contentIntent = PendingIntent.getActivity(context, notificationId, notificationIntent, 0);
		RemoteViews contentView = new RemoteViews(context.getApplicationContext().getPackageName(),R.layout.custom_notification);
		contentView.setImageViewResource(R.id.notification_image, R.drawable.ic_launcher);
		contentView.setTextViewText(R.id.notification_text, strNotify);
		notification.contentView = contentView;
		notification.contentIntent = contentIntent;   
		// The notification is dismissed once the user taps it.
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		notificationManager.notify(notificationId, notification);  

	}
}
