package work;

import com.google.android.gms.tasks.TaskCompletionSource;

import support.ImageDownload;

/**
 * Runs a download and completes the task source with its picture, or with the failure.
 */
public class TaskRunnable implements Runnable {
    public final int kind;
    private final ImageDownload download;
    private final TaskCompletionSource source;

    public TaskRunnable(int kind, ImageDownload download, TaskCompletionSource source) {
        this.kind = kind;
        this.download = download;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            source.setResult(download.blockingDownload());
        } catch (Exception exception) {
            source.setException(exception);
        }
    }
}
