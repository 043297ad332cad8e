/*
 * Sends one backend call as an HTTP POST and hands back the reply body to read. openStream chooses
 * the body: when the attached file exists as a regular file, writeMultipart sends every field and
 * then the file as multipart parts; otherwise encodeFields builds a form-encoded body. The fields
 * are copied once in the constructor, and that copy is what getMethod, encodeFields,
 * writeMultipart and toString all read, so every one of them sees the same fields in the same
 * order.
 */
package gl;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One call of the backend API: the backend address, the form fields (the first one,
 * "method_name", names the API method) and an optional picture file. Opening it POSTs the
 * fields, form-encoded, or as multipart/form-data when a file is attached, and returns the reply.
 */
public class ApiRequest implements ResponseStream {
    /**
     * Used for both the connect and the read timeout, in milliseconds (15 seconds).
     */
    public static final int TIMEOUT_MS = 15000;

    public final String url;
    public final Map<String, String> fields;
    public final File file;
    public final String fileField;

    public ApiRequest(String url, Map<String, String> fields, File file, String fileField) {
        this.url = url;
        // The LinkedHashMap copy keeps the caller's field order, so both body kinds list the
        // fields in that order, and later changes to the caller's map do not reach this request.
        this.fields = new LinkedHashMap<>(fields);
        this.file = file;
        this.fileField = fileField;
    }

    /** The API method this request calls. */
    public String getMethod() {
        // Null when no "method_name" field was given.
        return fields.get("method_name");
    }

    /** The form fields encoded as application/x-www-form-urlencoded. */
    public String encodeFields() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            // An '&' goes before every pair except the first; for example, {a=1, b=x y} becomes
            // "a=1&b=x+y", because URLEncoder writes a space as '+'.
            if (sb.length() > 0) sb.append('&');
            sb.append(URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8));
            sb.append('=');
            // A null value is sent as an empty value, giving "key=".
            sb.append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), StandardCharsets.UTF_8));
        }
        return sb.toString();
    }

    @Override
    public InputStream openStream() throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(TIMEOUT_MS);
        conn.setReadTimeout(TIMEOUT_MS);
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setDoInput(true);
        // A file that is missing or is a directory is not sent, and the request falls back to the
        // form-encoded body.
        if (file != null && file.isFile()) {
            writeMultipart(conn);
        } else {
            byte[] body = encodeFields().getBytes(StandardCharsets.UTF_8);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            // Fixed-length mode sends Content-Length as the byte count, so exactly that many bytes
            // must be written; the single write below does that.
            conn.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body);
            }
        }
        // getResponseCode completes the request; for 400 and above, the error stream is returned
        // so the caller can still read the body of a failed reply.
        int code = conn.getResponseCode();
        InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
        // getErrorStream can be null when the reply has no body, so an IOException naming the code
        // and the address is thrown instead.
        if (in == null) {
            throw new IOException("HTTP " + code + " from " + url);
        }
        return in;
    }

    private void writeMultipart(HttpURLConnection conn) throws IOException {
        // nanoTime makes the boundary differ from one call to the next.
        String boundary = "----ApiRequest" + System.nanoTime();
        conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        // The total length is not computed in advance, so the body is streamed in chunks of 8192
        // bytes.
        conn.setChunkedStreamingMode(8192);
        try (OutputStream out = new BufferedOutputStream(conn.getOutputStream())) {
            for (Map.Entry<String, String> e : fields.entrySet()) {
                String part = "--" + boundary + "\r\n"
                        + "Content-Disposition: form-data; name=\"" + e.getKey() + "\"\r\n\r\n"
                        + (e.getValue() == null ? "" : e.getValue()) + "\r\n";
                out.write(part.getBytes(StandardCharsets.UTF_8));
            }
            String head = "--" + boundary + "\r\n"
                    + "Content-Disposition: form-data; name=\"" + fileField + "\"; filename=\""
                    + file.getName() + "\"\r\n"
                    + "Content-Type: application/octet-stream\r\n\r\n";
            out.write(head.getBytes(StandardCharsets.UTF_8));
            try (InputStream in = new FileInputStream(file)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
            }
            // The leading CRLF ends the file data, and the boundary followed by "--" closes the
            // multipart body.
            out.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        }
    }

    @Override
    public String toString() {
        // Shows the fields as a query string for reading only; the request itself is still sent as
        // a POST.
        return url + "?" + encodeFields();
    }
}
