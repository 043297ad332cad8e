/*
 * Receives the StartApp load result for one ad row. On success it inflates
 * layout_native_ad_startapp through the owning adapter's Activity context and copies the first
 * ad's image, title, description and button text into it. It then makes that view the only child
 * of the row's container and shows the container. On failure it sets the row's loaded or requested
 * flag back to false. Each listener serves one holder and one ad object, all fixed in the
 * constructor.
 */
package app.home;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.online.hungary.radio1.R;

import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/**
 * Shows the first StartApp native ad inside a recycler row. section fixes the types the casts
 * expect: 0 AdViewHolder in HomeAdapter, 1 NativeAdHolder in CategoryAdAdapter, 2
 * PodcastViewHolder in PodcastsAdapter, 3 AdViewHolder2 in HomeAdsAdapter, anything else
 * RadioViewHolder in RadioAdapter. A mismatch fails the cast.
 */
public final class NativeAdListener implements AdEventListener {

    /**
     * Picks the holder and adapter types that both callbacks cast to.
     */
    public final int section;
    /**
     * Used only to reach the context. In onReceiveAd a failed cast is caught and printed, while in
     * onFailedToReceiveAd a failed holder cast is not caught.
     */
    public final RecyclerView.Adapter adapter;
    /**
     * onReceiveAd reads this object's list of native ads and ignores its own Ad argument.
     */
    public final StartAppNativeAd nativeAd;
    /**
     * The ad is placed in this holder object, whatever position it is bound to when the callback
     * runs.
     */
    public final RecyclerView.ViewHolder holder;

    public NativeAdListener(RecyclerView.Adapter adapter, StartAppNativeAd nativeAd, RecyclerView.ViewHolder holder, int section) {
        this.section = section;
        this.adapter = adapter;
        this.nativeAd = nativeAd;
        this.holder = holder;
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        // Only sections 0, 1 and 3 have a flag to reset. Section 2 and every other value leave the
        // row unchanged.
        switch (section){
            case 0:
                ((AdViewHolder) holder).loaded = false;
                break;
            case 1:
                ((NativeAdHolder) holder).adRequested = false;
                break;
            case 3:
                ((AdViewHolder2) holder).adLoaded = false;
                break;
            default:
                break;
        }
    }

