package app.security;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * Protects stored text with the app's AES key (see CipherConfig): encrypt gives Base64 of a random
 * IV followed by the encrypted bytes, decrypt turns that back into the text. Where no key could be
 * made (key == null, e.g. no key store able to hold it), the text is kept as it is.
 */
public class AesCipher {

    public String encrypt(String text, SecretKey key) {
        if (key == null) {
            return text;
        }
        try {
            byte[] iv = new byte[CipherConfig.IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = newCipher();
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("AES encryption failed", e);
        }
    }

    /** Throws IllegalArgumentException when text is not a value this class encrypted. */
    public String decrypt(String text, SecretKey key) {
        if (key == null) {
            return text;
        }
        byte[] data = Base64.decode(text, Base64.NO_WRAP);
        if (data.length <= CipherConfig.IV_LENGTH) {
            throw new IllegalArgumentException("Not an encrypted value");
        }
        try {
            Cipher cipher = newCipher();
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(data, 0, CipherConfig.IV_LENGTH));
            byte[] plain = cipher.doFinal(data, CipherConfig.IV_LENGTH, data.length - CipherConfig.IV_LENGTH);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("Not an encrypted value", e);
        }
    }

    private static Cipher newCipher() throws GeneralSecurityException {
        try {
            return Cipher.getInstance(CipherConfig.TRANSFORMATION);
        } catch (GeneralSecurityException e) {
            return Cipher.getInstance(CipherConfig.FALLBACK_TRANSFORMATION);
        }
    }
}
