package app.callbacks;

import android.view.View;

import lantevik.landalia.activity.NotificationActivity;

/**
 * Handles click actions in NotificationActivity
 * using a mode selector.
 */
public final class NotificationClickListener implements View.OnClickListener {

    /**
     * Mode 0 goes back, and every other value reloads notifications, so one listener can serve
     * both refresh and retry buttons.
     */
    public final int mode;
    public final NotificationActivity activity;

    public NotificationClickListener(NotificationActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                handleBack();
                break;

            default:
                handleRefreshOrRetry();
                break;
        }
    }

    /** Handles back navigation from toolbar. */
    private void handleBack() {
        activity.onBackPressed();
    }

    /** Asks the activity to load its notifications. */
    private void handleRefreshOrRetry() {
        activity.loadNotifications();
    }
}
