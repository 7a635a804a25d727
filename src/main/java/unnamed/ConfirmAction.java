/*
 * Deferred call that, when given a composer, renders a card through CardRenderer with a stored
 * key, handler and flags.
 */
package unnamed;

public final class ConfirmAction implements BinaryFunction {
    public final int key;
    public final ContentLambda handler;
    public final byte flags;
    public final boolean enabled;

    public ConfirmAction(int key, ContentLambda handler, int flags, int enabled) {
        this.key = key;
        this.handler = handler;
        // Only the low 8 bits survive, so 0x101 is stored as 1.
        this.flags = (byte) flags;
        this.enabled = enabled != 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of the flags is forced on before BitUtil.updateFlags.
        CardRenderer.render(this.key, this.handler, composer, BitUtil.updateFlags(this.flags | 1), this.enabled ? 1 : 0);
        return UnitValue.INSTANCE;
    }
}
