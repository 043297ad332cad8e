/*
 * Wraps any throwable as the cause of an IllegalStateException so it propagates unchecked.
 */
package app.exceptions;

public final class WrappedStateException extends IllegalStateException {

    private static final long serialVersionUID = 1644750035281290266L;

    public WrappedStateException(Throwable thrown) {
        super(thrown);
    }
}
