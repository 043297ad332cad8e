// Stand-in for com.google.android.gms.internal.measurement.zzv (Google Analytics for Firebase, obfuscated name): a log sink.
package com.google.android.gms.internal.measurement;

import java.util.List;

/**
 * Receives measurement log messages with their level and arguments.
 */
public interface zzv {
    void zza(zzs level, String message, List args, boolean flagged, boolean remote);
}
