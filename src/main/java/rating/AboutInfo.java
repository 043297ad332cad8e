package rating;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Toast;

import app.data.AdHelper;
import app.fetch.ContentLoadTask;
import app.landalia.misc.AppHelper;
import app.online.hungary.radio1.R;
import gl.ApiRequest;

/**
 * Rates an item: shows a dialog with stars and a comment, sends the rating to the backend
 * ("rating_post") with a progress dialog showing, and hands the reply to the callback (a
 * request.RequestCallback that is also a zk.ServerResponseListener) together with the two values
 * given to showRatingDialog.
 */
public class AboutInfo {
    /** Rating type given to the AppHelper that carries the reply back. */
    public static final int KIND_RATING = 6;

    public final Object context;
    public final Object callback;
    public final Object progressDialog;

    public AboutInfo(Activity activity, Object callback) {
        this.context = activity;
        this.callback = callback;
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(activity.getString(R.string.loading));
        dialog.setCancelable(false);
        this.progressDialog = dialog;
    }

    /**
     * Shows the rating dialog for the item. first and second are handed back unchanged to the
     * callback's onRatingResult after the reply.
     */
    public void showRatingDialog(String id, String first, String second) {
        Activity activity = (Activity) context;
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = Math.round(16 * activity.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, 0);

        RatingBar ratingBar = new RatingBar(activity);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        ratingBar.setRating(1f);
        layout.addView(ratingBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        EditText comment = new EditText(activity);
        layout.addView(comment, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_the_app)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, (d, which) ->
                        submitRating(id, Math.round(ratingBar.getRating()), comment.getText().toString(), first, second))
                .setNegativeButton(android.R.string.cancel, (d, which) -> d.dismiss())
                .show();
    }

    /** Sends the rating when the device is online; otherwise says so. */
    public void submitRating(String id, int rating, String comment, String first, String second) {
        Activity activity = (Activity) context;
        AdHelper adHelper = new AdHelper(activity);
        if (!adHelper.isNetworkAvailable()) {
            Toast.makeText(activity, activity.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
            return;
        }
        String userId = new AppHelper((Context) activity).getUid();
        ApiRequest request = adHelper.buildRequest("rating_post", 0, id, "", "", comment, userId,
                "", "", "", "", "", "", "radio", null);
        request.fields.put("rate", String.valueOf(rating));
        // The reply reaches the callback through AppHelper.reportResult, with second and first as
        // its owner and store.
        new ContentLoadTask(new AppHelper((Object) second, first, this, KIND_RATING), request).execute();
    }

    public void hideProgress() {
        ProgressDialog dialog = (ProgressDialog) progressDialog;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public Context getContext() {
        return (Context) context;
    }
}
