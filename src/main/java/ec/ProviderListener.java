package ec;

/**
 * Handed the provider of a dependency once that dependency becomes available.
 */
public interface a_2 {

    void d(c_2 provider);
}
