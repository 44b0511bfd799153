// Stand-in for firebase-jobdispatcher (not served here): when a job may run, in seconds from now.
package com.firebase.jobdispatcher;

public class Trigger {
    final int windowStart;

    private Trigger(int windowStart) {
        this.windowStart = windowStart;
    }

    public static Trigger executionWindow(int windowStart, int windowEnd) {
        return new Trigger(windowStart);
    }
}
