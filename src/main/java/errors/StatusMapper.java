package errors;

/**
 * Turns a failed call's status code into the exception reported to the caller. The kind names
 * the API family (used in the message).
 */
public class StatusMapper {
    private final int kind;

    public StatusMapper(int kind) {
        this.kind = kind;
    }

    public Exception toException(int statusCode, String message) {
        return new IllegalStateException("API " + kind + " failed with status " + statusCode
                + (message == null ? "" : ": " + message));
    }
}
