package unnamed;

import java.util.Objects;

/**
 * The toString and hashCode steps that R8 outlined from the protocol models.
 * Each hash step returns (acc + hashCode(value)) * multiplier, as a Kotlin data class's hashCode
 * chains its fields; a null value hashes to 0.
 */
public final class HashHelpers extends NodeUpdater {
    private HashHelpers() {
    }

    public static int addBoolean(int acc, int multiplier, Object value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int addObject(int acc, int multiplier, Object value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int combineHash(int acc, int multiplier, Object value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int mix(int acc, int multiplier, Object value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int mixBoolean(int acc, int multiplier, Object value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int mixHash(int acc, int multiplier, Object value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int mixHashList(int acc, int multiplier, Object value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int mixString(int acc, int multiplier, Object value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int combine(Object value, int acc, int multiplier) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int addInt(Object value, int acc, int multiplier) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int mixInt(Object value, int acc, int multiplier) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int mixHashLong(Object value, int acc, int multiplier) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static StringBuilder builderOf(Object... parts) {
        return BuilderHelpers.startBuilder(parts);
    }

    public static StringBuilder beginDescription(Object... parts) {
        return BuilderHelpers.startBuilder(parts);
    }

    public static StringBuilder startBuilder(Object... parts) {
        return BuilderHelpers.startBuilder(parts);
    }

    /** Builds first + a + second + b + third. */
    public static StringBuilder builderOfInts(String first, String second, int a, int b, String third) {
        return new StringBuilder(first).append(a).append(second).append(b).append(third);
    }

    public static String finishWithInt(StringBuilder builder, int value, String end) {
        return BuilderHelpers.finish(builder, value, end);
    }

    // --- notifications (notify part) ---

    public static String concat2(String a, String b) {
        return a + b;
    }

    public static String concat4(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static String join(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
