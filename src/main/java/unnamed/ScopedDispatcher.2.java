// The rest of ScopedDispatcher, moved aside so that its kind 2 (AppUiHelpers.StartingStatus' restart, under the name
// LaunchRunRow) is in the build: its kinds 0, 1, 3, 4 and the default (and the constructor of the default) draw
// ComposeWidgetsKt.LabelText, TestTagModifiers.TestRunRow, AgentSearchUi.IconBadge, CheckoutScreen.ItemList and
// ContentHelper.ColoredContent, which the build lacks (see build/out-of-build.txt).
package unnamed;

import java.util.List;

public final class ScopedDispatcher implements BinaryFunction {
    public ScopedDispatcher(long param, ComposableLambda target, int flags) {
        // This constructor always produces kind 5, which takes the default branch.
        this.kind = 5;
        this.param = param;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();

        switch (kind) {
            case 0:
                // The changed flags are forced to 1 for kinds 0 through 4, and to 49 for kind 5
                // and above.
                ComposeWidgetsKt.LabelText((String) target, param, composer, BitUtil.updateChangedFlags(1));
                return Unit.INSTANCE;

            case 1:
                TestTagModifiers.TestRunRow((TestRun) target, param, composer, BitUtil.updateChangedFlags(1));
                return Unit.INSTANCE;

            case 3:
                AgentSearchUi.IconBadge((ImageVector) target, param, composer, BitUtil.updateChangedFlags(1));
                return Unit.INSTANCE;

            case 4:
                CheckoutScreen.ItemList((List) target, param, composer, BitUtil.updateChangedFlags(1));
                return Unit.INSTANCE;

            default:
                ContentHelper.ColoredContent(param, (ComposableLambda) target, composer, BitUtil.updateChangedFlags(49));
                return Unit.INSTANCE;
        }
    }
}
