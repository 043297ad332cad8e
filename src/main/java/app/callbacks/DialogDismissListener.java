/*
 * Click handler that closes the given Dialog. The id is kept on the instance, but every case, the
 * default included, calls dismiss, so any id gives the same result.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {

    public final int id;
    public final Dialog dialog;

    /**
     * The dialog must be non-null, because onClick calls dismiss on it without a check.
     */
    public DialogDismissListener(Dialog dialog, int id) {
        this.id = id;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (id) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            case 3:
                dialog.dismiss();
                break;
            case 4:
                dialog.dismiss();
                break;
            case 5:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
        }
    }
}
