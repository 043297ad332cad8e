package rpc;

/**
 * One message of a call, with the attributes it is sent with.
 */
public class CallContext {
    public final Object message;
    public final CallAttributes attributes;

    public CallContext(Object message, CallAttributes attributes) {
        this.message = message;
        this.attributes = attributes;
    }
}
