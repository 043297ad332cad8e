// Stand-in for com.ironsource.mediationsdk.IronSourceBannerLayout (ironSource SDK): a FrameLayout marked "Ad".
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ironsource.mediationsdk.sdk.BannerListener;

/**
 * A banner placeholder: a plain view showing the label "Ad", of the banner's height.
 */
public class IronSourceBannerLayout extends FrameLayout {

    private final ISBannerSize size;
    private BannerListener bannerListener;

    /**
     * Unlike the SDK's layout, which holds the ad network's view, this only shows a grey box
     * labelled Ad, at least the banner's height tall (50 dp at density 2 gives 100 px).
     */
    public IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
        this.size = size;
        float density = activity.getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (size.getHeight() * density));
        setBackgroundColor(Color.LTGRAY);
        TextView label = new TextView(activity);
        label.setText("Ad");
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ISBannerSize getSize() {
        return size;
    }

    public void setBannerListener(BannerListener listener) {
        bannerListener = listener;
    }

    public BannerListener getBannerListener() {
        return bannerListener;
    }
}
