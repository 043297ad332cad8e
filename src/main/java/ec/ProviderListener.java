package ec;

/**
 * Handed the provider of a dependency once that dependency becomes available.
 */
public interface ProviderListener {

    void d(Provider provider);
}
