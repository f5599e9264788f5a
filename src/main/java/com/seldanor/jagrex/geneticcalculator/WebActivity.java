/*
 * Reads two string extras from the starting intent: one titles the action bar, and the other is
 * the address the WebView loads.
 */
package com.seldanor.jagrex.geneticcalculator;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the calculator page given by the extra "url", under the title given by "actionBarTitle".
 */
public class WebActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        // getSupportActionBar() returns null when the activity's theme has no action bar, so this
        // line depends on the theme providing one. A missing extra gives a null title.
        getSupportActionBar().setTitle(getIntent().getStringExtra("actionBarTitle"));

        WebView webView = findViewById(R.id.webView);
        // The calculator is an interactive page, and its links stay in the app.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
