package app.security;

import android.os.Build;

import java.security.Security;

/**
 * Which key storage the device offers. Before Android 6 (or wherever the "AndroidKeyStore"
 * provider is missing) AES keys cannot be made inside the system key store, so the key is made in
 * software and kept in a key store file of the app.
 */
public final class VersionUtil {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private VersionUtil() {
    }

    /** True when keys must go to the app's key store file instead of AndroidKeyStore. */
    public static boolean isLegacyVersion() {
        return sdkInt < 23 || Security.getProvider("AndroidKeyStore") == null;
    }
}
