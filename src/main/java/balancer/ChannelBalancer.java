package balancer;

import channel.AddressGroup;
import channel.ChannelHandle;
import channel.ChannelState;
import channel.ChannelStateInfo;
import channel.StateListener;

import java.util.HashMap;

/**
 * Spreads calls over channels, one per address group (registered with empty attributes). It
 * keeps the aggregate state of its channels: READY when any is ready, else CONNECTING when any is
 * connecting or idle, else TRANSIENT_FAILURE.
 */
public class ChannelBalancer {
    /** Asked to refresh the addresses when a channel fails or goes idle. */
    public interface Helper {
        void refresh();
    }

    public final HashMap<AddressGroup, ChannelHandle> channels = new HashMap<>();
    public final Helper helper;
    private final StateListener listener;
    public ChannelState currentState = ChannelState.CONNECTING;

    public ChannelBalancer(Helper helper, StateListener listener) {
        this.helper = helper;
        this.listener = listener;
    }

    /** The holder of the last state reported for a channel. */
    public static StateHolder holderFor(ChannelHandle handle) {
        return handle.stateHolder;
    }

    /** Recomputes the aggregate state and reports it when it changed. */
    public void updateState() {
        boolean connecting = false;
        ChannelState state = ChannelState.TRANSIENT_FAILURE;
        for (ChannelHandle handle : channels.values()) {
            ChannelState channelState = ((ChannelStateInfo) holderFor(handle).value).state;
            if (channelState == ChannelState.READY) {
                state = ChannelState.READY;
                break;
            }
            if (channelState == ChannelState.CONNECTING || channelState == ChannelState.IDLE) {
                connecting = true;
            }
        }
        if (state != ChannelState.READY && connecting) {
            state = ChannelState.CONNECTING;
        }
        if (state != currentState) {
            currentState = state;
            listener.onStateChanged(state == ChannelState.TRANSIENT_FAILURE
                    ? ChannelStateInfo.forError(new IllegalStateException("no channel is ready"))
                    : ChannelStateInfo.forNonError(state));
        }
    }
}
