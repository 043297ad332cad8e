/*
 * Mutable URL builder. The fluent setters check or normalise each part, build hands the builder
 * itself to Url, and toString joins the parts, leaving out any part that is still unset.
 */
package core;

import net.norvilor.Url;

/**
 * Builds a URL from its parts: scheme, host, an optional port (-1 when not given) and a path.
 * {@link #toString()} gives the text form, for example "https://example.org:8080/list".
 */
public class RemoveNotificationCallback {
    public Object scheme;
    public Object host;
    /**
     * -1 means no port, and toString then writes no ":port" part.
     */
    public int port = -1;
    public String path = "/";

    public RemoveNotificationCallback scheme(String scheme) {
        this.scheme = scheme;
        return this;
    }

    public RemoveNotificationCallback host(String host) {
        this.host = host;
        return this;
    }

    public RemoveNotificationCallback port(int port) {
        // Only -1 or a value from 1 to 65535 passes; 0 and 65536 both throw.
        if (port != -1 && (port < 1 || port > 65535)) {
            throw new IllegalArgumentException("unexpected port: " + port);
        }
        this.port = port;
        return this;
    }

    public RemoveNotificationCallback path(String path) {
        // Adds a leading slash when it is missing: "list" becomes "/list".
        this.path = path.startsWith("/") ? path : "/" + path;
        return this;
    }

    public Url build() {
        return new Url(this);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        if (scheme != null) {
            text.append(scheme).append("://");
        }
        if (host != null) {
            text.append(host);
        }
        if (port != -1) {
            text.append(':').append(port);
        }
        // The path is always appended, so with nothing else set the text is just "/".
        return text.append(path).toString();
    }
}
