/*
 * Sleeps its own thread for a set number of seconds, then clears HomeAct's static splash-waiting
 * flag; an interruption leaves the flag as it was and only logs.
 */
package unnamed;

import com.cyrenia.tamilplayback.HomeAct;

public class AdsTimerTask implements Runnable {
	private final int delaySeconds;
	final HomeAct activity;

	public AdsTimerTask(HomeAct homeAct, int secs) {
		this.activity = homeAct;
		this.delaySeconds = secs;
	}

	@Override
	public void run() {
		// Seconds become milliseconds for Thread.sleep, e.g. 5 gives 5000.
		long miliSeconds = delaySeconds * 1000;
		Logger.debug("SplashAct", "startAdsTimer started");
		try {
			Thread.sleep(miliSeconds);
			HomeAct.isSplashWaiting = false;
			Logger.debug("SplashAct", "startAdsTimer finished " + HomeAct.isSplashWaiting);
		} catch (InterruptedException e) {
			e.printStackTrace();
			Logger.debug("SplashAct", "startAdsTimer interrupted");
		}
	}
}
