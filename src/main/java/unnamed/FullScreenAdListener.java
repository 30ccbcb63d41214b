/*
 * Reacts to interstitial ad events: closing or failing to load clears HomeAct's static ad-showing
 * flag, while a successful load sends a tracking event and schedules the next ad after
 * AppConstants.timeoutSeconds.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;
import com.cyrenia.tamilplayback.HomeAct;

class FullScreenAdListener extends AdListener {
	final FullScreenAdTask fullScreenAdTask;

	FullScreenAdListener(FullScreenAdTask fullScreenAdTask) {
		this.fullScreenAdTask = fullScreenAdTask;
	}

	@Override
	public void onAdClosed() {
		super.onAdClosed();
		HomeAct.isAdShowing = false;
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		super.onAdFailedToLoad(errorCode);
		HomeAct.isAdShowing = false;
		Logger.info("SplashAct", "started onAdFailedToLoad errorCode=" + errorCode);
	}

	@Override
	public void onAdLoaded() {
		HomeAct.sendTrackingEvent(fullScreenAdTask.activity, "Full Screen Interstitial", "Full Screen Interstitial Shown", "full Screen Interstitial", null);
		HomeAct.scheduleAd(this.fullScreenAdTask.activity, AppConstants.timeoutSeconds);
		Logger.info("SplashAct", "started onAdLoaded ");
	}
}
