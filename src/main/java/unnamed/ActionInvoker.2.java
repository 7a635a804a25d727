package unnamed;
import androidx.compose.runtime.Composer;

/**
 * The rest of ActionInvoker, out of the build: its opcode 1 (ProtocolUiKt.render, which ProtocolUiKt lacks), moved
 * aside so that its default (ApprovalUi.captionText's restart) and opcode 0 (StatusSummaryUi.showLabel's restart) are
 * in the build. It goes back into ActionInvoker.invoke's switch as that lands.
 */
final class ActionInvokerRest {
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$opcode) {
            case 1:
                ProtocolUiKt.render(tag, composer, BitUtil.withFlags(flags | 1));
                return unit;
        }
    }
}
