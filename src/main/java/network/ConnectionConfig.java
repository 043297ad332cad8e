package network;

/**
 * How a connection is made: its protocol.
 */
public class ConnectionConfig {
    /** The protocols a connection can use. */
    public enum Protocol {
        HTTPS,
        HTTP
    }

    public final Protocol protocol;

    public ConnectionConfig(Protocol protocol) {
        this.protocol = protocol;
    }
}
