package ej;

import java.util.concurrent.Callable;

/**
 * A step that completes once its call has run; kind is the one its callers give it.
 */
public final class CallableStep {

    public final Callable<?> call;
    public final int kind;

    public CallableStep(Callable<?> call, int kind) {
        this.call = call;
        this.kind = kind;
    }
}
