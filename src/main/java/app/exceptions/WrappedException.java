/*
 * Wraps a throwable as unchecked and reuses its message; a null cause becomes a
 * NullPointerException cause with a null message.
 */
package app.exceptions;

public final class WrappedException extends RuntimeException {

    private static final long serialVersionUID = -6298857009889503852L;

    public WrappedException(Throwable cause) {
        super(cause != null ? cause.getMessage() : null, cause != null ? cause : new NullPointerException());
    }
}
