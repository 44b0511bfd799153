package com.belvidex.ja.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.belvidex.ja.global.ApplicationSingleton;
import com.belvidex.ja.models.MessageEvent;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts MessageEvent("ad") on the main thread: once after first_ad_interval minutes, then every
 * subsequent_ad_interval minutes.
 */
public class ShowAdService extends Service {
    private Timer mTimer;
    private TimerTask mTimerTask;
    private int interval;
    private Handler handler;
    private Runnable runnable;


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startTimer();
        // START_STICKY asks the system to recreate the service after killing it, and
        // onStartCommand then runs again.
        return START_STICKY;
    }

    private void startTimer() {
        // Fractional minutes count: 1.5 gives 90,000 ms.
        interval = (int) (ApplicationSingleton.getInstance().getmFirebaseRemoteConfig().getDouble("first_ad_interval") * 60 * 1000);

        // The null check stops a repeated onStartCommand from scheduling a second first ad.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
            runnable = new Runnable() {
                public void run() {
                    EventBus.getDefault().post(new MessageEvent("ad"));
                    interval = (int) (ApplicationSingleton.getInstance().getmFirebaseRemoteConfig().getDouble("subsequent_ad_interval") * 60 * 1000);
                    startTimerTask();
                }
            };
            handler.postDelayed(runnable, interval);
        }


    }

    private void startTimerTask() {

        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        EventBus.getDefault().post(new MessageEvent("ad"));
                    }
                });
            }
        };

        // The Timer fires on its own thread, so each event is handed to the main looper. The first
        // repeat comes one interval after the first ad.
        mTimer.schedule(mTimerTask, interval, interval);
    }


    private void stopTimerTask() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTimerTask();
        // Drops the first-ad Runnable if it has not fired yet, and any repeat still queued.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
