package core;

import android.content.Context;

import app.callbacks.TaggedCallback;

/**
 * Reads a value stored through the session's cipher (such as the "uid" preference) back as plain
 * text, the way AppHelper's getters do.
 */
public final class UidConverter {
    public final TaggedCallback cipher;

    public UidConverter(Context context) {
        this.cipher = new TaggedCallback(context);
    }

    /** The plain value of a stored one; "null" when it cannot be read. */
    public String convert(String stored) {
        return cipher.decrypt(stored);
    }
}
