package transport;

/**
 * The serial executor of a stream: every task it runs counts as the client sending on the
 * stream, so the event is fired before the task runs.
 */
public class StreamGate extends SerialExecutor {
    private final StreamEvent clientSend;

    public StreamGate(StreamEvent clientSend) {
        this.clientSend = clientSend;
    }

    @Override
    public void execute(Runnable task) {
        super.execute(() -> {
            clientSend.fire();
            task.run();
        });
    }
}
