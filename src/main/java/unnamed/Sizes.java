package unnamed;

/**
 * Shared size constants; the spacing defaults to zero.
 */
public abstract class Sizes {
    public static final int defaultSpacing;

    static {
        defaultSpacing = 0;
        dl4.d(4284900966L);
        bg3.G(0.0f, 3);
    }
}
