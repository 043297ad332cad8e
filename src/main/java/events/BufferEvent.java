package events;

/**
 * Player state posted to the screens. For type "buffer", state says whether the player is
 * loading; for any other type ("play"), whether it is playing.
 */
public final class BufferEvent {

    public final String type;
    public final Boolean state;

    public BufferEvent(String type, Boolean state) {
        this.type = type;
        this.state = state;
    }

    @Override
    public String toString() {
        return "BufferEvent{" + type + "=" + state + "}";
    }
}
