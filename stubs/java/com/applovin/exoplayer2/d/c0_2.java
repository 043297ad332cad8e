// Stand-in for com.applovin.exoplayer2.d.c0_2 (media player library inside the AppLovin SDK, obfuscated name): the placeholder DRM object.
package com.applovin.exoplayer2.d;

/**
 * The DRM object used when there is none: it holds nothing, so releasing it frees nothing.
 */
public final class c0_2 {

    private c0_2() {
    }

    /** Releases the placeholder, which holds nothing. */
    public static void a() {
    }
}
