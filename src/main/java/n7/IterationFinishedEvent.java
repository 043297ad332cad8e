package n7;

/**
 * Runs on each listener of a listener set once an iteration's events were all sent, with the
 * flags of those events.
 */
public interface IterationFinishedEvent {

    void b(Object listener, FlagSet flags);
}
