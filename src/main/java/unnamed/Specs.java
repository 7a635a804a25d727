package unnamed;

public abstract class Specs {
    /**
     * Shared default tween config. Every use refers to this one instance.
     */
    public static final TweenConfig defaultSpec = new TweenConfig(15, 0, Easings.DEFAULT);
}
