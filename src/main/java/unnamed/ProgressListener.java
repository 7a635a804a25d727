/*
 * Callbacks for a long-running task: start, progress for each item with its index, pause, resume
 * with a running total, completion and cancellation.
 */
package unnamed;

public interface ProgressListener {

    void onProgress(long index, Progress progress);

    void onStart();

    void onComplete();

    void onPause();

    void onResume(long currentTotal);

    void onCancel();
}
