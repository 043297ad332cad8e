package transport;

import app.landalia.misc.AppHelper;

/**
 * Binds an observer to a stream call so it hears the messages sent. A closed stream refuses the
 * observer with an IllegalStateException.
 */
public class BoundTask implements Runnable {
    public final int kind;
    private final AppHelper call;
    private final StreamObserver observer;

    public BoundTask(int kind, AppHelper call, StreamObserver observer) {
        this.kind = kind;
        this.call = call;
        this.observer = observer;
    }

    @Override
    public void run() {
        StreamState state = (StreamState) call.store;
        if (state.closed || state.handler == null) {
            throw new IllegalStateException("stream is closed");
        }
        state.handler.observer = observer;
    }
}
