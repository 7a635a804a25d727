/*
 * Immutable pair of integer horizontal and vertical alignment codes with value equality. The text
 * form shows each code through the describe helpers of HorizontalAlignment and VerticalAlignment
 * rather than as a raw number.
 */
package unnamed;

public final class Alignment {
    public static final Alignment ORIGIN = new Alignment(0, 0);
    public static final Alignment CENTER = new Alignment(1, 1);
    public final int horizontal;
    public final int vertical;

    public Alignment(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument yields a null class, so it fails the exact-class test below instead of
        // throwing.
        Class<?> cls = obj != null ? obj.getClass() : null;
        if (!Alignment.class.equals(cls)) {
            return false;
        }
        Alignment spacing = (Alignment) obj;
        return horizontal == spacing.horizontal && vertical == spacing.vertical;
    }

    public final int hashCode() {
        // For CENTER (1, 1) this gives 1 + 1 * 31 = 32.
        return Integer.hashCode(vertical) + (Integer.hashCode(horizontal) * 31);
    }

    public final String toString() {
        return "Alignment(horizontal=" + HorizontalAlignment.describe(horizontal) + ", vertical=" + VerticalAlignment.describe(vertical) + ")";
    }
}
