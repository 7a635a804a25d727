package unnamed;

/** A toString end that R8 outlined from the protocol models. */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static String appendAndBuild(StringBuilder builder, Object... parts) {
        return BuilderHelpers.finish(builder, parts);
    }
}
