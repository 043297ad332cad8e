package ej;

/**
 * A step (a) watched on its way: b sees the start, c runs once it completed.
 */
public final class g_2 {

    public final b_2 a;
    public final Object b;
    public final Object c;

    public g_2(b_2 source, Object onStart, Object onComplete) {
        this.a = source;
        this.b = onStart;
        this.c = onComplete;
    }
}
