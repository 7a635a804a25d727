/*
 * Immutable record of a busy flag, an optional message and a failed flag, with value equality and
 * hashing over all three.
 */
package unnamed;

public final class RotateState {
    public final boolean busy;
    public final String message;
    public final boolean failed;

    /**
     * For example, defaults 0 keeps the message and sets busy and failed to true, while defaults 7
     * gives busy false, no message and failed false.
     */
    public RotateState(String message, int defaults) {
        // A set bit 1 clears busy, bit 2 drops the message, bit 4 clears failed.
        boolean busy = (defaults & 1) == 0;
        String text = (defaults & 2) != 0 ? null : message;
        boolean failed = (defaults & 4) == 0;
        this.busy = busy;
        this.message = text;
        this.failed = failed;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RotateState)) {
            return false;
        }
        RotateState rotateState = (RotateState) obj;
        return this.busy == rotateState.busy && ObjectUtils.areEqual(this.message, rotateState.message) && this.failed == rotateState.failed;
    }

    public final int hashCode() {
        int hash = Boolean.hashCode(this.busy) * 31;
        String text = this.message;
        // This is the usual 31-based hash, ((busy*31)+message)*31+failed, with a null message
        // counting as 0.
        return Boolean.hashCode(this.failed) + ((hash + (text == null ? 0 : text.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RotateState(busy=");
        sb.append(this.busy);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", failed=");
        return CoreUtils.appendBool(sb, this.failed, ")");
    }
}
