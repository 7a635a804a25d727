/*
 * Re-runs themedContent with the stored content, modifier, weight and changed bits whenever it is
 * invoked with a composer. Bit 0 is forced on before changedFlags is applied, so flags 6 become 7.
 */
package unnamed;

public final class ThemeRecomposer implements BinaryFunction {
    public final Function0 content;
    public final ComposeModifier modifier;
    public final float weight;
    public final int flags;
    public final byte changedBits;

    public ThemeRecomposer(Function0 content, ComposeModifier modifier, float weight, int flags, int changedBits) {
        this.content = content;
        this.modifier = modifier;
        this.weight = weight;
        this.flags = flags;
        // The cast to byte keeps only the low 8 bits of the value passed in.
        this.changedBits = (byte)changedBits;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        UiComposer composer = (UiComposer)arg1;
        ((Integer)arg2).getClass();
        ThemeComposables.themedContent(this.content, this.modifier, this.weight, composer, BitUtil.changedFlags(this.flags | 1), this.changedBits);
        return Unit.INSTANCE;
    }
}
