package y5;

/**
 * The container formats the player reads. A radio stream or a recording is MP3, AAC or Ogg;
 * constant-bitrate seeking lets a file without an index be seeked.
 */
public final class ExtractorsFactory {

    public static final String[] FORMATS = {"mp3", "aac", "ogg", "wav", "flac", "m4a"};

    public boolean constantBitrateSeeking;

    public ExtractorsFactory a(boolean enabled) {
        constantBitrateSeeking = enabled;
        return this;
    }

    /** Whether an address's extension names a format read here (no extension: a stream, yes). */
    public boolean supports(String address) {
        String path = address.toLowerCase(java.util.Locale.ROOT);
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        if (dot <= slash) {
            return true;
        }
        String extension = path.substring(dot + 1);
        for (String format : FORMATS) {
            if (format.equals(extension)) {
                return true;
            }
        }
        return false;
    }
}
