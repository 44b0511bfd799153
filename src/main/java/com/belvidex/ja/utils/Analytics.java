/*
 * Logs a named event with no parameters through the singleton's Firebase Analytics instance.
 */
package com.belvidex.ja.utils;

import android.os.Bundle;

import com.belvidex.ja.global.ApplicationSingleton;

public class Analytics {
    public static void logEvent(String event) {
        ApplicationSingleton.getInstance().getmFirebaseAnalytics().logEvent(event, new Bundle());
    }
}
