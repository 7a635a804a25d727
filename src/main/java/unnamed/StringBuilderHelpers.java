package unnamed;

/** The toString start that R8 outlined from the protocol models. */
public final class StringBuilderHelpers {
    private StringBuilderHelpers() {
    }

    public static StringBuilder builderOf(Object... parts) {
        return BuilderHelpers.startBuilder(parts);
    }
}
