// Stand-in for a deferred call, which the code places in the Facebook package: hands over a value when called.
package com.facebook.internal;

import java.util.concurrent.Callable;

/**
 * A deferred call for a target (b) and a value (c); the kind (a) tells the callers apart.
 * Calling it gives the value, which the caller's chain then stores.
 */
public final class DeferredValue implements Callable<Object> {

    public final int a;
    public final Object b;
    public final Object c;

    public DeferredValue(int kind, Object target, Object value) {
        this.a = kind;
        this.b = target;
        this.c = value;
    }

    @Override
    public Object call() {
        return c;
    }
}
