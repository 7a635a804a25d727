/*
 * Builds a details screen as one composable lambda: a column holding a top bar, a scrollable body
 * and a bottom tray. apply receives a column scope, a composer and a flags int. It opens nested
 * layout nodes, each in the same open-then-configure pattern, and calls the caller-supplied
 * bodyContent and trailingContent inside their own nodes. The constructor fields are only read
 * during apply, so every run renders the same title, subtitle, image and colors.
 */
package unnamed;

public final class DetailsScreenContent implements TriFunction {
    /**
     * Handed to the back icon button in the top bar, together with the label Back.
     */
    public final Function0 content;
    /**
     * Supplies the border color of the rounded field and the color of the title text.
     */
    public final GlassColors theme;
    /**
     * When non-null, it is drawn as a status chip beside the titles; when null, the placeholder is
     * shown through fallbackIcon instead.
     */
    public final Attention2 image;
    /**
     * Passed to whichever of statusChip or fallbackIcon runs, so it is used in both branches.
     */
    public final AgentHarness placeholder;
    public final String title;
    public final String subtitle;
    /**
     * Packed color value used only for the subtitle text, not taken from theme.
     */
    public final long subtitleColor;
    /**
     * Invoked inside the scrolling body node, between a top spacer and a 12-unit vertical-padding
     * spacer.
     */
    public final ContentLambda bodyContent;
    /**
     * Invoked inside the bottom tray node with only the composer and a zero flag.
     */
    public final ContentLambda trailingContent;

    public DetailsScreenContent(Function0 content, GlassColors theme,
            Attention2 image, AgentHarness placeholder, String title, String subtitle,
            long subtitleColor, ContentLambda bodyContent, ContentLambda trailingContent) {
        this.content = content;
        this.theme = theme;
        this.image = image;
        this.placeholder = placeholder;
        this.title = title;
        this.subtitle = subtitle;
        this.subtitleColor = subtitleColor;
        this.bodyContent = bodyContent;
        this.trailingContent = trailingContent;
    }

