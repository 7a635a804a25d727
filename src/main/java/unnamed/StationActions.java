package unnamed;

/**
 * Callbacks for a station screen; onRemove is the only one that may be null.
 */
public final class StationActions {

    public final Action onBack;

    public final Callback onChange;
    public final Action onRemove;

    public final Callback onWorktree;

    /**
     * Argument order differs from field order: the second action is onRemove, not onChange.
     */
    public StationActions(Action function0, Action function02, Callback callback, Callback callback2) {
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
        // Null onRemove adds 0 so equal instances hash equally.
        int iCombine = CoreUtils.combine(this.onWorktree, CoreUtils.combine(this.onChange, this.onBack.hashCode() * 31, 31), 31);
        Action function0 = this.onRemove;
        return iCombine + (function0 == null ? 0 : function0.hashCode());
    }

    @Override
    public final String toString() {
        return "StationActions(onBack=" + this.onBack + ", onChange=" + this.onChange + ", onWorktree=" + this.onWorktree + ", onRemove=" + this.onRemove + ")";
    }
}
