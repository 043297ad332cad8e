// Stand-in for androidx.core.view.GravityCompat (AndroidX): the relative gravity constants.
package androidx.core.view;

import android.view.Gravity;

/**
 * Start and end gravity, as the framework's {@link Gravity} defines them.
 */
public final class GravityCompat {

    public static final int START = Gravity.START;
    public static final int END = Gravity.END;
    public static final int RELATIVE_LAYOUT_DIRECTION = Gravity.RELATIVE_LAYOUT_DIRECTION;

    private GravityCompat() {
    }
}
