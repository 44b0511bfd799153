// Stand-in for Firebase Remote Config (a client of Google's servers, not rebuilt): settings with
// nothing to set.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    public static class Builder {
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
