package app.record;

import android.content.Context;
import android.util.Log;

import java.io.Closeable;
import java.io.IOException;

import app.callbacks.BackgroundTask;
import config.AppConfig;

/**
 * Records the playing stream: start() runs BackgroundTask's recording mode, which copies the
 * stream's bytes into Download/&lt;app name&gt;/recording-N.mp3 until stop() closes the streams.
 * tag names the log lines.
 */
public final class RecordHolder {

    public static final int RECORD_MODE = 3;

    public final Context context;
    public final String tag;

    public RecordHolder(Context context, String tag) {
        this.context = context;
        this.tag = tag;
    }

    public void start() {
        if (AppConfig.isRecording) {
            return;
        }
        AppConfig.isRecording = true;
        // Its own thread: the copy runs until stop(), and the app's other tasks must go on.
        new BackgroundTask(this, RECORD_MODE).executeOnExecutor(android.os.AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Ends the recording: closing the streams makes the copy loop fail and finish.
     */
    public void stop() {
        AppConfig.isRecording = false;
        final Closeable input = AppConfig.recordInputStream;
        final Closeable output = AppConfig.recordOutputStream;
        AppConfig.recordInputStream = null;
        AppConfig.recordOutputStream = null;
        // Closing a network stream may block, so it is done off the main thread.
        new Thread(() -> {
            close(input);
            close(output);
        }, "record-stop").start();
    }

    private void close(Closeable stream) {
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (IOException e) {
            Log.d(tag, "close: " + e);
        }
    }
}
