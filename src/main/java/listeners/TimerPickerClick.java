package listeners;

import android.view.View;

import app.landalia.misc.AppHelper;

/**
 * The close (mode 0) and cancel (mode 1) buttons of the sleep-timer picker dialog: both close the
 * dialog without setting a timer.
 */
public final class TimerPickerClick implements View.OnClickListener {

    private final AppHelper helper;
    /** Which button: 0 close, 1 cancel. */
    public final int mode;

    public TimerPickerClick(AppHelper helper, int mode) {
        this.helper = helper;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        helper.dismissDialog();
    }
}
