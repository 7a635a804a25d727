package unnamed;

/**
 * A running process whose state, progress and cancellation can be queried by the caller.
 */
public interface ProcessTask {

    ByteSink getState();

    ProgressInfo getProgress();

    void cancel();
}
