package unnamed;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

/**
 * Composable lambda that passes its captured list arguments on to ListRenderer.
 */
public final class ComposableWrapper implements BinaryFunction {
    public final Modifier modifier;
    public final List items;
    public final Function3 arrangement;
    public final byte mode;
    public final int flags;

    public ComposableWrapper(Modifier modifier, List items, Function3 arrangement, int flags, int mode) {
        this.modifier = modifier;
        this.items = items;
        this.arrangement = arrangement;
        this.flags = flags;
        // mode is cut down to a byte.
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Sets bit 1 on the captured flags before they are passed on.
        int i = BitUtil.updateFlags(flags | 1);
        ListRenderer.render(modifier, items, arrangement, composer, i, mode);
        return Unit.INSTANCE;
    }
}
