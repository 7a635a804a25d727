package unnamed;

/**
 * One thing an approval touches as the glass Decide pane's touches card lists it (ComposableContent2 variant 3: an
 * icon by its kind, its label, monospace when it is code): the pane's PromptDetail, an Attachment.
 */
public class TouchedItem extends Attachment {
    public TouchedItem(ScopeKind kind, String label, boolean isCode) {
        super(kind, label, isCode);
    }
}
