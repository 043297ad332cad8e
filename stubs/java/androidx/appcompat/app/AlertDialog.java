// Stand-in for androidx.appcompat.app.AlertDialog (AndroidX): wraps the framework's AlertDialog.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * An alert dialog built by {@link Builder}; shows the framework's {@link android.app.AlertDialog}.
 */
public class AlertDialog {

    /**
     * Unlike AndroidX, where AlertDialog is itself a Dialog subclass, this stub only wraps a
     * framework dialog and passes each call on to it.
     */
    private final android.app.AlertDialog dialog;

    AlertDialog(android.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public android.widget.Button getButton(int whichButton) {
        return dialog.getButton(whichButton);
    }

    /** The framework dialog shown. */
    public android.app.AlertDialog getDialog() {
        return dialog;
    }

    /** Builds an {@link AlertDialog}. */
    public static class Builder {

        private final android.app.AlertDialog.Builder builder;

        public Builder(Context context) {
            builder = new android.app.AlertDialog.Builder(context);
        }

        public Builder(Context context, int theme) {
            builder = new android.app.AlertDialog.Builder(context, theme);
        }

        public Builder setTitle(CharSequence title) {
            builder.setTitle(title);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            builder.setCancelable(cancelable);
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            return this;
        }

        public AlertDialog create() {
            return new AlertDialog(builder.create());
        }

        public AlertDialog show() {
            AlertDialog alert = create();
            alert.show();
            return alert;
        }
    }
}
