package lifecycle;

/**
 * Hears that a component is ready and that it has been cleared.
 */
public interface LifecycleListener {
    void onReady();

    void onCleared();
}
