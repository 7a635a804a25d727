/*
 * Tracks a finishing state made of a list, a completing flag, a root cause and a holder for
 * further exceptions. All three volatile fields are read and written through Unsafe at offsets
 * found once in the static initializer. addException sets the root cause first and then collects
 * later distinct exceptions in the holder, which grows from null to one Throwable to an ArrayList.
 * sealExceptions merges the root cause, the held exceptions and one given exception into a list
 * and replaces the holder with SealedMarker.SEALED, so later calls that reach the holder go to
 * stateError. isActive and isCancelling both follow only from whether a root cause is set.
 */
package unnamed;

import java.util.ArrayList;

import sun.misc.Unsafe;

public final class Finishing implements Completion {
    /**
     * Unsafe calls address fields through these offsets, so the names looked up in the static
     * block must match the field declarations.
     */
    public static final long isCompletingOffset;
    public static final long rootCauseOffset;
    public static final long exceptionsHolderOffset;
    /**
     * Holds null, one Throwable, an ArrayList of Throwables or SealedMarker.SEALED.
     */
    private volatile Object _exceptionsHolder$volatile;
    public final kt3 list;
    /**
     * Read by isCompleting, which treats 1 as completing.
     */
    private volatile int _isCompleting$volatile;
    private volatile Object _rootCause$volatile;

    static {
        try {
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            isCompletingOffset = unsafe.objectFieldOffset(Finishing.class.getDeclaredField("_isCompleting$volatile"));
            rootCauseOffset = unsafe.objectFieldOffset(Finishing.class.getDeclaredField("_rootCause$volatile"));
            exceptionsHolderOffset = unsafe.objectFieldOffset(Finishing.class.getDeclaredField("_exceptionsHolder$volatile"));
        } catch (Throwable t) {
            // Any reflection failure is rethrown as is, without wrapping.
            throw rethrowUnchecked(t);
        }
    }

    public Finishing(kt3 list, Throwable rootCause) {
        this.list = list;
        this._isCompleting$volatile = 0;
        this._rootCause$volatile = rootCause;
    }

    /**
     * Records the exception as the root cause if there is none yet,
     * otherwise adds it to the held exceptions unless it is already there.
     */
    public final void addException(Throwable exception) {
        Throwable rootCause = getRootCause();
        if (rootCause == null) {
            UnsafeAccess.UNSAFE.putObjectVolatile(this, rootCauseOffset, exception);
            return;
        }
        // Identity comparison: the same instance as the root cause is never recorded twice.
        if (exception == rootCause) return;
        Unsafe instance = UnsafeAccess.UNSAFE;
        long offset = exceptionsHolderOffset;
        Object it = instance.getObjectVolatile(this, offset);
        if (it == null) {
            instance.putObjectVolatile(this, offset, exception);
            return;
        }

        if (!(it instanceof Throwable)) {
            if (it instanceof ArrayList) {
                ((ArrayList) it).add(exception);
            } else {
                // Any other holder, such as the sealed marker, goes to stateError.
                StateErrors.stateError(it, "State is ");
            }
            return;
        }

        // With root A set, adding B stores B alone; adding C then makes [B, C], and adding D
        // appends to give [B, C, D].
        if (exception != it) {
            ArrayList arrayList = new ArrayList(4);
            arrayList.add(it);
            arrayList.add(exception);
            instance.putObjectVolatile(this, offset, arrayList);
        }
    }

    public final Throwable getRootCause() {
        return (Throwable) UnsafeAccess.UNSAFE.getObjectVolatile(this, rootCauseOffset);
    }

    @Override
    public final boolean isActive() {
        return (getRootCause() == null);
    }

    @Override
    public final kt3 getList() {
        return this.list;
    }

    public final boolean isCancelling() {
        return (getRootCause() != null);
    }

    public final boolean isCompleting() {
        return (UnsafeAccess.UNSAFE.getIntVolatile(this, isCompletingOffset) == 1);
    }

    /**
     * Returns the root cause, the held exceptions and the given exception as one list
     * and seals the exceptions holder.
     */
    public final ArrayList sealExceptions(Throwable rootCause) {
        Unsafe instance = UnsafeAccess.UNSAFE;
        long offset = exceptionsHolderOffset;
        Object obj = instance.getObjectVolatile(this, offset);
        ArrayList arrayList;

        if (obj == null) {
            arrayList = new ArrayList(4);
        } else if (obj instanceof Throwable) {
            arrayList = new ArrayList(4);
            arrayList.add(obj);
        } else {
            if (!(obj instanceof ArrayList)) {
                StateErrors.stateError(obj, "State is ");
                return null;
            }
            // The existing list is reused and mutated, so the returned list is the former holder
            // itself.
            arrayList = (ArrayList) obj;
        }

        Throwable currentRootCause = getRootCause();
        if (currentRootCause != null) {
            // Insert rootCause as the first entry
            arrayList.add(0, currentRootCause);
        }
        // equals, not identity, decides whether the passed exception repeats the root cause; for
        // example, root A, holder [B, C] and sealExceptions(D) return [A, B, C, D].
        if (rootCause != null && !rootCause.equals(currentRootCause)) {
            // Add the passed exception to the list
            arrayList.add(rootCause);
        }

        // Sealing happens only after the list is built, and later holder reads find neither a
        // Throwable nor an ArrayList.
        instance.putObjectVolatile(this, offset, SealedMarker.SEALED);

        return arrayList;
    }

    @Override
    public final String toString() {
        return "Finishing[cancelling=" + isCancelling() + ", completing=" + isCompleting() + ", rootCause=" + getRootCause() + ", exceptions=" + UnsafeAccess.UNSAFE.getObjectVolatile(this, exceptionsHolderOffset) + ", list=" + this.list + "]";
    }

    /**
     * Throws the checked Throwable without declaring it, because the cast to T is unchecked at run
     * time.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw ((T) t);
    }
}
