/*
 * Captures every argument of ScreenContent.render so the call can be replayed later from a
 * two-argument callback that receives a Composer and an Integer.
 */
package unnamed;

import java.util.List;

public final class ScreenContentAction implements BinaryFunction {
    public final String workspaceId;
    public final String tabId;
    public final long timeoutMillis;
    public final Attention2 theme;
    public final AgentHarness shape;
    public final List items;
    public final boolean enabled;
    public final ContentLambda content;
    public final int flags;
    public final byte mode;

    /**
     * mode arrives as an int and is narrowed to a byte, so values outside -128..127 wrap.
     */
    public ScreenContentAction(String workspaceId, String tabId, long timeoutMillis, Attention2 theme, AgentHarness shape, List items, boolean enabled, ContentLambda content, int flags, int mode) {
        this.workspaceId = workspaceId;
        this.tabId = tabId;
        this.timeoutMillis = timeoutMillis;
        this.theme = theme;
        this.shape = shape;
        this.items = items;
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Uses the stored flags with bit 1 set, passed through BitUtil.updateChangedFlags, instead
        // of the Integer argument. That argument is only null-checked by the getClass call above.
        int changed = BitUtil.updateChangedFlags(this.flags | 1);
        ScreenContent.render(this.workspaceId, this.tabId, this.timeoutMillis, this.theme, this.shape, this.items, this.enabled, this.content, composer, changed, this.mode);
        return Unit.a;
    }
}
