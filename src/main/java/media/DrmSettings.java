/*
 * Bundles a media item's DRM settings into one value object that compares by its fields. Null
 * header maps and track lists become empty ones, so comparing them never meets null.
 */
package media;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * DRM settings of a media item: the scheme, the licence server and its request headers, and the
 * track types the sessions are forced for. Plain radio streams and recordings carry none.
 */
public class DrmSettings {

    public final UUID scheme;
    public final Uri licenseUri;
    public final Map<String, String> licenseHeaders;
    public final boolean multiSession;
    public final boolean playClearContent;
    public final boolean forceDefaultLicenseUri;
    public final List<Integer> trackTypes;
    public final byte[] keySetId;

    public DrmSettings(UUID scheme, Uri licenseUri, Map<String, String> licenseHeaders, boolean multiSession,
                       boolean playClearContent, boolean forceDefaultLicenseUri,
                       List<Integer> trackTypes, byte[] keySetId) {
        this.scheme = scheme;
        this.licenseUri = licenseUri;
        // A null map becomes the immutable empty map, so licenseHeaders.equals in equals has a
        // receiver.
        this.licenseHeaders = licenseHeaders == null ? Collections.emptyMap() : licenseHeaders;
        this.multiSession = multiSession;
        this.playClearContent = playClearContent;
        this.forceDefaultLicenseUri = forceDefaultLicenseUri;
        this.trackTypes = trackTypes == null ? Collections.emptyList() : trackTypes;
        this.keySetId = keySetId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DrmSettings)) {
            return false;
        }
        DrmSettings that = (DrmSettings) other;
        // licenseUri may be null and goes through Objects.equals; keySetId is compared by content
        // with Arrays.equals, so two copies of the same bytes match.
        return scheme.equals(that.scheme)
                && java.util.Objects.equals(licenseUri, that.licenseUri)
                && licenseHeaders.equals(that.licenseHeaders)
                && multiSession == that.multiSession
                && playClearContent == that.playClearContent
                && forceDefaultLicenseUri == that.forceDefaultLicenseUri
                && trackTypes.equals(that.trackTypes)
                && java.util.Arrays.equals(keySetId, that.keySetId);
    }

    @Override
    public int hashCode() {
        // Hashes only some of the fields that equals compares; since each of them is compared
        // there, equal settings still get equal hashes.
        return java.util.Objects.hash(scheme, licenseUri, licenseHeaders, multiSession, trackTypes);
    }
}
