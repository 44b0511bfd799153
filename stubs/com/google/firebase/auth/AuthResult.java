// Stand-in for Firebase Authentication (not rebuilt): the result of a sign-in.
package com.google.firebase.auth;

public interface AuthResult {
}
