package channel;

import balancer.StateHolder;

/**
 * One channel of a balancer: the addresses it reaches, the last state reported for it and whether
 * a connection was asked for.
 */
public class ChannelHandle {
    private final AddressGroup addressGroup;
    public final StateHolder stateHolder = new StateHolder(ChannelStateInfo.forNonError(ChannelState.IDLE));
    public boolean connectRequested;

    public ChannelHandle(AddressGroup addressGroup) {
        this.addressGroup = addressGroup;
    }

    public AddressGroup getAddressGroup() {
        return addressGroup;
    }

    /** Asks the channel to connect; it then reports CONNECTING. */
    public void connect() {
        connectRequested = true;
        stateHolder.value = ChannelStateInfo.forNonError(ChannelState.CONNECTING);
    }
}
