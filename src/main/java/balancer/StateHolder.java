package balancer;

/**
 * A mutable holder for the last state reported for a channel.
 */
public final class StateHolder {
    public Object value;

    public StateHolder(Object value) {
        this.value = value;
    }
}
