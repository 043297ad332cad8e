/*
 * Handles the backend's answer to a request that removes one row of NotificationAdapter. onStart
 * shows the dialog; onSaveResult dismisses it, toasts a connection error when result is not "1",
 * and otherwise removes the row at position when status is "1" before toasting the server's
 * message.
 */
package app.notification;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.home.NotificationAdapter;
import app.online.hungary.radio1.R;
import zk.ServerResponseListener;

/**
 * Result of removing one notification on the backend: the progress dialog shows while the request
 * runs; on success the row at position leaves the list.
 */
public final class RemoveNotificationCallback implements ServerResponseListener {

    public final NotificationAdapter adapter;
    public final ProgressDialog progressDialog;
    public final int position;

    public RemoveNotificationCallback(NotificationAdapter adapter, ProgressDialog progressDialog, int position) {
        this.adapter = adapter;
        this.progressDialog = progressDialog;
        this.position = position;
    }

    @Override
    public void onStart() {
        progressDialog.show();
    }

    @Override
    public void onSaveResult(String result, String status, String message) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (!result.equals("1")) {
            Toast.makeText(adapter.context, adapter.context.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
            return;
        }
        // Bounds are checked against the current size, so a position that no longer exists is
        // skipped rather than making remove throw.
        if (status.equals("1") && position >= 0 && position < adapter.notifications.size()) {
            adapter.notifications.remove(position);
            adapter.notifyItemRemoved(position);
            // Rows after the removed one moved up by one index and are rebound: removing row 2 of
            // 5 leaves 4, so rows 2 and 3 rebind.
            adapter.notifyItemRangeChanged(position, adapter.notifications.size() - position);
        }
        Toast.makeText(adapter.context, message, Toast.LENGTH_SHORT).show();
    }
}
