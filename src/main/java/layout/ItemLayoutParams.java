package layout;

import android.view.ViewGroup;

/**
 * Layout parameters of a grid item: the width and height given (in pixels, or MATCH_PARENT /
 * WRAP_CONTENT).
 */
public class ItemLayoutParams extends ViewGroup.LayoutParams {
    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
