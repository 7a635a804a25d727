package unnamed;

/** The hash and toString steps of Kotlin data classes under the callers' name. */
public final class DataHelpers {
    private DataHelpers() {
    }

    public static int hashWith(int acc, int multiplier, String value) {
        return (acc + value.hashCode()) * multiplier;
    }

    /** hashWith under the name PermissionMode calls it. */
    public static int hashString(int acc, int multiplier, String value) {
        return hashWith(acc, multiplier, value);
    }

    public static int hashWithBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static void appendFields(StringBuilder builder, String first, String label, String second, String nextLabel) {
        builder.append(first).append(label).append(second).append(nextLabel);
    }

    public static String finish(StringBuilder builder, String last, String end) {
        return builder.append(last).append(end).toString();
    }
}
