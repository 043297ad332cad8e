// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Auth): no user unless the Google sign-in stand-in signed one in.
package com.google.firebase.auth;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The app's Firebase sign-in state, kept in memory. There is no current user at the start; a
 * Google credential for the account held by the GoogleSignIn stand-in's setting signs that
 * account in, and signOut() clears it.
 */
public class FirebaseAuth {

    private static FirebaseAuth instance;

    /** The backend client; it has no reCAPTCHA service here. */
    public final Backend backend = new Backend();
    /** The current user, or null. */
    public FirebaseUser currentUser;
    /** The tenant id; none is set. */
    public String tenantId;

    protected FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Signs the current user out. */
    public synchronized void signOut() {
        currentUser = null;
    }

    /**
     * Signs in with a Google credential. It succeeds only when its id token is the one of the
     * account the GoogleSignIn setting holds; that account becomes the current user.
     */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        GoogleSignInAccount account = GoogleSignIn.configuredAccount();
        if (account == null || credential == null || !account.getIdToken().equals(credential.idToken)) {
            source.setException(new IllegalArgumentException("The supplied auth credential is malformed or has expired."));
            return source.getTask();
        }
        FirebaseUser user = new FirebaseUser(account.getId(), account.getEmail(), account.getDisplayName());
        synchronized (this) {
            currentUser = user;
        }
        source.setResult(new AuthResult(user));
        return source.getTask();
    }

    /** The client of the auth backend. */
    public static final class Backend {

        /** Fetches the reCAPTCHA config of a tenant; there is none here, so the task fails. */
        public Task zza(String tenantId, String provider) {
            TaskCompletionSource source = new TaskCompletionSource<>();
            source.setException(new IllegalStateException("No " + provider + " config: reCAPTCHA is not available"));
            return source.getTask();
        }
    }
}