    @Override
    public final Object apply(Object scopeArg, Object composerArg, Object flagsArg) {
        ColumnScope2 columnScope = (ColumnScope2) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // getClass throws NullPointerException on a null scope, so this acts as a non-null check;
        // the scope is not used afterwards.
        columnScope.getClass();
        // The tree is built only when shouldSkip returns true; otherwise skipToGroupEnd below
        // keeps the existing content. The second argument is false only when bit 16 is set and bit
        // 1 is clear: flags 16 gives 16 != 16, false, while flags 17 or 0 give true.
        if (composer.shouldSkip(flags & 1, (flags & 17) != 16)) {
            // The outer column node is fully filled and weighted, and its measure policy comes
            // from columnArrangement with centerVertically.
            ComposeModifier modifier = CountOverflow.weight(LayoutModifiers.bothFill, CountOverflow.fillWeight);
            Arrangement rowLayout = CountOverflow.columnArrangement;
            Alignment alignment = ColorKeys.centerVertically;
            MeasurePolicy rowPolicy = BoxKt.measurePolicy(rowLayout, alignment, composer, 0);
            // Hash, context and materialized modifier are read before the node opens; every node
            // block below repeats this same order.
            int thisInt = Long.hashCode(composer.compositeKeyHash);
            CompositionContext context = composer.currentContext();
            ComposeModifier merged = RowKt.materialize(composer, modifier);
            ComposeFunction nodeFactory = ComposeFunctions.nodeFactory;
            Constants2.defaultDispatcher.getClass();
            composer.startReusableNode();
            // A new node is created only while the composer is inserting; on recomposition the
            // existing node is reused, and the setters that follow update it.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            // The setters must run after the node is created or reused so that they target it.
            // This outer node sets the hash through set followed by apply, while the inner nodes
            // use updateCompositeKeyHash.
            ComposerSetters.set(ColorKeys.setMeasurePolicy, composer, rowPolicy);
            ComposerSetters.set(ColorKeys.setDensity, composer, context);
            ComposerSetters.set(ColorKeys.setCompositeKeyHash, composer, thisInt);
            ComposerSetters.apply(composer);
            ComposerSetters.set(ColorKeys.setModifier, composer, merged);

            ArrangementKeys cell = ArrangementKeys.INSTANCE;

            // Top bar: back button, avatar and titles
            ComposeModifier stretched = LayoutModifiers.fillWidth(cell, 1.0F);
            ComposeModifier weighted = CountOverflow.weight(stretched, CountOverflow.spacedWeight);
            // The top bar row is full width, weighted with spacedWeight, and padded 16 by 8
            // through paddingXY.
            ComposeModifier lastRowModifier = ColumnKt.paddingXY(weighted, 16.0F, 8.0F);

            VerticalAlignment alignment2 = ColorKeys.alignment;
            Arrangement2 rowArr = CountOverflow.rowArrangement;
            RowMeasurePolicy rowPolicy2 = BoxMeasurePolicies.rowMeasurePolicy(rowArr, alignment2, composer, 48);
            int thisInt2 = Long.hashCode(composer.compositeKeyHash);
            CompositionContext context2 = composer.currentContext();
            ComposeModifier bounded = RowKt.materialize(composer, lastRowModifier);
            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposerSetters.set(ColorKeys.setMeasurePolicy, composer, rowPolicy2);
            ComposerSetters.set(ColorKeys.setDensity, composer, context2);
            BuilderHelpers.updateCompositeKeyHash(thisInt2, composer, ColorKeys.setCompositeKeyHash, composer);
            ComposerSetters.set(ColorKeys.setModifier, composer, bounded);

            IconButtons.iconButton(RowKt.backIcon(), "Back", content, null, 38.0F, composer, 24624, 8);
            ResultKt.spacer(composer, LayoutModifiers.width(cell, 10.0F)); // spacer

            // Rounded, bordered field holding the avatar and the titles
            ComposeModifier fieldSize = LayoutModifiers.paddingVertical(new WeightModifier(1.0F, true), 44.0F);
            CornerShape shape = AppShapes.rounded;
            ComposeModifier clipped = GitPanelUtils.clip(fieldSize, shape);
            ComposeModifier backed = Backgrounds.background(clipped,
                    ((AppTheme) composer.consume(Constants.themeLocal)).surfaceColor(), ColumnKt.defaultShape);
            // The field modifiers chain in order: weight with vertical padding, clip to the
            // rounded shape, surface-color background, a 1.0 border in theme.outline with the same
            // shape, then top padding of 6.
            ComposeModifier fieldModifier = ColumnKt.paddingTopBottom(
                    RowKt.border(backed, 1.0F, theme.outline, shape), 6.0F, 0.0F, 2);
            RowMeasurePolicy fieldPolicy = BoxMeasurePolicies.rowMeasurePolicy(rowArr, alignment2, composer, 48);
            int fieldHash = Long.hashCode(composer.compositeKeyHash);
            CompositionContext fieldContext = composer.currentContext();
            ComposeModifier fieldMerged = RowKt.materialize(composer, fieldModifier);
            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposerSetters.set(ColorKeys.setMeasurePolicy, composer, fieldPolicy);
            ComposerSetters.set(ColorKeys.setDensity, composer, fieldContext);
            BuilderHelpers.updateCompositeKeyHash(fieldHash, composer, ColorKeys.setCompositeKeyHash, composer);
            ComposerSetters.set(ColorKeys.setModifier, composer, fieldMerged);

            AgentHarness harness = placeholder;
            // Distinct replaceable-group keys keep the chip branch and the fallback branch in
            // separate groups, so switching image between null and non-null swaps groups.
            if (image != null) {
                composer.startReplaceableGroup(-1562739181);
                TestTagModifiers.statusChip(harness, image, null, 34.0F, null, composer, 3072, 0x14);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1562740126);
                AppUiHelpers.fallbackIcon(harness, composer, 0);
                composer.endGroup(false);
            }

            ResultKt.spacer(composer, LayoutModifiers.width(cell, 10.0F)); // spacer

            // A column stack for the two text lines, using only cell as its modifier.
            MeasurePolicy stackPolicy = BoxKt.measurePolicy(CountOverflow.columnArrangement, ColorKeys.centerVertically, composer, 0);
            int thisInt3 = Long.hashCode(composer.compositeKeyHash);
            CompositionContext context3 = composer.currentContext();
            ComposeModifier boxed = RowKt.materialize(composer, cell);
            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposerSetters.set(ColorKeys.setMeasurePolicy, composer, stackPolicy);
            ComposerSetters.set(ColorKeys.setDensity, composer, context3);
            BuilderHelpers.updateCompositeKeyHash(thisInt3, composer, ColorKeys.setCompositeKeyHash, composer);
            ComposerSetters.set(ColorKeys.setModifier, composer, boxed);

            // The title uses the theme's body typography with theme.textColor.
            TextStyle measured = ((AppTheme) composer.consume(Constants.themeLocal)).typography.body;
            long inkColor = theme.textColor;
            TextKt.Text(title, null, inkColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, measured, composer, 0, 24960, 110586);

            TextStyle subtitleStyle = ((AppTheme) composer.consume(Constants.themeLocal)).typography.title;
            long kernedSp = DpKt.toSp(12);
            FontWeight emphasis = FontWeight.REGULAR;
            long adjustedSp = DpKt.toSp(15);
            // The subtitle style is the theme's title typography merged with 12 and 15 sp values
            // and regular weight.
            TextStyle adjusted = TextStyle.merge(subtitleStyle, 0L, kernedSp, emphasis, null, null, 0L, adjustedSp, null, null, 16646137);
            TextKt.Text(subtitle, null, subtitleColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, adjusted, composer, 0, 24576, 114682);

            // At this point the top bar, field and text stack nodes are still open; the explicit
            // endGroup calls further down close only the body, tray and outer nodes.
            Dividers.addDivider(composer, true, true, true);

            // Scrollable body
            ComposeScope scope = ComposeScope.INSTANCE;
            // The body node is aligned and scrolls vertically through the scroll state made here,
            // with 16 of top padding added after the scroll modifier.
            ComposeModifier aligned = scope.align(cell, true);
            ScrollState scrollState = GitPanelUtils.rememberScrollState(composer);
            ComposeModifier scroll = GitPanelUtils.scrollModifier(aligned, scrollState, false, true);
            ComposeModifier trimmed = ColumnKt.paddingTopBottom(scroll, 16.0F, 0.0F, 2);

            MeasurePolicy bandPolicy = BoxKt.measurePolicy(CountOverflow.spaceAround, ColorKeys.centerVertically, composer, 6);
            int bodyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionContext bodyContext = composer.currentContext();
            ComposeModifier bodyMerged = RowKt.materialize(composer, trimmed);
            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposerSetters.set(ColorKeys.setMeasurePolicy, composer, bandPolicy);
            ComposerSetters.set(ColorKeys.setDensity, composer, bodyContext);
            BuilderHelpers.updateCompositeKeyHash(bodyHash, composer, ColorKeys.setCompositeKeyHash, composer);
            ComposerSetters.set(ColorKeys.setModifier, composer, bodyMerged);

            // The spacers before and after bodyContent pad it inside the scrolling area.
            ResultKt.spacer(composer, scope.align(cell, true));

            bodyContent.invoke(scope, composer, 6);

            ResultKt.spacer(composer, LayoutModifiers.paddingVertical(cell, 12.0F));

            composer.endGroup(true);

            // Bottom area holding the trailing content
            ComposeModifier w = LayoutModifiers.fillWidth(cell, 1.0F);
            ComposeModifier filled = CountOverflow.weight(w, CountOverflow.packWeight);
            ComposeModifier trayModifier = ColumnKt.paddingXY(filled, 16.0F, 10.0F);
            // The tray's measure policy is this Background, built from the surface color and set
            // through setMeasurePolicy like the others.
            Background tray = ProgressIndicatorKt.createBackground(ColorKeys.surface, false);

            int trayHash = Long.hashCode(composer.compositeKeyHash);
            CompositionContext trayContext = composer.currentContext();
            ComposeModifier frame = RowKt.materialize(composer, trayModifier);
            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposerSetters.set(ColorKeys.setMeasurePolicy, composer, tray);
            ComposerSetters.set(ColorKeys.setDensity, composer, trayContext);
            BuilderHelpers.updateCompositeKeyHash(trayHash, composer, ColorKeys.setCompositeKeyHash, composer);
            ComposerSetters.set(ColorKeys.setModifier, composer, frame);

            trailingContent.invoke(composer, 0);

            // The first call closes the tray node and the second closes the outer column opened at
            // the start.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // Nothing is emitted; the composer jumps past this group's existing content.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
