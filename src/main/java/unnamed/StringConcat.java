/*
 * Builds one string from a varargs list of parts through BuilderHelpers.startBuilder. The six
 * methods share one body and differ only by name.
 */
package unnamed;

/** String steps that R8 outlined, under the callers' names: the parts are joined in order. */
public final class StringConcat {
    private StringConcat() {
    }

    /**
     * For the same parts, all six variants return the same text, so switching a caller between
     * them changes nothing.
     */
    public static String concat(Object... parts) {
        return BuilderHelpers.startBuilder(parts).toString();
    }

    public static String joinPath(Object... parts) {
        return BuilderHelpers.startBuilder(parts).toString();
    }

    public static String concatParts(Object... parts) {
        return BuilderHelpers.startBuilder(parts).toString();
    }

    public static String concat2(Object... parts) {
        return BuilderHelpers.startBuilder(parts).toString();
    }

    public static String concat3(Object... parts) {
        return BuilderHelpers.startBuilder(parts).toString();
    }

    public static String concat5(Object... parts) {
        return BuilderHelpers.startBuilder(parts).toString();
    }
}
