package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import app.callbacks.TaggedCallback;
import app.dispatch.ResponseDispatcher;
import app.fetch.ContentLoadTask;
import app.home2.HomeAdapter;
import app.online.hungary.radio1.R;
import app.radio.home.ListStateFragment;

/**
 * The home screen MainActivity opens first: the sections of "get_home" (banners, recently
 * played, latest, trending and the server's own sections), each with its "view all". TaggedCallback
 * kind 3 builds the sections adapter; a submitted search opens the search screen.
 */
public class DashboardFragment extends ListStateFragment {

    public final ArrayList sectionList = new ArrayList<>();
    public HomeAdapter adapter;

    public final ResponseDispatcher queryListener = new ResponseDispatcher(this, 22);

    public DashboardFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflateList(inflater, container, R.layout.fragment_list_normal, null, new LinearLayoutManager(LinearLayoutManager.VERTICAL));
        recyclerView.setNestedScrollingEnabled(false);

        loadData();
        showSearch(queryListener);
        return view;
    }

    @Override
    public final ArrayList rows() {
        return sectionList;
    }

    /** Requests the home sections. */
    @Override
    public final void request() {
        sectionList.clear();
        new ContentLoadTask(new TaggedCallback(this, 3), pageRequest("get_home", 0)).execute(new String[0]);
    }
}
