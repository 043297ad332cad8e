package app.security;

import javax.crypto.Cipher;

/**
 * Settings of the cipher that protects stored values: AES in CBC mode with PKCS#7 padding and a
 * random 16-byte IV kept in front of the encrypted bytes.
 */
public final class CipherConfig {
    /** The cipher mode values are encrypted with. */
    public static int mode = Cipher.ENCRYPT_MODE;
    public static final String TRANSFORMATION = "AES/CBC/PKCS7Padding";
    /** The same cipher under the name JVM providers know it by. */
    public static final String FALLBACK_TRANSFORMATION = "AES/CBC/PKCS5Padding";
    public static final int IV_LENGTH = 16;

    private CipherConfig() {
    }
}
