package com.seldanor.jagrex.geneticcalculator;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * Shows the about layout with a banner ad. Leaving by back goes through the interstitial held by
 * MyApplication.
 */
public class AboutActivity extends AppCompatActivity {

    private AdView mAdView;

    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        MyApplication mApplication = (MyApplication)getApplication();
        // Starts loading the application-wide interstitial now, so it has time to be ready when
        // the user presses back.
        mApplication.loadInterstitialAd();
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.Interstitial));

        // One request object serves both the interstitial load and the banner load.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);



        MobileAds.initialize(this, getString(R.string.Unit_ID));
        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener(){
            public void onAdLoaded(){
                //show the ad
                mAdView.setVisibility(View.VISIBLE);
            }

            public void onAdFailedToLoad(int i){
                //hide the ad
                mAdView.setVisibility(View.GONE);
            }

        });

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                mAdView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                mAdView.setVisibility(View.GONE);
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when when the user is about to return
                // to the app after tapping on an ad.
            }
        });
}

    /**
     * Back waits for the shared interstitial only if it has already loaded, and then closes the
     * screen when the ad is dismissed. Otherwise it closes at once, so back never blocks on an ad
     * that is still loading or has failed.
     */
    @Override
    public void onBackPressed() {
        MyApplication mApplication = (MyApplication)getApplication();
        InterstitialAd mInterstitialAd = mApplication.getInterstitialAd();

        if (mInterstitialAd.isLoaded()) {
            // The listener is set on every press so that closing the shared ad finishes this
            // screen rather than whichever screen set it last.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    finish();
                }
            });
            mInterstitialAd.show();
        } else {
            finish();
        }
    }
}
