// Stand-in for com.applovin.exoplayer2.g_2 (media player library inside the AppLovin SDK, obfuscated name): an object that can be written to a Bundle.
package com.applovin.exoplayer2;

import android.os.Bundle;

/**
 * An object that can be saved in a Bundle; a_2 rebuilds one from a Bundle.
 */
public interface g_2 {

    Bundle toBundle();

    /** Rebuilds an object from its Bundle. */
    interface a_2 {
        g_2 fromBundle_2(Bundle bundle);
    }
}
