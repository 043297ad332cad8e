package m;

/**
 * Hears the text of a search field: h on each change, i on submit; true when handled.
 */
public interface e3_2 {

    boolean h(String newText);

    boolean i(String query);
}
