// Stand-in for com.google.android.gms.common.internal.g_2 (Google Play services, obfuscated name): a client bound to a Play service.
package com.google.android.gms.common.internal;

/**
 * A connection to a service; getService gives the service's interface.
 */
public interface g_2 {
    Object getService();
}
