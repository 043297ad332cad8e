// Stand-in for a class of the media player library inside the AppLovin SDK (its name there is obfuscated): an object that can be written to a Bundle.
package com.applovin.exoplayer2;

import android.os.Bundle;

/**
 * An object that can be saved in a Bundle; a_2 rebuilds one from a Bundle.
 */
public interface Bundleable {

    Bundle toBundle();

    /** Rebuilds an object from its Bundle. */
    interface a_2 {
        Bundleable fromBundle_2(Bundle bundle);
    }
}
