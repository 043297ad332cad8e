/*
 * Drives the home screen list: each element of items is a HomeSection whose type string picks one
 * of eight row kinds, or a progress row for any other type. onCreateViewHolder inflates one row
 * per kind and sets up its horizontal list once per holder. onBindViewHolder then fills the row
 * from the section at the holder's position, giving it a new inner adapter and a new view-all
 * listener on each bind. View-all taps go to HomeClickListener or ViewAllClickListener, both
 * handed this adapter so they can read items and context at tap time. The latest, trending and
 * recent fields keep the inner adapter from the last bind of that row kind.
 */
package app.home2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.nemosofts.view.enchanted.EnchantedViewPager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.online.hungary.radio1.R;
import app.data.AdHelper;
import app.home.ProgressViewHolder;
import models.HomeSection;
import listeners.RecyclerItemTouchListener;

import com.applovin.impl.adview.e0_2;

import java.util.List;

public final class HomeAdapter extends RecyclerView.Adapter {

    public int selectedIndex;
    public AdHelper adManager;
    /**
     * Sections in display order; every read casts an element to HomeSection, so any other element
     * type fails with ClassCastException.
     */
    public List items;
    /**
     * Must be the hosting MainActivity: HomeClickListener casts it to AppCompatActivity and to
     * MainActivity when view-all is tapped.
     */
    public Context context;
    /**
     * Replaced on every bind of the latest or trending row, so each field points at the adapter
     * made by the most recent bind of that row.
     */
    public FavouriteListAdapter latestAdapter;
    public FavouriteListAdapter trendingAdapter;
    /**
     * Works the same way for the recent row: each bind of that row puts a new RecentAdapter here.
     */
    public RecentAdapter recentAdapter;

