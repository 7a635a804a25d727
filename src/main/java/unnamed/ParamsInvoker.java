/*
 * Captures every argument of a WorkspaceDetailCard call so the call can be made as a two-argument
 * function of a Composer and an Integer.
 */
package unnamed;

import java.util.List;

public final class ParamsInvoker implements BinaryFunction {
    public final /* synthetic */ LaunchRun config;
    public final /* synthetic */ Function0 leading;
    public final /* synthetic */ List items;
    public final /* synthetic */ Long key;
    public final /* synthetic */ Callback onClick;
    public final /* synthetic */ Function0 overline;
    public final /* synthetic */ Function0 background;
    public final /* synthetic */ int flags;
    public final /* synthetic */ Function0 trailing;
    public final /* synthetic */ Function0 supporting;
    public final /* synthetic */ short shape;

    /**
     * Argument order differs from field order: the three Function0 values after onClick become
     * leading, trailing and supporting, and the two after key become overline and background.
     */
    public ParamsInvoker(LaunchRun launchRun, List list, Callback onClick, Function0 function0, Function0 function02, Function0 function03, Long key, Function0 function04, Function0 function05, int flags, int shape) {
        this.config = launchRun;
        this.items = list;
        this.onClick = onClick;
        this.leading = function0;
        this.trailing = function02;
        this.supporting = function03;
        this.key = key;
        this.overline = function04;
        this.background = function05;
        this.flags = flags;
        // The shape is narrowed to 16 bits on entry, so values outside the short range wrap.
        this.shape = (short) shape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored flags get bit 0 forced on and pass through BitUtil.changedBits before the
        // call. The other captured values are passed in the card's parameter order, with the
        // composer inserted before the flags.
        AppUiHelpers.WorkspaceDetailCard(this.config, this.items, this.onClick, this.leading, this.trailing, this.supporting, this.key, this.overline, this.background, composer, BitUtil.changedBits(this.flags | 1), this.shape);
        return Unit.INSTANCE;
    }
}
