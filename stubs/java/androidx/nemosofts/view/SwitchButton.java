// Stand-in for androidx.nemosofts.view.SwitchButton (the maker's library): the framework's Switch, with the library's change listener.
package androidx.nemosofts.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * An on/off switch that keeps its checked state (the framework's {@link Switch}) and also accepts
 * the library's {@link OnSwitchChangeListener}, told the new state after each change.
 */
public class SwitchButton extends Switch {

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Calls {@code listener.onSwitchChanged(checked)} after every change; null removes the listener. */
    public void setOnCheckedChangeListener(OnSwitchChangeListener listener) {
        if (listener == null) {
            setOnCheckedChangeListener((OnCheckedChangeListener) null);
        } else {
            setOnCheckedChangeListener((OnCheckedChangeListener) (button, checked) -> listener.onSwitchChanged(checked));
        }
    }
}
