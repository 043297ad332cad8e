// Stand-in for com.google.android.gms.common.api.Api (Google Play services): an API descriptor.
package com.google.android.gms.common.api;

/**
 * Names one Play services API.
 */
public final class Api {

    public final String name;

    public Api(String name) {
        this.name = name;
    }
}
