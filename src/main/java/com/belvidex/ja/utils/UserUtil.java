/*
 * Keeps premium status as a validDate string in the app's preferences and reads the phone number
 * from Firebase Auth; isPremiumUser checks the stored date through TimeUtil.isSubValid.
 */
package com.belvidex.ja.utils;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.belvidex.ja.global.ApplicationSingleton;

/**
 * The signed-in user and the subscription's validDate, kept in the app's preferences.
 */
public class UserUtil {

    public static String getMobile() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        return user == null ? null : user.getPhoneNumber();
    }

    public static void setSub(String validDate) {
        ApplicationSingleton.getInstance().getPref().edit().putString("validDate", validDate).apply();
    }

    public static String getSub() {
        // Null until setSub has run, and isSubValid treats null as not premium.
        return ApplicationSingleton.getInstance().getPref().getString("validDate", null);
    }

    public static boolean isPremiumUser() {
        return TimeUtil.isSubValid(getSub());
    }
}
