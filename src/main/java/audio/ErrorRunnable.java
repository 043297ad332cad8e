package audio;

import android.util.Log;

/**
 * Delivers an audio error on the dispatcher's handler thread. Kind 0 is an audio sink error, any
 * other kind a codec error.
 */
public class ErrorRunnable implements Runnable {
    private final Object dispatcher;
    private final Exception error;
    private final int kind;

    public ErrorRunnable(Object dispatcher, Exception error, int kind) {
        this.dispatcher = dispatcher;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        String what = kind == 0 ? "Audio sink error" : "Audio codec error";
        Log.e("AudioRenderer", what + " (" + dispatcher + ")", error);
    }
}
