package app.security;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

/**
 * Opens the key stores that can hold the app's AES key: the system "AndroidKeyStore", or a key
 * store file in the app's private folder protected by keyStoreHelper.password.
 */
public class KeyStoreHelper {
    public static final String ALIAS = "1Stepcloser!";
    private static final String TAG = "KeyStoreHelper";
    /** Key store types able to hold secret keys, tried in this order. */
    private static final String[] FILE_TYPES = {"BKS", "PKCS12", "JCEKS"};

    public final File keyStoreFile;
    public final char[] password;

    public KeyStoreHelper(Context context) {
        this.keyStoreFile = new File(context.getFilesDir(), "app_keys.store");
        this.password = context.getPackageName().toCharArray();
    }

    /** True when the key store holds the app's key. */
    public static boolean hasKey(KeyStore keyStore) throws KeyStoreException {
        return keyStore != null && keyStore.containsAlias(ALIAS);
    }

    /** The system key store, loaded. */
    public KeyStore loadAndroidKeyStore() throws KeyStoreException, CertificateException, IOException, NoSuchAlgorithmException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        return keyStore;
    }

    /** The app's key store file, loaded; an empty key store when the file does not exist yet. */
    public KeyStore loadFileKeyStore() throws KeyStoreException, CertificateException, IOException, NoSuchAlgorithmException {
        KeyStoreException last = null;
        for (String type : FILE_TYPES) {
            KeyStore keyStore;
            try {
                keyStore = KeyStore.getInstance(type);
            } catch (KeyStoreException e) {
                last = e;
                continue;
            }
            if (keyStoreFile.isFile() && keyStoreFile.length() > 0) {
                try (InputStream in = new FileInputStream(keyStoreFile)) {
                    keyStore.load(in, password);
                } catch (IOException e) {
                    // Written by another key store type: try the next one.
                    continue;
                }
            } else {
                keyStore.load(null, password);
            }
            return keyStore;
        }
        throw last != null ? last : new KeyStoreException("No key store type for the key file");
    }

    /** Logs a key store failure; the caller goes on without a key. */
    public void handleError(Exception e) {
        Log.e(TAG, "Key store error", e);
    }
}
