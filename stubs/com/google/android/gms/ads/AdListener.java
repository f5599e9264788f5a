// Stand-in for Google Mobile Ads, an ad service that is not rebuilt here: the callbacks of an ad.
package com.google.android.gms.ads;

public class AdListener {

    public void onAdClicked() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
