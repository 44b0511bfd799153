// Stand-in for firebase-jobdispatcher (not served here): starts a job's service when its trigger
// opens. Scheduling a tag again replaces the job that waits under it.
package com.firebase.jobdispatcher;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class FirebaseJobDispatcher {
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final Map<String, Runnable> waiting = new HashMap<>();
    private final GooglePlayDriver driver;

    public FirebaseJobDispatcher(GooglePlayDriver driver) {
        this.driver = driver;
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    public void mustSchedule(Job job) {
        Runnable start = () -> {
            waiting.remove(job.tag);
            driver.context.startService(new Intent(driver.context, job.service).setAction(JobService.ACTION_EXECUTE));
        };
        Runnable previous = waiting.put(job.tag, start);
        if (previous != null)
            handler.removeCallbacks(previous);
        handler.postDelayed(start, job.trigger.windowStart * 1000L);
    }
}
