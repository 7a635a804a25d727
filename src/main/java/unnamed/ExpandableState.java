package unnamed;
import androidx.compose.runtime.MutableState;

/**
 * Holds an expanded flag, starting false, and an initially null selection.
 */
public final class ExpandableState {
    public final MutableState expanded;
    public final MutableState selected;
    public final ScopeHandle scope;

    public ExpandableState(ScopeHandle scope) {
        this.scope = scope;
        this.expanded = StateFactory.mutableState(Boolean.FALSE);
        this.selected = StateFactory.mutableState(null);
    }
}
