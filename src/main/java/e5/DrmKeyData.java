package e5;

/**
 * Bytes handed to a DRM session (data), with the type of the data when known (type, else null).
 */
public final class DrmKeyData {

    public final byte[] data;
    public final String type;

    public DrmKeyData(byte[] data, String type) {
        this.data = data;
        this.type = type;
    }
}
