package unnamed;

/**
 * One thing an approval touches (DecideItem.touches), as the glass Decide pane's review state
 * (UploadStateTracker) reads it to count the files; ApprovalPrompts makes them as ScopeItem.
 */
public class Attachment {
    public final ScopeKind kind;
    public final String label;
    public final boolean isCode;

    public Attachment(ScopeKind kind, String label, boolean isCode) {
        kind.getClass();
        label.getClass();
        this.kind = kind;
        this.label = label;
        this.isCode = isCode;
    }
}
