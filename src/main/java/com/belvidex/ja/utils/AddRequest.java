/*
 * Builds ad requests and shows interstitial ads on demand.
 */
package com.belvidex.ja.utils;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.belvidex.ja.R;

public class AddRequest {

    /**
     * A default request with no targeting; each call builds a new one.
     */
    public static AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Loads a full-screen ad and shows it as soon as it has loaded.
     */
    public static void showInterstitialAd(Activity activity) {
        InterstitialAd interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(activity.getString(R.string.interstitial_ad_unit_id));
        // The listener is attached before loadAd, so the ad is shown as soon as the load
        // completes; a load that fails shows nothing.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }
        });
        interstitialAd.loadAd(getAdRequest());
    }
}
