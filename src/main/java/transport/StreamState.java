package transport;

import rpc.CallContext;

/**
 * The state of a stream: the handler that sends its messages, how many messages were asked for,
 * the selected stream, whether it was closed and how often it was refreshed. Messages sent after
 * closing are dropped.
 */
public class StreamState {
    public GateHandler handler;
    public int requested;
    public int selected;
    public volatile boolean closed;
    public int refreshes;

    public void dispatch(CallContext ctx) {
        if (closed || handler == null) {
            return;
        }
        handler.send(ctx);
    }
}
