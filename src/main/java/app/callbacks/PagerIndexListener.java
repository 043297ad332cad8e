/*
 * Copies the selected page position into slot 0 of an array supplied by the caller, so every other
 * holder of that array sees the latest selection; scroll callbacks are ignored.
 */
package app.callbacks;

import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

public final class PagerIndexListener implements OnPageChangeListener {

    private final int[] mSelectedVal;

    public PagerIndexListener(int[] mSelectedVal) {
        this.mSelectedVal = mSelectedVal;
    }

    @Override
    public void onPageSelected(int position) {
        mSelectedVal[0] = position;
    }

    @Override
    public void onPageScrolled(float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onScrollStateChanged(int state) {

    }
}
