package analytics;

import java.util.Map;

/**
 * Receives the outcome of an upload: its name, the HTTP status, an error if the request failed,
 * the response body and headers.
 */
public interface ResponseCallback {
    void r(String message, int code, Throwable error, byte[] body, Map headers);
}
