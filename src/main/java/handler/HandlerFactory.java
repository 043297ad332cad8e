package handler;

import android.os.Handler;
import android.os.Looper;

/**
 * Builds handlers whose messages are not held back by sync barriers.
 */
public final class HandlerFactory {
    private HandlerFactory() {
    }

    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}
