/*
 * Supplies the pages of the expanded player's swipeable artwork pager, one page per entry in the
 * shared AppConfig.radioList. Each page is inflated from a layout chosen by AppConfig.playerStyle
 * and loads the station image with a progress callback. For layouts that show text, it also loads
 * a small copy of the image into the text background through ImageLoadCallback code 1. currentUrl
 * records the stream URL the pages were built for, and PlayerPanelSlideListener compares it to
 * decide when to attach the adapter again.
 */
package app.callbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.nemosofts.view.RoundedImageView;

import app.online.hungary.radio1.R;

import net.norvilor.MultiPurposeCallback;
import config.AppConfig;
import imageloader.ImageLoader;
import imageloader.ImageRequest;
import listeners.ClickListener;
import model.RadioItem;
import androidx.viewpager.widget.PagerAdapter;

public final class PlayerPagerAdapter extends PagerAdapter {
    public final BaseActivity player;
    public final LayoutInflater inflater;
    /**
     * Starts empty and is refreshed from AppConfig.currentUrl each time a page is built.
     */
    public String currentUrl;

    public PlayerPagerAdapter(BaseActivity baseActivity) {
        this.currentUrl = "";
        this.player = baseActivity;
        this.inflater = baseActivity.getLayoutInflater();
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, Object obj) {
        viewGroup.removeView((View) obj);
    }

    @Override
    public final int getCount() {
        // The count reads the shared list directly. PagerAdapter requires notifyDataSetChanged or
        // a fresh setAdapter after that list changes size.
        return AppConfig.radioList.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int position) {
        View viewType;
        boolean isShowText = false;
        // Style 1 uses the circle layout without text. Styles 2, 5 and 6 use their own layouts
        // with text. Styles 3, 4 and any unknown value fall back to the normal layout with text.
        switch (AppConfig.playerStyle) {
            case 1:
                viewType = this.inflater.inflate(R.layout.row_viewpager_player_circle, viewGroup, false);
                isShowText = false;
                break;
            case 2:
                viewType = this.inflater.inflate(R.layout.row_viewpager_player_flat, viewGroup, false);
                isShowText = true;
                break;
            case 3:
            case 4:
            default:
                viewType = this.inflater.inflate(R.layout.row_viewpager_player_normal, viewGroup, false);
                isShowText = true;
                break;
            case 5:
                viewType = this.inflater.inflate(R.layout.row_viewpager_player_corner, viewGroup, false);
                isShowText = true;
                break;
            case 6:
                viewType = this.inflater.inflate(R.layout.row_viewpager_player_corner_bottom, viewGroup, false);
                isShowText = true;
                break;
        }

        RoundedImageView imageView = (RoundedImageView) viewType.findViewById(R.id.image);
        ImageView playButton = (ImageView) viewType.findViewById(R.id.iv_vp_play);
        ProgressBar progressBar = (ProgressBar) viewType.findViewById(R.id.loading);
        RelativeLayout bgTextView = (RelativeLayout) viewType.findViewById(R.id.rl_text);

        this.currentUrl = AppConfig.currentUrl;
        // Only the page at the playing position hides its play button.
        if (AppConfig.playPosition == position) {
            playButton.setVisibility(View.GONE);
        }

        ImageRequest builder = ImageLoader.get().load(((RadioItem) AppConfig.radioList.get(position)).imageUrl);
        builder.placeholder(R.drawable.material_design_default);
        builder.into(imageView, new MultiPurposeCallback(4, this, progressBar));

        if (isShowText) {
            // A second load, center-cropped to 100 by 100, feeds the text background, so that
            // decode stays small.
            ImageRequest builder1 = ImageLoader.get().load(((RadioItem) AppConfig.radioList.get(position)).imageUrl);
            builder1.centerCrop();
            builder1.data.resize(100, 100);
            builder1.intoTarget(new ImageLoadCallback(1, bgTextView, this));
        }

        playButton.setOnClickListener(new ClickListener(1, this, playButton));
        // Tags the page with its position, so the page at position 3 is tagged myview3.
        viewType.setTag("myview" + position);
        // Inserting at index 0 puts the new page under the views already in the container.
        viewGroup.addView(viewType, 0);
        return viewType;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        // Each page object is the inflated view that instantiateItem returns, so identity
        // comparison is enough.
        return view.equals(obj);
    }
}
