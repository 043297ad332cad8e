// Stand-in for androidx.appcompat.widget.ActionMenuView (AndroidX): the framework's ActionMenuView that shows menu items in a bar.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Menu bar view built on {@link android.widget.ActionMenuView}. Scrambled names: {@code v} its menu
 * callback, {@code A} its item click listener.
 */
public class ActionMenuView extends android.widget.ActionMenuView {

    /** Told about the menu's state; none by default. */
    public Object v;
    /** Told when an item is clicked; none by default. */
    public Object A;

    public ActionMenuView(Context context) {
        super(context);
    }

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
