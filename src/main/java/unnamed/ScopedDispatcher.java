package unnamed;

import java.util.List;

/**
 * Composable invoker chosen by kind. Every kind draws with the target and the param, using the
 * given composer.
 */
public final class ScopedDispatcher implements BinaryFunction {
    public final Object target;
    public final long param;
    public final byte kind;

    public ScopedDispatcher(Object target, long param, int flags, byte kind) {
        this.kind = kind;
        this.target = target;
        this.param = param;
    }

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

            case 2:
                AppUiHelpers.LaunchRunRow((LaunchRun) target, param, composer, BitUtil.updateChangedFlags(1));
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
