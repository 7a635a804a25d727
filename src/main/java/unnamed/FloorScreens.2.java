package unnamed;

import java.util.List;

/**
 * Composable screens for the build home and the floor. Each render method follows one frame: open
 * a restart group under a fixed key, fold the argument comparisons into changed, then either draw
 * or skip. Last, it registers a restart block that holds the original arguments and $changed.
 */
public abstract class FloorScreens {

    /**
     * Two-stop gradients built once at class load and shared by every call. alternatePalettes uses
     * the same two colors in reverse order (peach first, then mint), with its own stop values.
     */
    public static final List defaultPalettes;
    public static final List alternatePalettes;

    static {
        PaletteColor mint = PaletteColor.Mint;
        PaletteColor peach = PaletteColor.Peach;
        defaultPalettes = CountOverflow.listOf(new GradientStop[]{
            new GradientStop(mint, 0.18f, 0.12f, 270f),
            new GradientStop(peach, 1f, 0.78f, 270f)
        });
        alternatePalettes = CountOverflow.listOf(new GradientStop[]{
            new GradientStop(peach, 0.95f, 0.08f, 270f),
            new GradientStop(mint, 0.35f, 0.4f, 270f)
        });
    }

    /**
     * Glass banner whose gradient depends on how much the home holds. Its content is drawn by
     * UsageBarPainter using animationPhase.
     */
    public static final void renderStatusBanner(
        BuildHomeState state,
        BuildHomeActions actions,
        float animationPhase,
        Composer composer,
        int $changed
    ) {
        composer.startRestartGroup(-465259101);
        int changed;
        // Each argument owns a slot of three bits. state uses bits 1 to 3: 4 means changed, 2
        // means same. The composer is asked only when the caller left these bits at zero.
        if (($changed & 6) == 0) {
            changed = (composer.changed(state) ? 4 : 2) | $changed;
        } else {
            changed = $changed;
        }
        // actions uses bits 4 to 6 (16 means same, 32 means changed). animationPhase uses bits 7
        // to 9 (128 means same, 256 means changed).
        if (($changed & 0x30) == 0) {
            changed |= composer.changed(actions) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            changed |= composer.changed(animationPhase) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the "same" bit of each slot. The result equals 146 (2 + 16 + 128)
        // only when all three arguments report same and bit 0 is clear. That is the only case
        // where skipping is offered.
        if (composer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
            GlassColors glassColors = ((AppTheme) composer.consume(UiLocals.LocalAppTheme)).colors;
            // An empty home with at least one feature gets the alternate gradient
            HomeSurface.render(
                null,
                state.features.hasAny() && state.runs.isEmpty()
                    && state.contests.isEmpty() && state.molds.isEmpty() ? alternatePalettes : defaultPalettes,
                PaddingKt.composableLambda(-1839560067,
                    new UsageBarPainter(animationPhase, glassColors, state, actions), composer),
                composer, 384, 1
            );
        } else {
            composer.skipToGroupEnd();
        }
        // Only a non-null scope gets a restart block. The block captures the caller's original
        // $changed, not the merged mask.
        Slot endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new StatusBannerBlock(state, actions, animationPhase, $changed, (byte) 0);
        }
    }

