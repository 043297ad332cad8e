// Stand-in for com.google.firebase.auth.AuthCredential (Firebase Auth).
package com.google.firebase.auth;

/**
 * A sign-in credential: the provider and the id token it carries.
 */
public class AuthCredential {

    private final String provider;
    final String idToken;

    AuthCredential(String provider, String idToken) {
        this.provider = provider;
        this.idToken = idToken;
    }

    public String getProvider() {
        return provider;
    }
}
