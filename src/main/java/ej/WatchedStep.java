package ej;

/**
 * A step (a) watched on its way: b sees the start, c runs once it completed.
 */
public final class WatchedStep {

    public final CallableStep a;
    public final Object b;
    public final Object c;

    public WatchedStep(CallableStep source, Object onStart, Object onComplete) {
        this.a = source;
        this.b = onStart;
        this.c = onComplete;
    }
}
