/*
 * Performs the entry tapped in a FavouriteListAdapter options sheet on the RadioItem at the stored
 * position, then dismisses the sheet. Codes 0 to 2 open feedback, send a favourite toggle or open
 * the rating dialog; any other code searches the YouTube app for the item's name. Favourite and
 * rating outcomes return through a PodcastActionCallback bound to the same adapter and position.
 * That callback updates the item and calls notifyItemChanged.
 */
package app.home2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.online.hungary.radio1.R;

import model.RadioItem;

import app.fetch.SimpleRequestTask;
import app.widget.FeedbackDialog;

import bottomsheet.SheetDialog;

import rating.AboutInfo;

public final class PodcastOptionsClickListener implements View.OnClickListener {

    // 0: report, 1: favourite, 2: rating, otherwise YouTube search
    public final int action;
    public final FavouriteListAdapter adapter;
    public final int position;
    public final SheetDialog sheet;

    public PodcastOptionsClickListener(FavouriteListAdapter adapter, int position, SheetDialog sheetDialog, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
        this.sheet = sheetDialog;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                // Needs the adapter's context to be an Activity, as does the rating dialog below;
                // any other context makes the cast throw ClassCastException.
                FeedbackDialog feedbackDialog = new FeedbackDialog((Activity) adapter.context);
                feedbackDialog.showFeedbackDialog(
                        ((RadioItem) adapter.items.get(position)).id,
                        ((RadioItem) adapter.items.get(position)).name);
                sheet.dismiss();
                break;

            case 1:
                boolean isLogged = adapter.userManager.isLogged();

                // A request goes out only when both the login and network checks pass. It sends
                // the item id, the user id and the type "radio", with empty strings for the other
                // fields.
                if (isLogged) {
                    if (adapter.apiClient.isNetworkAvailable()) {
                        new SimpleRequestTask(
                                new PodcastActionCallback(adapter, position),
                                adapter.apiClient.buildRequest(
                                        "favourite_post",
                                        0,
                                        ((RadioItem) adapter.items.get(position)).id,
                                        "",
                                        "",
                                        "",
                                        adapter.userManager.getUid(),
                                        "",
                                        "",
                                        "",
                                        "",
                                        "",
                                        "",
                                        "radio",
                                        null),
                                1).execute();
                    } else {
                        // Offline, only a short toast is shown; the sheet still closes below.
                        Toast.makeText(
                                adapter.context,
                                adapter.context.getString(R.string.err_internet_not_connected),
                                Toast.LENGTH_SHORT).show();
                    }
                } else if (!adapter.userManager.isLogged()) {
                    adapter.apiClient.openLogin();
                }
                // Dismissal follows both the logged-in and logged-out paths, so the sheet never
                // stays open after this tap.
                sheet.dismiss();
                break;

            case 2:
                // Seeds the rating dialog with the current love and view counts of the item.
                AboutInfo aboutInfo = new AboutInfo((Activity) adapter.context, new PodcastActionCallback(adapter, position));
                aboutInfo.showRatingDialog(
                        ((RadioItem) adapter.items.get(position)).id,
                        ((RadioItem) adapter.items.get(position)).countLove,
                        ((RadioItem) adapter.items.get(position)).countViews);
                sheet.dismiss();
                break;

            default:
                // The intent is limited to the YouTube package and carries the item name as its
                // query.
                Intent intent = new Intent(Intent.ACTION_SEARCH);
                intent.setPackage("com.google.android.youtube");
                intent.putExtra("query", ((RadioItem) adapter.items.get(position)).name);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                adapter.context.startActivity(intent);
                sheet.dismiss();
                break;
        }
    }
}
