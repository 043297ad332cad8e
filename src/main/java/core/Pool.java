package core;

/**
 * Marks a pool of reusable objects handed to a load engine.
 */
public interface Pool<T> {
}
