/*
 * Leaves the splash screen by starting HomeAct with single-top and brought-to-front flags, then
 * finishes SplashAct so Back does not return to it.
 */
package unnamed;

import android.content.Intent;

import com.cyrenia.tamilplayback.HomeAct;
import com.cyrenia.tamilplayback.SplashAct;

public class HomeLaunchRunnable implements Runnable {
	final SplashAct activity;
	public HomeLaunchRunnable(SplashAct act) {
		this.activity = act;
	}
	@Override
	public void run() {
		Intent launchIntent = new Intent(activity, HomeAct.class);
		launchIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
		activity.startActivity(launchIntent);
		activity.finish();
	}
}
