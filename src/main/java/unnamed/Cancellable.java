/*
 * Contract for work that can be started and later cancelled.
 */
package unnamed;

public interface Cancellable {
    void start();

    void cancel();
}
