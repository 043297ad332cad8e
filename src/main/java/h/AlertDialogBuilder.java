package h;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Builds an alert dialog in a theme from the parameters collected in a.
 */
public final class AlertDialogBuilder {

    public final AlertParams a;
    public final int b;

    public AlertDialogBuilder(Context context, int theme) {
        this.a = new AlertParams(context);
        this.b = theme;
    }

    public AlertDialogBuilder setTitle(CharSequence title) {
        a.d = title;
        return this;
    }

    /** The dialog, not yet shown. */
    public AlertDialog create() {
        AlertDialog.Builder builder = new AlertDialog.Builder(a.a, b);
        builder.setTitle(a.d);
        builder.setMessage(a.f);
        if (a.i != null) {
            builder.setPositiveButton(a.i, a.j);
        }
        return builder.create();
    }
}
