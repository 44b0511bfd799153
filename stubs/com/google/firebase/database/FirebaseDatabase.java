// Stand-in for Firebase Realtime Database (not served here). The "server" is a local JSON file
// that the system property firebase.database.file names; see Query.
package com.google.firebase.database;

import java.util.Arrays;
import java.util.Collections;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null)
            instance = new FirebaseDatabase();
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(Collections.emptyList());
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(Arrays.asList(path.split("/")));
    }
}
