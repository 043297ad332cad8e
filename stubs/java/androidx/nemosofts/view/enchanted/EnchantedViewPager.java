// Stand-in for androidx.nemosofts.view.enchanted.EnchantedViewPager (the maker's library): a ViewPager that shrinks and fades the pages beside the current one.
package androidx.nemosofts.view.enchanted;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A {@link ViewPager} meant to show the neighbouring pages at its padded edges. With
 * {@link #useScale} set, a page gets smaller the further it is from the centre; with
 * {@link #useAlpha} set, it gets more transparent. Both follow the scroll, so a page grows back as
 * it is swiped into place.
 */
public class EnchantedViewPager extends ViewPager {

    private static final float SIDE_SCALE = 0.9f;
    private static final float SIDE_ALPHA = 0.5f;

    /** Scale pages down by their distance from the centre. */
    public boolean useScale;
    /** Fade pages by their distance from the centre. */
    public boolean useAlpha;

    public EnchantedViewPager(Context context) {
        super(context);
    }

    public EnchantedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        transformPages();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        transformPages();
    }

    private void transformPages() {
        int stride = getWidth() - getPaddingLeft() - getPaddingRight() + getPageMargin();
        if (stride <= 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View page = getChildAt(i);
            float distance = Math.min(1f, Math.abs(page.getLeft() - getPaddingLeft() - getScrollX()) / (float) stride);
            float scale = useScale ? 1f - (1f - SIDE_SCALE) * distance : 1f;
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setAlpha(useAlpha ? 1f - (1f - SIDE_ALPHA) * distance : 1f);
        }
    }
}
