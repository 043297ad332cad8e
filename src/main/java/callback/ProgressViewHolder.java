package callback;

import java.util.HashMap;
import java.util.Map;

import datasource.DataSourceFactory;

/**
 * Where the DRM licence of a stream is asked for: the licence server address, whether that
 * address is used even when the content names another, the source of the HTTP connections and the
 * request headers to send (guarded by the map itself).
 */
public final class ProgressViewHolder {
    public final String licenseUri;
    public final boolean forceDefaultLicenseUri;
    public final DataSourceFactory dataSourceFactory;
    public final Map<String, String> headers = new HashMap<>();

    public ProgressViewHolder(String licenseUri, boolean forceDefaultLicenseUri, DataSourceFactory dataSourceFactory) {
        this.licenseUri = licenseUri;
        this.forceDefaultLicenseUri = forceDefaultLicenseUri;
        this.dataSourceFactory = dataSourceFactory;
    }
}
