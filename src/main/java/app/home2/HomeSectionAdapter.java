/*
 * Fills one home-screen section with a single kind of item chosen by sectionType.
 * onCreateViewHolder picks the layout and holder class from that code, and onBindViewHolder casts
 * the holder and each list element to the matching types. The list passed to the constructor must
 * therefore hold only CategoryItem, CategoryItem2 or AlbumItem values that agree with the code.
 * Because the final sectionType drives every switch, one adapter never mixes kinds. Each image is
 * loaded through the shared ImageLoader at 300 by 300, with a default drawable shown until it
 * arrives.
 */
package app.home2;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.online.hungary.radio1.R;

import com.applovin.impl.adview.e0_2;

import model.AlbumItem;
import model.CategoryItem;
import model.CategoryItem2;

import imageloader.ImageRequest;
import imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public final class HomeSectionAdapter extends RecyclerView.Adapter {

    // 0: categories, 1: countries, otherwise podcasts
    public final int sectionType;
    /**
     * Kept by reference rather than copied, so changes the caller makes to its list reach the
     * adapter but only appear on screen once the caller notifies it.
     */
    public final List items;

    public HomeSectionAdapter(ArrayList items, int sectionType) {
        this.sectionType = sectionType;
        this.items = items;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v;
        // The viewType argument is unused, so every row of one adapter gets the same layout; for
        // example, sectionType 2 and sectionType -1 both give PodcastViewHolder.
        switch (sectionType) {
            case 0:
                v = e0_2.h(viewGroup, R.layout.layout_home_cat, viewGroup, false);
                return new CatItemViewHolder(v);
            case 1:
                v = e0_2.h(viewGroup, R.layout.layout_home_cou, viewGroup, false);
                return new CountryViewHolder(v);
            default:
                v = e0_2.h(viewGroup, R.layout.layout_home_pod, viewGroup, false);
                return new PodcastViewHolder(v);
        }
    }

    /**
     * If the holder or the element at position does not match sectionType, the cast throws
     * ClassCastException.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImageRequest iRequest;
        switch (sectionType) {
            case 0:
                CatItemViewHolder catItemViewHolder = (CatItemViewHolder) viewHolder;

                catItemViewHolder.title.setText(((CategoryItem) items.get(position)).name);
                iRequest = ImageLoader.get().load(((CategoryItem) items.get(position)).image);
                iRequest.data.resize(300, 300);
                iRequest.placeholder(R.drawable.material_design_default);
                iRequest.into(catItemViewHolder.image, null);
                break;
            case 1:
                CountryViewHolder counViewHolder = (CountryViewHolder) viewHolder;

                counViewHolder.name.setText(((CategoryItem2) items.get(position)).name);
                iRequest = ImageLoader.get().load(((CategoryItem2) items.get(position)).image);
                iRequest.data.resize(300, 300);
                iRequest.placeholder(R.drawable.material_design_default);
                iRequest.into(counViewHolder.image, null);
                break;
            default:
                PodcastViewHolder podViewHolder = (PodcastViewHolder) viewHolder;

                podViewHolder.name.setText(((AlbumItem) items.get(position)).name);
                iRequest = ImageLoader.get().load(((AlbumItem) items.get(position)).image);
                iRequest.data.resize(300, 300);
                iRequest.placeholder(R.drawable.material_design_default);
                iRequest.into(podViewHolder.image, null);
                break;
        }
    }

    @Override
    public final int getItemCount() {
        switch (sectionType) {
            case 0: return this.items.size();
            case 1: return this.items.size();
            default: return this.items.size();
        }
    }

    /**
     * The id is just the position, so it follows the slot, not the item.
     */
    @Override
    public final long getItemId(int position) {
        switch (sectionType) {
            case 0: return position;
            case 1: return position;
            default: return position;
        }
    }
}
