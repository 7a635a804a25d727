package unnamed;

/** String steps outlined from the callers' templates (PackedSize's text). */
public final class TextUtil {
    private TextUtil() {
    }

    /** A data class's toString ending: the last value and the closing text (MergedBranch). */
    public static String finish(StringBuilder builder, Object last, String end) {
        return builder.append(last).append(end).toString();
    }

    public static String joinParts(String a, String b, String c, String d, String e) {
        return HashHelpers.joinParts(a, b, c, d, e);
    }

    /** Two strings joined (the floor's group keys, "c/" and the machine's id). */
    public static String concat(String a, String b) {
        return a + b;
    }
}
