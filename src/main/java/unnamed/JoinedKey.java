/*
 * Composite key that pairs an Integer with any object and compares both parts by value.
 */
package unnamed;

public final class JoinedKey {
    public final Integer left;
    public final Object right;

    public JoinedKey(Integer num, Object obj) {
        this.left = num;
        this.right = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof JoinedKey) {
            JoinedKey joinedKey = (JoinedKey) obj;
            // left must be non-null here and in hashCode because methods are called on it
            // directly; right may be null.
            if (this.left.equals(joinedKey.left) && ObjectUtils.areEqual(this.right, joinedKey.right)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.left.hashCode() * 31;
        Object obj = this.right;
        // An enum contributes its ordinal rather than its identity-based hash, which keeps the
        // hash the same across runs; for left 2 and a null right the result is 2*31+0 = 62.
        return iHashCode + (obj instanceof Enum ? ((Enum) obj).ordinal() : obj != null ? obj.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "JoinedKey(left=" + this.left + ", right=" + this.right + ")";
    }
}
