package app.recorder;

import lantevik.landalia.activity.RecorderActivity;

/**
 * The recorder list's click callback: it ties the list's rows to the recorder screen, whose list
 * of recordings and adapter a row's play button uses.
 */
public final class RecorderClickListener {

    public final RecorderActivity activity;

    public RecorderClickListener(RecorderActivity activity) {
        this.activity = activity;
    }
}
