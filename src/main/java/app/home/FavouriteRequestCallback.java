/*
 * Writes server replies about one station back into a RadioAdapter row. A favourite-save reply
 * sets the item's favourite flag and redraws the row, and rating replies update its rating fields.
 * The adapter and row index are fixed at construction, so the index must still point at the same
 * item when the reply arrives. onStart and onEnd do nothing.
 */
package app.home;

import model.RadioItem;
import android.widget.Toast;

import app.online.hungary.radio1.R;

import request.RequestCallback;
import zk.ServerResponseListener;

public final class FavouriteRequestCallback implements ServerResponseListener, RequestCallback {
    public final RadioAdapter adapter;
    public final int position;

    public FavouriteRequestCallback(RadioAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onStart() {
    }

    public void onEnd() {
    }

    @Override
    public void onSaveResult(String success, String status, String res) {
        // Only the string "1" counts as success; any other value shows the no-internet message and
        // leaves the item unchanged.
        if (success.equals("1")) {
            ((RadioItem) adapter.items.get(position)).favourite = res.equals("Added to Favourite");
            adapter.notifyItemChanged(position);
            Toast.makeText(adapter.context, res, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(adapter.context, adapter.context.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stores the values without notifying the adapter, so the row shows them only when it is next
     * bound.
     */
    @Override
    public void onRatingUpdate(String rate, String ratecount) {
        ((RadioItem) adapter.items.get(position)).averageRating = String.valueOf(rate);
        ((RadioItem) adapter.items.get(position)).ratingCount = ratecount;
    }

    @Override
    public void onRatingResult(String success, String submit, String msg, int id, String avg, String total) {
        if (success.equals("1")) {
            if(submit.equals("1")){
                // After this block, userRating and averageRating both hold id and ratingCount
                // holds total. If the old count is not a whole number, parseInt throws after
                // userRating is set, so the later assignments and the redraw are skipped, but the
                // message toast below still shows.
                try {
                    ((RadioItem) adapter.items.get(position)).userRating = String.valueOf(id);
                    ((RadioItem) adapter.items.get(position)).ratingCount = String.valueOf(Integer.parseInt(((RadioItem) adapter.items.get(position)).ratingCount) + 1);
                    // id carries the server's new average (rate_avg); avg is the value handed
                    // through the dialog unchanged.
                    ((RadioItem) adapter.items.get(position)).averageRating = String.valueOf(id);
                    ((RadioItem) adapter.items.get(position)).ratingCount = String.valueOf(total);
                    adapter.notifyItemChanged(position);
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
            // Shown whether or not submit was "1".
            Toast.makeText(adapter.context, msg, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(adapter.context, adapter.context.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
        }
    }
}
