/*
 * Lifecycle-scoped slot that accepts a value and hands one back through get.
 */
package unnamed;

public interface ValueProvider4 extends LifecycleScope {
    void accept(Object obj);

    Object get();
}
