package unnamed;

import java.util.Objects;

/**
 * The toString and hashCode steps that R8 outlined from the protocol models.
 * Each hash step returns (acc + hashCode(value)) * multiplier, as a Kotlin data class's hashCode
 * chains its fields; a null value hashes to 0.
 */
public final class BuilderHelpers {
    private BuilderHelpers() {
    }

    public static int addHash(int acc, int multiplier, Object value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int addStringHash(int acc, int multiplier, Object value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int combineBoolean(int acc, int multiplier, Object value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int combineHash(int acc, int multiplier, Object value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int combineString(int acc, int multiplier, Object value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int hashWithBoolean(int acc, int multiplier, Object value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int hashWithString(int acc, int multiplier, Object value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int mix(int acc, int multiplier, Object value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int mixBooleanHash(int acc, int multiplier, Object value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int mixHash(int acc, int multiplier, Object value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int mixHashBoolean(int acc, int multiplier, Object value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int mixStringHash(int acc, int multiplier, Object value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int addIntHash(Object value, int acc, int multiplier) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int combine(Object value, int acc, int multiplier) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int hashWithInt(Object value, int acc, int multiplier) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int combineHash(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    /** A builder holding the parts in order. */
    public static StringBuilder startBuilder(Object... parts) {
        StringBuilder builder = new StringBuilder();
        appendAll(builder, parts);
        return builder;
    }

    public static void appendAll(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
    }

    public static void appendFields(StringBuilder builder, Object... parts) {
        appendAll(builder, parts);
    }

    public static void appendPairs(StringBuilder builder, Object... parts) {
        appendAll(builder, parts);
    }

    public static void appendParts(StringBuilder builder, Object... parts) {
        appendAll(builder, parts);
    }

    /** Appends the parts and returns the whole text. */
    public static String finish(StringBuilder builder, Object... parts) {
        appendAll(builder, parts);
        return builder.toString();
    }

    public static String finishToString(StringBuilder builder, Object... parts) {
        return finish(builder, parts);
    }

    public static String concat(Object... parts) {
        return startBuilder(parts).toString();
    }

    public static String concatFive(Object... parts) {
        return concat(parts);
    }

    public static String joinParts(Object... parts) {
        return concat(parts);
    }

    // --- notifications (notify part) ---

    public static String join(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
