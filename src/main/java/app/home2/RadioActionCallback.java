/*
 * Writes the outcome of a station's favourite request or rating back into the RadioAdapter list,
 * at the position fixed when the callback was made. It then refreshes that row and shows the
 * server message. OptionsClickListener creates one per favourite request or rating dialog. Status
 * strings equal to "1" mean the server answered or the action succeeded.
 */
package app.home2;

import android.widget.Toast;

import app.online.hungary.radio1.R;

import model.RadioItem;

import request.RequestCallback;
import zk.ServerResponseListener;

public final class RadioActionCallback implements RequestCallback, ServerResponseListener {

    public final RadioAdapter adapter;
    public final int position;

    public RadioActionCallback(RadioAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onRatingResult(String connectionStatus, String success, String msg, int totalRating, String countLove, String countViews) {
        // A failed connection shows only the server error toast.
        if (connectionStatus.equals("1")) {
            if (success.equals("1")) {
                try {
                    ((RadioItem) adapter.items.get(position)).averageRating = String.valueOf(totalRating);
                    // For example, a stored count of "12" becomes "13", and an empty one becomes
                    // "1". Text that parseInt rejects throws; the trace is printed, the average
                    // stays updated, and the row is not refreshed.
                    String ratingCount = ((RadioItem) adapter.items.get(position)).ratingCount;
                    ((RadioItem) adapter.items.get(position)).ratingCount = String.valueOf(ratingCount.isEmpty() ? 1 : Integer.parseInt(ratingCount) + 1);
                    ((RadioItem) adapter.items.get(position)).countLove = String.valueOf(countLove);
                    ((RadioItem) adapter.items.get(position)).countViews = String.valueOf(countViews);
                    adapter.notifyItemChanged(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            Toast.makeText(adapter.context, msg, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(
                    adapter.context,
                    adapter.context.getString(R.string.err_server_not_connected),
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSaveResult(String success, String method, String msg) {
        // On success, favourite is true only when the message equals "Added to Favourite". A
        // failure shows the no-internet toast whatever the cause.
        if (success.equals("1")) {
            ((RadioItem) adapter.items.get(position)).favourite = msg.equals("Added to Favourite");
            adapter.notifyItemChanged(position);
            Toast.makeText(adapter.context, msg, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(
                    adapter.context,
                    adapter.context.getString(R.string.err_internet_not_connected),
                    Toast.LENGTH_SHORT).show();
        }
    }

    public void onDismiss() {
    }

    /**
     * Stores the dialog's latest counts without refreshing the row.
     */
    @Override
    public void onRatingUpdate(String countLove, String countViews) {
        ((RadioItem) adapter.items.get(position)).countLove = String.valueOf(countLove);
        ((RadioItem) adapter.items.get(position)).countViews = countViews;
    }
}
