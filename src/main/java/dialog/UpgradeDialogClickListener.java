package dialog;

import android.view.View;

import net.norvilor.MultiPurposeCallback;

/**
 * Cancel (action 0) and close (action 1) buttons of the app upgrade dialog. Both decline the
 * upgrade: the dialog closes and the app goes on to the main screen.
 */
public final class UpgradeDialogClickListener implements View.OnClickListener {

    public final MultiPurposeCallback callback;
    public final int action;

    public UpgradeDialogClickListener(MultiPurposeCallback callback, int action) {
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        // Both buttons decline; the action only tells which one was tapped.
        callback.onUpgradeDialogResult(Boolean.FALSE);
    }
}
