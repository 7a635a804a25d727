package unnamed;

/**
 * The metrics that LayoutDefaults builds once, from the one int its constructor takes (0 there);
 * nothing reads more of it.
 */
public final class LayoutMetrics {
    public final int kind;

    public LayoutMetrics(int kind) {
        this.kind = kind;
    }
}
