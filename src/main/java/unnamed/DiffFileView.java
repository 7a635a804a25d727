/*
 * Captures every argument CheckoutScreen.renderDiffFile needs for one diff file and replays them
 * when invoked with a composer. Construction only stores values. invoke adds the composer and
 * adjusts the two changed-flag words before forwarding, so each invocation renders from the same
 * captured inputs.
 */
package unnamed;

import com.privinix.mobile.protocol.DiffFile;

import java.util.List;

public final class DiffFileView implements BinaryFunction {
    public final DiffFile file;
    public final int startLine;
    public final int endLine;
    public final DiffFile previousFile;
    public final String title;
    public final AgentHarness harness;
    public final ActionSet2 actions;
    public final List comments;
    public final boolean collapsed;
    public final EventSink sink;
    public final boolean selected;
    public final boolean editable;
    public final Callback onAction;
    /**
     * Two flag words passed to the renderer; only the first gets bit 0 forced on in invoke.
     */
    public final int changedFlags;
    public final int extraChangedFlags;
    public final short defaultFlags;

    public DiffFileView(DiffFile diffFile, int startLine, int endLine, DiffFile previousFile, String title, AgentHarness agentHarness, ActionSet2 actionSet2, List comments, boolean collapsed, EventSink sink, boolean selected, boolean editable, Callback onAction, int changedFlags, int extraChangedFlags, int defaultFlags) {
        this.file = diffFile;
        this.startLine = startLine;
        this.endLine = endLine;
        this.previousFile = previousFile;
        this.title = title;
        this.harness = agentHarness;
        this.actions = actionSet2;
        this.comments = comments;
        this.collapsed = collapsed;
        this.sink = sink;
        this.selected = selected;
        this.editable = editable;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.extraChangedFlags = extraChangedFlags;
        // Narrowed to 16 bits, so 0x10001 is stored as 1.
        this.defaultFlags = (short) defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // Example: changedFlags 4 becomes 5 before BitUtil.updateFlags, while extraChangedFlags
        // goes through that call without the extra bit.
        int changed = BitUtil.updateFlags(this.changedFlags | 1);
        int extraChanged = BitUtil.updateFlags(this.extraChangedFlags);
        // Arguments keep the constructor's order, with the composer inserted after onAction.
        CheckoutScreen.renderDiffFile(this.file, this.startLine, this.endLine, this.previousFile, this.title, this.harness, this.actions, this.comments, this.collapsed, this.sink, this.selected, this.editable, this.onAction, composer, changed, extraChanged, this.defaultFlags);
        return UnitValue.INSTANCE;
    }
}
