/*
 * Completes a deferred value at most once: set swaps null for the value by compare-and-set, and
 * only the winning call runs completion.
 */
package unnamed;

public final class CompletableValue extends DeferredBase {
    public final boolean set(Object obj) {
        Object obj2;
        // Null maps to a sentinel, keeping a null result distinct from the unset state.
        if (obj == null) {
            obj2 = DeferredBase.NULL_VALUE;
        } else {
            obj2 = obj;
        }
        if (!DeferredBase.ATOMIC_HELPER.casValue(this, null, obj2)) {
            return false;
        }
        DeferredBase.complete(this);
        return true;
    }

    @Override
    public final boolean setException(Throwable th) {
        throw null;
    }
}
