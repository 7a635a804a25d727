package unnamed;

/** The kinds of Attachment under the name UploadStateTracker compares them by: File is ScopeKind.File. */
public final class AttachmentKind {
    public static final ScopeKind File = ScopeKind.File;

    private AttachmentKind() {
    }
}
