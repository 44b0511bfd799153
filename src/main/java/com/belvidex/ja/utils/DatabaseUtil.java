/*
 * Keeps the Firebase Database instance after its first lookup and returns the same object on later
 * calls.
 */
package com.belvidex.ja.utils;

import com.google.firebase.database.FirebaseDatabase;

public class DatabaseUtil {
    private static FirebaseDatabase mDatabase;

    public static FirebaseDatabase getDatabase() {
        if (mDatabase == null)
            mDatabase = FirebaseDatabase.getInstance();
        return mDatabase;
    }
}
