/*
 * Registers a zero-argument callback with the apply context's registry. apply takes the callback
 * from slot 0 of the scope context. The shared instance passes 0, 1, 1 to LayoutSpec.
 */
package unnamed;

public final class ComposeEffect extends LayoutSpec {
    public static final ComposeEffect instance = new ComposeEffect(0, 1, 1);

    @Override
    public final void apply(ScopeContext scopeContext, Frame graphicsLayerScope, MeasureScope multiContentMeasurePolicy, ApplyContext applyContext, Callbacks effect) {
        Function0 newEffect = (Function0) scopeContext.get(0);
        PersistenceValue changeListener = applyContext.registry;
        changeListener.register(newEffect);
    }

    public ComposeEffect(int spanX, int spanY, int bits) {
        super(spanX, spanY, bits);
    }
}
