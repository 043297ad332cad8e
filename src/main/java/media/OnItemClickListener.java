package media;

import java.util.UUID;

/**
 * DRM scheme ids of the player: DEFAULT_UUID (Widevine) is the scheme a DRM session uses unless
 * an item names another; NIL_UUID means no scheme.
 */
public final class OnItemClickListener {

    public static final UUID DEFAULT_UUID = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);
    public static final UUID CLEARKEY_UUID = new UUID(0xE2719D58A985B3C9L, 0x781AB030AF78D30EL);
    public static final UUID NIL_UUID = new UUID(0L, 0L);

    private OnItemClickListener() {
    }

    /** Whether a scheme is one the framework's MediaDrm supports on this device. */
    public static boolean isSupported(UUID scheme) {
        return !NIL_UUID.equals(scheme) && android.media.MediaDrm.isCryptoSchemeSupported(scheme);
    }
}
