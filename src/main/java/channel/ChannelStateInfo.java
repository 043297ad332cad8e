/*
 * Value object pairing a channel state with the error behind it. forError always gives
 * TRANSIENT_FAILURE, and forNonError refuses that state and leaves the error null. Equality and
 * hashing both cover the state and the error.
 */
package channel;

/**
 * A channel's state, with the error that caused a failure state.
 */
public class ChannelStateInfo {
    public final ChannelState state;
    public final Throwable error;

    public ChannelStateInfo(ChannelState state, Throwable error) {
        this.state = state;
        this.error = error;
    }

    /**
     * TRANSIENT_FAILURE is rejected here so that a failure state is never built without its cause;
     * every other state gets a null error.
     */
    public static ChannelStateInfo forNonError(ChannelState state) {
        if (state == ChannelState.TRANSIENT_FAILURE) {
            throw new IllegalArgumentException("state is TRANSIENT_FAILURE. Use forError() instead");
        }
        return new ChannelStateInfo(state, null);
    }

    public static ChannelStateInfo forError(Throwable error) {
        return new ChannelStateInfo(ChannelState.TRANSIENT_FAILURE, error);
    }

    @Override
    public boolean equals(Object other) {
        // Errors are compared with Objects.equals, so two infos with the same state and null
        // errors are equal. Throwable does not override equals, so two failures match only when
        // they hold the same error instance.
        return other instanceof ChannelStateInfo && state == ((ChannelStateInfo) other).state
                && java.util.Objects.equals(error, ((ChannelStateInfo) other).error);
    }

    @Override
    public int hashCode() {
        // Agrees with equals: a null error adds 0, so forNonError(READY) hashes to READY's enum
        // hash times 31.
        return state.hashCode() * 31 + (error == null ? 0 : error.hashCode());
    }

    @Override
    public String toString() {
        return error == null ? state.toString() : state + "(" + error + ")";
    }
}
