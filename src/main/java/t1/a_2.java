package t1;

/**
 * An action for a target (b) and a value (c); the kind (a) tells the callers apart.
 */
public final class a_2 {

    public final int a;
    public final Object b;
    public final Object c;

    public a_2(int kind, Object target, Object value) {
        this.a = kind;
        this.b = target;
        this.c = value;
    }
}
