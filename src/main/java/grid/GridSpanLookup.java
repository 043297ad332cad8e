package grid;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.List;

import app.fragments.PodcastSearchFragment;
import app.fragments.SearchCountriesFragment;

/**
 * Span sizes of a search grid: an item takes one column, while an ad slot (a null entry) and the
 * loading row after the last entry take the whole line of spanCount columns.
 */
public final class GridSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final int spanCount;
    public final Object screen;

    public GridSpanLookup(int spanCount, PodcastSearchFragment screen) {
        this.spanCount = spanCount;
        this.screen = screen;
    }

    public GridSpanLookup(int spanCount, SearchCountriesFragment screen) {
        this.spanCount = spanCount;
        this.screen = screen;
    }

    private List items() {
        if (screen instanceof PodcastSearchFragment) {
            return ((PodcastSearchFragment) screen).podcasts;
        }
        return ((SearchCountriesFragment) screen).countries;
    }

    @Override
    public int getSpanSize(int position) {
        List items = items();
        if (items == null || position >= items.size() || items.get(position) == null) {
            return spanCount;
        }
        return 1;
    }
}
