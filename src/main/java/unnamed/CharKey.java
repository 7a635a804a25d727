/*
 * Immutable value for a key press: a key code, whether shift is held, and an unshifted value, with
 * equality, hashing and text form built from exactly these three fields.
 */
package unnamed;

public final class CharKey {
    public final int keyCode;
    public final boolean shift;
    public final int unshifted;

    public CharKey(int keyCode, int unshifted, boolean shift) {
        this.keyCode = keyCode;
        this.shift = shift;
        this.unshifted = unshifted;
    }

    public final int getKeyCode() {
        return this.keyCode;
    }

    public final boolean getShift() {
        return this.shift;
    }

    public final int getUnshifted() {
        return this.unshifted;
    }

    @Override
    public final boolean equals(Object o) {
        // The same instance is equal at once; otherwise the other object must be a CharKey with
        // all three fields matching, and null fails the instanceof check.
        if (this != o) {
            if (!(o instanceof CharKey)) {
                return false;
            }
            CharKey charKey = (CharKey) o;
            if (this.keyCode != charKey.keyCode || this.shift != charKey.shift || this.unshifted != charKey.unshifted) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // keyCode times 31 is combined with shift, then unshifted is added, so keys that are equal
        // always hash alike.
        int hash = HashCodes.combine(Integer.hashCode(this.keyCode) * 31, 31, this.shift);
        return Integer.hashCode(this.unshifted) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CharKey(keyCode=");
        sb.append(this.keyCode);
        sb.append(", shift=");
        sb.append(this.shift);
        sb.append(", unshifted=");
        // unshifted and the closing parenthesis are handed to withSuffix to finish the text.
        return ExceptionKt.withSuffix(sb, this.unshifted, ")");
    }
}
