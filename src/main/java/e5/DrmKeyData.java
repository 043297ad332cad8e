package e5;

/**
 * Bytes handed to a DRM session (a), with the type of the data when known (b, else null).
 */
public final class DrmKeyData {

    public final byte[] a;
    public final String b;

    public DrmKeyData(byte[] data, String type) {
        this.a = data;
        this.b = type;
    }
}
