// Stand-in for com.google.android.gms.common.api.internal.RemoteCall (Google Play services): a call made on a service client.
package com.google.android.gms.common.api.internal;

/**
 * Runs one call on a client and completes the given task source with its outcome.
 */
public interface RemoteCall {
    void accept(Object client, Object source);
}
