/*
 * Exception whose message is a fixed header announcing a composite exception's causes, listed in
 * order received.
 */
package app.exceptions;

public final class CompositeExceptionChain extends RuntimeException {
    private static final long serialVersionUID = 3875212506787802066L;

    @Override
    public final String getMessage() {
        return "Chain of Causes for CompositeException In Order Received =>";
    }
}
