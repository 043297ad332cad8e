package provider;

import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;

import java.util.UUID;

/**
 * Opens the platform's DRM engine for a scheme.
 */
public class DrmProvider {
    /** A MediaDrm for the scheme; throws when the device does not support it. */
    public MediaDrm acquire(UUID scheme) throws UnsupportedSchemeException {
        return new MediaDrm(scheme);
    }
}
