package layout;

import android.widget.LinearLayout;

/**
 * Layout parameters of a grid item's image, which sits in a LinearLayout: the width and height
 * given (in pixels, or MATCH_PARENT / WRAP_CONTENT).
 */
public class ItemLayoutParams extends LinearLayout.LayoutParams {
    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
