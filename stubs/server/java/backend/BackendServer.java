// Stand-in for the app's backend server (the PHP API at the string resource server_url): a plain
// JDK HTTP server on 127.0.0.1 serving the API from stubs/server/seed.json, plus a generated
// audio stream, images, uploads and the policy pages.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * The backend stand-in. POST (or GET) /api.php with the form fields the app's request helper
 * sends, form-encoded or multipart with a file field "image", and it answers
 * {"LANTEVIK_APP": ...} as {@link Api} computes. Also serves /stream.wav (a one-second tone made
 * here), /image.png?c=RRGGBB (a small solid-colour picture made here), /uploads/NAME (files sent
 * with requests), /privacy_policy.php, /terms.php and /ad.html. State lives in memory for the
 * server's life, starting from the seed file.
 */
public final class BackendServer {
    private final HttpServer server;
    private final ExecutorService executor;
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final byte[] wav = makeWav();
    private final Api api;
    /** When set, each API call is printed (the command-line server sets it). */
    public volatile boolean verbose;

    private BackendServer(int port, Path seedFile) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String seed = Files.readString(seedFile, StandardCharsets.UTF_8).replace("{base}", base());
        try {
            api = new Api(new JSONObject(seed), this::storeUpload);
        } catch (Exception e) {
            server.stop(0);
            throw new IOException("Bad seed file " + seedFile + ": " + e.getMessage(), e);
        }
        server.createContext("/", this::handle);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
    }

    /** Starts a server on 127.0.0.1 (port 0 picks a free port) with the data of seedFile. */
    public static BackendServer start(int port, Path seedFile) throws IOException {
        BackendServer backend = new BackendServer(port, seedFile);
        backend.server.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The server's own address, e.g. http://127.0.0.1:8080 (the seed's {base}). */
    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The API address, the value for the app's server_url. */
    public String url() {
        return base() + "/api.php";
    }

    /** The data and methods, for tests that look at or change the state. */
    public Api api() {
        return api;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Arguments: port (default 8080) and seed file (default stubs/server/seed.json). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path seed = Path.of(args.length > 1 ? args[1] : "stubs/server/seed.json");
        BackendServer backend = start(port, seed);
        backend.verbose = true;
        System.out.println("Backend stand-in serving " + backend.url() + " (seed " + seed + ")");
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
            if (path.equals("/api.php") || path.equals("/")) {
                api(ex, query);
            } else if (path.equals("/stream.wav")) {
                send(ex, 200, "audio/wav", wav);
            } else if (path.equals("/image.png")) {
                send(ex, 200, "image/png", makePng(query.getOrDefault("c", "9e9e9e")));
            } else if (path.startsWith("/uploads/") && uploads.containsKey(path.substring(9))) {
                send(ex, 200, "application/octet-stream", uploads.get(path.substring(9)));
            } else if (path.equals("/privacy_policy.php") || path.equals("/terms.php") || path.equals("/ad.html")) {
                String key = path.startsWith("/privacy") ? "privacy_policy" : path.startsWith("/terms") ? "terms" : "description";
                String html = "<html><body><h2>" + escape(api.settings.optString("app_name")) + "</h2><p>"
                        + escape(api.settings.optString(key)) + "</p></body></html>";
                send(ex, 200, "text/html; charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void api(HttpExchange ex, Map<String, String> fields) throws Exception {
        byte[] body = ex.getRequestBody().readAllBytes();
        String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        byte[][] image = new byte[1][];
        String[] imageName = {"upload.jpg"};
        if (contentType.startsWith("multipart/form-data")) {
            String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
            parseMultipart(body, boundary, fields, image, imageName);
        } else {
            fields.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
        }
        Object reply = api.call(fields, image[0], imageName[0]);
        String json = new JSONObject().put("LANTEVIK_APP", reply).toString();
        if (verbose) {
            System.out.println(fields.get("method_name") + " " + fields + " -> "
                    + (json.length() > 300 ? json.substring(0, 300) + "..." : json));
        }
        send(ex, 200, "application/json; charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(code, head ? -1 : body.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** Keeps an uploaded file and returns the address it is served at. */
    private String storeUpload(String name, byte[] data) {
        String safe = (uploads.size() + 1) + "_" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        uploads.put(safe, data);
        return base() + "/uploads/" + safe;
    }

    static Map<String, String> parseForm(String text) {
        Map<String, String> map = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return map;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** Reads the text parts into fields and the first file part into image[0] / imageName[0]. */
    static void parseMultipart(byte[] body, String boundary, Map<String, String> fields, byte[][] image, String[] imageName) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            int dataEnd = Math.max(dataStart, next - 2); // CRLF before the next delimiter
            String name = attribute(headers, "name");
            String filename = attribute(headers, "filename");
            if (filename != null) {
                if (image[0] == null && dataEnd > dataStart) {
                    image[0] = java.util.Arrays.copyOfRange(body, dataStart, dataEnd);
                    imageName[0] = filename.isEmpty() ? "upload.jpg" : filename;
                }
            } else if (name != null) {
                fields.put(name, new String(body, dataStart, dataEnd - dataStart, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attribute(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** One second of a 440 Hz tone, 8 kHz mono 16-bit PCM, as a WAV file. */
    static byte[] makeWav() {
        int rate = 8000;
        int samples = rate;
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            b.putShort((short) (Math.sin(2 * Math.PI * 440 * i / rate) * 8000));
        }
        return b.array();
    }

    /** A 48x48 PNG of one colour given as RRGGBB (grey when unreadable). */
    static byte[] makePng(String hex) throws IOException {
        int rgb;
        try {
            rgb = Integer.parseInt(hex, 16);
        } catch (NumberFormatException e) {
            rgb = 0x9e9e9e;
        }
        int size = 48;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0); // no filter
            for (int x = 0; x < size; x++) {
                raw.write(rgb >> 16 & 0xff);
                raw.write(rgb >> 8 & 0xff);
                raw.write(rgb & 0xff);
            }
        }
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(zipped)) {
            z.write(raw.toByteArray());
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteBuffer header = ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2)
                .put((byte) 0).put((byte) 0).put((byte) 0);
        chunk(png, "IHDR", header.array());
        chunk(png, "IDAT", zipped.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(typeBytes);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
