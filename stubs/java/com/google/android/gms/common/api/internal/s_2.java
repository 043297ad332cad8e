// Stand-in for com.google.android.gms.common.api.internal.s_2 (Google Play services, obfuscated name): a call made on a service client.
package com.google.android.gms.common.api.internal;

/**
 * Runs one call on a client and completes the given task source with its outcome.
 */
public interface s_2 {
    void accept(Object client, Object source);
}
