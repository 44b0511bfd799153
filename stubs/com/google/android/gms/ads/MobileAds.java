// Stand-in for Google Mobile Ads (an ad service, not rebuilt): hands out the rewarded ad, which
// loads at once; show() records in the log that it was shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd() {
            private String adUnitId;

            @Override
            public void loadAd(String adUnitId, AdRequest request) {
                this.adUnitId = adUnitId;
            }

            @Override
            public boolean isLoaded() {
                return adUnitId != null;
            }

            @Override
            public void show() {
                if (isLoaded())
                    Log.i("Ads", "rewarded " + adUnitId + " shown");
                adUnitId = null;
            }
        };
    }
}
