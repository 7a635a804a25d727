/*
 * Holds the default level, 0, which is set when the class loads.
 */
package unnamed;

public abstract class Defaults2 {
    public static final int DEFAULT_LEVEL;

    static {
        DEFAULT_LEVEL = 0;
        new LevelValue(0);
    }
}
