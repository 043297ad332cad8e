// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInAccount (Google Play services): the account the sign-in stand-in hands back.
package com.google.android.gms.auth.api.signin;

/**
 * A signed-in Google account: id, email and display name. The id token is the id itself, which
 * the FirebaseAuth stand-in accepts for the same account.
 */
public class GoogleSignInAccount {

    private final String id;
    private final String email;
    private final String displayName;

    public GoogleSignInAccount(String id, String email, String displayName) {
        this.id = id;
        this.email = email;
        this.displayName = displayName;
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getIdToken() {
        return id;
    }
}
