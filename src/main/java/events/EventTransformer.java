package events;

/**
 * Marks how an event's payload is turned into bytes; the transformer's type says which way.
 */
public interface EventTransformer {
}
