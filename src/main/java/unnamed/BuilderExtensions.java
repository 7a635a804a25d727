package unnamed;

/** A toString step that R8 outlined from the protocol models. */
public final class BuilderExtensions {
    private BuilderExtensions() {
    }

    public static void appendBooleans(StringBuilder builder, Object... parts) {
        BuilderHelpers.appendAll(builder, parts);
    }
}
