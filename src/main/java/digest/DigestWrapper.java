package digest;

import java.security.MessageDigest;

/**
 * Feeds bytes into a message digest and gives the digest as lowercase hex.
 */
public class DigestWrapper {
    private final MessageDigest digest;

    public DigestWrapper(MessageDigest digest) {
        this.digest = digest;
    }

    public DigestWrapper update(byte[] bytes) {
        digest.update(bytes);
        return this;
    }

    /** The digest of everything fed so far, in hex; the digest is then reset. */
    public String hex() {
        StringBuilder out = new StringBuilder();
        for (byte b : digest.digest()) {
            out.append(String.format("%02x", b & 0xff));
        }
        return out.toString();
    }
}
