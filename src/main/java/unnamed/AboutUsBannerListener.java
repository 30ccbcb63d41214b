/*
 * Banner ad listener for AboutUs. A failed load hides the ad view. A successful load records a
 * "Banner Ad displayed" event through AboutUs.trackEvent.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.cyrenia.tamilplayback.AboutUs;

public class AboutUsBannerListener extends AdListener {
    private final AdView adView;
    final AboutUs activity;

    public AboutUsBannerListener(AboutUs activity, AdView adView) {
        this.activity = activity;
        this.adView = adView;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        // GONE frees the layout space the empty banner would otherwise keep.
        adView.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        AboutUs.trackEvent(activity, "About Us Act", "Banner Ad displayed", "Banner Ad", null);
    }
}
