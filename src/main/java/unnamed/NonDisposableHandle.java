/*
 * Shared no-op handle: disposing does nothing, it reports no parent scope, and it returns false
 * for every child cancellation.
 */
package unnamed;

public final class NonDisposableHandle implements Disposable, ChildLink {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public final boolean childCancelled(Throwable cause) {
        return false;
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final Scope getParent() {
        return null;
    }

    public final String toString() {
        return "NonDisposableHandle";
    }
}
