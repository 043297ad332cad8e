/*
 * Supplies the pages of the home banner carousel. d() inflates one page per BannerItem, fills in
 * title, description and image, starts a background task on the same image, and adds the page to
 * the container; a() removes it again. The page view itself is returned as the key object, which
 * is why e() compares by identity. Page taps go to ShareClickListener with the page position.
 */
package app.home2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import app.online.hungary.radio1.R;
import app.data.AdHelper;
import app.home.ShareClickListener;
import models.BannerItem;
import imageloader.ImageLoader;
import imageloader.ImageRequest;
import tasks.BannerBackgroundTask;

import java.util.ArrayList;
import java.util.List;

public final class HomeBannerAdapter extends PagerAdapter {

    public final Context context;
    public final LayoutInflater inflater;
    public final List banners;
    public final AdHelper adManager;

    public HomeBannerAdapter(Context context, ArrayList banners) {
        com.facebook.ads.HomeBannerClickListener adListener = new com.facebook.ads.HomeBannerClickListener(this);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // The list passed in is stored by reference; b() and d() read it on each call.
        this.banners = banners;
        adManager = new AdHelper(context, adListener);
    }

    @Override
    public final int b() {
        return banners.size();
    }

    @Override
    public final boolean e(View view, Object object) {
        return view == object;
    }

    @Override
    public final Object d(ViewGroup container, int position) {
        View layout = inflater.inflate(R.layout.item_home_banner, container, false);
        TextView bannerTitle = layout.findViewById(R.id.tv_home_banner);
        TextView bannerDesc = layout.findViewById(R.id.tv_home_banner_desc);
        ImageView bannerImg = layout.findViewById(R.id.iv_home_banner);
        View viewBg = layout.findViewById(R.id.view_home_banner);

        bannerTitle.setText(((BannerItem) banners.get(position)).title);
        bannerDesc.setText(((BannerItem) banners.get(position)).description);

        ImageRequest builder = ImageLoader.get().load(((BannerItem) banners.get(position)).image);
        builder.placeholder(R.drawable.material_design_default);
        builder.into(bannerImg, null);

        // The background view goes to BannerBackgroundTask along with the same image address the
        // loader uses for the picture.
        new BannerBackgroundTask(viewBg).execute(((BannerItem) banners.get(position)).image);

        layout.setOnClickListener(new ShareClickListener(position, 3, this));
        // The tag ends with the page position, e.g. page 2 is tagged
        // ENCHANTED_VIEWPAGER_POSITION2.
        layout.setTag("ENCHANTED_VIEWPAGER_POSITION"+position);

        container.addView(layout);
        return layout;
    }

    @Override
    public final int c() {
        // Returns POSITION_NONE for every object, the PagerAdapter value for a page that is no
        // longer present.
        return POSITION_NONE;
    }

    @Override
    public final void a(ViewGroup container, Object object) {
        container.removeView((View) object);
    }
}
