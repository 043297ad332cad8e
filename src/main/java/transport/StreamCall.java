package transport;

import rpc.CallContext;

/**
 * A call whose operations run one at a time: asking for more messages, sending one, choosing the
 * selected stream, refreshing, closing and subscribing an observer.
 */
public interface StreamCall {
    void requestUpdate(int requestId);

    void dispatch(CallContext ctx);

    void setSelected(int pos);

    void refresh();

    void close();

    void subscribe(StreamObserver channel);
}
