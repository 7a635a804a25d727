/*
 * A composable lambda that calls WorkspacePickerKt.showWorkspaceSession with the strings, content
 * functions and callbacks it captured. Every kind takes the same call.
 */
package unnamed;

public final class RowItemLambda implements BinaryFunction {
    public final byte kind;

    public final String label;

    public final String contentDescription;

    public final Function0 content;

    public final BinaryFunction leadingContent;

    public final BinaryFunction trailingContent;

    public final Callback enabled;

    public final Callback visible;

    public RowItemLambda(String label, String contentDescription, Function0 content, BinaryFunction leadingContent, BinaryFunction trailingContent, Callback enabled, Callback visible, int mask, byte kind) {
        this.kind = kind;
        this.label = label;
        this.contentDescription = contentDescription;
        this.content = content;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.enabled = enabled;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch(kind) {
            case 0: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                int changed = BitUtil.updateChangedFlags(1);
                WorkspacePickerKt.showWorkspaceSession(this.label, this.contentDescription, this.content, this.leadingContent, this.trailingContent, this.enabled, this.visible, composer, changed);
                return unit;
            }
            default: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                int changed = BitUtil.updateChangedFlags(1);
                WorkspacePickerKt.showWorkspaceSession(this.label, this.contentDescription, this.content, this.leadingContent, this.trailingContent, this.enabled, this.visible, composer, changed);
                return unit;
            }
        }
    }
}
