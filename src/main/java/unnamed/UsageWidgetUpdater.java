/*
 * Replays UsageWidgetConfig.content with the captured strings, agent kind, flag, callback and the
 * caller's changed mask, so the composer can rerun the content as a two-argument function.
 */
package unnamed;

import com.privinix.mobile.widget.UsageWidgetConfig;

public final class UsageWidgetUpdater implements BinaryFunction {
    public final UsageWidgetConfig config;
    public final String f$0;
    public final String f$1;
    public final AgentKind f$2;
    public final boolean f$3;
    public final Function0 f$4;
    public final short f$5;
    private final int changedFlags;

    /**
     * The mask is stored twice: narrowed to a short in f$5 and in full in changedFlags, which is
     * the only copy invoke reads.
     */
    public UsageWidgetUpdater(UsageWidgetConfig config, String str, String str2, AgentKind agentKind, boolean z, Function0 function0, int i) {
        this.config = config;
        this.f$0 = str;
        this.f$1 = str2;
        this.f$2 = agentKind;
        this.f$3 = z;
        this.f$4 = function0;
        this.f$5 = (short) i;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer ComposeFunction = (Composer) obj;
        ((Integer) obj2).intValue();
        int stability = UsageWidgetConfig.stability;
        // Sets bit 0 of the captured mask before updating the flags; a mask of 6 becomes 7.
        this.config.content(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, ComposeFunction, BitUtil.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
