// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignIn (Google Play services): hands back the account held by a setting.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * No Google account service runs here. The account "chosen" in the sign-in flow is the one held
 * by the system property {@value #ACCOUNT_PROPERTY}, written {@code id|email|name} (name
 * optional). When it is unset or malformed, sign-in fails as if the user cancelled.
 */
public final class GoogleSignIn {

    /** The system property holding the stand-in's account. */
    public static final String ACCOUNT_PROPERTY = "standin.google.account";

    private GoogleSignIn() {
    }

    /** The account of the setting, or null when none is set. */
    public static GoogleSignInAccount configuredAccount() {
        String value = System.getProperty(ACCOUNT_PROPERTY);
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        String[] parts = value.split("\\|", -1);
        if (parts.length < 2 || parts[0].trim().isEmpty() || !parts[1].contains("@")) {
            return null;
        }
        String name = parts.length > 2 && !parts[2].trim().isEmpty() ? parts[2].trim() : parts[1].trim();
        return new GoogleSignInAccount(parts[0].trim(), parts[1].trim(), name);
    }

    /** The result of the sign-in activity: the setting's account, or a failed task. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        TaskCompletionSource<GoogleSignInAccount> source = new TaskCompletionSource<>();
        GoogleSignInAccount account = configuredAccount();
        if (account == null) {
            source.setException(new IllegalStateException("12501: sign in cancelled, no account set in "
                    + ACCOUNT_PROPERTY));
        } else {
            source.setResult(account);
        }
        return source.getTask();
    }
}
