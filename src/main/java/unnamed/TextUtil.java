package unnamed;

/** String steps outlined from the callers' templates (PackedSize's text). */
public final class TextUtil {
    private TextUtil() {
    }

    public static String joinParts(String a, String b, String c, String d, String e) {
        return HashHelpers.joinParts(a, b, c, d, e);
    }
}
