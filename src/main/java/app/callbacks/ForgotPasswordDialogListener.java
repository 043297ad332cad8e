/*
 * Closes the forgot-password dialog and empties the activity's email field, so a reopened form
 * starts blank. The close icon and the done button both run this same dismiss-then-clear sequence.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import lantevik.landalia.activity.ForgotPasswordActivity;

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
        // Mode 0 is the close icon; any other value is the done button.
        if (mode == 0) {
            onCloseClick();
        } else {
            onDoneClick();
        }
    }

    public void onCloseClick(){
        // The field belongs to the activity, not the dialog, so it is cleared explicitly after the
        // dismissal.
        dialog.dismiss();
        activity.emailField.setText("");
    }

    public void onDoneClick(){
        dialog.dismiss();
        activity.emailField.setText("");
    }
}
