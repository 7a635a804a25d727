/*
 * A lazy value without locking. getValue computes only while value equals Markers.UNINITIALIZED.
 * It stores the initializer's result and drops the initializer reference, and later calls return
 * the stored value.
 */
package unnamed;

import java.io.Serializable;

public final class UnsafeLazyImpl implements ValueProvider, Serializable {

    public Object value;

    public NoArgFunction initializer;

    @Override
    public final Object getValue() {
        // The sentinel marks a value that has not been computed yet.
        if (this.value == Markers.UNINITIALIZED) {
            NoArgFunction initializer = this.initializer;
            // A null initializer throws NullPointerException here instead of producing a value.
            initializer.getClass();
            this.value = initializer.invoke();
            // Dropping the reference after the first computation lets the initializer be
            // collected.
            this.initializer = null;
        }

        return this.value;
    }

    @Override
    public final String toString() {
        // Never forces computation: an uncomputed value prints a fixed message instead.
        return (value != Markers.UNINITIALIZED ? true : false)
                ? String.valueOf(getValue())
                : "Lazy value not initialized yet.";
    }
}
