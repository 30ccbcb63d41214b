package unnamed;

import com.google.android.gms.ads.AdListener;
import com.cyrenia.tamilplayback.SplashAct;

/**
 * Reacts to the interstitial result. Both a loaded and a failed ad lead to delayFinish with
 * AppConstants.timeoutSeconds, so the splash moves on either way.
 */
class InterstitialAdListener extends AdListener {
	final InterstitialLoader loader;
	InterstitialAdListener(InterstitialLoader loader) {
		this.loader = loader;
	}

	@Override
	public void onAdClosed() {
		super.onAdClosed();
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		super.onAdFailedToLoad(errorCode);
		// Without this call the splash would stay open when no ad can be loaded.
		SplashAct.delayFinish(loader.activity, AppConstants.timeoutSeconds);
		Logger.debug("SplashAct", "started onAdFailedToLoad errorCode="+errorCode);
	}

	@Override
	public void onAdLoaded() {
		// Shows the ad as soon as it arrives, then records the tracking event and schedules the
		// splash to finish.
		loader.activity.interstitialAd.show();
		SplashAct.sendTrackingEvent(loader.activity, "Full Screen Interstitial", "Full Screen Interstitial Shown", "full Screen Interstitial", null);
		SplashAct.delayFinish(loader.activity, AppConstants.timeoutSeconds);
		Logger.debug("SplashAct", "started onAdLoaded ");
	}
}
