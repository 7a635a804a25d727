/*
 * Picks one of four spacing or sizing values for a scope receiver, chosen by the kind byte fixed
 * at construction. Kinds 0 and 2 yield a Spacing, while kind 1 and every other byte yield a
 * Sizing. Each branch checks the same two conditions in the same order. When pairs.enabled is set
 * it returns the NONE constant. When SelectionPairs.hasBothValues holds for the receiver it takes
 * a second path. Otherwise it builds a composed value from dimension specs and SizeUtil helpers.
 */
package unnamed;

public final class BrushSelector implements Callback {
    public final byte kind;
    public final SelectionPairs pairs;

    public BrushSelector(SelectionPairs pairs, byte kind) {

        this.kind = kind;
        this.pairs = pairs;
    }

    @Override
    public final Object invoke(Object obj) {

        // The default branch catches every kind other than 0, 1 and 2, so a new kind must get its
        // own case before it.
        switch (this.kind) {
        case 0:
            ScopeReceiver receiver = (ScopeReceiver) obj;

            // Checked before hasBothValues, so an enabled pairs object yields NONE even when the
            // receiver has both values.
            if(pairs.enabled) {
                Spacing none = Spacing.NONE;
                return none;
            }

            if(SelectionPairs.hasBothValues(receiver)) {
                // With both values present, an unscaled spacing is joined through plus with a
                // spacing scaled to 0.96, both built from the same Dimension2 arguments.
                Spacing spacing = SizeUtil.spacing(new Dimension2(210, 90, ColorScheme.secondary), 2);
                Spacing scaled = SizeUtil.scaledSpacing(new Dimension2(210, 90, ColorScheme.secondary), 0.96F, 0L, 4);
                return spacing.plus(scaled);
            }


            Dimension2 spec = ImageKt.dimensionOf(360, 0, AppNavKt.EmptyDetailPane, 2);

            Easing easing = new Easing(((byte) 23));
            TwoWayConverter converter = SizeUtil.defaultConverter;

            Effect effect = new Effect(easing, ((byte) 10));
            // The fallback joins a spacing around a layered effect spec with a spacing at fraction
            // 0.6 of a second dimension.
            return new Spacing(new LayerProps(null, new LayeredSpec(effect, spec), null, null, null, 125)).plus(SizeUtil.spacingWithFraction(0.6F, ImageKt.dimensionOf(180, 0, ColorScheme.tertiary, 2)));

        case 1:
            ScopeReceiver receiver1 = (ScopeReceiver) obj;

            if(pairs.enabled) {
                Sizing none1 = Sizing.NONE;
                return none1;
            }

            if(SelectionPairs.hasBothValues(receiver1)) {
                Sizing sizing1 = SizeUtil.sizing(ImageKt.dimensionOf(90, 0, ColorScheme.primary, 2), 2);

                return sizing1;
            }
            // The fallback sizing is a 0.94 scaled sizing joined through plus with an offset
            // sizing at fraction 0.5.
            Sizing scaled1 = SizeUtil.scaledSizing(ImageKt.dimensionOf(360, 0, AppNavKt.EmptyDetailPane, 2), 0.94F, 0L, 4);

            Dimension2 spec1 = ImageKt.dimensionOf(360, 0, ColorScheme.tertiary, 2);

            return scaled1.plus(new Sizing(new LayerProps(new OffsetSpec(0.5F, spec1), null, null, null, null, 126)));

        case 2:
            ScopeReceiver receiver2 = (ScopeReceiver) obj;

            if(pairs.enabled) {
                Spacing none2 = Spacing.NONE;
                return none2;
            }

            if(SelectionPairs.hasBothValues(receiver2)) {
                // With both values present, the result comes from pairs.leftHandle instead of
                // being built here; the default branch uses rightHandle in the same place.
                return pairs.leftHandle.invoke(receiver2);
            }


            Spacing scaled2 = SizeUtil.scaledSpacing(ImageKt.dimensionOf(300, 0, ColorScheme.primary, 2), 0.94F, 0L, 4);

            return SizeUtil.spacingWithFraction(0.5F, ImageKt.dimensionOf(300, 0, ColorScheme.tertiary, 2)).plus(scaled2);

        default:
            ScopeReceiver receiver3 = (ScopeReceiver) obj;

            if(pairs.enabled) {
                Sizing none3 = Sizing.NONE;
                return none3;
            }

            if(SelectionPairs.hasBothValues(receiver3)) {
                return pairs.rightHandle.invoke(receiver3);
            }

            Dimension2 spec3 = ImageKt.dimensionOf(300, 0, ColorScheme.primary, 2);

            Easing easing3 = new Easing(((byte) 23));
            TwoWayConverter converter3 = SizeUtil.defaultConverter;

            Effect effect3 = new Effect(easing3, ((byte) 11));
            return new Sizing(new LayerProps(null, new LayeredSpec(effect3, spec3), null, null, null, 125));
        }
    }
}
