// Stand-in for com.google.android.play.core.common.PlayCoreDialogWrapperActivity (Play Core): ends at once, review is not available.
package com.google.android.play.core.common;

import android.app.Activity;
import android.os.Bundle;

/**
 * Hosts Play dialogs such as the in-app review. No Play service runs here: the activity finishes
 * as soon as it starts.
 */
public class PlayCoreDialogWrapperActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
