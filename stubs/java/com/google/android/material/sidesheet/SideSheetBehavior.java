// Stand-in for com.google.android.material.sidesheet.SideSheetBehavior (Material): the state of a side sheet.
package com.google.android.material.sidesheet;

import android.view.View;

/**
 * Keeps whether a side sheet is expanded or hidden; {@link #setState(int)} sets the state.
 */
public class SideSheetBehavior<V extends View> {

    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    private int state = STATE_HIDDEN;

    /** Sets the state, {@link #STATE_EXPANDED} or {@link #STATE_HIDDEN}. */
    public void setState(int newState) {
        if (newState != STATE_EXPANDED && newState != STATE_HIDDEN) {
            throw new IllegalArgumentException("A side sheet can only be set expanded or hidden, not " + newState);
        }
        state = newState;
    }

    public int getState() {
        return state;
    }
}
