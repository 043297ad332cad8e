// Stand-in for com.google.firebase.auth.internal.RecaptchaActivity (Firebase Auth): ends at once, reCAPTCHA is not available.
package com.google.firebase.auth.internal;

import android.app.Activity;
import android.os.Bundle;

/**
 * The reCAPTCHA web flow of Firebase Auth. No such flow runs here: the activity finishes as soon
 * as it starts. c holds the shared reCAPTCHA settings.
 */
public class RecaptchaActivity extends Activity {

    public static final RecaptchaConfig c = new RecaptchaConfig();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
