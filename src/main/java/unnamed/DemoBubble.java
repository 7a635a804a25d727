/*
 * Immutable bubble value holding text and whether it is mine, compared, hashed and printed on both
 * fields.
 */
package unnamed;

public final class DemoBubble {
    public final String text;
    public final boolean mine;

    public DemoBubble(String text, boolean mine) {
        this.text = text;
        this.mine = mine;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof DemoBubble && this.text.equals(((DemoBubble)other).text) && this.mine == ((DemoBubble)other).mine;
    }

    public final int hashCode() {
        // Example: text "hi" with mine true gives 1231 + 31 * 3329 = 104430.
        return Boolean.hashCode(this.mine) + 31 * this.text.hashCode();
    }

    public final String toString() {
        return "DemoBubble(text=" + this.text + ", mine=" + this.mine + ")";
    }
}
