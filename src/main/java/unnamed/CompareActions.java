/*
 * Bundles the callbacks the compare screen invokes: five take no argument and three take one.
 * Three alias fields hold the same objects under the tournament screen's names. The constructor's
 * parameter order differs from the field order, so callers pass by position onBack, onPick,
 * onConfirm, onCancel, onStop, onSelect, onDiff, onMerge.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

// Verbs the compare screen needs from the app.
public final class CompareActions {
    public final Function0 onPick;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function0 onStop;
    public final Function1 onDiff;
    public final Function1 onMerge;
    public final Function0 onBack;
    public final Function1 onSelect;
    /** The names the tournament screen reads: the discard dialog's confirm (onPick) and dismiss (onCancel), and Stop (onStop). */
    public final Function0 onConfirmDiscard;
    public final Function0 onDismissDiscard;
    public final Function0 onStopAll;

    public CompareActions(Function0 onBack, Function0 onPick, Function0 onConfirm, Function0 onCancel,
                          Function0 onStop, Function1 onSelect, Function1 onDiff,
                          Function1 onMerge) {
        this.onBack = onBack; this.onPick = onPick; this.onConfirm = onConfirm;
        this.onCancel = onCancel; this.onStop = onStop; this.onSelect = onSelect;
        this.onDiff = onDiff; this.onMerge = onMerge;
        // The aliases share the very same function objects, so invoking onConfirmDiscard runs
        // onPick and onStopAll runs onStop.
        this.onConfirmDiscard = onPick; this.onDismissDiscard = onCancel; this.onStopAll = onStop;
    }

    /**
     * Equality checks only the eight constructor callbacks, starting with onBack; the aliases need
     * no check because each always equals its source.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CompareActions)) {
            return false;
        }
        CompareActions other = (CompareActions) o;
        if (!ObjectUtils.equal(onBack, other.onBack)) {
            return false;
        }
        if (!ObjectUtils.equal(onSelect, other.onSelect)) {
            return false;
        }
        if (!ObjectUtils.equal(onDiff, other.onDiff)) {
            return false;
        }
        if (!ObjectUtils.equal(onPick, other.onPick)) {
            return false;
        }
        if (!ObjectUtils.equal(onConfirm, other.onConfirm)) {
            return false;
        }
        if (!ObjectUtils.equal(onCancel, other.onCancel)) {
            return false;
        }
        if (!ObjectUtils.equal(onStop, other.onStop)) {
            return false;
        }
        if (!ObjectUtils.equal(onMerge, other.onMerge)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same eight callbacks, in the order equals checks them, with multiplier 31.
        int result = onBack.hashCode();
        result = result * 31 + onSelect.hashCode();
        result = result * 31 + onDiff.hashCode();
        result = result * 31 + onPick.hashCode();
        result = result * 31 + onConfirm.hashCode();
        result = result * 31 + onCancel.hashCode();
        result = result * 31 + onStop.hashCode();
        result = result * 31 + onMerge.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "CompareActions(onBack=" + onBack + ", onSelect=" + onSelect + ", onDiff=" + onDiff
                + ", onPick=" + onPick + ", onConfirm=" + onConfirm + ", onCancel=" + onCancel
                + ", onStop=" + onStop + ", onMerge=" + onMerge + ")";
    }
}
