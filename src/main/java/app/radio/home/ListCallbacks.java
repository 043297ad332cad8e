package app.radio.home;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.function.Consumer;

import config.AppConfig;
import interfaces.InterAdListener;
import lantevik.landalia.activity.PlayerService;

/**
 * What the row callbacks of the list fragments share: a tapped row goes through the interstitial
 * and then opens its screen or plays the list from that row, and native ads are collected for
 * the fragment's adapter.
 */
public abstract class ListCallbacks<F extends Fragment> implements InterAdListener, NativeAd.OnNativeAdLoadedListener {

    public final F fragment;

    public ListCallbacks(F fragment) {
        this.fragment = fragment;
    }

    /** Opens screen for a tapped cell with its id and name, and with type unless it is null. */
    public final void open(Class<?> screen, String type, String id, String name) {
        Intent intent = new Intent(fragment.N(), screen);
        if (type != null) {
            intent.putExtra("type", type);
        }
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        fragment.N().startActivity(intent);
    }

    /** Plays the stations from position; they become the player queue under pageKey. */
    public final void play(ArrayList stations, String pageKey, int position) {
        AppConfig.playRequested = Boolean.TRUE;
        // The queue is refilled only when another list was playing.
        if (!AppConfig.currentPage.equals(pageKey)) {
            AppConfig.radioList.clear();
            AppConfig.radioList.addAll(stations);
            AppConfig.currentPage = pageKey;
            AppConfig.listChanged = Boolean.TRUE;
        }
        AppConfig.playPosition = position;
        Intent intent = new Intent(fragment.g(), PlayerService.class);
        intent.setAction("action.ACTION_PLAY");
        fragment.N().startService(intent);
    }

    /** Ads are collected while the loader is busy; the adapter gets them all with the last one. */
    public static void collect(ArrayList ads, NativeAd nativeAd, AdLoader loader, Consumer<ArrayList> adapter) {
        try {
            ads.add(nativeAd);
            if (!loader.isLoading()) {
                adapter.accept(ads);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
