package transport;

/**
 * Tells an observer that its stream has ended.
 */
public class ObserverTask implements Runnable {
    private final StreamObserver observer;

    public ObserverTask(StreamObserver observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        observer.onClosed();
    }
}
