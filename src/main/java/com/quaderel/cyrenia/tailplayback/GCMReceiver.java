/*
 * Routes the GCM broadcasts this receiver gets to GCMIntentService by returning that class's fully
 * qualified name to the library.
 */
package com.quaderel.cyrenia.tailplayback;

import android.content.Context;

import com.google.android.gcm.GCMBroadcastReceiver;

public class GCMReceiver extends GCMBroadcastReceiver {

    private static final String LOG_TAG = "GCMBroadcastReceiver";

    @Override
    protected String getGCMIntentServiceClassName(Context context) {
        return GCMIntentService.class.getName();
    }
}
