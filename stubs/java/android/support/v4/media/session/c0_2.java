// Stand-in for an AndroidX media helper (PlaybackState reads, Api21Impl) under the scrambled name c0_2.
package android.support.v4.media.session;

import android.media.session.PlaybackState;
import android.os.Bundle;

import java.util.List;

/**
 * Reads a framework {@link PlaybackState} and its custom actions, one value per method.
 */
public final class c0_2 {

    private c0_2() {
    }

    public static int r(PlaybackState state) {
        return state.getState();
    }

    public static long q(PlaybackState state) {
        return state.getPosition();
    }

    public static long i(PlaybackState state) {
        return state.getBufferedPosition();
    }

    public static float p(PlaybackState state) {
        return state.getPlaybackSpeed();
    }

    public static long g(PlaybackState state) {
        return state.getActions();
    }

    public static CharSequence k(PlaybackState state) {
        return state.getErrorMessage();
    }

    public static long n(PlaybackState state) {
        return state.getLastPositionUpdateTime();
    }

    public static long h(PlaybackState state) {
        return state.getActiveQueueItemId();
    }

    public static List<PlaybackState.CustomAction> j(PlaybackState state) {
        return state.getCustomActions();
    }

    public static String f(PlaybackState.CustomAction action) {
        return action.getAction();
    }

    public static CharSequence o(PlaybackState.CustomAction action) {
        return action.getName();
    }

    public static int m(PlaybackState.CustomAction action) {
        return action.getIcon();
    }

    public static Bundle l(PlaybackState.CustomAction action) {
        return action.getExtras();
    }
}
