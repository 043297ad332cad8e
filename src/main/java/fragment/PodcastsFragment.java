package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import app.dispatch.ResponseDispatcher;
import app.fetch.ContentLoadTask;
import app.home.HomeAdsAdapter;
import app.radio.home.PagedListFragment;
import zk.PodcastListener;

/**
 * Podcast grid of the podcasts drawer item, paged from "podcasts_list". Opened from a home
 * section's "view all" (arguments "ishome" and "id"), it lists that section's podcasts.
 * ResponseDispatcher kind 24 fills it; a tapped podcast opens its episodes.
 */
public class PodcastsFragment extends PagedListFragment {

    public HomeAdsAdapter adapter;

    /** A native ad slot follows every nativeAdPosition podcasts. */
    public final int nativeAdPosition = 8;

    public PodcastsFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        arrayList = new ArrayList<>();
        return createGrid(inflater, container, new PodcastsFragmentListener(this), 2, 6);
    }

    @Override
    public final void request() {
        new ContentLoadTask((PodcastListener) new ResponseDispatcher(this, 24), pageRequest("podcasts_list", page)).execute(new String[0]);
    }
}
