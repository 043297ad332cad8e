// Stand-in for com.facebook.e0_2 (obfuscated name in the Facebook package): request headers being built.
package com.facebook;

import java.util.ArrayList;

/**
 * The headers of a request: a holds names and values one after the other.
 */
public final class e0_2 {

    public final ArrayList a = new ArrayList<>();

    /** Adds one header; the name is trimmed. */
    public e0_2 a(String name, String value) {
        a.add(name.trim());
        a.add(value);
        return this;
    }
}
