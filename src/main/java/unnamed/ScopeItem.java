package unnamed;

/** One thing an approval touches, as its prompt lists it (DecideItem.touches); a code label shows in monospace. */
public final class ScopeItem extends PromptDetail {
    public ScopeItem(ScopeKind kind, String label, boolean isCode) {
        super(kind, label, isCode);
    }
}
