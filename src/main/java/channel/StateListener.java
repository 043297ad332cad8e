package channel;

/**
 * Hears the state changes of a channel.
 */
public interface StateListener {
    void onStateChanged(ChannelStateInfo info);
}
