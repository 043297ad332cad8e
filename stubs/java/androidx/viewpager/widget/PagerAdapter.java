// Stand-in for androidx.viewpager.widget.PagerAdapter (AndroidX): the pages a ViewPager shows.
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Pages of a {@link ViewPager}. Subclasses override either the plain names or the scrambled
 * ones the app uses: {@code b()} count, {@code d(container, position)} instantiate a page,
 * {@code e(view, object)} whether a view is a page's, {@code a(container, object)} destroy a page,
 * {@code c()} item position.
 */
public abstract class PagerAdapter {

    public static final int POSITION_UNCHANGED = -1;
    public static final int POSITION_NONE = -2;

    final ArrayList<ViewPager> observers = new ArrayList<>();

    /** Number of pages; hands on to {@link #b()}. */
    public int getCount() {
        return b();
    }

    /** getCount under its scrambled name; no pages by default. */
    public int b() {
        return 0;
    }

    /** Creates the page for the position, adding its view to the container; hands on to {@link #d}. */
    public Object instantiateItem(ViewGroup container, int position) {
        return d(container, position);
    }

    /** instantiateItem under its scrambled name. */
    public Object d(ViewGroup container, int position) {
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
    }

    /** Removes the page; hands on to {@link #a}. */
    public void destroyItem(ViewGroup container, int position, Object object) {
        destroyItem(container, object);
    }

    public void destroyItem(ViewGroup container, Object object) {
        a(container, object);
    }

    /** destroyItem under its scrambled name; removes the page's view by default. */
    public void a(ViewGroup container, Object object) {
        if (object instanceof View) {
            container.removeView((View) object);
        }
    }

    /** Whether the view belongs to the page object; hands on to {@link #e}. */
    public boolean isViewFromObject(View view, Object object) {
        return e(view, object);
    }

    /** isViewFromObject under its scrambled name; the page object is its view by default. */
    public boolean e(View view, Object object) {
        return view == object;
    }

    /** Where a page now is; hands on to {@link #c()}. */
    public int getItemPosition(Object object) {
        return c();
    }

    /** getItemPosition under its scrambled name. */
    public int c() {
        return POSITION_UNCHANGED;
    }

    public CharSequence getPageTitle(int position) {
        return null;
    }

    public float getPageWidth(int position) {
        return 1f;
    }

    public void startUpdate(ViewGroup container) {
    }

    public void finishUpdate(ViewGroup container) {
    }

    public void setPrimaryItem(ViewGroup container, int position, Object object) {
    }

    /** Makes every pager showing this adapter rebuild its pages. */
    public void notifyDataSetChanged() {
        for (ViewPager pager : new ArrayList<>(observers)) {
            pager.dataSetChanged();
        }
    }
}
