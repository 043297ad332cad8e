package app.text;

/**
 * Text helpers.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** text followed by the number, e.g. concat("item ", 3) gives "item 3". */
    public static String concat(String text, int number) {
        return text + number;
    }
}
