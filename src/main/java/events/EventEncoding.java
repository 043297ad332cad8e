/*
 * Wraps an encoding name as a value: two instances are equal when their names are equal, and
 * hashCode follows the name, so instances work as map keys.
 */
package events;

/**
 * Names the encoding of an event's payload (for example "json" or "proto").
 */
public class EventEncoding {
    public final String name;

    public EventEncoding(String name) {
        // Refusing null here means equals and hashCode never need a null check.
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EventEncoding && name.equals(((EventEncoding) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + name + "\"}";
    }
}
