package jobs;

import app.landalia.misc.AppHelper;

import transport.StreamState;

/**
 * Asks a stream call for more messages: the count is added to what its state has requested.
 */
public class IndexedTask implements Runnable {
    private final int count;
    public final int kind;
    private final AppHelper call;

    public IndexedTask(int count, int kind, AppHelper call) {
        this.count = count;
        this.kind = kind;
        this.call = call;
    }

    @Override
    public void run() {
        ((StreamState) call.store).requested += count;
    }
}
