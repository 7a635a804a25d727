package unnamed;

/** String concatenations as the compiled callers outline them. */
public final class ConcatUtils {
    private ConcatUtils() {
    }

    public static String concat3(String first, String second, String third) {
        return StringHelpers.concat(first, second, third);
    }

    /** Two counts, each after its prefix: the lines added and deleted of a change. */
    public static String signedPair(int first, int second, String firstPrefix, String secondPrefix) {
        return StringHelpers.joinDims(first, second, firstPrefix, secondPrefix);
    }
}
