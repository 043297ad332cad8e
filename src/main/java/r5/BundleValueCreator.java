package r5;

import android.os.Bundle;

/**
 * Rebuilds a player value (BundleValue) from the Bundle it was saved in.
 */
public interface BundleValueCreator {

    BundleValue fromBundle(Bundle bundle);
}
