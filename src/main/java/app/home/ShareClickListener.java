/*
 * Handles share buttons and banner clicks by mode. Modes 0 to 2 build the same plain-text
 * ACTION_SEND intent from the item at position and open it through a chooser. They differ only in
 * which adapter supplies the items and context. Any other mode triggers an interstitial ad through
 * the banner adapter's ad manager instead of sharing. The position is fixed at construction, so it
 * must still index the same item when the click arrives.
 */
package app.home;

import model.RadioItem;
import android.content.Intent;
import android.view.View;

import app.online.hungary.radio1.R;

import app.home2.FavouriteListAdapter;
import app.home2.HomeBannerAdapter;
import app.home2.RadioAdapter;

/**
 * Modes 0, 1 and 2 share the station at position. Data must then be a app.home.RadioAdapter,
 * RadioAdapter or FavouriteListAdapter, in that order. Any other mode forwards the click to a
 * HomeBannerAdapter's listener. Data that does not match the mode throws ClassCastException.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final int mode;
    public final Object data;
    public final int position;

    public ShareClickListener(int position, int mode, Object data) {
        this.mode = mode;
        this.data = data;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                // Written fully qualified because the single-type import of app.home2.RadioAdapter
                // makes the simple name RadioAdapter refer to that class throughout this file.
                app.home.RadioAdapter listAdapter = (app.home.RadioAdapter) data;
                Intent sendIntent1 = new Intent();
                sendIntent1.setAction(Intent.ACTION_SEND);
                sendIntent1.setType("text/plain");
                sendIntent1.putExtra(Intent.EXTRA_SUBJECT, listAdapter.context.getResources().getString(R.string.share_radio));
                // Example: with listening text L, station name N, app name A and package p, the
                // shared text is "L - N", a blank line, then "via A - " followed by the store link
                // ending in p.
                sendIntent1.putExtra(Intent.EXTRA_TEXT, listAdapter.context.getResources().getString(R.string.listening) + " - " + ((RadioItem) listAdapter.items.get(position)).name +
                        "\n\nvia " + listAdapter.context.getResources().getString(R.string.app_name) +
                        " - http://play.google.com/store/apps/details?id=" + listAdapter.context.getPackageName());
                // createChooser shows a picker each time, titled with the share_radio string.
                listAdapter.context.startActivity(Intent.createChooser(sendIntent1, listAdapter.context.getResources().getString(R.string.share_radio)));
                break;
            case 1:
                // Here RadioAdapter is the app.home2 class from the import.
                RadioAdapter radioGridAdapter = (RadioAdapter) data;
                Intent sendIntent2 = new Intent();
                sendIntent2.setAction(Intent.ACTION_SEND);
                sendIntent2.setType("text/plain");
                sendIntent2.putExtra(Intent.EXTRA_SUBJECT, radioGridAdapter.context.getResources().getString(R.string.share_radio));
                sendIntent2.putExtra(Intent.EXTRA_TEXT, radioGridAdapter.context.getResources().getString(R.string.listening) + " - " + ((RadioItem) radioGridAdapter.items.get(position)).name +
                        "\n\nvia " + radioGridAdapter.context.getResources().getString(R.string.app_name) +
                        " - http://play.google.com/store/apps/details?id=" + radioGridAdapter.context.getPackageName());
                radioGridAdapter.context.startActivity(Intent.createChooser(sendIntent2, radioGridAdapter.context.getResources().getString(R.string.share_radio)));
                break;
            case 2:
                // Position indexes the favourites adapter's own items, not the home list.
                FavouriteListAdapter favouriteListAdapter = (FavouriteListAdapter) data;
                Intent sendIntent3 = new Intent();
                sendIntent3.setAction(Intent.ACTION_SEND);
                sendIntent3.setType("text/plain");
                sendIntent3.putExtra(Intent.EXTRA_SUBJECT, favouriteListAdapter.context.getResources().getString(R.string.share_radio));
                sendIntent3.putExtra(Intent.EXTRA_TEXT, favouriteListAdapter.context.getResources().getString(R.string.listening) + " - " + ((RadioItem) favouriteListAdapter.items.get(position)).name +
                        "\n\nvia " + favouriteListAdapter.context.getResources().getString(R.string.app_name) +
                        " - http://play.google.com/store/apps/details?id=" + favouriteListAdapter.context.getPackageName());
                favouriteListAdapter.context.startActivity(Intent.createChooser(sendIntent3, favouriteListAdapter.context.getResources().getString(R.string.share_radio)));
                break;
            default:
                HomeBannerAdapter homeBannerAdapter = (HomeBannerAdapter) data;
                // Passes the banner position to showInterAd; no share intent is sent in this mode.
                homeBannerAdapter.adManager.showInterAd(position, "");
                break;
        }
    }
}
