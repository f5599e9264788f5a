/*
 * Creates a single InterstitialAd when the process starts, before any activity runs. Every screen
 * that calls getInterstitialAd receives that same instance, so an ad loaded through
 * loadInterstitialAd stays loaded for the next screen that asks.
 */
package com.seldanor.jagrex.geneticcalculator;

import android.app.Application;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Holds the one interstitial that every screen shares.
 */
public class MyApplication extends Application {

    private InterstitialAd mInterstitialAd;

    @Override
    public void onCreate() {
        super.onCreate();
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.Interstitial));
    }

    public void loadInterstitialAd() {
        // Each call builds a fresh, empty request. With the stub ad class, isLoaded becomes true
        // at once.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public InterstitialAd getInterstitialAd() {
        return mInterstitialAd;
    }
}
