package balancer;

import channel.ChannelStateInfo;

/**
 * Passes channel states on unless paused. The last state is always kept, so it can be passed on
 * after resuming.
 */
public final class StateRelay {
    public ChannelStateInfo lastState;
    public boolean paused;
}
