// Stand-in for Google Mobile Ads, an ad service that is not rebuilt here: a plain view that loads
// no ad over the network; like the service, loadAd reports back later on the main thread, to the
// listener set by then, and a load counts as loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    private AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public AdListener getAdListener() {
        return listener;
    }

    public void loadAd(AdRequest request) {
        post(() -> {
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }
}
