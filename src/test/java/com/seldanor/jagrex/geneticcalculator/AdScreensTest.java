/*
 * Runs every test twice, once for AboutActivity and once for InfoActivity, because the runner
 * builds one instance per parameter row. Each test starts the screen through setup(), which runs
 * the lifecycle up to resume. The tests rely on the stub ads: AdView reports a load through a
 * posted callback, and InterstitialAd counts as loaded at once. The stub's show() opens and closes
 * the ad in the same call and clears loaded, so isLoaded turning false is the sign that it was
 * shown.
 */
package com.seldanor.jagrex.geneticcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Arrays;
import java.util.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

/** About and Info: the banner, and back through the shared interstitial. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class AdScreensTest {

    /**
     * The "{0}" name puts the screen class into each test's name, so a failure shows which screen
     * broke.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        return Arrays.asList(new Object[][] {{AboutActivity.class}, {InfoActivity.class}});
    }

    private final Class<? extends Activity> screen;

    public AdScreensTest(Class<? extends Activity> screen) {
        this.screen = screen;
    }

    @Test
    public void theBannerIsHiddenWhenItFailsToLoadAndShownWhenItLoads() {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        AdView banner = activity.findViewById(R.id.adView);

        // Calls the screen's own listener directly to drive both branches. The code value is
        // passed through unchecked. Failing first and loading second proves that a later load
        // shows a banner that was hidden.
        banner.getAdListener().onAdFailedToLoad(3);
        assertEquals(View.GONE, banner.getVisibility());
        banner.getAdListener().onAdLoaded();
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void backShowsTheLoadedInterstitialAndFinishesWhenItCloses() {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
        // Expects the stub's posted onAdLoaded to have run by the end of setup, leaving the banner
        // visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
        InterstitialAd ad = ((MyApplication) activity.getApplication()).getInterstitialAd();
        // The shared interstitial is expected to be loaded already once setup ends.
        assertTrue(ad.isLoaded());

        activity.onBackPressed();

        assertFalse("the interstitial was shown", ad.isLoaded());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backFinishesAtOnceWhenTheInterstitialIsNotLoaded() {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        InterstitialAd ad = ((MyApplication) activity.getApplication()).getInterstitialAd();
        // Calling show() first spends the loaded ad, so it is not loaded when back is pressed. The
        // listener set afterwards records whether anything opens it again.
        ad.show();
        final boolean[] opened = {false};
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {
                opened[0] = true;
            }
        });

        activity.onBackPressed();

        assertTrue(activity.isFinishing());
        assertFalse(opened[0]);
    }
}
