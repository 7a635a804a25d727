package unnamed;

/**
 * Holds an expanded flag, starting false, and an initially null selection.
 */
public final class ExpandableState {
    public final MutableState2 expanded;
    public final MutableState2 selected;
    public final ScopeHandle scope;

    public ExpandableState(ScopeHandle scope) {
        this.scope = scope;
        this.expanded = StateFactory.mutableState(Boolean.FALSE);
        this.selected = StateFactory.mutableState(null);
    }
}
