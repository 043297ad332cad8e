package kc;

import android.content.Intent;

/**
 * Marks the broadcast intents whose handling keeps the device awake until it is done.
 */
public final class WakefulIntents {

    /** The extra that marks an intent as still being handled. */
    public static final String WAKEFUL_EXTRA = "com.google.firebase.iid.WakeLockHolder.wakefulintent";

    private WakefulIntents() {
    }

    /** Finishes the handling of the intent: its mark is removed, so it is finished only once. */
    public static void b(Intent intent) {
        intent.removeExtra(WAKEFUL_EXTRA);
    }
}
