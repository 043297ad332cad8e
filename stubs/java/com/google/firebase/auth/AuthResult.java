// Stand-in for com.google.firebase.auth.AuthResult (Firebase Auth).
package com.google.firebase.auth;

/**
 * The outcome of a successful sign-in: the user now signed in.
 */
public class AuthResult {

    private final FirebaseUser user;

    AuthResult(FirebaseUser user) {
        this.user = user;
    }

    public FirebaseUser getUser() {
        return user;
    }
}
