package k3;

/**
 * String helpers.
 */
public final class CountriesHomeViewHolder {

    private CountriesHomeViewHolder() {
    }

    /** The text followed by the number, e.g. g("Unknown RatingType: ", 7). */
    public static String g(String text, int value) {
        return text + value;
    }
}
