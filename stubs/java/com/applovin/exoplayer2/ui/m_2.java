// Stand-in for com.applovin.exoplayer2.ui.m_2 (obfuscated helper the code names in the AppLovin package): key-store and system-service helpers.
package com.applovin.exoplayer2.ui;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

/**
 * Small platform helpers.
 */
public final class m_2 {

    private m_2() {
    }

    /** Checks that the platform key store can generate keys (API 23 and up). */
    public static void D() {
        if (Build.VERSION.SDK_INT < 23) {
            throw new UnsupportedOperationException("KeyGenParameterSpec needs API 23");
        }
    }

    /** A key spec builder for an encrypt-and-decrypt key under the alias. */
    public static KeyGenParameterSpec.Builder j(String alias) {
        return new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
    }

    /** The notification manager of the context. */
    public static Object m(Context context) {
        return context.getSystemService(NotificationManager.class);
    }
}
