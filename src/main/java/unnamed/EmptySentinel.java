/*
 * Holds one shared BoxedValue instance wrapping a fresh, otherwise unreferenced Object.
 */
package unnamed;

public final class EmptySentinel extends BoxedValue {
    public static final EmptySentinel Sentinel = new EmptySentinel(new Object());

    public EmptySentinel(Object obj) {
        super(obj);
    }
}
