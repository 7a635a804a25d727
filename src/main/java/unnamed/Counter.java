/*
 * Holds a volatile long that is meant to be changed atomically through the shared UPDATER.
 * toString shows the current value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class Counter {
    public volatile long a;

    /**
     * The updater is bound to the field by the name "a". If the field is renamed, newUpdater
     * throws when the class initializes.
     */
    public static final AtomicLongFieldUpdater UPDATER = AtomicLongFieldUpdater.newUpdater(Counter.class, "a");

    @Override
    public final String toString() {
        return String.valueOf(this.a);
    }
}
