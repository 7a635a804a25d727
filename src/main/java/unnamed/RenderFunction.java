/*
 * Replays a NodeScreens.render call: it keeps every argument of that call and, when invoked with a
 * Composer, calls render again with the same values. The mode byte selects a branch, but all three
 * branches are identical, so any mode gives the same call. The saved changed and default masks are
 * passed through RecomposeFlags.updateChangedFlags, with bit 0 of changed forced on.
 */
package unnamed;

public final class RenderFunction implements BinaryFunction {
    public final byte mode;
    public final AppNavigator navigator;
    public final NodeSnapshot snapshot;
    public final ComposeModifier modifier;
    public final LongReducer onCycleScope;
    public final Callback $onPickNode;
    public final Callback $onCopyUrl;
    public final Callback $onCopyWorkdir;
    public final Callback $onOpenWorkspace;
    public final BinaryFunction $onRetry;
    public final BinaryFunction $onSwipeRight;
    /**
     * Bit masks saved from the original call: $$changed records which arguments changed and
     * $$default which ones took default values, per Compose's calling convention.
     */
    public final int $$changed;
    public final int $$default;

    public RenderFunction(AppNavigator navigator2, NodeSnapshot snapshot2, ComposeModifier composeModifier, LongReducer longReducer, Callback callback, Callback callback2, Callback callback3, Callback callback4, BinaryFunction binaryFunction, BinaryFunction binaryFunction2, int i2, int i3, byte b) {
        this.mode = b;
        this.navigator = navigator2;
        this.snapshot = snapshot2;
        this.modifier = composeModifier;
        this.onCycleScope = longReducer;
        this.$onPickNode = callback;
        this.$onCopyUrl = callback2;
        this.$onCopyWorkdir = callback3;
        this.$onOpenWorkspace = callback4;
        this.$onRetry = binaryFunction;
        this.$onSwipeRight = binaryFunction2;
        this.$$changed = i2;
        this.$$default = i3;
    }

    /**
     * obj is the Composer and obj2 holds boxed flags that are unboxed and ignored; the saved masks
     * are used instead.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        Object obj3 = Unit.INSTANCE;
        int defaults = this.$$default;
        int changed = this.$$changed;
        switch (b) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // OR-ing in 1 sets the low bit of changed, which Compose uses to force the call to
                // run rather than skip.
                NodeScreens.render(this.navigator, this.snapshot, this.modifier, this.onCycleScope, this.$onPickNode, this.$onCopyUrl, this.$onCopyWorkdir, this.$onOpenWorkspace, this.$onRetry, this.$onSwipeRight, composer, RecomposeFlags.updateChangedFlags(changed | 1), RecomposeFlags.updateChangedFlags(defaults));
                return obj3;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                NodeScreens.render(this.navigator, this.snapshot, this.modifier, this.onCycleScope, this.$onPickNode, this.$onCopyUrl, this.$onCopyWorkdir, this.$onOpenWorkspace, this.$onRetry, this.$onSwipeRight, composer2, RecomposeFlags.updateChangedFlags(changed | 1), RecomposeFlags.updateChangedFlags(defaults));
                return obj3;
            }
            default: {
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                NodeScreens.render(this.navigator, this.snapshot, this.modifier, this.onCycleScope, this.$onPickNode, this.$onCopyUrl, this.$onCopyWorkdir, this.$onOpenWorkspace, this.$onRetry, this.$onSwipeRight, composer3, RecomposeFlags.updateChangedFlags(changed | 1), RecomposeFlags.updateChangedFlags(defaults));
                return obj3;
            }
        }
    }
}
