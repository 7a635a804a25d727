/*
 * Base for resource holders that can also be used in try-with-resources through close.
 */
package unnamed;

public abstract class ManagedCloseable implements ResourceHolder, AutoCloseable {
    @Override
    public abstract void close();
}
