// Stand-in for a posted task of the app, which the code places in the Facebook package: loads the next page of a list screen.
package com.facebook.internal;

import app.callbacks.LoadMoreScrollListener;
import lantevik.landalia.activity.NotificationActivity;
import lantevik.landalia.activity.PodcastsByActivity;
import lantevik.landalia.activity.RadioByActivity;

/**
 * A posted task whose kind picks the work. Kinds 27, 28 and 29 take a LoadMoreScrollListener and
 * load the next page of its screen: notifications, a podcast's episodes, a radio list. Kind 10
 * takes the navigation view's presenter, which needs no refresh in the stand-in drawer.
 */
public final class LoadNextPageTask implements Runnable {

    public final Object a;
    public final int b;

    public LoadNextPageTask(Object target, int kind) {
        this.a = target;
        this.b = kind;
    }

    @Override
    public void run() {
        switch (b) {
            case 27 -> ((NotificationActivity) ((LoadMoreScrollListener) a).target).loadNotifications();
            case 28 -> {
                PodcastsByActivity activity = (PodcastsByActivity) ((LoadMoreScrollListener) a).target;
                activity.isScroll = true;
                activity.loadData();
            }
            case 29 -> {
                RadioByActivity activity = (RadioByActivity) ((LoadMoreScrollListener) a).target;
                activity.hasLoadedOnce = true;
                activity.loadData();
            }
            default -> {
            }
        }
    }
}
