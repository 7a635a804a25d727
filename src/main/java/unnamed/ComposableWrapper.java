/*
 * Stores a list layout's modifier, items, arrangement, flags and mode, and on each call with a
 * composer hands them to ListRenderer.render.
 */
package unnamed;

import java.util.List;

public final class ComposableWrapper implements BinaryFunction {
    public final ComposeModifier modifier;
    public final List items;
    public final TriFunction arrangement;
    public final byte mode;
    public final int flags;

    public ComposableWrapper(ComposeModifier modifier, List items, TriFunction arrangement, int flags, int mode) {
        this.modifier = modifier;
        this.items = items;
        this.arrangement = arrangement;
        this.flags = flags;
        // mode keeps only its low eight bits.
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The lowest flag bit is set before updateFlags, so flags 2 arrive as 3.
        int i = BitUtil.updateFlags(flags | 1);
        ListRenderer.render(modifier, items, arrangement, composer, i, mode);
        return Unit.INSTANCE;
    }
}
