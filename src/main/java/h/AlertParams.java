package h;

import android.content.Context;
import android.content.DialogInterface;

/**
 * What an alert dialog will show: its title (d), message (f), and the positive button's text (i)
 * and listener (j), and the dialog's context.
 */
public final class AlertParams {

    public final Context context;
    public CharSequence d;
    public CharSequence f;
    public CharSequence i;
    public DialogInterface.OnClickListener j;

    public AlertParams(Context context) {
        this.context = context;
    }
}
