package feedback;

import android.app.Dialog;
import android.view.View;

import app.widget.FeedbackDialog;

/**
 * Closes the feedback dialog: kind 0 is its cancel button, kind 1 its close icon.
 */
public class FeedbackClickListener implements View.OnClickListener {
    private final FeedbackDialog feedbackDialog;
    public final int kind;

    public FeedbackClickListener(FeedbackDialog feedbackDialog, int kind) {
        this.feedbackDialog = feedbackDialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = (Dialog) feedbackDialog.commentInput;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
