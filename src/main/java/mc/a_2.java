package mc;

import java.util.Objects;

/**
 * A library's name and version, as published in the user agent.
 */
public final class a_2 {

    public final String name;
    public final String version;

    public a_2(String name, String version) {
        this.name = Objects.requireNonNull(name);
        this.version = Objects.requireNonNull(version);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && name.equals(((a_2) other).name) && version.equals(((a_2) other).version);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, version);
    }
}
