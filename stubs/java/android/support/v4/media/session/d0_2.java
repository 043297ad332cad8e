// Stand-in for an AndroidX media helper (PlaybackState extras, Api22Impl) under the scrambled name d0_2.
package android.support.v4.media.session;

import android.media.session.PlaybackState;
import android.os.Bundle;

/**
 * Reads a framework {@link PlaybackState}'s extras.
 */
public final class d0_2 {

    private d0_2() {
    }

    public static Bundle a(PlaybackState state) {
        return state.getExtras();
    }
}
