package unnamed;
import androidx.compose.runtime.Composer;

/**
 * The rest of ActionInvoker, out of the build: its opcodes 0 (StatusSummaryUi.render, out of the build) and 1
 * (ProtocolUiKt.render, which ProtocolUiKt lacks), moved aside so that its default (ApprovalUi.captionText's restart)
 * is in the build. They go back into ActionInvoker.invoke's switch as those land.
 */
final class ActionInvokerRest {
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$opcode) {
            case 0:
                // Setting bit 0 forces the composable to recompose rather than skip, while keeping
                // the caller's other flags.
                StatusSummaryUi.render(tag, composer, BitUtil.withFlags(flags | 1));
                return unit;
            case 1:
                ProtocolUiKt.render(tag, composer, BitUtil.withFlags(flags | 1));
                return unit;
        }
    }
}
