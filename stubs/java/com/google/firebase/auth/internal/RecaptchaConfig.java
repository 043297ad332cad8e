// Stand-in for the reCAPTCHA configuration held by Firebase Auth's RecaptchaActivity (Firebase Auth internal).
package com.google.firebase.auth.internal;

/**
 * The reCAPTCHA settings of the auth flow; none are fetched here, so it is empty.
 */
public final class RecaptchaConfig {
}
