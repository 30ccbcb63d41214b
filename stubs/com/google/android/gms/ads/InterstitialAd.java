/*
 * Stand-in for the Google Mobile Ads interstitial (the ad service is not rebuilt here).
 * Every load fails with no fill, so show() never has an ad to show.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        adRequest.reportNoFill(() -> adListener);
    }

    public void show() {
    }
}
