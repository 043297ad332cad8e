package engine;

/**
 * Marks the object told when a loaded resource is no longer used.
 */
public interface ResourceListener {
}
