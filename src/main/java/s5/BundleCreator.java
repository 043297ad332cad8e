package s5;

import android.os.Bundle;

/**
 * Rebuilds a media source value from the Bundle it was saved in.
 */
public interface BundleCreator {

    Object fromBundle(Bundle bundle);
}
