package com.belvidex.ja.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class Rating {
    private static final int LAUNCHES_PER_PROMPT = 5;

    /**
     * Counts this launch in the preferences and asks for a rating on every fifth one.
     */
    public static boolean showRating(Context context) {
        SharedPreferences pref = context.getSharedPreferences("jain_patrika_pref", Context.MODE_PRIVATE);
        int launches = pref.getInt("launch_count", 0) + 1;
        pref.edit().putInt("launch_count", launches).apply();
        return launches % LAUNCHES_PER_PROMPT == 0;
    }
}
