/*
 * Contract for an object that can be closed; ContentLambda3 receives one.
 */
package unnamed;

public interface Releasable {
    void close();
}
