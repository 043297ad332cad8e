// Stand-in for com.google.android.gms.common.api.GoogleApi.Settings (Google Play services), under the binary name the app's files use: the settings of an API client.
package com.google.android.gms.common.api;

import android.os.Looper;

/**
 * How an API client maps failures to exceptions, and the looper its callbacks run on.
 */
public final class GoogleApi$Settings {

    public final Object mapper;
    public final Looper looper;

    public GoogleApi$Settings(Object exceptionMapper, Looper looper) {
        this.mapper = exceptionMapper;
        this.looper = looper;
    }
}
