package app.callbacks;

import android.app.Dialog;
import android.view.View;

import lantevik.landalia.activity.ForgotPasswordActivity;

/**
 * Both dialog buttons close the dialog and clear the email field, so the form starts empty again.
 */
public final class ForgotPasswordDialogListener implements View.OnClickListener{

    private final ForgotPasswordActivity activity;
    private final Dialog dialog;
    private final int mode;

    public ForgotPasswordDialogListener(ForgotPasswordActivity activity, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Mode 0 is resend; any other value counts as cancel.
        if (mode == 0) {
            Resend_clickListener();
        } else {
            Cancel_clickListener();
        }
    }

    public void Resend_clickListener(){
        dialog.dismiss();
        activity.emailField.setText("");
    }

    public void Cancel_clickListener(){
        dialog.dismiss();
        activity.emailField.setText("");
    }
}
