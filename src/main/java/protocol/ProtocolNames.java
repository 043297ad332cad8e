package protocol;

import java.util.Locale;

/**
 * Gives the name of a protocol constant, in lower case (for example "https").
 */
public final class ProtocolNames {
    private ProtocolNames() {
    }

    public static String nameOf(Enum protocol) {
        return protocol.name().toLowerCase(Locale.ROOT);
    }
}