    @Override
    public final int getItemViewType(int position) {
        // Maps the section type to view type 1 to 8, which onCreateViewHolder branches on; a null
        // type throws NullPointerException, as any switch on a String does.
        switch (((HomeSection) items.get(position)).type) {
            case "slider":
                return 1;
            case "category":
                return 2;
            case "countries":
                return 3;
            case "podcasts":
                return 4;
            case "radio":
                return 5;
            case "recent":
                return 6;
            case "trending":
                return 7;
            case "latest":
                return 8;
            // Any unlisted type gets 0, which onCreateViewHolder turns into a progress row.
            default:
                return 0;
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final long getItemId(int position) {
        // The id is just the position, so a section that moves to another slot takes that slot's
        // id rather than keeping its own.
        return position;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Branches on the holder's class rather than on the view type; a ProgressViewHolder
        // matches no branch and is left as inflated.
        if (holder instanceof BannerViewHolder) {
            BannerViewHolder bannerView = (BannerViewHolder) holder;
            // The pager adapter is built only on the first bind of a holder; later binds of the
            // same holder keep the pages set up then.
            if (bannerView.adapter == null) {
                bannerView.viewPager.setFocusable(false);
                // Like every branch below, this looks the section up by
                // holder.getAdapterPosition() instead of the position parameter.
                bannerView.adapter = new HomeBannerAdapter(context, ((HomeSection) items.get(holder.getAdapterPosition())).banners);
                bannerView.viewPager.setAdapter(bannerView.adapter);
                // b() returns the banner count. With three banners the pager starts on page 1, the
                // middle one, so a banner sits on each side of it; with one or two banners it
                // stays on page 0.
                if (bannerView.adapter.b() > 2) {
                    bannerView.viewPager.setCurrentItem(1);
                }
            }
        } else if (holder instanceof CategoriesViewHolder) {
            ((CategoriesViewHolder) holder).title.setText(((HomeSection) items.get(holder.getAdapterPosition())).title);
            CategoriesViewHolder holderCat = (CategoriesViewHolder) holder;
            // A new HomeSectionAdapter is made on every bind; its second argument is 0 here, 1 for
            // countries and 2 for podcasts.
            HomeSectionAdapter adapter = new HomeSectionAdapter(((HomeSection) items.get(holder.getAdapterPosition())).categories, 0);
            holderCat.recyclerView.setAdapter(adapter);

            // Every bind creates a new view-all listener. The touch listener comes with the holder
            // (onCreateViewHolder): one more on each bind would open a tapped item once for each.
            // HomeClickListener codes are 0 categories, 1 countries, 2 podcasts and 3 radio.
            holderCat.viewAll.setOnClickListener(new HomeClickListener(this, holder, 0));
        } else if (holder instanceof CountriesViewHolder) {
            CountriesViewHolder holderCountries = (CountriesViewHolder) holder;
            holderCountries.title.setText(((HomeSection) items.get(holder.getAdapterPosition())).title);
            HomeSectionAdapter adapter = new HomeSectionAdapter(((HomeSection) items.get(holder.getAdapterPosition())).countries, 1);
            holderCountries.recyclerView.setAdapter(adapter);

            holderCountries.viewAll.setOnClickListener(new HomeClickListener(this, holder, 1));
        } else if (holder instanceof PodcastsViewHolder) {
            PodcastsViewHolder holderpodcasts = (PodcastsViewHolder) holder;
            holderpodcasts.title.setText(((HomeSection) items.get(holder.getAdapterPosition())).title);
            HomeSectionAdapter adapter = new HomeSectionAdapter(((HomeSection) items.get(holder.getAdapterPosition())).podcasts, 2);
            holderpodcasts.recyclerView.setAdapter(adapter);

            holderpodcasts.viewAll.setOnClickListener(new HomeClickListener(this, holder, 2));
        } else if (holder instanceof RadioViewHolder) {
            RadioViewHolder radioHolder = (RadioViewHolder) holder;
            radioHolder.title.setText(((HomeSection) items.get(holder.getAdapterPosition())).title);
            // Radio rows get no item touch listener in onCreateViewHolder, so the item adapter
            // itself receives a StartAppAdListener, with code 5.
            RadioAdapter adapter = new RadioAdapter(context, ((HomeSection) items.get(holder.getAdapterPosition())).radios, new StartAppAdListener(this, holder, 5));
            radioHolder.recyclerView.setAdapter(adapter);

            radioHolder.viewAll.setOnClickListener(new HomeClickListener(this, holder, 3));
        } else if (holder instanceof TrendingViewHolder) {
            ((TrendingViewHolder) holder).title.setText(((HomeSection) items.get(holder.getAdapterPosition())).title);
            // The third argument is true for trending and false for latest below; their listener
            // codes are 6 and 1.
            trendingAdapter = new FavouriteListAdapter(context, ((HomeSection) items.get(holder.getAdapterPosition())).radios, true, new StartAppAdListener(this, holder, 6));
            ((TrendingViewHolder) holder).recyclerView.setAdapter(trendingAdapter);

            ((TrendingViewHolder) holder).viewAll.setOnClickListener(new ViewAllClickListener(this, 2));
        } else if (holder instanceof LatestViewHolder) {
            ((LatestViewHolder) holder).title.setText(((HomeSection) items.get(holder.getAdapterPosition())).title);
            latestAdapter = new FavouriteListAdapter(context, ((HomeSection) items.get(holder.getAdapterPosition())).radios, false, new StartAppAdListener(this, holder, 1));
            ((LatestViewHolder) holder).recyclerView.setAdapter(latestAdapter);

            ((LatestViewHolder) holder).viewAll.setOnClickListener(new ViewAllClickListener(this, 0));
        } else if (holder instanceof RecentViewHolder) {
            ((RecentViewHolder) holder).title.setText(((HomeSection) items.get(holder.getAdapterPosition())).title);
            // RecentAdapter takes no constructor arguments; its list is set straight after, before
            // the RecyclerView receives it.
            recentAdapter = new RecentAdapter();
            recentAdapter.items = ((HomeSection) items.get(holder.getAdapterPosition())).radios;
            ((RecentViewHolder) holder).recyclerView.setAdapter(recentAdapter);

            ((RecentViewHolder) holder).viewAll.setOnClickListener(new ViewAllClickListener(this, 1));
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BannerViewHolder holderBanner;
        CategoriesViewHolder holderCat;
        CountriesViewHolder holderCountries;
        PodcastsViewHolder holderpodcasts;
        RadioViewHolder holderRadio;
        TrendingViewHolder holderTrending;
        LatestViewHolder holderLatest;
        RecentViewHolder holderRecent;
        View view;
        EnchantedViewPager viewPager;

        // viewType comes from getItemViewType: 1 banner, 2 categories, 3 countries, 4 podcasts, 5
        // radio, 6 recent, 7 trending, 8 latest.
        if (viewType == 1) {
            view = e0_2.h(parent, R.layout.layout_home_ui_banner, parent, false);
            holderBanner = new BannerViewHolder(view);
            // The holder keeps the pager so that onBindViewHolder can attach the banner adapter on
            // the first bind.
            holderBanner.viewPager = view.findViewById(R.id.viewPager_home);

            holderBanner.viewPager.useScale = true;

            viewPager = holderBanner.viewPager;
            // Pads both sides by this dimension and turns off clipping to padding, so neighbouring
            // pages are drawn inside the side strips; a page margin of -5 pixels pulls adjacent
            // pages 5 pixels into each other.
            int margin = viewPager.getResources().getDimensionPixelSize(R.dimen.enchanted_view_pager_margin);
            viewPager.setPadding(margin, 0, margin, 0);
            viewPager.setClipToPadding(false);
            viewPager.useAlpha = true;
            viewPager.setPageMargin(-5);

            return holderBanner;
        } else if (viewType == 2) {
            // Every row kind from 2 to 8 uses this same layout and the same view ids; only the
            // holder class and the listeners wired to it differ.
            view = e0_2.h(parent, R.layout.layout_home_ui_categories, parent, false);
            holderCat = new CategoriesViewHolder(view);
            holderCat.recyclerView = view.findViewById(R.id.rv_home_cat);
            holderCat.title = view.findViewById(R.id.tv_home_title);
            holderCat.viewAll = view.findViewById(R.id.ll_home_view_all);

            holderCat.recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.HORIZONTAL));
            holderCat.recyclerView.setItemAnimator(new DefaultItemAnimator());
            // The StartAppAdListener codes given to the touch listeners are 0 categories, 3
            // countries, 4 podcasts and 2 recent.
            holderCat.recyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(context, new StartAppAdListener(this, holderCat, 0)));
            return holderCat;
        } else if (viewType == 3) {
            view = e0_2.h(parent, R.layout.layout_home_ui_categories, parent, false);
            holderCountries = new CountriesViewHolder(view);
            holderCountries.recyclerView = view.findViewById(R.id.rv_home_cat);
            holderCountries.title = view.findViewById(R.id.tv_home_title);
            holderCountries.viewAll = view.findViewById(R.id.ll_home_view_all);

            holderCountries.recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.HORIZONTAL));
            holderCountries.recyclerView.setItemAnimator(new DefaultItemAnimator());
            holderCountries.recyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(context, new StartAppAdListener(this, holderCountries, 3)));

            return holderCountries;
        } else if (viewType == 4) {
            view = e0_2.h(parent, R.layout.layout_home_ui_categories, parent, false);
            holderpodcasts = new PodcastsViewHolder(view);
            holderpodcasts.recyclerView = view.findViewById(R.id.rv_home_cat);
            holderpodcasts.title = view.findViewById(R.id.tv_home_title);
            holderpodcasts.viewAll = view.findViewById(R.id.ll_home_view_all);

            holderpodcasts.recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.HORIZONTAL));
            holderpodcasts.recyclerView.setItemAnimator(new DefaultItemAnimator());
            holderpodcasts.recyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(context, new StartAppAdListener(this, holderpodcasts, 4)));

            return holderpodcasts;
        } else if (viewType == 6) {
            view = e0_2.h(parent, R.layout.layout_home_ui_categories, parent, false);
            holderRecent = new RecentViewHolder(view);
            holderRecent.recyclerView = view.findViewById(R.id.rv_home_cat);
            holderRecent.title = view.findViewById(R.id.tv_home_title);
            holderRecent.viewAll = view.findViewById(R.id.ll_home_view_all);
            holderRecent.recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.HORIZONTAL));
            holderRecent.recyclerView.setItemAnimator(new DefaultItemAnimator());
            holderRecent.recyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(context, new StartAppAdListener(this, holderRecent, 2)));
            return holderRecent;
        } else if (viewType == 5) {
            view = e0_2.h(parent, R.layout.layout_home_ui_categories, parent, false);
            holderRadio = new RadioViewHolder(view);
            holderRadio.recyclerView = view.findViewById(R.id.rv_home_cat);
            holderRadio.title = view.findViewById(R.id.tv_home_title);
            holderRadio.viewAll = view.findViewById(R.id.ll_home_view_all);

            // Radio, trending and latest rows get no item touch listener here; onBindViewHolder
            // hands their item adapters a StartAppAdListener instead.
            holderRadio.recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.HORIZONTAL));
            holderRadio.recyclerView.setItemAnimator(new DefaultItemAnimator());
            return holderRadio;
        } else if (viewType == 7) {
            view = e0_2.h(parent, R.layout.layout_home_ui_categories, parent, false);
            holderTrending = new TrendingViewHolder(view);
            holderTrending.recyclerView = view.findViewById(R.id.rv_home_cat);
            holderTrending.title = view.findViewById(R.id.tv_home_title);
            holderTrending.viewAll = view.findViewById(R.id.ll_home_view_all);
            holderTrending.recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.HORIZONTAL));
            holderTrending.recyclerView.setItemAnimator(new DefaultItemAnimator());
            return holderTrending;
        } else if (viewType == 8) {
            view = e0_2.h(parent, R.layout.layout_home_ui_categories, parent, false);
            holderLatest = new LatestViewHolder(view);
            holderLatest.recyclerView = view.findViewById(R.id.rv_home_cat);
            holderLatest.title = view.findViewById(R.id.tv_home_title);
            holderLatest.viewAll = view.findViewById(R.id.ll_home_view_all);
            holderLatest.recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.HORIZONTAL));
            holderLatest.recyclerView.setItemAnimator(new DefaultItemAnimator());
            return holderLatest;
        } else {
            // View type 0, and any value not handled above, inflates a progress row;
            // onBindViewHolder does not bind it.
            view = e0_2.h(parent, R.layout.row_progressbar, parent, false);
            return new ProgressViewHolder(view, 7);
        }
    }
}
