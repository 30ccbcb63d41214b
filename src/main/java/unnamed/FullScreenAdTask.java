/*
 * Creates a fresh interstitial ad on the activity, sets its unit id from a string resource,
 * requests an ad, and attaches a FullScreenAdListener bound to this task so the listener can reach
 * the same activity.
 */
package unnamed;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.cyrenia.tamilplayback.HomeAct;
import com.cyrenia.tamilplayback.R;

public class FullScreenAdTask implements Runnable {
	final HomeAct activity;

	public FullScreenAdTask(HomeAct homeAct) {
		this.activity = homeAct;
	}

	@Override
	public void run() {
		Logger.info("SplashAct", "started showFullScreenAd");
		activity.interstitialAd = new InterstitialAd(activity);
		activity.interstitialAd.setAdUnitId(activity.getResources().getString(R.string.admob_interstitial_id));
		AdRequest adRequest = new AdRequest.Builder().build();
		activity.interstitialAd.loadAd(adRequest);
		activity.interstitialAd.setAdListener(new FullScreenAdListener(this));
	}
}
