package h;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Builds an alert dialog in a theme from the parameters collected in a.
 */
public final class n_2 {

    public final k_2 a;
    public final int b;

    public n_2(Context context, int theme) {
        this.a = new k_2(context);
        this.b = theme;
    }

    public n_2 setTitle(CharSequence title) {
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
