/*
 * Handles clicks on the custom ads screen. Id 0 opens AppConfig.customAdsUrl through a VIEW
 * intent, and every other id leaves the screen through onBackPressed.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import config.AppConfig;

import lantevik.landalia.activity.CustomAdsActivity;

public final class CustomAdsClickListener implements View.OnClickListener {

    public final int id;
    public final CustomAdsActivity activity;

    public CustomAdsClickListener(CustomAdsActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (id) {
            case 0: {
                // The URL is read at click time, so a change to AppConfig.customAdsUrl made after
                // the listener was built still applies.
                String adUrl = AppConfig.customAdsUrl;
                // Links without a scheme are opened over http.
                String link = !adUrl.startsWith("http://") && !adUrl.startsWith("https://") ? "http://".concat(adUrl) : adUrl;
                // If no app can handle the VIEW intent, startActivity throws
                // ActivityNotFoundException, which is not caught here.
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
                break;
            }
            default:
                activity.onBackPressed();
        }
    }
}
