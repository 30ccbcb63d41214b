/*
 * Banner ad listener for BaseAct. A failed load hides the ad view. A successful load records a
 * "Banner Ad displayed" event through BaseAct.trackEvent.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.cyrenia.tamilplayback.BaseAct;

public class BaseActBannerListener extends AdListener {
    private final AdView adView;
    final BaseAct activity;

    public BaseActBannerListener(BaseAct activity, AdView adView) {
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
        BaseAct.trackEvent(activity, "Base Act", "Banner Ad displayed", "Banner Ad", null);
    }
}
