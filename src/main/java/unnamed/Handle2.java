/*
 * Handle that can be copied, queried for its future, result and callback, checked for completion,
 * and cancelled.
 */
package unnamed;

public interface Handle2 {
    Handle2 copy();

    ConnectResult getFuture();

    ConnectResult getResult();

    HandleCallback getCallback();

    boolean isDone();

    void cancel();
}
