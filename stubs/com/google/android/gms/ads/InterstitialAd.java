// Stand-in for Google Mobile Ads, an ad service that is not rebuilt here: loadAd counts as loaded
// at once, and show() opens and closes the ad as if the user closed it straight away.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private AdListener listener = new AdListener();
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /**
     * The id is ignored here, whereas the real class requires it before loadAd.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        listener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        listener.onAdOpened();
        listener.onAdClosed();
    }
}
