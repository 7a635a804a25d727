/*
 * Composable callback that, when invoked with a composer, draws a divider from the captured
 * modifier, elevation and color. It passes the change flags from BitUtil.defaultFlags(7) and
 * returns the unit result.
 */
package unnamed;

public final class SurfaceContentLambda implements BinaryFunction {
    public final ComposeModifier modifier;
    public final float elevation;
    public final long color;

    public SurfaceContentLambda(final ComposeModifier modifier, final float elevation, final long color, final int flags) {
        this.modifier = modifier;
        this.elevation = elevation;
        this.color = color;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final UiComposer composer = (UiComposer) composerArg;
        final int changedFlags = BitUtil.defaultFlags(7);
        DividerComposables.divider(this.modifier, this.elevation, this.color, composer, changedFlags);
        return UnitResult.INSTANCE;
    }
}
