package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ConfirmAction implements BinaryFunction {
    public final int key;
    public final Function2 handler;
    public final byte flags;
    public final boolean enabled;

    public ConfirmAction(int key, Function2 handler, int flags, int enabled) {
        this.key = key;
        this.handler = handler;
        this.flags = (byte) flags;
        this.enabled = enabled != 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is always forced on before updateFlags, and the boolean is passed on as 1 or 0.
        CardRenderer.render(this.key, this.handler, composer, BitUtil.updateFlags(this.flags | 1), this.enabled ? 1 : 0);
        return Unit.INSTANCE;
    }
}
