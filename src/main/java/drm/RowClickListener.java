package drm;

import provider.DrmProvider;

/**
 * Holds the DRM provider used when none is given: the platform's own DRM engine.
 */
public final class RowClickListener {
    public static final DrmProvider DEFAULT_PROVIDER = new DrmProvider();

    private RowClickListener() {
    }
}
