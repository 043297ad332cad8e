// Stand-in for androidx.nemosofts.view.SmoothCheckBox (the maker's library): the framework's CheckBox.
package androidx.nemosofts.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * A check box that keeps its checked state; the library's animation is left out.
 */
public class SmoothCheckBox extends CheckBox {

    public SmoothCheckBox(Context context) {
        super(context);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
