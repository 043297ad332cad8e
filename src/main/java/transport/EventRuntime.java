package transport;

/**
 * The runtime that sends events: it dates them and hands them to a scheduler.
 */
public interface EventRuntime {
}
