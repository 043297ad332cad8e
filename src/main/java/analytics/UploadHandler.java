package analytics;

import java.util.Map;

/**
 * Handles the response of an analytics upload.
 */
public interface UploadHandler {
    void handleResponse(String message, int code, Throwable error, byte[] body, Map headers);
}
