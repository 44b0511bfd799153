/*
 * Scheduled job that sets show_reward to true in the preferences file that
 * ApplicationSingleton.getPref opens, then ends.
 */
package com.belvidex.ja.service;

import android.content.Context;
import android.content.SharedPreferences;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

public class AddJob extends JobService {
    public static final String ID_TAG = "AddJob";

    @Override
    public boolean onStartJob(JobParameters job) {
        SharedPreferences pref = getSharedPreferences("jain_patrika_pref", Context.MODE_PRIVATE);
        pref.edit().putBoolean("show_reward", true).apply();
        stopSelf();
        // Returning false tells the dispatcher the work finished on this thread, so no jobFinished
        // call is needed.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        return false;
    }
}
