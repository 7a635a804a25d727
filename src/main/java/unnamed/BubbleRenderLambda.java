/*
 * Captures every argument of one AgentChatKt.ConversationPanel call so that invoke can replay the
 * call with the composer it is given. The captured values are passed on in the same order as the
 * fields.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BubbleRenderLambda implements Function2 {
    public final WorkspaceViewModel style;
    public final float elevation;
    public final String label;
    public final String text;
    public final c32 leadingIcon;
    public final c32 trailingIcon;
    public final c32 onTap;
    public final c32 onLongTap;
    public final c32 onAction;
    public final boolean enabled;
    public final float cornerRadius;
    public final int flags;
    public final short weight;

    public BubbleRenderLambda(WorkspaceViewModel workspaceViewModel, float elevation, String label, String text, c32 leadingIcon, c32 trailingIcon, c32 onTap, c32 onLongTap, c32 onAction, boolean enabled, float cornerRadius, int flags, int weight) {
        this.style = workspaceViewModel;
        this.elevation = elevation;
        this.label = label;
        this.text = text;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.onTap = onTap;
        this.onLongTap = onLongTap;
        this.onAction = onAction;
        this.enabled = enabled;
        this.cornerRadius = cornerRadius;
        this.flags = flags;
        // Narrowed to short, so any value outside -32768 to 32767 wraps instead of being kept.
        this.weight = (short)weight;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        a52 composer = (a52)composerArg;
        int changedFlags = this.flags;
        // Uses the captured flags with bit 0 forced on, passed through BitUtil.updateChangedFlags;
        // the changedArg given to invoke is not read, and the result is always Unit.
        AgentChatKt.ConversationPanel(this.style, this.elevation, this.label, this.text, this.leadingIcon, this.trailingIcon, this.onTap, this.onLongTap, this.onAction, this.enabled, this.cornerRadius, composer, BitUtil.updateChangedFlags(changedFlags | 1), this.weight);
        return Unit.INSTANCE;
    }
}
