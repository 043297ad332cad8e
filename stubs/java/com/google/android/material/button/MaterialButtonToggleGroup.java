// Stand-in for com.google.android.material.button.MaterialButtonToggleGroup (Material): a horizontal LinearLayout of buttons.
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A row of buttons laid out side by side.
 */
public class MaterialButtonToggleGroup extends LinearLayout {

    public MaterialButtonToggleGroup(Context context) {
        this(context, null);
    }

    public MaterialButtonToggleGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
