// Stand-in for Firebase Authentication (a sign-in service, not rebuilt): anonymous sign-in always
// succeeds, and there is no user until it has.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null)
            instance = new FirebaseAuth();
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInAnonymously() {
        if (currentUser == null)
            currentUser = new FirebaseUser();
        return Tasks.forResult(new AuthResult() {
        });
    }
}
