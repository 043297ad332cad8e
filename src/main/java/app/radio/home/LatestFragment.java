package app.radio.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import app.callback.MultiCallback;
import app.callbacks.LoadMoreScrollListener;
import app.dispatch.ResponseDispatcher;
import app.fetch.ContentLoadTask;
import app.home.RadioAdapter;
import app.online.hungary.radio1.R;
import fragment.LatestFragmentListener;
import zk.RadioListener;

/**
 * Latest stations, paged from "get_latest". ResponseDispatcher kind 23 fills the list; scrolling
 * to the end loads the next page until an empty page marks the list as over.
 */
public class LatestFragment extends PagedListFragment {

    public RadioAdapter adapter;

    public FloatingActionButton fab;

    /** Submitting a search opens the radio search screen over this one. */
    public final MultiCallback queryListener = new MultiCallback(this, 27);

    public LatestFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        arrayList = new ArrayList<>();
        LinearLayoutManager llm = new LinearLayoutManager(LinearLayoutManager.VERTICAL);
        View view = inflateList(inflater, container, R.layout.fragment_latest, new LatestFragmentListener(this), llm);
        fab = view.findViewById(R.id.fab);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(this, llm, 5));

        fab.setOnClickListener(v -> recyclerView.scrollToPosition(0));

        loadData();
        showSearch(queryListener);
        return view;
    }

    @Override
    public final void request() {
        new ContentLoadTask((RadioListener) new ResponseDispatcher(this, 23), pageRequest("get_latest", page)).execute(new String[0]);
    }
}
