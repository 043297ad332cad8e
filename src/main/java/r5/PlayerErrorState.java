package r5;

/**
 * The player's current error, if any, as reported when it changes; error is null once cleared.
 */
public final class PlayerErrorState {

    public final PlayerException error;

    public PlayerErrorState(PlayerException error) {
        this.error = error;
    }

    public boolean hasError() {
        return error != null;
    }
}
