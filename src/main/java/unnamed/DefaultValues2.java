/*
 * Two shared int values, both starting at zero, created once when the class loads.
 */
package unnamed;

public abstract class DefaultValues2 {
    public static final IntValue first;
    public static final IntValue second;

    static {
        first = Surface2.ofInt(0);
        second = Surface2.ofInt(0);
    }
}
