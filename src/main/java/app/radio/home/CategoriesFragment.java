package app.radio.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;

import app.callback.MultiCallback;
import app.fetch.ContentLoadTask;
import app.home.HomeAdapter;
import fragment.CategoryAdListener;
import interfaces.InterAdListener;
import zk.CategoryListener;

/**
 * Category grid of the categories tab and drawer item, paged from "cat_list". Opened from a home
 * section's "view all" (arguments "ishome" and "id"), it lists that section's categories.
 * MultiCallback type 26 fills it.
 */
public class CategoriesFragment extends ListStateFragment {

    public ArrayList items;
    public HomeAdapter adapter;
    /** The same frame as emptyView; MultiCallback type 26 hides it under this name. */
    public FrameLayout emptyLayout;

    /** Cells per row; a native ad slot follows every full run of rows. */
    public final int columnCount = 3;
    public int pageNumber = 1;
    /** hasEmptyResult: no more pages; hasLoadedOnce: the first page is shown. */
    public Boolean hasEmptyResult = false, hasLoadedOnce = false;

    public CategoriesFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        items = new ArrayList<>();
        return createGrid(inflater, container, new CategoryAdListener(this), columnCount, 3);
    }

    @Override
    public final void findViews(View view, InterAdListener listener) {
        super.findViews(view, listener);
        emptyLayout = emptyView;
    }

    @Override
    public final ArrayList rows() {
        return items;
    }

    @Override
    public final void request() {
        new ContentLoadTask((CategoryListener) new MultiCallback(this, 26), pageRequest("cat_list", pageNumber)).execute(new String[0]);
    }

    /** Shows the grid while it holds categories, otherwise the message row with a retry action. */
    public final void updateEmptyState() {
        setEmpty();
    }
}
