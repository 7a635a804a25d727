package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda for NodeScreens.render. All three modes make the same call.
 */
public final class RenderFunction implements BinaryFunction {
    public final byte mode;
    public final AppNavigator navigator;
    public final NodeSnapshot snapshot;
    public final Modifier modifier;
    public final LongReducer onCycleScope;
    public final Function1 $onPickNode;
    public final Function1 $onCopyUrl;
    public final Function1 $onCopyWorkdir;
    public final Function1 $onOpenWorkspace;
    public final BinaryFunction $onRetry;
    public final BinaryFunction $onSwipeRight;
    public final int $$changed;
    public final int $$default;

    public RenderFunction(AppNavigator navigator2, NodeSnapshot snapshot2, Modifier composeModifier, LongReducer longReducer, Function1 callback, Function1 callback2, Function1 callback3, Function1 callback4, BinaryFunction binaryFunction, BinaryFunction binaryFunction2, int i2, int i3, byte b) {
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
                // OR-ing in 1 forces the changed flags on the restarted call, so the captured
                // arguments are treated as updated.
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
