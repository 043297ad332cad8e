package n7;

/**
 * Runs on each listener of a listener set once an iteration's events were all sent, with the
 * flags of those events.
 */
public interface k_2 {

    void b(Object listener, g_2 flags);
}