    @Override
    public void onReceiveAd(Ad ad) {
        // The five branches repeat the same steps. They differ only in the adapter cast used to
        // reach the context and the holder field that receives the view: adContainer, or adLayout
        // for RadioViewHolder.
        switch (section){
            case 0:
                try {
                    // An empty list counts as no ad, so the container keeps its old children and
                    // visibility.
                    if (!nativeAd.getNativeAds().isEmpty()){
                        // getLayoutInflater needs an Activity, so a plain Context here throws and
                        // is only printed. With a null parent the root's layout_ attributes are
                        // not applied, and addView gives it the container's default params.
                        final RelativeLayout adView = (RelativeLayout) ((Activity) ((HomeAdapter) adapter).context).getLayoutInflater()
                                .inflate(R.layout.layout_native_ad_startapp, null);
                        // Icon, title, description and button are the ids that
                        // layout_native_ad_startapp declares.
                        ImageView imgIcon = adView.findViewById(R.id.icon);
                        TextView textTitle = adView.findViewById(R.id.title);
                        TextView textDesc = adView.findViewById(R.id.description);
                        TextView ctaBtn = adView.findViewById(R.id.button);

                        // Every field reads index 0, so any further ads in the list are never
                        // shown.
                        imageloader.ImageLoader.get().load(nativeAd.getNativeAds().get(0).getImageUrl()).into(imgIcon,null);
                        textTitle.setText(nativeAd.getNativeAds().get(0).getTitle());
                        textDesc.setText(nativeAd.getNativeAds().get(0).getDescription());
                        // isApp picks the label: an app ad reads Install and any other ad reads
                        // Open. Both are literals, not string resources.
                        ctaBtn.setText(nativeAd.getNativeAds().get(0).isApp() ? "Install" : "Open");

                        ((AdViewHolder) holder).adContainer.removeAllViews();
                        ((AdViewHolder) holder).adContainer.addView(adView);
                        ((AdViewHolder) holder).adContainer.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    // Any failure in this branch, such as a bad cast or a view id missing from the
                    // layout, is only logged, and the row keeps what it showed before.
                    e.printStackTrace();
                }
                break;
            case 1:
                try {
                    if (!nativeAd.getNativeAds().isEmpty()){
                        final RelativeLayout adView = (RelativeLayout) ((Activity) ((CategoryAdAdapter) adapter).context).getLayoutInflater()
                                .inflate(R.layout.layout_native_ad_startapp, null);
                        ImageView imgIcon = adView.findViewById(R.id.icon);
                        TextView textTitle = adView.findViewById(R.id.title);
                        TextView textDesc = adView.findViewById(R.id.description);
                        TextView ctaBtn = adView.findViewById(R.id.button);

                        imageloader.ImageLoader.get().load(nativeAd.getNativeAds().get(0).getImageUrl()).into(imgIcon,null);
                        textTitle.setText(nativeAd.getNativeAds().get(0).getTitle());
                        textDesc.setText(nativeAd.getNativeAds().get(0).getDescription());
                        ctaBtn.setText(nativeAd.getNativeAds().get(0).isApp() ? "Install" : "Open");

                        ((NativeAdHolder) holder).adContainer.removeAllViews();
                        ((NativeAdHolder) holder).adContainer.addView(adView);
                        ((NativeAdHolder) holder).adContainer.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Section 2 is filled on success, but onFailedToReceiveAd has nothing to reset for it.
            case 2:
                try {
                    if (!nativeAd.getNativeAds().isEmpty()){
                        final RelativeLayout adView = (RelativeLayout) ((Activity) ((PodcastsAdapter) adapter).context).getLayoutInflater()
                                .inflate(R.layout.layout_native_ad_startapp, null);
                        ImageView imgIcon = adView.findViewById(R.id.icon);
                        TextView textTitle = adView.findViewById(R.id.title);
                        TextView textDesc = adView.findViewById(R.id.description);
                        TextView ctaBtn = adView.findViewById(R.id.button);

                        imageloader.ImageLoader.get().load(nativeAd.getNativeAds().get(0).getImageUrl()).into(imgIcon,null);
                        textTitle.setText(nativeAd.getNativeAds().get(0).getTitle());
                        textDesc.setText(nativeAd.getNativeAds().get(0).getDescription());
                        ctaBtn.setText(nativeAd.getNativeAds().get(0).isApp() ? "Install" : "Open");

                        ((PodcastViewHolder) holder).adContainer.removeAllViews();
                        ((PodcastViewHolder) holder).adContainer.addView(adView);
                        ((PodcastViewHolder) holder).adContainer.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                try {
                    if (!nativeAd.getNativeAds().isEmpty()){
                        final RelativeLayout adView = (RelativeLayout) ((Activity) ((HomeAdsAdapter) adapter).context).getLayoutInflater()
                                .inflate(R.layout.layout_native_ad_startapp, null);
                        ImageView imgIcon = adView.findViewById(R.id.icon);
                        TextView textTitle = adView.findViewById(R.id.title);
                        TextView textDesc = adView.findViewById(R.id.description);
                        TextView ctaBtn = adView.findViewById(R.id.button);

                        imageloader.ImageLoader.get().load(nativeAd.getNativeAds().get(0).getImageUrl()).into(imgIcon,null);
                        textTitle.setText(nativeAd.getNativeAds().get(0).getTitle());
                        textDesc.setText(nativeAd.getNativeAds().get(0).getDescription());
                        ctaBtn.setText(nativeAd.getNativeAds().get(0).isApp() ? "Install" : "Open");

                        ((AdViewHolder2) holder).adContainer.removeAllViews();
                        ((AdViewHolder2) holder).adContainer.addView(adView);
                        ((AdViewHolder2) holder).adContainer.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Any value other than 0 to 3, negative ones included, is handled as a RadioAdapter
            // row.
            default:
                try {
                    if (!nativeAd.getNativeAds().isEmpty()){
                        final RelativeLayout adView = (RelativeLayout) ((Activity) ((RadioAdapter) adapter).context).getLayoutInflater()
                                .inflate(R.layout.layout_native_ad_startapp, null);
                        ImageView imgIcon = adView.findViewById(R.id.icon);
                        TextView textTitle = adView.findViewById(R.id.title);
                        TextView textDesc = adView.findViewById(R.id.description);
                        TextView ctaBtn = adView.findViewById(R.id.button);

                        imageloader.ImageLoader.get().load(nativeAd.getNativeAds().get(0).getImageUrl()).into(imgIcon,null);
                        textTitle.setText(nativeAd.getNativeAds().get(0).getTitle());
                        textDesc.setText(nativeAd.getNativeAds().get(0).getDescription());
                        ctaBtn.setText(nativeAd.getNativeAds().get(0).isApp() ? "Install" : "Open");

                        ((RadioViewHolder) holder).adLayout.removeAllViews();
                        ((RadioViewHolder) holder).adLayout.addView(adView);
                        ((RadioViewHolder) holder).adLayout.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
