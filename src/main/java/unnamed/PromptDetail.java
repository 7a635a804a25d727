package unnamed;

/**
 * One thing an approval touches (DecideItem.touches), as the glass Decide pane
 * (DecisionComposablesKt) reads it to list the files; ApprovalPrompts makes them as ScopeItem.
 */
public class PromptDetail extends TouchedItem {
    public PromptDetail(ScopeKind kind, String label, boolean isCode) {
        super(kind, label, isCode);
    }
}
