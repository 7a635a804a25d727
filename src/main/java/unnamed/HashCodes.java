package unnamed;

/**
 * The hashCode steps that R8 outlined from the data classes: each returns
 * (acc + hashCode(value)) * multiplier, as a data class's hashCode chains its fields.
 */
public final class HashCodes {
    private HashCodes() {
    }

    public static int combine(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int mix(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }
}
