// Stand-in for com.google.android.gms.internal.firebase_auth_api.zzag (Firebase Auth, obfuscated name): string checks.
package com.google.android.gms.internal.firebase_auth_api;

/**
 * String helpers of the auth code.
 */
public final class zzag {

    private zzag() {
    }

    /** True when the string is null or empty. */
    public static boolean zzc(String value) {
        return value == null || value.isEmpty();
    }
}
