package ej;

/**
 * A step (source) watched on its way: onStart sees the start, onComplete runs once it completed.
 */
public final class WatchedStep {

    public final CallableStep source;
    public final Object onStart;
    public final Object onComplete;

    public WatchedStep(CallableStep source, Object onStart, Object onComplete) {
        this.source = source;
        this.onStart = onStart;
        this.onComplete = onComplete;
    }
}
