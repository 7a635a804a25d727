/*
 * Holds one target object whose expected type depends on the call. create treats the target as a
 * Context and builds a database helper, while notifyCallbacks removes the target from one of two
 * observer lists, chosen by mode.
 */
package unnamed;

import android.content.Context;

public final class DatabaseOpenHelperFactory implements OpenHelperFactory {
    public final byte mode;
    public final Object target;

    public DatabaseOpenHelperFactory(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public OpenHelper create(OpenHelperConfiguration configuration) {
        Context context = (Context) this.target;
        String str = configuration.name;
        OpenHelperCallback callback = configuration.callback;
        callback.getClass();
        // A null or empty name is rejected; only a non-empty name reaches the helper constructor.
        if (str != null && str.length() != 0) {
            return new DatabaseOpenHelper(context, str, callback, true, true);
        }
        Errors.fail("Must set a non-null database name to a configuration that uses the no backup directory.");
        return null;
    }

    public void notifyCallbacks() {
        byte b = this.mode;
        Object obj = this.target;
        // removes the held observer from the registry
        switch (b) {
            // Mode 2 expects the target to be a BinaryFunction; any other mode expects a u12, and
            // the cast throws otherwise.
            case 2:
                BinaryFunction pairObserver = (BinaryFunction) obj;
                synchronized (ObserverRegistry.lock) {
                    // The list is reassigned while holding the lock, so concurrent removals cannot
                    // overwrite each other's result.
                    ObserverRegistry.pairObservers = CollectionUtils.minus(ObserverRegistry.pairObservers, pairObserver);
                }
                return;
            default:
                u12 singleObserver = (u12) obj;
                synchronized (ObserverRegistry.lock) {
                    ObserverRegistry.singleObservers = CollectionUtils.minus(ObserverRegistry.singleObservers, singleObserver);
                }
                // Only the single-observer path calls refresh, after the lock has been released.
                ObserverRegistry.refresh();
                return;
        }
    }
}
