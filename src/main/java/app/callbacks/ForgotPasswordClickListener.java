/*
 * Handles the two buttons of the password-reset screen. Mode 0 leaves the screen through the back
 * action. Any other mode checks the email field, then the network, and only then starts a
 * forgot_pass request. The result of that request goes to a MultiCallback created with code 18.
 */
package app.callbacks;

import android.view.View;
import android.widget.Toast;

import app.online.hungary.radio1.R;

import app.callback.MultiCallback;
import app.fetch.SimpleRequestTask;

import lantevik.landalia.activity.ForgotPasswordActivity;

public final class ForgotPasswordClickListener implements View.OnClickListener {
    private final ForgotPasswordActivity activity;
    private final int mode;
    public ForgotPasswordClickListener(ForgotPasswordActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                activity.onBackPressed();
                break;
            default:
                // Whitespace-only input counts as empty, and the trimmed text is what gets sent.
                if (activity.emailField.getText().toString().trim().isEmpty()) {
                    Toast.makeText(activity, activity.getString(R.string.err_email), Toast.LENGTH_SHORT).show();
                } else {
                    // Without a connection no task is created and only a toast is shown, so
                    // nothing is queued for a later retry.
                    if (activity.apiHelper.isNetworkAvailable()) {
                        // The trimmed email is the only non-empty text argument, passed as the
                        // seventh text value after the 0; the other text slots stay empty and the
                        // last argument is null.
                        new SimpleRequestTask(new MultiCallback(activity,18),
                                activity.apiHelper.buildRequest("forgot_pass", 0,
                                "", "", "",
                                "", "", "",
                                activity.emailField.getText().toString().trim(),
                                "", "", "",
                                "", "", null), 0).execute();
                    } else {
                        Toast.makeText(activity, activity.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }
}
