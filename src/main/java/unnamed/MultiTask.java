/*
 * A task whose kind byte picks one of four cleanups over three untyped fields: target, token and
 * owner. Kinds 0 to 2 detach the token from the target and then release it or dispose what the
 * owner holds. Any other kind copies a cache entry's snapshot back into a map. Each field is cast
 * according to the kind, so whoever builds the task must pass objects that match the chosen kind.
 */
package unnamed;

import java.util.Map;

public final class MultiTask implements Task {
    public final byte kind;
    public final Object target;
    public final Object token;
    public final Object owner;

    public MultiTask(Object target, Object token, Object owner, byte kind) {
        this.kind = kind;
        this.target = target;
        this.token = token;
        this.owner = owner;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        Object obj = this.owner;
        Object obj2 = this.token;
        Object obj3 = this.target;
        switch (b) {
            // The token is removed from the error handler first, then returned to the owner's
            // pool.
            case 0:
                ((ErrorHandler) obj3).remove(obj2);
                ((ValueHolder) obj).pool.release(obj2);
                break;
            case 1:
                ((LifecycleHost) obj3).getLifecycle().removeObserver((LifecycleObserver2) obj2);
                // The observer is removed before the job is disposed, and the job is disposed only
                // if it is set. Kind 2 follows the same steps with a Closeable job.
                JobHandle jobHandle = (JobHandle) obj;
                Disposable disposable = (Disposable) jobHandle.job;
                if (disposable != null) {
                    disposable.dispose();
                }
                break;
            case 2:
                ((LifecycleHost) obj3).getLifecycle().removeObserver((LifecycleObserver2) obj2);
                JobHandle jobHandle2 = (JobHandle) obj;
                Closeable closeable = (Closeable) jobHandle2.job;
                if (closeable != null) {
                    closeable.dispose();
                }
                break;
            default:
                CacheHolder cacheHolder = (CacheHolder) obj3;
                Object current = cacheHolder.lookup.get(obj2);
                CacheEntry cacheEntry = (CacheEntry) obj;
                // Acts only while lookup still maps the token to this very entry. If the entry has
                // been replaced, the task does nothing. An empty snapshot removes the key rather
                // than storing an empty map.
                if (current == cacheEntry) {
                    Map map = cacheHolder.cache;
                    Map mapSnapshot = cacheEntry.snapshot();
                    if (mapSnapshot.isEmpty()) {
                        map.remove(obj2);
                    } else {
                        map.put(obj2, mapSnapshot);
                    }
                }
                break;
        }
    }
}
