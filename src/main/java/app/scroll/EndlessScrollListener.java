package app.scroll;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener of a paged list: when the last visible row comes within visibleThreshold rows
 * of the end, and the previous page has arrived (the item count grew), it counts the next page and
 * calls checkLoad, which starts loading it.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public int visibleThreshold = 1;
    public int currentPage = 0;
    public int previousTotalItemCount = 0;
    public boolean loading = true;
    public Object layoutManager;

    /** Starts loading the next page. */
    public abstract void checkLoad();

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
        int totalItemCount = manager.getItemCount();
        int lastVisible = manager.findLastVisibleItemPosition();
        if (totalItemCount < previousTotalItemCount) {
            // The list was cleared or replaced: start over.
            currentPage = 0;
            previousTotalItemCount = totalItemCount;
            loading = totalItemCount == 0;
        }
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }
        if (!loading && lastVisible + visibleThreshold >= totalItemCount) {
            currentPage++;
            loading = true;
            checkLoad();
        }
    }

    /** Forgets the pages counted so far, for a list that starts again. */
    public void resetState() {
        currentPage = 0;
        previousTotalItemCount = 0;
        loading = true;
    }
}
