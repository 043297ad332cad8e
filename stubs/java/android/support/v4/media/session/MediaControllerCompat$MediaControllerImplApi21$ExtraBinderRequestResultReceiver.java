// Stand-in for AndroidX media's MediaControllerCompat.MediaControllerImplApi21.ExtraBinderRequestResultReceiver, under the binary name the app's files use.
package android.support.v4.media.session;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import java.lang.ref.WeakReference;

/**
 * Receives the answer to a controller's request for the session's extra binder. It holds the
 * controller weakly; the answer is kept while the controller is still alive.
 */
public final class MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver extends ResultReceiver {

    /** The controller that asked. */
    public WeakReference controller;
    /** The answer received, or null. */
    public Bundle result;

    public MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(Handler handler) {
        super(handler);
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        Object impl = controller == null ? null : controller.get();
        if (impl != null) {
            result = resultData;
        }
    }
}
