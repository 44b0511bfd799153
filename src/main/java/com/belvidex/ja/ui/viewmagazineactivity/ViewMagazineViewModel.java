/*
 * Decides when the reader should show a full-screen ad and signals it through showAd for the
 * activity to observe. There are two triggers: a countdown that setTimer starts after removeTimer
 * cancels the previous one, firing after fs_ad_delay_minute minutes, and a page counter kept in
 * shared preferences that checkCount compares with fs_ad_delay_page_count. Both skip the work
 * while the stored subscription date is valid. signIn performs anonymous Firebase sign-in and sets
 * signIn on success.
 */
package com.belvidex.ja.ui.viewmagazineactivity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.auth.FirebaseAuth;
import com.belvidex.ja.global.ApplicationSingleton;
import com.belvidex.ja.utils.TimeUtil;
import com.belvidex.ja.utils.UserUtil;

public class ViewMagazineViewModel extends AndroidViewModel {

    /**
     * Stored under ad_counter, so the count carries across restarts and new view model instances.
     */
    private int adCounter = 0;
    private final SharedPreferences pref;
    private Handler handler;
    private Runnable runnable;
    MutableLiveData<Bitmap> bitmapMutableLiveData = new MutableLiveData<>();
    MutableLiveData<Boolean> signIn = new MutableLiveData<>();
    MutableLiveData<Boolean> showAd = new MutableLiveData<>();

    public ViewMagazineViewModel(@NonNull Application application) {
        super(application);
        pref = application.getSharedPreferences("jain_patrika_pref", Context.MODE_PRIVATE);
        adCounter = pref.getInt("ad_counter", 0);
    }

    /**
     * The context must be an Activity; listeners registered with an Activity are removed when it
     * stops.
     */
    public void signIn(Context context) {
        FirebaseAuth mAuth = FirebaseAuth.getInstance();
        mAuth.signInAnonymously()
                .addOnSuccessListener((Activity) context, authResult -> signIn.setValue(true))
                .addOnFailureListener((Activity) context, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception exception) {
                        Log.e("signin", "signInAnonymously:FAILURE", exception);
                    }
                });
    }

    public void setTimer() {
        if (TimeUtil.isSubValid(UserUtil.getSub())) {
            return;
        }
        // Fractional minutes count: 2.5 minutes gives 150000 ms.
        int delay = (int) (ApplicationSingleton.getInstance().getmFirebaseRemoteConfig().getDouble("fs_ad_delay_minute") * 60 * 1000);
        // The handler is made once; each call posts the countdown again.
        if (handler == null) {
            handler = new Handler();
            runnable = () -> showAd.postValue(true);
        }
        // Earlier posts are not removed here, so callers run removeTimer first, as the page
        // listener does.
        handler.postDelayed(runnable, delay);
    }

    public void removeTimer() {
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    public void checkCount() {
        if (TimeUtil.isSubValid(UserUtil.getSub())) {
            return;
        }
        // With a config value of 5 and a stored counter of 7, the ad is signalled and the counter
        // reset to 0; a value of 0, which a missing key also reads as, makes every check fire.
        if (adCounter >= ((int) ApplicationSingleton.getInstance().getmFirebaseRemoteConfig().getDouble("fs_ad_delay_page_count"))) {
            showAd.setValue(true);
            resetCount();
        }
    }

    public void setCount() {
        adCounter++;
        // apply writes asynchronously, and the in-memory counter stays authoritative meanwhile.
        pref.edit().putInt("ad_counter", adCounter).apply();
    }

    public void resetCount() {
        adCounter = 0;
        pref.edit().putInt("ad_counter", adCounter).apply();
    }
}
