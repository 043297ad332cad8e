// Stand-in for com.google.android.gms.common.api.i_2 (Google Play services, obfuscated name): an API descriptor.
package com.google.android.gms.common.api;

/**
 * Names one Play services API.
 */
public final class i_2 {

    public final String a;

    public i_2(String name) {
        this.a = name;
    }
}
