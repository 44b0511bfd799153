// Stand-in for Firebase Realtime Database (not served here): a path into the JSON file.
package com.google.firebase.database;

import java.util.Collections;
import java.util.List;

public class DatabaseReference extends Query {
    DatabaseReference(List<String> path) {
        super(path, null, false, null);
    }

    public DatabaseReference getRoot() {
        return new DatabaseReference(Collections.emptyList());
    }
}
