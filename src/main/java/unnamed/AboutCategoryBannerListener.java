/*
 * Ad listener for the banner in AboutCategoryAct. A failed load hides the banner view. A
 * successful load only runs the base AdListener behaviour.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.cyrenia.tamilplayback.AboutCategoryAct;

public class AboutCategoryBannerListener extends AdListener {
    private final AdView adView;
    final AboutCategoryAct activity;

    public AboutCategoryBannerListener(AboutCategoryAct activity, AdView adView) {
        this.activity = activity;
        this.adView = adView;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        // GONE rather than INVISIBLE, so the empty banner takes up no layout space.
        adView.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }
}
