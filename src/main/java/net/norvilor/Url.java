/*
 * Immutable URL value built from a RemoveNotificationCallback builder. It keeps the builder's text
 * form, host and port, and fills in 80 or 443 when no port was given. Equality and hashing use the
 * text alone.
 */
package net.norvilor;

import core.RemoveNotificationCallback;

public final class Url {

    public final String url;
    public final String host;
    public final int port;

    public Url(RemoveNotificationCallback builder) {
        Object scheme = builder.scheme;
        this.host = (String) builder.host;
        int port = builder.port;
        // Without an explicit port, use the default one of the scheme.
        if (port == -1) {
            String schemeName = (String) scheme;
            if (schemeName.equals("http")) {
                port = 80;
            } else if (schemeName.equals("https")) {
                port = 443;
            } else {
                port = -1;
            }
        }

        this.port = port;
        this.url = builder.toString();
    }

    /**
     * Returns the value of one hex digit in either case, or -1 for any other character: 'b' gives
     * 11, 'F' gives 15 and 'g' gives -1.
     */
    public static int hexDigit(char c) {
        int digit;
        if (c >= '0' && c <= '9') {
            digit = c - '0';
        } else if (c >= 'a' && c <= 'f') {
            digit = c - 'a' + 10;
        } else if (c >= 'A' && c <= 'F') {
            digit = c - 'A' + 10;
        } else {
            digit = -1;
        }

        return digit;
    }

    @Override
    public final boolean equals(Object other) {
        boolean same;
        // Two Urls are equal when their text matches; host and port are not compared, and null or
        // another type is never equal.
        if (other instanceof Url) {
            Url otherUrl = (Url) other;
            if (otherUrl.url.equals(this.url)) {
                same = true;
                return same;
            }
        }

        same = false;
        return same;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return this.url;
    }
}
