/*
 * Keeps closeables by string key in the pd6 map b, guarded by the lock a, and uses the flag d to
 * mark that clearing has happened. After clearAll sets d, values added later are handed straight
 * to pd6.a. Every call to clearAll ends with the onCleared hook.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public abstract class CloseableHolder {
    public final pd6 store = new pd6();

    public final void addCloseable(String key, AutoCloseable keyedCloseable) {
        pd6 store = this.store;
        // Once clearAll has set d, a new value is passed to pd6.a at once and is never stored.
        if (store.d) {
            pd6.a(keyedCloseable);
            return;
        }
        synchronized (store.a) {
            // put returns the value that was previously under the same key, or null. It is that
            // replaced value, not the new one, that reaches pd6.a below.
            keyedCloseable = (AutoCloseable) store.b.put(key, keyedCloseable);
        }
        pd6.a(keyedCloseable);
    }

    public final void clearAll() {
        pd6 store = this.store;
        // Only the first call does the handoff. The flag is written before the lock is taken, and
        // the keyed map itself is left populated.
        if (!store.d) {
            store.d = true;
            synchronized (store.a) {
                for (AutoCloseable obj : (Collection<AutoCloseable>) store.b.values()) {
                    pd6.a(obj);
                }
                Iterator it = store.c.iterator();
                while (it.hasNext()) {
                    pd6.a((AutoCloseable) it.next());
                }
                store.c.clear();
            }
        }
        // Runs on every call, including repeat calls made after the store is already marked.
        onCleared();
    }

    public final AutoCloseable getCloseable(String key) {
        AutoCloseable keyedCloseable;
        pd6 store = this.store;
        synchronized (store.a) {
            keyedCloseable = (AutoCloseable) store.b.get(key);
        }
        return keyedCloseable;
    }

    public void onCleared() {
    }
}
