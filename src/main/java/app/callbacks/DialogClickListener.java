/*
 * Handles a dialog button click by mode: mode 0 goes to handleOk, which is empty, and any other
 * mode matches no case, so in either case the click runs no code of its own.
 */
package app.callbacks;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int mode;

    public DialogClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                handleOk(dialog, which);
                break;
        }
    }

    /** Nothing to do here; the dialog just closes. */
    private void handleOk(DialogInterface dialog, int which) {
    }
}
