package transport;

import app.landalia.misc.AppHelper;

/**
 * Runs on a stream call's executor: kind 0 refreshes the stream, kind 1 closes it and tells the
 * observer.
 */
public class StreamTask implements Runnable {
    private final AppHelper call;
    private final int kind;

    public StreamTask(AppHelper call, int kind) {
        this.call = call;
        this.kind = kind;
    }

    @Override
    public void run() {
        StreamState state = (StreamState) call.store;
        if (kind == 0) {
            state.refreshes++;
            return;
        }
        state.closed = true;
        if (state.handler != null && state.handler.observer != null) {
            state.handler.observer.onClosed();
            state.handler.observer = null;
        }
    }
}
