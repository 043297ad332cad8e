// Stand-in for com.shawnlin.numberpicker.NumberPicker (number picker library): the framework's NumberPicker with the library's range attributes.
package com.shawnlin.numberpicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/**
 * The framework's number picker. Its range and start value come from the layout's
 * {@code app:np_min}, {@code app:np_max} and {@code app:np_value} when the app declares those
 * attributes; otherwise the range is 1 to 100, the library's default.
 */
public class NumberPicker extends android.widget.NumberPicker {

    private static final int DEFAULT_MIN = 1;
    private static final int DEFAULT_MAX = 100;

    public NumberPicker(Context context) {
        this(context, null);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        int min = intAttribute(context, attrs, "np_min", DEFAULT_MIN);
        int max = Math.max(min, intAttribute(context, attrs, "np_max", DEFAULT_MAX));
        setMinValue(min);
        setMaxValue(max);
        setValue(Math.max(min, Math.min(max, intAttribute(context, attrs, "np_value", min))));
    }

    private static int intAttribute(Context context, AttributeSet attrs, String name, int fallback) {
        int attr = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (attrs == null || attr == 0) {
            return fallback;
        }
        TypedArray values = context.obtainStyledAttributes(attrs, new int[]{attr});
        int value = values.getInt(0, fallback);
        values.recycle();
        return value;
    }
}
