/*
 * Lazily builds one process-wide data store with double-checked locking on a shared holder, and
 * also builds provider tags from ids. The getter first reads the holder's instance without
 * locking. Only on a miss does it lock, recheck, and assemble the store from the application
 * context and the holder's migration producer and scope. It then stores the result back in the
 * holder, so later callers get the same instance.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class AppManagerDataStores {
    /**
     * Single-element property reference that describes the appManagerDataStore accessor and points
     * at getAppManagerDataStore.
     */
    public static final KProperty[] delegates = {new SyntheticPropertyReference(CallableReference.NO_RECEIVER, AppManagerDataStores.class, "appManagerDataStore", "getAppManagerDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0)};

    public static DataStoreWrapper getAppManagerDataStore(Context context) {
        DataStoreSingleton dataStoreSingleton = AppManagerDataStoreHolder.delegate;
        DataStoreWrapper dataStore = dataStoreSingleton.instance;
        if (dataStore == null) {
            synchronized (dataStoreSingleton.lock) {
                // Rechecked under the lock so two threads that both saw null build only one store;
                // the second finds the instance already set and skips construction.
                if (dataStoreSingleton.instance == null) {
                    // The process-wide context is kept in the store rather than the caller's
                    // context.
                    Context applicationContext = context.getApplicationContext();
                    Callback callback = dataStoreSingleton.produceMigrations;
                    List list = (List) callback.invoke(applicationContext);
                    CoroutineScope2 scope = dataStoreSingleton.scope;
                    ContextProducer contextProducer = new ContextProducer(applicationContext, dataStoreSingleton, (byte) 1);
                    Predicate predicate = Predicate.KEEP;
                    FileProducer fileProducer = new FileProducer(contextProducer, (byte) 2);
                    PathMeasureWrapper pathMeasureWrapper = new PathMeasureWrapper((byte) 16);
                    List initTasks = ForsetiKt.listOf(new VariantSuspendLambda(list, null, (byte) 2));
                    dataStoreSingleton.instance = new DataStoreWrapper(new ViewModelState(fileProducer, predicate, initTasks, pathMeasureWrapper, scope));
                }
                dataStore = dataStoreSingleton.instance;
            }
        }
        return dataStore;
    }

    public static ProviderTag providerTag(String providerId) {
        // The tag text is built from the "provider:" prefix followed by the given id.
        return new ProviderTag(HashHelpers.concat("provider:", providerId));
    }
}
