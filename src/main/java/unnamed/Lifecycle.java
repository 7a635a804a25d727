/*
 * Declares start, stop and release operations, each taking no arguments and returning nothing.
 */
package unnamed;

public interface Lifecycle {
    void release();

    void start();

    void stop();
}
