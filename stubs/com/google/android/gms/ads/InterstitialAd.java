// Stand-in for Google Mobile Ads (an ad service, not rebuilt): a full-screen ad that loads at
// once; show() records in the log that it was shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        if (listener != null)
            listener.onAdLoaded();
    }

    public void show() {
        if (loaded)
            Log.i("Ads", "interstitial " + adUnitId + " shown");
        loaded = false;
    }
}
