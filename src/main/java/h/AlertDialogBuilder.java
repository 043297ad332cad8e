package h;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Builds an alert dialog in a theme from the parameters collected in params.
 */
public final class AlertDialogBuilder {

    public final AlertParams params;
    public final int theme;

    public AlertDialogBuilder(Context context, int theme) {
        this.params = new AlertParams(context);
        this.theme = theme;
    }

    public AlertDialogBuilder setTitle(CharSequence title) {
        params.d = title;
        return this;
    }

    /** The dialog, not yet shown. */
    public AlertDialog create() {
        AlertDialog.Builder builder = new AlertDialog.Builder(params.context, theme);
        builder.setTitle(params.d);
        builder.setMessage(params.f);
        if (params.i != null) {
            builder.setPositiveButton(params.i, params.j);
        }
        return builder.create();
    }
}
