package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Writes the push client's status lines to the log.
 */
public final class MessageRecorder {

	public static void record(Context context, String message) {
		// Logged without checking DebugFlags; the tag is "GCM " plus the package name.
		Log.i("GCM " + context.getPackageName(), message);
	}
}
