/*
 * A value type pairing a kind number with a linear-metrics flag, with two shared constants.
 * Equality and hashing use both fields, so any instance built with (2, false) equals STATIC and
 * prints "TextMotion.Static"; toString names only the two constants and reports anything else as
 * "Invalid".
 */
package unnamed;

public final class TextMotion
{
    public static final TextMotion STATIC;
    public static final TextMotion ANIMATED;
    public final int kind;
    public final boolean linearMetrics;
    
    static {
        STATIC = new TextMotion(2, false);
        ANIMATED = new TextMotion(1, true);
    }
    
    public TextMotion(final int kind, final boolean linearMetrics) {
        this.kind = kind;
        this.linearMetrics = linearMetrics;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextMotion)) {
            return false;
        }
        final TextMotion textMotion = (TextMotion)o;
        return this.kind == textMotion.kind && this.linearMetrics == textMotion.linearMetrics;
    }
    
    @Override
    public final int hashCode() {
        // The hash is kind times 31 plus the flag's hash; for STATIC that is 2 * 31 +
        // Boolean.hashCode(false) = 62 + 1237 = 1299.
        return Boolean.hashCode(this.linearMetrics) + Integer.hashCode(this.kind) * 31;
    }
    
    @Override
    public final String toString() {
        if (this.equals(TextMotion.STATIC)) {
            return "TextMotion.Static";
        }
        if (this.equals(TextMotion.ANIMATED)) {
            return "TextMotion.Animated";
        }
        return "Invalid";
    }
}
