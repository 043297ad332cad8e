/*
 * Click listener whose every mode, 0, 1 or any other, returns without doing anything, leaving the
 * view's click without effect.
 */
package app.callbacks;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener{

    private final int mode;

    public NoOpClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            default:
            case 0:
                break;
            case 1:
                break;
        }
    }
}
