// Stand-in for com.google.android.gms.common.api.k_2 (Google Play services, obfuscated name): the settings of an API client.
package com.google.android.gms.common.api;

import android.os.Looper;

/**
 * How an API client maps failures to exceptions (a) and the looper its callbacks run on (b).
 */
public final class k_2 {

    public final Object a;
    public final Looper b;

    public k_2(Object exceptionMapper, Looper looper) {
        this.a = exceptionMapper;
        this.b = looper;
    }
}
