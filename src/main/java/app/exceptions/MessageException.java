/*
 * Unchecked exception that carries only a caller-supplied message and no cause.
 */
package app.exceptions;

public final class MessageException extends RuntimeException {

    private static final long serialVersionUID = 8517344746016032542L;

    public MessageException(String message) {
        super(message);
    }
}
