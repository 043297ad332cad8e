package app.home;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.online.hungary.radio1.R;

import app.fetch.SimpleRequestTask;

import app.widget.FeedbackDialog;

import app.dialog.SheetDialog;

import app.notification.RemoveNotificationCallback;

import app.rating.AboutInfo;

/**
 * Modes 0–3 need a RadioListAdapter as owner and the SheetDialog as data, which is closed after
 * the action. Any other mode needs a RadioContext owner and a ViewHolder as data. A mismatched
 * pair throws ClassCastException.
 */
public final class OptionsClickListener implements View.OnClickListener {
    public final int mode;
    public final RecyclerView.Adapter owner;
    public final int position;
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
                RadioListAdapter listAdapter = (RadioListAdapter) owner;
                SheetDialog dialog1 = (SheetDialog) data;

                new FeedbackDialog(((Activity) listAdapter.context))
                        .show(listAdapter.list.get(position).id, listAdapter.list.get(position).name);
                dialog1.dismiss();
                break;
            case 1:
                RadioListAdapter listAdapter1 = (RadioListAdapter) owner;
                SheetDialog dialog = (SheetDialog) data;
                listAdapter1.onOptionClick(position);
                dialog.dismiss();
                break;
            case 2:
                RadioListAdapter listAdapter2 = (RadioListAdapter) owner;
                SheetDialog dialog2 = (SheetDialog) data;
                new AboutInfo(((Activity) listAdapter2.context), new FavouriteRequestCallback(listAdapter2, position))
                        .show(listAdapter2.list.get(position).id, listAdapter2.list.get(position).averageRating, listAdapter2.list.get(position).totalRate);
                dialog2.dismiss();
                break;
            case 3:
                RadioListAdapter listAdapter3 = (RadioListAdapter) owner;
                SheetDialog dialog3 = (SheetDialog) data;
                Intent intent = new Intent(Intent.ACTION_SEARCH);
                // The search targets only the YouTube app. Without it, startActivity throws
                // ActivityNotFoundException before the sheet is dismissed.
                intent.setPackage("com.google.android.youtube");
                intent.putExtra("query", listAdapter3.list.get(position).name);
                // NEW_TASK lets a context that is not an Activity start the search.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                listAdapter3.context.startActivity(intent);
                dialog3.dismiss();
                break;
            default:
                RadioContext notificationAdapter = (RadioContext) owner;
                RecyclerView.ViewHolder holder1 = (RecyclerView.ViewHolder) data;

                if (position <= notificationAdapter.list.size()){
                    // The row to remove is the holder's current position, not the position
                    // captured at construction.
                    int id = holder1.getAbsoluteAdapterPosition();
                    if(notificationAdapter.radiocontext.isNetworkAvailable()){
                        ProgressDialog progressDialog = new ProgressDialog(notificationAdapter.context, R.style.dialogTheme);
                        progressDialog.setMessage(notificationAdapter.context.getString(R.string.loading));
                        // Sends only the action name, the row's rowid and the user id, with the
                        // other fields blank. The callback gets the progress dialog and the row
                        // index.
                        new SimpleRequestTask(new RemoveNotificationCallback(notificationAdapter, progressDialog, id), notificationAdapter.radiocontext.getAPIRequest(
                                "remove_notification", 0, notificationAdapter.list.get(id).rowid,
                                "","","",notificationAdapter.data.getUserId(),"","","",
                                "","","","",null), 1
                        ).execute();
                    } else {
                        // When offline, no request is made; only a toast is shown.
                        Toast.makeText(notificationAdapter.context, notificationAdapter.context.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }
}
