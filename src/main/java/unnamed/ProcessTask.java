package unnamed;

/**
 * Exposes a task's state sink and progress and lets callers cancel it.
 */
public interface ProcessTask {

    okio.Sink getState();

    ProgressInfo getProgress();

    void cancel();
}
