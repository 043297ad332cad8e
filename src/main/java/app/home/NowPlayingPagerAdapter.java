/*
 * Feeds a pager with preview pages, one per entry of the int array PageMath.values(7). Each page
 * maps its position through that array to a value that picks an image and a title from
 * ResourceUtils. The page view itself is returned as the key, which e matches by identity and a
 * removes from the container.
 */
package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.online.hungary.radio1.R;
import util.PageMath;
import app.screen.ResourceUtils;
import imageloader.ImageRequest;
import imageloader.ImageLoader;

import lantevik.landalia.activity.SettingNowPlayingActivity;

public final class NowPlayingPagerAdapter extends androidx.viewpager.widget.PagerAdapter {

    public final Context context;

    public NowPlayingPagerAdapter(SettingNowPlayingActivity activity) {
        this.context = activity;
    }

    @Override
    public int b() {
        return PageMath.values(7).length;
    }

    @Override
    public boolean e(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object d(@NonNull ViewGroup container, int position) {
        // Same array as in b, so every position that b allows has an entry here.
        int realPosition = PageMath.values(7)[position];
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.row_now_playing_screen, container, false);

        container.addView(viewGroup);

        ImageView imageView = viewGroup.findViewById(R.id.image);
        TextView titleView = viewGroup.findViewById(R.id.title);

        ImageLoader imageLoader = ImageLoader.get();
        int imageRes = ResourceUtils.getImageRes(realPosition);
        // A zero image id stops page creation with an exception rather than loading nothing.
        if (imageRes == 0) {
            throw new IllegalArgumentException("Resource ID must not be zero.");
        }
        imageLoader.load(imageRes).into(imageView, null);
        titleView.setText(ResourceUtils.getTitle(realPosition));

        return viewGroup;
    }

    @Override
    public void a(@NonNull ViewGroup container, @NonNull Object object) {
        container.removeView((View) object);
    }

}
