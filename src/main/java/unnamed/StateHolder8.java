package unnamed;

public final class StateHolder8 {
    public final NoArgFunction initializer;
    /**
     * value starts as null. The constructor sets only the initializer.
     */
    public CachedValue value;

    public StateHolder8(NoArgFunction initializer) {
        this.initializer = initializer;
    }
}
