package t1;

/**
 * An action for a target (b) and a value (c), run once a watched step (ej.WatchedStep) has
 * completed; the kind (a) tells the callers apart.
 */
public final class CompletionAction {

    public final int a;
    public final Object b;
    public final Object c;

    public CompletionAction(int kind, Object target, Object value) {
        this.a = kind;
        this.b = target;
        this.c = value;
    }
}
