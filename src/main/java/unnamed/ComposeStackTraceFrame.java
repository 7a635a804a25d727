/*
 * Holds one frame of a composition stack trace as an integer group key plus an optional offset,
 * and bases equality, hashing and text form on those two values alone.
 */
package unnamed;

public final class ComposeStackTraceFrame {

    public final int groupKey;
    public final Integer groupOffset;

    /**
     * The sourceInformation argument is accepted but not stored, so frames that differ only in it
     * compare equal.
     */
    public ComposeStackTraceFrame(int key, Object sourceInformation, Integer offset) {
        this.groupKey = key;
        this.groupOffset = offset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComposeStackTraceFrame)) {
            return false;
        }
        final ComposeStackTraceFrame that = (ComposeStackTraceFrame) other;
        if (groupKey != that.groupKey) {
            return false;
        }
        if (!ObjectUtils.areEqual((Object) null, (Object) null)) {
            return false;
        }
        if (!ObjectUtils.areEqual(groupOffset, that.groupOffset)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier scheme with a zero term where source info would go; for key
        // 5 and a null offset the result is 5 × 31 × 31 = 4805.
        int result = Integer.hashCode(groupKey);
        result = result * 31;
        result = result + 0;
        result = result * 31;
        final Integer offset = groupOffset;
        if (offset != null) {
            result += offset.hashCode();
        }
        return result;
    }

    @Override
    public final String toString() {
        // Source info always prints as null because no value is kept for it.
        return "ComposeStackTraceFrame(groupKey=" + groupKey + ", sourceInfo=" + null + ", groupOffset=" + groupOffset + ")";
    }
}
