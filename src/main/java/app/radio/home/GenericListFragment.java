package app.radio.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import app.callbacks.TaggedCallback;
import app.fetch.ContentLoadTask;
import app.home.CategoryAdAdapter;
import zk.CountryListener;

/**
 * Country grid of the countries drawer item, paged from "cou_list". Opened from a home section's
 * "view all" (arguments "ishome" and "id"), it lists that section's countries. TaggedCallback
 * kind 4 fills it.
 */
public class GenericListFragment extends ListStateFragment {

    public ArrayList itemList;
    public CategoryAdAdapter adapter;

    /** A native ad slot follows every adInterval countries. */
    public final int adInterval = 9;
    public int page = 1;
    /** isLastPage: no more pages; isLoadMore: the first page is shown. */
    public Boolean isLastPage = false, isLoadMore = false;

    public GenericListFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        itemList = new ArrayList<>();
        return createGrid(inflater, container, new ClickCallback(this), 3, 4);
    }

    @Override
    public final ArrayList rows() {
        return itemList;
    }

    @Override
    public final void request() {
        new ContentLoadTask((CountryListener) new TaggedCallback(this, 4), pageRequest("cou_list", page)).execute(new String[0]);
    }
}
