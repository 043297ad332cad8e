// Stand-in for com.ebanx.swipebtn.OnStateChangeListener (swipe button library): told when a SwipeButton is swiped on or off.
package com.ebanx.swipebtn;

/**
 * Told the new state of a {@link SwipeButton} after the user swiped it across.
 */
public interface OnStateChangeListener {

    void onStateChange(boolean active);
}
