package ej;

import java.util.concurrent.Callable;

/**
 * A step that completes once its call (a) has run; b is the kind its callers give it.
 */
public final class CallableStep {

    public final Callable<?> a;
    public final int b;

    public CallableStep(Callable<?> call, int kind) {
        this.a = call;
        this.b = kind;
    }
}
