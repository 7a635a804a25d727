/*
 * Exposes DEFAULT_DURATION, a long set once from Color2.Black during class initialization.
 */
package unnamed;

public abstract class Timing {
    public static final long DEFAULT_DURATION;

    static {
        int stability = PackedColor.stability;
        DEFAULT_DURATION = Color2.Black;
    }
}
