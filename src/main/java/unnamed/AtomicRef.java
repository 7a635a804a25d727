package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicRef {

    // looked up by the name "a" through VALUE_UPDATER
    public volatile Object a;
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER;

    static {
        VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(AtomicRef.class, Object.class, "a");
    }

    /**
     * Compares by reference identity (==), not equals. Returns false as soon as a different value
     * is observed.
     */
    public final boolean compareAndSetValue(Object expected, Object update) {

        AtomicReferenceFieldUpdater updater;
        do {

            updater = AtomicRef.VALUE_UPDATER;
            boolean b = updater.compareAndSet(this, expected, update);
            if (b) return true;

        }
        // retry only while the value still equals the expected one
        while (updater.get(this) == expected);
        return false;
    }

    @Override
    public final String toString() {

        // A null value prints as "null".
        return String.valueOf(this.a);
    }
}
