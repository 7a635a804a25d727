/*
 * Composable column body that lays out a list with bottom padding and rebuilds its content lambda
 * only when one of its six inputs changes. The composer is checked first so that an unchanged call
 * can skip to the group end. Otherwise the remembered BorderedContentBody is reused or replaced
 * and passed to ColumnLayouts.showResult as the item content.
 */
package unnamed;

import java.util.ArrayList;

public final class BorderedContent implements TriFunction {
    /**
     * Extra space added under the list on top of a fixed 24-unit gap.
     */
    public final float bottomPadding;
    public final CatalogData catalog;
    public final InteractionHandlers handlers;
    public final boolean enabled;
    public final ArrayList items;
    public final MutableState state;
    public final ArrayList entries;

    public BorderedContent(float f, CatalogData component, InteractionHandlers component2, boolean z, ArrayList arrayList, MutableState mutableState, ArrayList arrayList2) {
        this.bottomPadding = f;
        this.catalog = component;
        this.handlers = component2;
        this.enabled = z;
        this.items = arrayList;
        this.state = mutableState;
        this.entries = arrayList2;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        ColumnScope2 columnScope2 = (ColumnScope2) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // The second argument is false only when bit 4 of the flags is set and bit 0 is clear:
        // flags 16 give false, while 17 or 0 give true.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            Alignment modifier = ModifierSizing.bothFill;
            // Only the bottom value is nonzero, for example 24 + 56 = 80 when bottomPadding is 56.
            Orientation horizontalPadding = ComposeUtils.paddingValues(0.0f, 0.0f, 0.0f, 24.0f + this.bottomPadding, 7);
            // Uses | rather than || so every changed() call runs and each of the six inputs is
            // recorded on every pass.
            boolean changed = composer.changed(this.catalog) | composer.changed(this.handlers) | composer.changed(this.enabled) | composer.changed(this.items) | composer.changed(this.state) | composer.changed(this.entries);
            Object nextSlot = composer.rememberedValue();
            // The body is rebuilt on first composition, when the slot is still EMPTY, and whenever
            // any input changed; otherwise the stored instance is reused.
            if (changed || nextSlot == ComposerEmpty.EMPTY) {
                BorderedContentBody borderedContentBody = new BorderedContentBody(this.catalog, this.items, this.entries, this.handlers, this.enabled, this.state);
                composer.updateRememberedValue(borderedContentBody);
                nextSlot = borderedContentBody;
            }
            ColumnLayouts.showResult(modifier, null, horizontalPadding, null, null, null, false, null, (Action2) nextSlot, composer, 6, 506);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
