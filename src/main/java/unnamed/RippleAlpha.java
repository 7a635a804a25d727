/*
 * Value type with no fields: every instance equals every other. hashCode folds the constants 0.16,
 * 0.1, 0.08 and 0.1 in the order toString prints them.
 */
package unnamed;

public final class RippleAlpha {

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RippleAlpha)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(0.1F) + jm2.b(0.08F, jm2.b(0.1F, Float.hashCode(0.16F) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "RippleAlpha(draggedAlpha=0.16, focusedAlpha=0.1, hoveredAlpha=0.08, pressedAlpha=0.1)";
    }
}
