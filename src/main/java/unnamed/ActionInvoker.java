/*
 * A two-argument function object that, when invoked with a composer, renders one of three UI
 * functions chosen by the opcode given at construction, passing along the stored tag and flags.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ActionInvoker implements BinaryFunction {
    public final byte $flags;
    public final byte $opcode;
    public final String $tag;

    public ActionInvoker(String tag, int flags, byte b) {
        this.$opcode = b;
        this.$tag = tag;
        this.$flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object unit = Unit.INSTANCE;
        byte flags = this.$flags;
        String tag = this.$tag;
        Composer composer = (Composer) composerArg;
        switch (this.$opcode) {
            case 0:
                // Bit 0 is forced on before BitUtil.withFlags, so stored flags 4 become 5; the
                // second invoke argument is ignored.
                StatusSummaryUi.render(tag, composer, BitUtil.withFlags(flags | 1));
                return unit;
            case 1:
                ProtocolUiKt.render(tag, composer, BitUtil.withFlags(flags | 1));
                return unit;
            // Any opcode other than 0 or 1 lands here and renders ApprovalUi.
            default:
                ApprovalUi.render(tag, composer, BitUtil.withFlags(flags | 1));
                return unit;
        }
    }
}
