/*
 * Builds the home screen as a vertical list of sections, each a titled row with its own horizontal
 * list. The type string of each HomeSection picks one of four holder kinds, and an unknown type
 * gets a progress row. For category, country and podcast rows, item taps are caught by a touch
 * listener made with the holder. The radio row gets its click listener through the inner
 * FavouriteListAdapter. Each row's container gets a NavClickListener with the same index, 0 to 3,
 * as the row's kind.
 */
package app.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.online.hungary.radio1.R;
import app.data.AdHelper;
import app.home2.FavouriteListAdapter;
import models.HomeSection;
import listeners.RecyclerItemTouchListener;

import java.util.List;

public final class HomeSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These fields are set from outside this class. sections must be assigned before the list asks
     * for its size, and context before any holder is created.
     */
    public Context context;
    public AdHelper sectionListener;
    public List sections;
    public int mode;
    public FavouriteListAdapter radioAdapter;

    @Override
    public int getItemCount() {
        // One row per section, with no extra loading row.
        return sections.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a section of type "podcasts" yields 3 and so a FooterRowHolder. Any type not
        // listed yields 0, which onCreateViewHolder turns into a progress row.
        return switch (((HomeSection) sections.get(position)).type) {
            case "category" ->
                    1;
            case "countries" ->
                    2;
            case "podcasts" ->
                    3;
            case "radio" ->
                    4;
            default ->
                    0;
        };
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // All four section kinds share one layout and differ only in holder class and in the index
        // handed to their listeners.
        if (viewType == 1) {

            @SuppressLint("UseCompatLoadingForDrawables")
            View v = com.applovin.impl.adview.e0_2.h(parent, R.layout.layout_home_ui_categories, parent, false);
            RecyclerRowHolder vh = new RecyclerRowHolder(v);
            vh.recyclerView = v.findViewById(R.id.rv_home_cat);
            vh.title = v.findViewById(R.id.tv_home_title);
            vh.container = v.findViewById(R.id.ll_home_view_all);

            // Each section scrolls sideways.
            vh.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            vh.recyclerView.setItemAnimator(new DefaultItemAnimator());
            // The touch listener comes with the holder: one more on each bind would fire a tap
            // once for each.
            vh.recyclerView.addOnItemTouchListener(
                    new RecyclerItemTouchListener(context, new CategoryClickListener(HomeSectionAdapter.this, vh, 0)));
            return vh;

        } else if (viewType == 2) {

            @SuppressLint("UseCompatLoadingForDrawables")
            View v = com.applovin.impl.adview.e0_2.h(parent, R.layout.layout_home_ui_categories, parent, false);
            HeaderRowHolder vh = new HeaderRowHolder(v);
            vh.recyclerView = v.findViewById(R.id.rv_home_cat);
            vh.title = v.findViewById(R.id.tv_home_title);
            vh.container = v.findViewById(R.id.ll_home_view_all);

            vh.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            vh.recyclerView.setItemAnimator(new DefaultItemAnimator());
            vh.recyclerView.addOnItemTouchListener(
                    new RecyclerItemTouchListener(context, new CategoryClickListener(HomeSectionAdapter.this, vh, 1)));
            return vh;

        } else if (viewType == 3) {

            @SuppressLint("UseCompatLoadingForDrawables")
            View v = com.applovin.impl.adview.e0_2.h(parent, R.layout.layout_home_ui_categories, parent, false);
            FooterRowHolder vh = new FooterRowHolder(v);
            vh.recyclerView = v.findViewById(R.id.rv_home_cat);
            vh.title = v.findViewById(R.id.tv_home_title);
            vh.container = v.findViewById(R.id.ll_home_view_all);

            vh.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            vh.recyclerView.setItemAnimator(new DefaultItemAnimator());
            vh.recyclerView.addOnItemTouchListener(
                    new RecyclerItemTouchListener(context, new CategoryClickListener(HomeSectionAdapter.this, vh, 2)));
            return vh;

        } else if (viewType == 4) {

            @SuppressLint("UseCompatLoadingForDrawables")
            View v = com.applovin.impl.adview.e0_2.h(parent, R.layout.layout_home_ui_categories, parent, false);
            SectionRowHolder vh = new SectionRowHolder(v);
            vh.recyclerView = v.findViewById(R.id.rv_home_cat);
            vh.title = v.findViewById(R.id.tv_home_title);
            vh.container = v.findViewById(R.id.ll_home_view_all);

            // The radio row adds no touch listener here; its item clicks come from the
            // CategoryClickListener given to FavouriteListAdapter on each bind.
            vh.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            vh.recyclerView.setItemAnimator(new DefaultItemAnimator());
            return vh;

        } else {
            // Unknown section types land here as a progress row, which onBindViewHolder leaves as
            // it is.
            View v = com.applovin.impl.adview.e0_2.h(parent, R.layout.row_progressbar, parent, false);
            return new ProgressViewHolder(v, 6);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each bind reads the section at holder.getAdapterPosition() and gives the inner list a
        // fresh adapter built from that section's own list, so a recycled row does not keep the
        // old section's items. The second argument is 0 for categories, 1 for countries and 2 for
        // podcasts, matching the row's kind.
        if (holder instanceof RecyclerRowHolder) {

            ((RecyclerRowHolder) holder).title.setText(((HomeSection) sections.get(holder.getAdapterPosition())).title);
            ((RecyclerRowHolder) holder).recyclerView.setAdapter(new app.home2.HomeSectionAdapter(((HomeSection) sections.get(holder.getAdapterPosition())).categories, 0));

            // The container listener is made on every bind, but setOnClickListener replaces the
            // previous one, so only one is ever attached.
            NavClickListener clickListener = new NavClickListener(HomeSectionAdapter.this, 0);
            ((RecyclerRowHolder) holder).container.setOnClickListener(clickListener);

        } else if (holder instanceof HeaderRowHolder) {

            ((HeaderRowHolder) holder).title.setText(((HomeSection) sections.get(holder.getAdapterPosition())).title);
            ((HeaderRowHolder) holder).recyclerView.setAdapter(new app.home2.HomeSectionAdapter(((HomeSection) sections.get(holder.getAdapterPosition())).countries, 1));

            NavClickListener clickListener = new NavClickListener(HomeSectionAdapter.this, 1);
            ((HeaderRowHolder) holder).container.setOnClickListener(clickListener);

        } else if (holder instanceof FooterRowHolder) {

            ((FooterRowHolder) holder).title.setText(((HomeSection) sections.get(holder.getAdapterPosition())).title);
            ((FooterRowHolder) holder).recyclerView.setAdapter(new app.home2.HomeSectionAdapter(((HomeSection) sections.get(holder.getAdapterPosition())).podcasts, 2));

            NavClickListener clickListener = new NavClickListener(HomeSectionAdapter.this, 2);
            ((FooterRowHolder) holder).container.setOnClickListener(clickListener);

        } else if (holder instanceof SectionRowHolder) {

            // Every bind fills the radio row, as a new or recycled holder shows nothing until then.
            // The field keeps the adapter of the latest bind.
            ((SectionRowHolder) holder).title.setText(((HomeSection) sections.get((holder.getAdapterPosition()))).title);
            radioAdapter = new FavouriteListAdapter(context, ((HomeSection) sections.get(holder.getAdapterPosition())).radios, false,
                    new CategoryClickListener(HomeSectionAdapter.this, holder, 3));
            ((SectionRowHolder) holder).recyclerView.setAdapter(radioAdapter);

            NavClickListener clickListener = new NavClickListener(HomeSectionAdapter.this, 3);
            ((SectionRowHolder) holder).container.setOnClickListener(clickListener);

        }
    }

}
