package intents;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import logging.Logger;

/**
 * Builds the intents that start a Google sign-in.
 */
public final class SignInIntents {
    public static final Logger logger = new Logger("GoogleSignInCommon");

    private SignInIntents() {
    }

    /** The sign-in intent of this app, carrying the options' server client id and domain. */
    public static Intent createSignInIntent(Context context, GoogleSignInOptions options) {
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        intent.setPackage(context.getPackageName());
        Bundle config = new Bundle();
        config.putString("serverClientId", options.serverClientId);
        config.putString("hostedDomain", options.hostedDomain);
        intent.putExtra("config", config);
        return intent;
    }
}
