package loader;

/**
 * Converts raw bytes into the data class it names.
 */
public interface SectionClickListener {
    Class a();

    Object w(byte[] bytes);
}
