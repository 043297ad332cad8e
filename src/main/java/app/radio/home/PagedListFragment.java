package app.radio.home;

import java.util.ArrayList;

/**
 * A list fragment paged by page whose rows are arrayList and whose message is errorMsg, the names
 * ResponseDispatcher fills LatestFragment (kind 23) and PodcastsFragment (kind 24) by.
 */
public abstract class PagedListFragment extends ListStateFragment {

    public ArrayList arrayList;
    public String errorMsg = "";

    /** Next page to request; starts at 1. */
    public int page = 1;
    /** isOver: the last page was reached; isScroll: a page is already shown. */
    public Boolean isOver = false, isScroll = false;

    @Override
    public final ArrayList rows() {
        return arrayList;
    }

    @Override
    public final String message() {
        return errorMsg;
    }

    @Override
    public final void setMessage(String message) {
        errorMsg = message;
    }
}
