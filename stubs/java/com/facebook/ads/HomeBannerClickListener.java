// Stand-in for a listener of the app, which the code places in the Facebook package: opens a home banner's radios.
package com.facebook.ads;

import android.content.Intent;

import app.home2.HomeBannerAdapter;
import app.online.hungary.radio1.R;
import interfaces.InterAdListener;
import models.BannerItem;

/**
 * Called when a home banner's click has gone through the ad step: opens the radios of the banner
 * at that position.
 */
public final class HomeBannerClickListener implements InterAdListener {

    /** The radio list screen, named so this listener does not wait for that class to build. */
    private static final String RADIO_BY_ACTIVITY = "lantevik.landalia.activity.RadioByActivity";

    public final HomeBannerAdapter a;

    public HomeBannerClickListener(HomeBannerAdapter adapter) {
        this.a = adapter;
    }

    @Override
    public void onClick(int position, String type) {
        BannerItem banner = (BannerItem) a.banners.get(position);
        Intent intent = new Intent().setClassName(a.context, RADIO_BY_ACTIVITY);
        intent.putExtra("type", a.context.getString(R.string.banner));
        intent.putExtra("id", banner.id);
        intent.putExtra("name", banner.title);
        a.context.startActivity(intent);
    }
}
