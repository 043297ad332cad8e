/*
 * Holds a library name and version as a value: both are required non-null, and equality and hash
 * both come from the two strings together.
 */
package mc;

import java.util.Objects;

/**
 * A library's name and version, as published in the user agent.
 */
public final class LibraryVersion {

    public final String name;
    public final String version;

    public LibraryVersion(String name, String version) {
        // A null name or version throws NullPointerException here, so equals never meets null.
        this.name = Objects.requireNonNull(name);
        this.version = Objects.requireNonNull(version);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LibraryVersion && name.equals(((LibraryVersion) other).name)
                && version.equals(((LibraryVersion) other).version);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, version);
    }
}
