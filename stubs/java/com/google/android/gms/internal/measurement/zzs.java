// Stand-in for com.google.android.gms.internal.measurement.zzs (Google Analytics for Firebase, obfuscated name): log levels.
package com.google.android.gms.internal.measurement;

/**
 * The level of a measurement log message.
 */
public enum zzs {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR
}
