// Stand-in for com.google.firebase.auth.FirebaseUser (Firebase Auth): the signed-in user.
package com.google.firebase.auth;

/**
 * A user signed in to the FirebaseAuth stand-in: uid, email and display name.
 */
public class FirebaseUser {

    private final String uid;
    private final String email;
    private final String displayName;

    public FirebaseUser(String uid, String email, String displayName) {
        this.uid = uid;
        this.email = email;
        this.displayName = displayName;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }
}
