package feedback;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.data.AdHelper;
import app.dispatch.ResponseDispatcher;
import app.fetch.SimpleRequestTask;
import app.landalia.misc.AppHelper;
import app.online.hungary.radio1.R;
import app.widget.FeedbackDialog;

/**
 * The submit button of the feedback dialog: an empty message is refused; otherwise the report of
 * the station (its id and name, the message and the user) is sent to the backend as
 * "post_report", and the reply reaches the dialog through ResponseDispatcher kind 21.
 */
public class ProgressViewHolder implements View.OnClickListener {
    private final FeedbackDialog feedbackDialog;
    private final EditText messageInput;
    private final String stationId;
    private final String stationName;

    public ProgressViewHolder(FeedbackDialog feedbackDialog, EditText messageInput, String stationId, String stationName) {
        this.feedbackDialog = feedbackDialog;
        this.messageInput = messageInput;
        this.stationId = stationId;
        this.stationName = stationName;
    }

    @Override
    public void onClick(View view) {
        Activity activity = (Activity) feedbackDialog.activity;
        String message = messageInput.getText().toString().trim();
        if (message.isEmpty()) {
            messageInput.setError(activity.getString(R.string.err_cannot_empty));
            messageInput.requestFocus();
            return;
        }
        AdHelper apiHelper = (AdHelper) feedbackDialog.loadingIndicator;
        if (!apiHelper.isNetworkAvailable()) {
            Toast.makeText(activity, activity.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
            return;
        }
        String userId = ((AppHelper) feedbackDialog.ratingBar).getUid();
        new SimpleRequestTask(new ResponseDispatcher(feedbackDialog, 21),
                apiHelper.buildRequest("post_report", 0, stationId, "", stationName, message, userId,
                        "", "", "", "", "", "", "radio", null), 1).execute();
    }
}
