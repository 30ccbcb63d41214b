/*
 * Moves the splash on to onRegistrationDone only when the app is in the foreground and a network
 * is available. Otherwise it does nothing.
 */
package unnamed;

import com.cyrenia.tamilplayback.SplashAct;

public class SplashProceedRunnable implements Runnable {
	final SplashAct activity;
	public SplashProceedRunnable(SplashAct act) {
		this.activity = act;
	}
	@Override
	public void run() {
		if(SplashAct.isAppInForeground(activity.appContext) && activity.connectionChecker.isNetworkAvailable(activity.appContext))
			activity.onRegistrationDone();
	}
}
