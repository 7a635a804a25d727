/*
 * Holds four callbacks, with equals, hashCode and toString over all of them. onBack, onChange and
 * onWorktree are null-checked in the constructor. onRemove is not checked and hashes as 0 when
 * null.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StationActions {

    public final Function0 onBack;

    public final Function1 onChange;
    public final Function0 onRemove;

    public final Function1 onWorktree;

    /**
     * The parameters arrive as back, remove, change, worktree, which differs from the field order,
     * so the remove callback must be passed second.
     */
    public StationActions(Function0 function0, Function0 function02, Function1 callback, Function1 callback2) {
        function0.getClass();
        callback.getClass();
        callback2.getClass();
        this.onBack = function0;
        this.onChange = callback;
        this.onWorktree = callback2;
        this.onRemove = function02;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StationActions)) {
            return false;
        }
        StationActions stationActions = (StationActions) obj;
        return EqualityHelpers.areEqual(this.onBack, stationActions.onBack) && EqualityHelpers.areEqual(this.onChange, stationActions.onChange) && EqualityHelpers.areEqual(this.onWorktree, stationActions.onWorktree) && EqualityHelpers.areEqual(this.onRemove, stationActions.onRemove);
    }

    @Override
    public final int hashCode() {
        // Folds onBack, onChange and onWorktree with factor 31, then adds onRemove's hash, so
        // equal holders give equal hashes.
        int iCombine = CoreUtils.hashAndScaleOther(this.onWorktree, CoreUtils.hashAndScaleOther(this.onChange, this.onBack.hashCode() * 31, 31), 31);
        Function0 function0 = this.onRemove;
        return iCombine + (function0 == null ? 0 : function0.hashCode());
    }

    @Override
    public final String toString() {
        return "StationActions(onBack=" + this.onBack + ", onChange=" + this.onChange + ", onWorktree=" + this.onWorktree + ", onRemove=" + this.onRemove + ")";
    }
}
