/*
 * Contract with three no-argument callbacks: start, close and stop.
 */
package unnamed;

public interface Lifecycle2 {
    void start();

    void close();

    void stop();
}
