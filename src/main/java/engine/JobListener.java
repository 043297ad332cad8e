package engine;

/**
 * Marks the object told when a load job finishes.
 */
public interface JobListener {
}
