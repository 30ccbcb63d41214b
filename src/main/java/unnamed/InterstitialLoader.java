/*
 * Starts loading a full-screen AdMob interstitial for the splash screen, using the
 * admob_interstitial_id string resource as the unit id. The ad is stored in SplashAct's
 * interstitialAd field so the listener can show it.
 */
package unnamed;

import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.cyrenia.tamilplayback.R;
import com.cyrenia.tamilplayback.SplashAct;

public class InterstitialLoader implements Runnable {
	final SplashAct activity;
	public InterstitialLoader(SplashAct act) {
		this.activity = act;
	}
	@Override
	public void run() {
		Logger.debug("SplashAct", "started showFullScreenAd");
		activity.interstitialAd = new InterstitialAd(activity);
		activity.interstitialAd.setAdUnitId(activity.getResources().
				getString(R.string.admob_interstitial_id));
		AdRequest adRequest = new AdRequest.Builder().build();
		Toast.makeText(activity.getApplicationContext(), "Loading Ad", Toast.LENGTH_SHORT).show();
		activity.interstitialAd.loadAd(adRequest);
		// The listener reaches SplashAct through this loader's activity field to show the ad and
		// schedule delayFinish.
		activity.interstitialAd.setAdListener(new InterstitialAdListener(this));
	}
}
