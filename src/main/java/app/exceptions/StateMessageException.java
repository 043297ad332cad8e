/*
 * IllegalStateException subtype that carries only a caller-supplied message and no cause.
 */
package app.exceptions;

public final class StateMessageException extends IllegalStateException {

    private static final long serialVersionUID = 1644750035281290266L;

    public StateMessageException(String message) {
        super(message);
    }
}
