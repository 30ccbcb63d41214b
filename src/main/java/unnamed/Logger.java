/*
 * Wrappers over android.util.Log that check DebugFlags.DEBUG_ENABLED on each call. d, log and
 * debug write at debug level, i and info at info level, and verbose at verbose level.
 */
package unnamed;

import android.util.Log;

/**
 * Debug logging that reaches android.util.Log only while DebugFlags.DEBUG_ENABLED is set.
 */
public final class Logger {

	public static void d(String tag, String message) {
		if (DebugFlags.DEBUG_ENABLED) Log.d(tag, message);
	}

	public static void i(String tag, String message) {
		if (DebugFlags.DEBUG_ENABLED) Log.i(tag, message);
	}

	public static void log(String tag, String message) {
		if (DebugFlags.DEBUG_ENABLED) Log.d(tag, message);
	}

	public static void debug(String tag, String message) {
		if (DebugFlags.DEBUG_ENABLED) Log.d(tag, message);
	}

	public static void info(String tag, String message) {
		if (DebugFlags.DEBUG_ENABLED) Log.i(tag, message);
	}

	public static void verbose(String tag, String message) {
		if (DebugFlags.DEBUG_ENABLED) Log.v(tag, message);
	}
}
