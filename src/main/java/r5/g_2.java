package r5;

import android.os.Bundle;

/**
 * Rebuilds a player value (h_2) from the Bundle it was saved in.
 */
public interface g_2 {

    h_2 fromBundle(Bundle bundle);
}
