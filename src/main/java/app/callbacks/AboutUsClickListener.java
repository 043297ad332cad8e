/*
 * Click handler for the rows of the about screen. The id fixed at construction picks one of five
 * string resources: share, rate the app, website, contact or email. It passes that string, with 0,
 * to showInterAd of the given AdHelper.
 */
package app.callbacks;

import android.view.View;

import app.data.AdHelper;

import app.online.hungary.radio1.R;

import lantevik.landalia.activity.AboutUsActivity;

public final class AboutUsClickListener implements View.OnClickListener {

    public final int id;
    public final AboutUsActivity activity;
    public final AdHelper listener;

    public AboutUsClickListener(AboutUsActivity activity, AdHelper listener, int id) {
        this.id = id;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        switch (id) {
            case 0:
                listener.showInterAd(0, activity.getResources().getString(R.string.share));
                break;
            case 1:
                listener.showInterAd(0, activity.getResources().getString(R.string.rate_the_app));
                break;
            case 2:
                listener.showInterAd(0, activity.getResources().getString(R.string.website));
                break;
            case 3:
                listener.showInterAd(0, activity.getResources().getString(R.string.contact));
                break;
            // Any id outside 0 to 3, negative ones included, falls here and uses the email label.
            default:
                listener.showInterAd(0, activity.getResources().getString(R.string.email));
        }
    }
}
