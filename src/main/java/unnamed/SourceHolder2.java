/*
 * Abstract contract exposing a coroutine Job as source and a readiness check.
 */
package unnamed;

public abstract class SourceHolder2 {
    public abstract kotlinx.coroutines.Job getSource();

    public abstract boolean isReady();
}
