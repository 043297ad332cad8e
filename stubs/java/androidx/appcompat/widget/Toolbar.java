// Stand-in for androidx.appcompat.widget.Toolbar (AndroidX): the framework's Toolbar, showing a title, a navigation icon and a menu.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

/**
 * A toolbar built on {@link android.widget.Toolbar}; layouts inflate it through the
 * (Context, AttributeSet) constructor. Scrambled names: {@code G} its menu host,
 * {@code I} its menu listener.
 */
public class Toolbar extends android.widget.Toolbar {

    /** Menu providers added to this toolbar (its menu host); none by default. */
    public final MenuHost G = new MenuHost();
    /** Where menu item selections go besides the providers; none by default. */
    public Object I;

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Toolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The menu providers of a toolbar. */
    public static final class MenuHost {
        public final ArrayList<Object> providers = new ArrayList<>();
    }
}
