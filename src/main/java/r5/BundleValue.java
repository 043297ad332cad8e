package r5;

/**
 * A player value that can be kept in a Bundle and rebuilt from it by its creator
 * (BundleValueCreator).
 */
public interface BundleValue {
}
