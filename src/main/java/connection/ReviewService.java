package connection;

import android.os.Handler;
import android.os.HandlerThread;

import request.ReviewException;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The connection to the Play Store's review service. Requests run one after another on the
 * service's own thread; a request that fails completes its task with a ReviewException.
 */
public class ReviewService {
    private final Handler handler;

    public ReviewService(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public void runTask(Runnable request, TaskCompletionSource source) {
        handler.post(() -> {
            try {
                request.run();
            } catch (RuntimeException exception) {
                if (!source.getTask().isComplete()) {
                    source.setException(new ReviewException(-100, 2));
                }
            }
        });
    }
}
