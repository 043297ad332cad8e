package request;

import android.app.Dialog;
import android.view.View;

import app.callback.MultiCallback;

/**
 * The buttons of the verify dialog: code 0 is its close icon, code 1 its done button. Both close
 * the dialog the callback owns.
 */
public class VerifyDialogListener implements View.OnClickListener {
    private final MultiCallback callback;
    public final int code;

    public VerifyDialogListener(MultiCallback callback, int code) {
        this.callback = callback;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = (Dialog) callback.target;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
