// Stand-in for com.google.android.material.behavior.SwipeDismissBehavior (Material): the settings of swipe-to-dismiss.
package com.google.android.material.behavior;

import android.view.View;

/**
 * Settings for dismissing a view by swiping it sideways: how far (as a fraction of the view's
 * width) the fade starts ({@link #alphaStartSwipeDistance}) and ends
 * ({@link #alphaEndSwipeDistance}), and which directions count ({@link #swipeDirection}).
 */
public class SwipeDismissBehavior<V extends View> {

    public static final int SWIPE_DIRECTION_START_TO_END = 0;
    public static final int SWIPE_DIRECTION_END_TO_START = 1;
    public static final int SWIPE_DIRECTION_ANY = 2;

    /** Swipe fraction where the view starts fading, 0 to 1. */
    public float alphaStartSwipeDistance = 0f;
    /** Swipe fraction where the view is fully faded, 0 to 1. */
    public float alphaEndSwipeDistance = 0.5f;
    /** One of the {@code SWIPE_DIRECTION_*} values. */
    public int swipeDirection = SWIPE_DIRECTION_ANY;
}
