/*
 * Immutable holder for five callbacks with value-style equality, hashing and text. None of the
 * fields may be null, and two holders are equal only when each pair of corresponding callbacks is
 * equal.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public final class MoldRunActions {
    public final Function0 onClose;
    public final Function0 onEdit;
    public final BinaryFunction onValue;
    public final Function0 onTarget;
    public final Function0 onStart;

    public MoldRunActions(Function0 onClose, Function0 onEdit, BinaryFunction onValue,
                          Function0 onTarget, Function0 onStart) {
        // Each getClass call throws NullPointerException on a null argument, so the holder is
        // never built with a missing callback.
        onClose.getClass();
        onEdit.getClass();
        onValue.getClass();
        onTarget.getClass();
        onStart.getClass();
        this.onClose = onClose;
        this.onEdit = onEdit;
        this.onValue = onValue;
        this.onTarget = onTarget;
        this.onStart = onStart;
    }

    /**
     * Compares field by field in declaration order and stops at the first mismatch.
     */
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MoldRunActions)) return false;
        MoldRunActions that = (MoldRunActions) obj;
        if (!ObjectUtils.areEqual(this.onClose, that.onClose)) return false;
        if (!ObjectUtils.areEqual(this.onEdit, that.onEdit)) return false;
        if (!ObjectUtils.areEqual(this.onValue, that.onValue)) return false;
        if (!ObjectUtils.areEqual(this.onTarget, that.onTarget)) return false;
        return ObjectUtils.areEqual(this.onStart, that.onStart);
    }

    public final int hashCode() {
        // Folds the five fields in declaration order with 31 as the multiplier; direct hashCode
        // calls are fine here because the constructor forbids null fields.
        int result = onClose.hashCode() * 31;
        result = CoreUtils.hashAndScale(result, 31, onEdit);
        result = CoreUtils.hashAndScale((result + onValue.hashCode()) * 31, 31, onTarget);
        return result + onStart.hashCode();
    }

    public final String toString() {
        return "MoldRunActions(onClose=" + onClose + ", onEdit=" + onEdit + ", onValue=" + onValue + ", onTarget=" + onTarget + ", onStart=" + onStart + ")";
    }
}
