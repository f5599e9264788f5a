/*
 * Starts WebActivity with both extras set, then checks the title and, through Robolectric's
 * WebView shadow, the last address given to loadUrl. The shadow only records that address; no page
 * is fetched.
 */
package com.seldanor.jagrex.geneticcalculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void loadsTheUrlUnderTheTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", "http://www.gencalc.com/gen/eng_genc.php?sp=0Cock")
                .putExtra("actionBarTitle", "Parkit Australi");

        // setup() runs onCreate through onResume, so loadUrl and setTitle have both run before the
        // asserts.
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();

        WebView webView = activity.findViewById(R.id.webView);
        assertEquals("http://www.gencalc.com/gen/eng_genc.php?sp=0Cock", shadowOf(webView).getLastLoadedUrl());
        assertEquals("Parkit Australi", activity.getSupportActionBar().getTitle());
    }
}
