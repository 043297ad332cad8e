/*
 * Completion listener for tasks started by MainActivity. Mode 0 stores the ReviewInfo from a
 * successful task in activity.reviewInfo. Any other mode ignores the task's outcome and builds and
 * shows the exit dialog. In that dialog, the close and cancel views dismiss it and the exit view
 * is handed to a ClickListener with code 8.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;

import app.online.hungary.radio1.R;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

import java.util.Objects;

import listeners.ClickListener;

import lantevik.landalia.activity.MainActivity;

public final class MainReviewListener implements OnCompleteListener {

    private final MainActivity activity;
    private final int mode;

    public MainReviewListener(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onComplete(Task request) {
        if (mode == 0) {
            // reviewInfo is set only when the task succeeded; otherwise it keeps its previous value.
            if (request.isSuccessful()) {
                activity.reviewInfo = (ReviewInfo) request.getResult();
            }
        } else {
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_app_exit);
            dialog.findViewById(R.id.iv_close).setOnClickListener(new DialogDismissListener(dialog, 3));
            dialog.findViewById(R.id.tv_cancel).setOnClickListener(new DialogDismissListener(dialog, 4));
            dialog.findViewById(R.id.tv_do_exit).setOnClickListener(new ClickListener(8, dialog, activity));
            Window window = dialog.getWindow();
            // Throws NullPointerException when the dialog has no window, before any styling is
            // applied.
            Objects.requireNonNull(window);
            // A transparent window background leaves only the layout's own drawing visible behind
            // the content.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
            dialog.show();
            // Width and height are set after show(), making the dialog span the full screen width
            // while taking only the height its content needs.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
