/*
 * Carries a banner row's pager and its page adapter; HomeAdapter fills both fields after
 * construction, and sets the adapter only once.
 */
package app.home2;

import android.view.View;

import androidx.nemosofts.view.enchanted.EnchantedViewPager;
import androidx.recyclerview.widget.RecyclerView;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public HomeBannerAdapter adapter;
    public EnchantedViewPager viewPager;

    public BannerViewHolder(View itemView) {
        super(itemView);
    }
}
