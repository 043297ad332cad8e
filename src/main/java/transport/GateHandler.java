package transport;

import rpc.CallContext;

/**
 * Sends the messages of a stream through its gate; each message sent fires the sent event and
 * reaches the observer.
 */
public class GateHandler {
    public final StreamGate gate;
    private final StreamEvent sent;
    public StreamObserver observer;

    public GateHandler(StreamGate gate, StreamEvent sent) {
        this.gate = gate;
        this.sent = sent;
    }

    public void send(CallContext ctx) {
        sent.fire();
        if (observer != null) {
            observer.onMessage(ctx.message);
        }
    }
}
