package r5;

/**
 * An error of the player: a type (0 source, 1 renderer, 2 unexpected), the cause and an error code.
 */
public class PlayerException extends Exception {

    public final int type;
    public final int errorCode;

    public PlayerException(int type, Throwable cause, int errorCode) {
        super("Player error " + errorCode + " (type " + type + ")", cause);
        this.type = type;
        this.errorCode = errorCode;
    }
}
