// Stand-in for Firebase Authentication (not rebuilt): an anonymous user, who has no phone number.
package com.google.firebase.auth;

public class FirebaseUser {
    public String getPhoneNumber() {
        return null;
    }
}
