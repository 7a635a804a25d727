package unnamed;
import androidx.compose.runtime.MutableState;

/**
 * Holds an expanded flag, starting false, and an initially null selection.
 */
public final class ExpandableState {
    public final MutableState expanded;
    /** The same state as expanded, under the name of its Kotlin backing field that ToggleAction2 reads. */
    public final MutableState expanded$delegate;
    public final MutableState selected;
    public final ScopeHandle scope;

    public ExpandableState(ScopeHandle scope) {
        this.scope = scope;
        this.expanded = StateFactory.mutableState(Boolean.FALSE);
        this.expanded$delegate = this.expanded;
        this.selected = StateFactory.mutableState(null);
    }
}
