/*
 * Pairs a non-empty address list with its attributes in a value object whose equality and hash
 * combine both, so ChannelBalancer can key one channel per group in its map.
 */
package channel;

import java.net.SocketAddress;
import java.util.Collections;
import java.util.List;

/**
 * Addresses that reach the same server, with their attributes. Groups are equal when both their
 * addresses and attributes are.
 */
public final class AddressGroup {
    public final List<SocketAddress> addresses;
    public final AddressAttributes attributes;

    public AddressGroup(List<SocketAddress> addresses, AddressAttributes attributes) {
        // Fails at once on an empty list, so every group names at least one address.
        if (addresses.isEmpty()) {
            throw new IllegalArgumentException("addresses is empty");
        }
        this.addresses = Collections.unmodifiableList(addresses);
        this.attributes = attributes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AddressGroup && addresses.equals(((AddressGroup) other).addresses)
                && attributes.equals(((AddressGroup) other).attributes);
    }

    @Override
    public int hashCode() {
        // Multiplying the list hash by 31 before adding the attribute hash gives equal groups
        // equal hashes, as equals requires.
        return addresses.hashCode() * 31 + attributes.hashCode();
    }

    @Override
    public String toString() {
        return "[" + addresses + "/" + attributes + "]";
    }
}
