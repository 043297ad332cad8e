package n7;

/**
 * An event sent to every listener of a listener set (ListenerSet).
 */
public interface ListenerEvent {

    void invoke(Object listener);
}
