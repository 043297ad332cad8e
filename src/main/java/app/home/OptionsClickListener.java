/*
 * Routes a click from a station's options sheet or a notification row to one action chosen by
 * mode: a feedback dialog, a favourite toggle, a rating dialog, a YouTube search, or a server
 * request that removes a notification. Owner, position, data and mode are fixed at construction
 * and read only when the click arrives. Station actions read the RadioItem at position from the
 * adapter's items, while the notification path takes its row from the ViewHolder at click time.
 */
package app.home;

import model.NotificationItem;
import model.RadioItem;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.online.hungary.radio1.R;

import app.fetch.SimpleRequestTask;

import app.widget.FeedbackDialog;

import bottomsheet.SheetDialog;

import app.notification.RemoveNotificationCallback;

import rating.AboutInfo;

/**
 * Modes 0–3 need a RadioAdapter as owner and the SheetDialog as data, which is closed after
 * the action. Any other mode needs a RadioContext owner and a ViewHolder as data. A mismatched
 * pair throws ClassCastException.
 */
public final class OptionsClickListener implements View.OnClickListener {
    public final int mode;
    public final RecyclerView.Adapter owner;
    public final int position;
    /**
     * Either the sheet to close or the notification row's ViewHolder, depending on mode.
     */
    public final Object data;

    public OptionsClickListener(RecyclerView.Adapter owner, int position, Object data, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.position = position;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                RadioAdapter listAdapter = (RadioAdapter) owner;
                SheetDialog dialog1 = (SheetDialog) data;

                // The adapter's context is cast to Activity, so a non-Activity context throws
                // ClassCastException here.
                new FeedbackDialog(((Activity) listAdapter.context))
                        .showFeedbackDialog(((RadioItem) listAdapter.items.get(position)).id, ((RadioItem) listAdapter.items.get(position)).name);
                dialog1.dismiss();
                break;
            case 1:
                RadioAdapter listAdapter1 = (RadioAdapter) owner;
                SheetDialog dialog = (SheetDialog) data;
                // The toggle itself, and any request it sends, happen inside
                // RadioAdapter.favourite.
                listAdapter1.favourite(position);
                dialog.dismiss();
                break;
            case 2:
                RadioAdapter listAdapter2 = (RadioAdapter) owner;
                SheetDialog dialog2 = (SheetDialog) data;
                // The rating reply goes to a FavouriteRequestCallback for the same adapter and
                // position, so it updates this row. The dialog receives the item's current average
                // and count.
                new AboutInfo(((Activity) listAdapter2.context), new FavouriteRequestCallback(listAdapter2, position))
                        .showRatingDialog(((RadioItem) listAdapter2.items.get(position)).id, ((RadioItem) listAdapter2.items.get(position)).averageRating, ((RadioItem) listAdapter2.items.get(position)).ratingCount);
                dialog2.dismiss();
                break;
            case 3:
                RadioAdapter listAdapter3 = (RadioAdapter) owner;
                SheetDialog dialog3 = (SheetDialog) data;
                Intent intent = new Intent(Intent.ACTION_SEARCH);
                // Limits the search to the YouTube package; if no activity there handles it,
                // startActivity throws ActivityNotFoundException.
                intent.setPackage("com.google.android.youtube");
                intent.putExtra("query", ((RadioItem) listAdapter3.items.get(position)).name);
                // NEW_TASK allows the start even when the adapter's context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                listAdapter3.context.startActivity(intent);
                dialog3.dismiss();
                break;
            default:
                // In this branch the owner is cast to NotificationAdapter.
                NotificationAdapter notificationAdapter = (NotificationAdapter) owner;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) data;

                // A row already being removed reports no position and is left alone.
                if (position <= notificationAdapter.notifications.size() && holder.getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION){
                    // The removal uses the holder's current row, not the position given at
                    // construction, so earlier removals that shifted rows do not select the wrong
                    // notification.
                    int row = holder.getAbsoluteAdapterPosition();
                    if(notificationAdapter.notifHelper.isNetworkAvailable()){
                        // The dialog is handed to the callback together with the row and is not
                        // shown here.
                        ProgressDialog progressDialog = new ProgressDialog(notificationAdapter.context, R.style.dialogTheme);
                        progressDialog.setMessage(notificationAdapter.context.getString(R.string.loading));
                        // Sends "remove_notification" with the notification's id and the logged-in
                        // uid, leaving the other request fields empty.
                        new SimpleRequestTask(new RemoveNotificationCallback(notificationAdapter, progressDialog, row), notificationAdapter.notifHelper.buildRequest(
                                "remove_notification", 0, ((NotificationItem) notificationAdapter.notifications.get(row)).id,
                                "","","",notificationAdapter.sessionManager.getUid(),"","","",
                                "","","","",null), 1
                        ).execute();
                    } else {
                        // Without a network nothing is sent and the row stays.
                        Toast.makeText(notificationAdapter.context, notificationAdapter.context.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }
}
