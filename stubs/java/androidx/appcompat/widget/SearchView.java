// Stand-in for androidx.appcompat.widget.SearchView (AndroidX): the framework's SearchView, reporting query text to the app's listener.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A search field built on {@link android.widget.SearchView}. Typed and submitted text goes to
 * the {@link OnQueryTextListener} set with {@link #setOnQueryTextListener(OnQueryTextListener)}.
 * {@code mIconified} is true while the view is collapsed to its icon.
 */
public class SearchView extends android.widget.SearchView {

    /** Whether the view shows only its icon; refreshed before every query call. */
    public boolean mIconified;

    private OnQueryTextListener queryListener;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mIconified = isIconified();
        super.setOnQueryTextListener(new android.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                mIconified = isIconified();
                return queryListener != null && queryListener.onQueryTextSubmit(query);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                mIconified = isIconified();
                return queryListener != null && queryListener.onQueryTextChange(newText);
            }
        });
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.queryListener = listener;
    }

    @Override
    public void setIconified(boolean iconify) {
        super.setIconified(iconify);
        mIconified = isIconified();
    }

    @Override
    public void onActionViewExpanded() {
        super.onActionViewExpanded();
        mIconified = false;
    }

    @Override
    public void onActionViewCollapsed() {
        super.onActionViewCollapsed();
        mIconified = true;
    }

    /**
     * Receives the query text. Implementations override either the plain names or the scrambled
     * ones the app uses ({@code i} submit, {@code h} change; {@code onQuerySubmit},
     * {@code onQueryChange}); each default hands on to the next name.
     */
    public interface OnQueryTextListener {

        default boolean onQueryTextSubmit(String query) {
            return i(query);
        }

        default boolean onQueryTextChange(String newText) {
            return h(newText);
        }

        /** onQueryTextSubmit under its scrambled name. */
        default boolean i(String query) {
            return onQuerySubmit(query);
        }

        /** onQueryTextChange under its scrambled name. */
        default boolean h(String newText) {
            return onQueryChange(newText);
        }

        default boolean onQuerySubmit(String query) {
            return false;
        }

        default boolean onQueryChange(String newText) {
            return false;
        }
    }
}