    /**
     * Full-width, tile-shaped clickable surface. Its content is drawn by ScreenContentLambda from
     * the icon state, onClick and the theme colors.
     */
    public static final void renderIconButton(
        final IconButtonState iconButtonState,
        final Function0 onClick,
        Composer composer,
        int $changed
    ) {
        composer.startRestartGroup(981197107);
        // Here the composer is always consulted. Its answers are ORed over whatever the caller
        // passed in $changed.
        int changed = $changed | (composer.changed(iconButtonState) ? 4 : 2)
            | (composer.changedInstance(onClick) ? 32 : 16);
        // 0x13 is compared with 18 (2 + 16). Skipping is offered only when both arguments report
        // same and bit 0 is clear.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            GlassColors glassColors = ((AppTheme) composer.consume(UiLocals.LocalAppTheme)).colors;
            // The last flag term moves onClick's bits from slot 2 to slot 4. 0x70 << 6 = 0x1c00,
            // which matches onClick's position as the fourth argument of Surface.render.
            Surface.render(
                ModifierSizing.fillWidth(PaddingKt.paddingSymmetric(ArrangementKeys.companion, 14.0f, 6.0f), 1.0f),
                SpacingTokens.tileShape,
                new PaddingValues(16.0f, 16.0f, 16.0f, 16.0f),
                onClick,
                PaddingKt.composableLambda(573880380,
                    new ScreenContentLambda(iconButtonState, onClick, glassColors, (byte) 6), composer),
                composer,
                0x6186 | ((changed << 6) & 0x1c00), 0
            );
        } else {
            composer.skipToGroupEnd();
        }
        Slot endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeSwitchLambda((byte) 10, $changed, iconButtonState, onClick);
        }
    }

    /**
     * Empty-state home screen. It shows a header of three tiles, a title and subtitle, a panel, a
     * primary action picked from the feature flags, and a link to the floor. Each
     * startReusableNode is matched by one endNode(true) in reverse order. Adding or removing a
     * node means moving its close as well.
     */
    public static final void renderHomeScreen(
        final BuildHomeState state,
        final BuildHomeActions actions,
        Composer composer,
        int $changed
    ) {
        composer.startRestartGroup(-251188057);
        int changed = $changed | (composer.changed(state) ? 4 : 2) | (composer.changed(actions) ? 32 : 16);
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            GlassColors glassColors = ((AppTheme) composer.consume(UiLocals.LocalAppTheme)).colors;
            ArrangementKeys companion = ArrangementKeys.companion;
            ComposeModifier headerModifier = PaddingKt.paddingValues(ModifierSizing.fillWidth(companion, 1.0f),
                0f, 44.0f, 0f, 0f, 13);
            Alignment2 centerAlignment = ColorKeys.centerAlignment;
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(CountOverflow.columnArrangement, centerAlignment,
                composer, 48);
            int first = Long.hashCode(composer.compoundKeyHash);
            CompositionContext currentContext = composer.currentCompositionContext();
            ComposeModifier materializedHeader = RowKt.materialize(composer, headerModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            ComposeFunction ctor = ComposeFunctions.Constructor;
            // While the composer is inserting, a new node is created. Otherwise the node already
            // at this position is reused and only its setters run.
            if (inserting) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            LinkFactory setMeasurePolicy = ColorKeys.setMeasurePolicy;
            ComposerSetters.set(setMeasurePolicy, composer, columnPolicy);
            LinkFactory setLocalMap = ColorKeys.setCompositionLocalMap;
            ComposerSetters.set(setLocalMap, composer, currentContext);
            Integer keyHash = first;
            LinkFactory setKeyHash = ColorKeys.setCompositeKeyHash;
            ComposerSetters.set(setKeyHash, composer, keyHash);
            ComposerSetters.startReconcile(composer);
            LinkFactory setModifier = ColorKeys.setModifier;
            ComposerSetters.set(setModifier, composer, materializedHeader);

            // Box holding the three tiles
            BoxMeasurePolicy mod = BoxLayout.measurePolicy(ColorKeys.boxAlignment, false);
            int innerHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext innerCtx = composer.currentCompositionContext();
            ComposeModifier innerMat = RowKt.materialize(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(setMeasurePolicy, composer, mod);
            ComposerSetters.set(setLocalMap, composer, innerCtx);
            ComposerHelpers.updateKeyHash(innerHash, composer, setKeyHash, composer);
            ComposerSetters.set(setModifier, composer, innerMat);

            // Row with the two tilted side tiles
            RowMeasurePolicy tilesPolicy = BoxMeasurePolicies.rowMeasurePolicy(
                new WeightedSpacer(-14.0f, true, new Logger2((byte) 28)), ColorKeys.rowAlignment, composer, 54);
            int tilesHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext tilesContext = composer.currentCompositionContext();
            ComposeModifier tilesMat = RowKt.materialize(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(setMeasurePolicy, composer, tilesPolicy);
            ComposerSetters.set(setLocalMap, composer, tilesContext);
            ComposerHelpers.updateKeyHash(tilesHash, composer, setKeyHash, composer);
            ComposerSetters.set(setModifier, composer, tilesMat);
            // The side tiles are tilted by -6 and +6, with a box of padding 62 between them.
            // renderIconLabel is told nothing here (flags 0), so it compares vector, color and
            // modifier itself.
            renderIconLabel(VectorIcons.leftTileIcon(), glassColors.accent, VectorIcons.rotate(companion, -6.0f),
                composer, 0);
            BoxLayout.box(ModifierSizing.padding(companion, 62.0f), composer, 6);
            // 384 sets bits 0x180, so renderIconLabel treats this tile's modifier slot as already
            // known and does not ask the composer about it.
            renderIconLabel(MoreIcons.rightTileIcon(), glassColors.secondaryAccent,
                VectorIcons.rotate(companion, 6.0f), composer, 384);
            composer.endNode(true);

            // Center tile on top of the row
            ComposeModifier clkBox = ModifierSizing.padding(companion, 64.0f);
            ComposeModifier circleClk = BackgroundKt.background(
                QueueBarHelper.shadow(clkBox, 10.0f, SpacingTokens.tileShape, 0L, 0L, 28),
                BackgroundKt.colorOf(4280101672L),
                SpacingTokens.tileShape
            );
            BoxMeasurePolicy centerPolicy = BoxLayout.measurePolicy(ColorKeys.boxAlignment, false);
            int hashBeforeIcon = Long.hashCode(composer.compoundKeyHash);
            CompositionContext ctxBeforeIcon = composer.currentCompositionContext();
            ComposeModifier matIcon = RowKt.materialize(composer, circleClk);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(setMeasurePolicy, composer, centerPolicy);
            ComposerSetters.set(setLocalMap, composer, ctxBeforeIcon);
            ComposerHelpers.updateKeyHash(hashBeforeIcon, composer, setKeyHash, composer);
            ComposerSetters.set(setModifier, composer, matIcon);
            ImageVector centerIcon = MoreIcons.centerTileIcon();
            long white = PackedColor.White;
            Icon.render(centerIcon, null, ModifierSizing.padding(companion, 28.0f), white, composer, 3504, 0);
            composer.endNode(true);

            composer.endNode(true); // close the header Box

            Spacers.spacer(composer, ModifierSizing.paddingVertical(companion, 20.0f));

            TextStyle titleStyle = TextStyle.create(((AppTheme) composer.consume(UiLocals.LocalAppTheme)).typography.title,
                0L, DpKt.dp(25), null, null, null, 0L, DpKt.dp(30), null, null, 16646141);
            String messageText = "Put your agents to work together";
            long bodyColor = glassColors.textPrimary;
            TextKt.Text(messageText,
                PaddingKt.paddingHorizontal(companion, 48.0f, 0.0f, 2),
                bodyColor, 0L, null, null, 0L,
                new TextCallback(3), 0L, 0, false,
                0, 0, null, titleStyle, composer, 54, 0, 130040);

            Spacers.spacer(composer, ModifierSizing.paddingVertical(companion, 14.0f));

            TextStyle subtitleStyle = ((AppTheme) composer.consume(UiLocals.LocalAppTheme)).typography.body;
            long subtitleColor = glassColors.textSecondary;
            TextKt.Text("Nothing here yet. Three ways to start.",
                null, subtitleColor, 0L, null, null, 0L, null, 0L,
                0, false, 0, 0, null, subtitleStyle, composer, 6, 0, 131066);

            Spacers.spacer(composer, ModifierSizing.paddingVertical(companion, 24.0f));

            ComposeModifier containerMod = PaddingKt.paddingHorizontal(companion, 14.0f, 0.0f, 2);
            ComposeModifier fillContainer = ModifierSizing.fillWidth(containerMod, 1.0f);
            DeviceUtils.renderPanel(fillContainer, SpacingTokens.panelShape,
                PaddingKt.composableLambda(1335120596,
                    new ScreenContentLambda(actions, state, glassColors, (byte) 5), composer),
                composer, 390, 0);

            Spacers.spacer(composer, ModifierSizing.paddingVertical(companion, 18.0f));

            // The primary button depends on which feature is available
            FeatureFlags features = state.features;
            // Priority is molds, then lines. The tournament action is the fallback, and it is also
            // used when neither flag is set.
            Pair primaryAction;
            if (features.moldsEnabled) {
                primaryAction = new Pair("Make your first mold", actions.onMakeMold);
            } else if (features.linesEnabled) {
                primaryAction = new Pair("Start your first line", actions.onStartLine);
            } else {
                primaryAction = new Pair("Start a tournament", actions.onStartTournament);
            }
            WidgetHelpers.iconTextRow(
                (String) primaryAction.first,
                (Function0) primaryAction.second,
                ModifierSizing.fillWidth(
                    PaddingKt.paddingHorizontal(companion, 14.0f, 0.0f, 2),
                    1.0f
                ),
                false,
                null,
                50.0f,
                composer,
                196992,
                24
            );
            Spacers.spacer(composer, ModifierSizing.paddingVertical(companion, 14.0f));
            // Example labels: 1 gives "See the Floor · 1 computer". Both 0 and 3 take the plural,
            // as in "See the Floor · 3 computers".
            int computersCount = state.floor.computerCount;
            StringBuilder drawerSb = new StringBuilder("See the Floor · ");
            drawerSb.append(computersCount);
            drawerSb.append(' ');
            drawerSb.append(computersCount == 1 ? "computer" : "computers");
            String drawerLabel = drawerSb.toString();

            TextStyle drawerStyle = ((AppTheme) composer.consume(UiLocals.LocalAppTheme)).typography.label;
            long drawerColor = glassColors.accent;
            ComposeModifier clipped = GitPanelUtils.clipToShape(companion, SpacingTokens.chipShape);
            ComposeModifier clickable = ImageKt.clickable(clipped, false, null,
                new ClickableState(0), actions.onOpenFloor, 11);
            ComposeModifier padded = PaddingKt.paddingAll(clickable, 8.0f);
            TextKt.Text(drawerLabel, padded, drawerColor, 0L, null, null, 0L, null, 0L,
                0, false, 0, 0, null, drawerStyle, composer, 0, 0, 131064);

            composer.endNode(true); // close the root Column
        } else {
            composer.skipToGroupEnd();
        }
        Slot endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new FloorScreenBlock(state, actions, $changed, (byte) 1);
        }
    }

    /**
     * Scrollable column with one clickable row per MoldEntry, showing its icon and name. When
     * lines is empty, the column instead shows a single "Make a mold" row wired to
     * actions.onMakeMold.
     */
    public static final void renderLineList(List lines, BuildHomeActions actions, Composer composer, int $changed) {
        composer.startRestartGroup(1478359162);
        int changed = $changed | (composer.changed(lines) ? 4 : 2) | (composer.changed(actions) ? 32 : 16);
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            AppTheme appTheme = (AppTheme) composer.consume(UiLocals.LocalAppTheme);
            GlassColors glassColors = appTheme.colors;
            ArrangementKeys companion = ArrangementKeys.companion;
            ComposeModifier scrollMod = GitPanelUtils.scrollModifier(
                ModifierSizing.fillWidth(companion, 1.0f),
                GitPanelUtils.rememberScrollState(composer),
                false, false
            );
            ComposeModifier paddedScroll = PaddingKt.paddingHorizontal(scrollMod, 14.0f, 0.0f, 2);
            RowMeasurePolicy columnPolicy = BoxMeasurePolicies.rowMeasurePolicy(
                new WeightedSpacer(8.0f, true, new Logger2((byte) 28)), ColorKeys.scrollRowAlignment, composer, 6);
            int layoutHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext layoutCtx = composer.currentCompositionContext();
            ComposeModifier mat = RowKt.materialize(composer, paddedScroll);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeFunctions.Constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(ColorKeys.setMeasurePolicy, composer, columnPolicy);
            ComposerSetters.set(ColorKeys.setCompositionLocalMap, composer, layoutCtx);
            ComposerSetters.set(ColorKeys.setCompositeKeyHash, composer, layoutHash);
            ComposerSetters.startReconcile(composer);
            ComposerSetters.set(ColorKeys.setModifier, composer, mat);
            composer.startReplaceGroup(366045579);
            // Elements are cast to MoldEntry. Any other element type throws ClassCastException
            // here.
            for (MoldEntry mold : (List<MoldEntry>) lines) {
                // row per line
                ComposeModifier rowMod = ModifierSizing.paddingVertical(companion, 44.0f);
                ComposeModifier rowShaped = GitPanelUtils.clipToShape(rowMod, SpacingTokens.chipShape);
                ComposeModifier rowBg = BackgroundKt.background(rowShaped, appTheme.surfaceColor(), PaddingKt.defaultShape);
                ComposeModifier rowBorder = RowKt.border(rowBg, 1.0f, glassColors.border, SpacingTokens.chipShape);
                ClickableState clickState = new ClickableState(0);
                // The non-short-circuit | makes composer.changed(mold) run on every row. (changed
                // & 0x70) == 32 means actions reported changed.
                boolean invalid = (changed & 0x70) == 32 | composer.changed(mold);
                Object next = composer.rememberedValue();
                // The click lambda is rebuilt only when actions or this mold changed, or when
                // nothing was remembered yet. Otherwise the remembered lambda is reused.
                if (invalid || next == ComposerEmpty.Empty) {
                    next = new MoldActionLambda(actions, mold, (byte) 17);
                    composer.updateRememberedValue(next);
                }
                ComposeModifier clickable = ImageKt.clickable(rowBorder, false, null, clickState, (Function0) next, 11);
                ComposeModifier rowPadded = PaddingKt.paddingHorizontal(clickable, 14.0f, 0.0f, 2);
                RowMeasurePolicy rowPolicy = BoxMeasurePolicies.rowMeasurePolicy(
                    new WeightedSpacer(10.0f, true, new Logger2((byte) 28)), ColorKeys.rowAlignment, composer, 54);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                CompositionContext rowCtx = composer.currentCompositionContext();
                ComposeModifier rowMat = RowKt.materialize(composer, rowPadded);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(ComposeFunctions.Constructor);
                } else {
                    composer.useNode();
                }
                ComposerSetters.set(ColorKeys.setMeasurePolicy, composer, rowPolicy);
                ComposerSetters.set(ColorKeys.setCompositionLocalMap, composer, rowCtx);
                ComposerSetters.set(ColorKeys.setCompositeKeyHash, composer, rowHash);
                ComposerSetters.startReconcile(composer);
                ComposerSetters.set(ColorKeys.setModifier, composer, rowMat);
                ImageVector rowIcon = AgentComponentsKt.findIcon(mold.iconKey);
                long rowIconColor = glassColors.accent;
                Icon.render(rowIcon, null, ModifierSizing.padding(companion, 18.0f), rowIconColor, composer, 432, 0);
                String rowLabel = mold.name;
                TextStyle rowStyle = ((AppTheme) composer.consume(UiLocals.LocalAppTheme)).typography.label;
                TextKt.Text(rowLabel, null, glassColors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, rowStyle, composer, 0, 24576, 114682);
                composer.endNode(true);
            }
            composer.endNode(false);
            // Both outcomes start a replace group, each under its own key.
            if (lines.isEmpty()) {
                composer.startReplaceGroup(-1536837286);
                ComposeModifier emptyRow = ModifierSizing.paddingVertical(companion, 44.0f);
                ComposeModifier emptyShaped = GitPanelUtils.clipToShape(emptyRow, SpacingTokens.chipShape);
                ComposeModifier emptyBg = BackgroundKt.background(emptyShaped, appTheme.surfaceColor(), PaddingKt.defaultShape);
                ComposeModifier emptyBorder = RowKt.border(emptyBg, 1.0f, glassColors.border, SpacingTokens.chipShape);
                ClickableState clickState = new ClickableState(0);
                ComposeModifier emptyClickable = ImageKt.clickable(emptyBorder, false, null, clickState, actions.onMakeMold, 11);
                ComposeModifier emptyPadded = PaddingKt.paddingHorizontal(emptyClickable, 14.0f, 0.0f, 2);
                RowMeasurePolicy emptyPolicy = BoxMeasurePolicies.rowMeasurePolicy(
                    new WeightedSpacer(10.0f, true, new Logger2((byte) 28)), ColorKeys.rowAlignment, composer, 54);
                int emptyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionContext emptyCtx = composer.currentCompositionContext();
                ComposeModifier emptyMat = RowKt.materialize(composer, emptyPadded);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(ComposeFunctions.Constructor);
                } else {
                    composer.useNode();
                }
                ComposerSetters.set(ColorKeys.setMeasurePolicy, composer, emptyPolicy);
                ComposerSetters.set(ColorKeys.setCompositionLocalMap, composer, emptyCtx);
                ComposerSetters.set(ColorKeys.setCompositeKeyHash, composer, emptyHash);
                ComposerSetters.startReconcile(composer);
                ComposerSetters.set(ColorKeys.setModifier, composer, emptyMat);
                ImageVector addIcon = ActionIcons.getAddIcon();
                long addColor = glassColors.accent;
                Icon.render(addIcon, null, ModifierSizing.padding(companion, 18.0f), addColor, composer, 432, 0);
                TextStyle addStyle = ((AppTheme) composer.consume(UiLocals.LocalAppTheme)).typography.label;
                TextKt.Text("Make a mold", null, glassColors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, addStyle, composer, 6, 24576, 114682);
                composer.endNode(true);
                composer.endNode(false);
            } else {
                composer.startReplaceGroup(-1536297204);
                composer.endNode(false);
            }
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        Slot endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeSwitchLambda((byte) 9, $changed, lines, actions);
        }
    }

    /**
     * Column holding a full-width surface drawn by FooterLambda and, below it, the floor card,
     * which opens through actions.onOpenFloor.
     */
    public static final void renderFooterActions(
        BuildHomeState state,
        BuildHomeActions actions,
        Composer composer,
        int $changed
    ) {
        composer.startRestartGroup(1027575411);
        int changed = (composer.changed(state) ? 4 : 2) | $changed | (composer.changed(actions) ? 32 : 16);
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            AppTheme appTheme = (AppTheme) composer.consume(UiLocals.LocalAppTheme);
            GlassColors glassColors = appTheme.colors;
            MeasurePolicy boxPolicy = ColumnLayout.measurePolicy(CountOverflow.columnArrangement,
                ColorKeys.columnAlignment, composer, 0);
            int layoutHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext layoutCtx = composer.currentCompositionContext();
            ArrangementKeys companion = ArrangementKeys.companion;
            ComposeModifier mat = RowKt.materialize(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeFunctions.Constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(ColorKeys.setMeasurePolicy, composer, boxPolicy);
            ComposerSetters.set(ColorKeys.setCompositionLocalMap, composer, layoutCtx);
            Integer keyHash = layoutHash;
            ComposerSetters.set(ColorKeys.setCompositeKeyHash, composer, keyHash);
            ComposerSetters.startReconcile(composer);
            ComposerSetters.set(ColorKeys.setModifier, composer, mat);
            Surface.render(
                ModifierSizing.fillWidth(
                    PaddingKt.paddingSymmetric(companion, 14.0f, 10.0f),
                    1.0f
                ),
                null, null, null,
                PaddingKt.composableLambda(-2092822926,
                    new FooterLambda(glassColors, state), composer),
                composer, 24582, 14
            );
            // $default 4 leaves modifier out, so renderCard uses its fallback. Flags 0 make it
            // compare counts and onClick itself.
            renderCard(state.floor, actions.onOpenFloor, null, composer, 0, 4);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        Slot endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new FloorScreenBlock(state, actions, $changed, (byte) 0);
        }
    }

    public static final void renderChip(LineSummary summary, Function0 onClick, Composer composer, int $changed) {
        composer.startRestartGroup(518172112);
        int changed = $changed | (composer.changed(summary) ? 4 : 2)
            | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            GlassColors glassColors = ((AppTheme) composer.consume(UiLocals.LocalAppTheme)).colors;
            ComposeModifier modifier = ModifierSizing.fillWidth(PaddingKt.paddingSymmetric(ArrangementKeys.companion, 14.0f, 6.0f), 1.0f);
            Surface.render(modifier, SpacingTokens.tileShape, new PaddingValues(14.0f, 14.0f, 14.0f, 14.0f), onClick, PaddingKt.composableLambda(110855385, new ScreenContentLambda(glassColors, onClick, summary, (byte) 7), composer), composer, 0x6186 | ((changed << 6) & 0x1c00), 0
            );
        } else {
            composer.skipToGroupEnd();
        }
        Slot endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // renderBadge and renderChip share ProgramIconBlock; the last byte tells them apart, 0
            // for the badge and 1 for the chip.
            endRestartGroup.block = new ProgramIconBlock(summary, onClick, $changed, (byte) 1);
        }
    }

    /**
     * Tile built on modifier with padding 56. It has a shadow of 8, the surface fill and a border
     * of 1, all in tileShape, and holds an icon with padding 24.
     */
    public static final void renderIconLabel(ImageVector vector, long color, ComposeModifier modifier, Composer composer, int $changed) {
        composer.startRestartGroup(-1636273483);
        // vector and color are always compared. modifier is compared only when the caller left
        // bits 0x180 clear.
        int changed = $changed | (composer.changed(vector) ? 4 : 2)
            | (composer.changed(color) ? 32 : 16) | (($changed & 0x180) == 0 ? (composer.changed(modifier) ? 256 : 128) : 0);
        if (composer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
            AppTheme appTheme = (AppTheme) composer.consume(UiLocals.LocalAppTheme);
            ComposeModifier tileBox = ModifierSizing.padding(modifier, 56.0f);
            long shadowColor = appTheme.colors.shadow;
            ComposeModifier themedTile = RowKt.border(BackgroundKt.background(
                QueueBarHelper.shadow(tileBox, 8.0f, SpacingTokens.tileShape, shadowColor, shadowColor, 4),
                appTheme.surfaceColor(), SpacingTokens.tileShape
            ), 1.0f, appTheme.colors.border, SpacingTokens.tileShape);
            BoxMeasurePolicy iconPolicy = BoxLayout.measurePolicy(ColorKeys.boxAlignment, false);
            int iconHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext iconCtx = composer.currentCompositionContext();
            ComposeModifier iconMat = RowKt.materialize(composer, themedTile);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeFunctions.Constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(ColorKeys.setMeasurePolicy, composer, iconPolicy);
            ComposerSetters.set(ColorKeys.setCompositionLocalMap, composer, iconCtx);
            Integer keyHash = iconHash;
            ComposerSetters.set(ColorKeys.setCompositeKeyHash, composer, keyHash);
            ComposerSetters.startReconcile(composer);
            ComposerSetters.set(ColorKeys.setModifier, composer, iconMat);
            // (changed & 0xe) passes vector's slot through unchanged. (changed << 6) & 0x1c00
            // moves color from 0x70 to Icon.render's fourth slot.
            Icon.render(vector, null, ModifierSizing.padding(ArrangementKeys.companion, 24.0f), color, composer,
                (changed & 0xe) | 432 | ((changed << 6) & 0x1c00), 0);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        Slot endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new UsageBlock(vector, color, modifier, $changed);
        }
    }
}
