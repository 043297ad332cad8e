// Stand-in for androidx.core.graphics.drawable.IconCompat (AndroidX): an icon of a given type holding its bitmap or resource.
package androidx.core.graphics.drawable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

/**
 * An icon: {@code a} is its type (1 bitmap, 2 resource), {@code b} the bitmap or resource it holds.
 */
public class IconCompat {

    public static final int TYPE_BITMAP = 1;
    public static final int TYPE_RESOURCE = 2;

    /** Type of the icon. */
    public int a;
    /** The bitmap (type 1) or resource id (type 2) the icon shows. */
    public Object b;

    public IconCompat(int type) {
        this.a = type;
    }

    public static IconCompat createWithBitmap(Bitmap bitmap) {
        IconCompat icon = new IconCompat(TYPE_BITMAP);
        icon.b = bitmap;
        return icon;
    }

    public static IconCompat createWithResource(Context context, int resId) {
        IconCompat icon = new IconCompat(TYPE_RESOURCE);
        icon.b = resId;
        return icon;
    }

    public int getType() {
        return a;
    }

    /** The framework icon for this one, or null if it holds nothing usable. */
    public Icon toIcon(Context context) {
        if (a == TYPE_BITMAP && b instanceof Bitmap) {
            return Icon.createWithBitmap((Bitmap) b);
        }
        if (a == TYPE_RESOURCE && b instanceof Integer && context != null) {
            return Icon.createWithResource(context, (Integer) b);
        }
        return null;
    }
}
