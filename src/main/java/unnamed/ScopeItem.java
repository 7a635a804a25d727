package unnamed;

/** One thing an approval touches, as its prompt lists it (DecideItem.touches); a code label shows in monospace. */
public final class ScopeItem {
    public final ScopeKind kind;
    public final String label;
    public final boolean isCode;

    public ScopeItem(ScopeKind kind, String label, boolean isCode) {
        kind.getClass();
        label.getClass();
        this.kind = kind;
        this.label = label;
        this.isCode = isCode;
    }
}
