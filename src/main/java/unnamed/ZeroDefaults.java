/*
 * Holds the constant 0 and builds a DefaultHolder with 0 when the class loads.
 */
package unnamed;

public abstract class ZeroDefaults {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        new DefaultHolder(0);
    }
}
