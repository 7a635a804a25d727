package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The rest of PanelComposables, out of the build: its panels ChangesPanel and FileListPanel, moved aside
 * so that its shapes, clampWidth (the workspace scaffold's panel width), PreviewPanel and TerminalView are
 * in the build. They need ChangesContentLambda and ChangesPanelUpdate (which the first commit lacks); they
 * go back into PanelComposables as those land.
 */
final class PanelComposablesRest {
    /**
     * Changes panel that always appends a "Changes" chip and forwards everything to FileListPanel.
     * All callbacks and sessionTitle are null-checked up front, so none may be null.
     */
    public static final void ChangesPanel(final WorkspaceViewModel viewModel, final String sessionTitle, final Action onBack, final Action onClose, final Action2 onAction, final Action2 onToggle, Modifier2 modifier, UiComposer composer, final int changed) {
        sessionTitle.getClass();
        onBack.getClass();
        onClose.getClass();
        onAction.getClass();
        onToggle.getClass();

        composer.startRestartGroup(-267618548);
        int i = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(sessionTitle) ? 32 : 16) | (composer.changedInstance(onBack) ? 256 : 128) | (composer.changedInstance(onClose) ? 2048 : 1024) | (composer.changedInstance(onToggle) ? 131072 : 65536) | (composer.changed(modifier) ? 1048576 : 524288);
        // 599186 is the all-unchanged pattern for the tracked slots; onAction has no slot here, so
        // changing only onAction does not force recomposition.
        if (composer.shouldExecute(i & 1, (i & 599187) != 599186)) {

            TerminalTarget terminalTargetResolveTarget = ThemedTerminalPanels.resolveTarget(viewModel, composer, (i & 14) | 8);
            ArrayList arrayListPlusElement = CollectionUtils.plusElement(ThemedTerminalPanels.buildChoices(terminalTargetResolveTarget), new ChoiceItem("changes", "Changes", Boolean.TRUE));
            String title = (String) terminalTargetResolveTarget.title;

            boolean onCloseChanged = (i & 7168) == 2048;
            boolean zChangedInstance = composer.changedInstance(terminalTargetResolveTarget) | onCloseChanged;

            Object objRememberedValue = composer.rememberedValue();
            // As in PreviewPanel, the router is refreshed when the target or onClose changes.
            if (zChangedInstance || objRememberedValue == ComposerDefaults.empty) {
                objRememberedValue = new PreviewRouter(onClose, terminalTargetResolveTarget, (byte) 1);
                composer.updateRememberedValue(objRememberedValue);
            }
            Action2 onSelect = (Action2) objRememberedValue;
            ContentLambda content = LayoutHelpers.contentLambda(1677511129, new ChangesContentLambda(viewModel, terminalTargetResolveTarget, onAction, sessionTitle, (byte) 22), composer);
            int shifted = i >> 3;

            // The changed mask is realigned to FileListPanel's slot layout: shifting left by 3
            // puts onBack in the onClick slot, shifting right by 3 moves onToggle and modifier
            // down, and 1572864 marks content as stable.
            FileListPanel(arrayListPlusElement, title, onSelect, onBack, onToggle, modifier, content, composer, ((i << 3) & 7168) | 1572864 | (57344 & shifted) | (shifted & 458752));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope columnScopeEndRestartGroup = composer.endRestartGroup();
        if (columnScopeEndRestartGroup != null) {
            columnScopeEndRestartGroup.block = new ChangesPanelUpdate(viewModel, sessionTitle, onBack, onClose, onAction, onToggle, modifier, changed);
        }
    }

    /**
     * Full-width panel with a drag handle, a header with chips and an expand button, then the
     * content. options, activeKey, onSelect and onClick must be non-null, but onToggle may be
     * null.
     */
    public static final void FileListPanel(final List options, final String activeKey, final Action2 onSelect, final Action onClick, final Action2 onToggle, Modifier2 modifier, ContentLambda content, UiComposer composer, final int changed) {
        int i2;
        options.getClass();
        activeKey.getClass();
        onSelect.getClass();
        onClick.getClass();

        composer.startRestartGroup(2135628788);
        if ((changed & 6) == 0) {
            i2 = (composer.changed(options) ? 4 : 2) | changed;
        } else {
            i2 = changed;
        }
        if ((changed & 48) == 0) {
            i2 |= composer.changed(activeKey) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i2 |= composer.changedInstance(onSelect) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i2 |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i2 |= composer.changedInstance(onToggle) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            i2 |= composer.changed(modifier) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            i2 |= composer.changedInstance(content) ? 1048576 : 524288;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 599187) != 599186)) {
            AppColors appColors = ((AppTheme) composer.consume(ThemeKt.themeLocal)).palette;
            ScreenDensity density = (ScreenDensity) composer.consume(UiLocals.density);
            Modifier2 modifierFilled = LayoutModifiers.fillWidth(modifier, 1.0f);
            CornerShape shape = tileShape;
            Modifier2 modifierSized = GitPanelUtils.sizeOf(modifierFilled, shape);
            long gradientColor = ThemedTerminalPanels.themeGradientColor(composer);
            BackgroundShape backgroundShape = LayoutHelpers.backgroundShape;
            Modifier2 modifierBackground = Backgrounds.background(modifierSized, gradientColor, backgroundShape);
            long white = PackedColor.White;
            Modifier2 modifierBordered = ModifierTools.border(modifierBackground, 1.0f, PackedColor.withAlpha(white, 0.12f, 0.0f, 0.0f, 0.0f, 14), shape);

            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(CountOverflow.topArrangement, ColorKeys.boxAlignment, composer, 0);
            int uniqueId = Long.hashCode(composer.compositeKey);
            LocalsMap compositionLocalScope = composer.currentCompositionLocalScope();
            Modifier2 materialized = ModifierTools.materialize(composer, modifierBordered);
            Constants2.defaultDispatcher.getClass();

            composer.startReusableNode();
            NodeConstructor createNode = ComposeFunctions.createNode;
            LinkFactory linkFactory = ColorKeys.setMeasurePolicy;
            LinkFactory setCompositionLocalMap = ColorKeys.setCompositionLocalMap;
            LinkFactory linkFactory1 = ColorKeys.setCompositeKeyHash;
            LinkFactory linkFactory2 = ColorKeys.setModifier;
            if (composer.inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(linkFactory, composer, columnPolicy);
            ComposerSetters.set(setCompositionLocalMap, composer, compositionLocalScope);
            ComposerSetters.set(linkFactory1, composer, Integer.valueOf(uniqueId));
            ComposerSetters.commit(composer);
            ComposerSetters.set(linkFactory2, composer, materialized);
            ArrangementKeys modifierDefault = ArrangementKeys.Default;
            Modifier2 modifierSizeIn = LayoutModifiers.height(LayoutModifiers.fillWidth(modifierDefault, 1.0f), 28f);
            EmptyToken empty = ComposerDefaults.empty;
            Modifier2 modifierHandle;
            // the handle area only reacts to vertical drags when a toggle callback is given
            if (onToggle != null) {
                // Separate replaceable groups per branch keep the slot table consistent when
                // onToggle switches between null and non-null.
                composer.startReplaceableGroup(1839743314);

                // The drag lambda captures density, so it is rebuilt when onToggle or the density
                // changes.
                boolean zChangedInstance = (57344 & i2) == 16384 | composer.changed(density);

                Object objRememberedValue = composer.rememberedValue();
                if (zChangedInstance || objRememberedValue == empty) {
                    objRememberedValue = new SwitchLambda2(onToggle, density, (byte) 5);
                    composer.updateRememberedValue(objRememberedValue);
                }
                Action2 onDrag = (Action2) objRememberedValue;

                DragConfig dragConfig = Draggables.defaults;
                // The input handler is remembered once, but it reads the drag callback through
                // this updated state, so it always sees the latest lambda.
                StateHolder stateRememberUpdated = StateFactory.rememberUpdated(onDrag, composer);

                Object value = composer.rememberedValue();
                if (value == empty) {
                    StateLambda stateLambda = new StateLambda(stateRememberUpdated, (byte) 27);
                    UserInputHandler inputHandler = new UserInputHandler(stateLambda);
                    composer.updateRememberedValue(inputHandler);
                    value = inputHandler;
                }

                Modifier2 modifierScrollable = Draggables.scrollable(modifierDefault, (Transformer2) value, ScrollAxis.Vertical, false, null, false, null, false, 252);
                Object value2 = composer.rememberedValue();
                if (value2 == empty) {
                    value2 = new PlaceholderAction((byte) 5);
                    composer.updateRememberedValue(value2);
                }

                modifierHandle = ClickModifiers.clickable(modifierScrollable, false, (Action2) value2);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1839745126);
                composer.endGroup(false);
                modifierHandle = modifierDefault;
            }
            Modifier2 modifierHandleArea = modifierSizeIn.then(modifierHandle);

            BoxAlignment alignment = ColorKeys.boxContentAlignment;
            BoxPolicy measureScopeRememberBackground = ComposerPanel.rememberBackground(alignment, false);
            int uniqueId1 = Long.hashCode(composer.compositeKey);
            LocalsMap compositionLocalScope2 = composer.currentCompositionLocalScope();
            Modifier2 materialized2 = ModifierTools.materialize(composer, modifierHandleArea);

            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(linkFactory, composer, measureScopeRememberBackground);
            ComposerSetters.set(setCompositionLocalMap, composer, compositionLocalScope2);
            CompositeKeys.updateCompositeKey(uniqueId1, composer, linkFactory1, composer);
            ComposerSetters.set(linkFactory2, composer, materialized2);
            // Draws the small pill-shaped grab indicator, 5 units tall with 40 units of horizontal
            // inset.
            Modifier2 modifierHeight = LayoutModifiers.height(LayoutModifiers.paddingHorizontal(modifierDefault, 40f), 5f);
            CornerShape pillShape = AppShapes.rounded;
            ComposerPanel.box(Backgrounds.background(GitPanelUtils.sizeOf(modifierHeight, pillShape), PackedColor.withAlpha(white, 0.28f, 0.0f, 0.0f, 0.0f, 14), backgroundShape), composer, 0);
            composer.endGroup(true);
            Modifier2 modifierPaddingFourSidesMasked = LayoutHelpers.paddingFourSidesMasked(LayoutModifiers.fillWidth(modifierDefault, 1.0f), 16f, 0.0f, 12f, 0.0f, 10);
            VerticalAlign verticalAlignment = ColorKeys.verticalAlignment;
            RowPolicy rowPolicy = RowLayout.measurePolicy(CountOverflow.startArrangement, verticalAlignment, composer, 48);
            int uniqueId2 = Long.hashCode(composer.compositeKey);
            LocalsMap compositionLocalScope3 = composer.currentCompositionLocalScope();
            Modifier2 materialized3 = ModifierTools.materialize(composer, modifierPaddingFourSidesMasked);

            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(linkFactory, composer, rowPolicy);
            ComposerSetters.set(setCompositionLocalMap, composer, compositionLocalScope3);
            CompositeKeys.updateCompositeKey(uniqueId2, composer, linkFactory1, composer);
            ComposerSetters.set(linkFactory2, composer, materialized3);
            ThemedTerminalPanels.chipRow(options, activeKey, onSelect, null, composer, i2 & 1022);
            ResultUtils.spacer(composer, new WeightModifier(1f, true));

            // The expand button calls onClick, which ChangesPanel supplies from its onBack.
            Modifier2 modifierButton = ButtonModifiers.buttonModifier(GitPanelUtils.sizeOf(LayoutModifiers.padding(modifierDefault, 44f), pillShape), false, null, new ClickableState(0), onClick, 11);

            Object value3 = composer.rememberedValue();
            if (value3 == empty) {
                value3 = new PlaceholderAction((byte) 6);
                composer.updateRememberedValue(value3);
            }

            Modifier2 modifierClickable = ClickModifiers.clickable(modifierButton, false, (Action2) value3);
            BoxPolicy measureScopeRememberBackground2 = ComposerPanel.rememberBackground(alignment, false);
            int uniqueId3 = Long.hashCode(composer.compositeKey);
            LocalsMap compositionLocalScope4 = composer.currentCompositionLocalScope();
            Modifier2 materialized4 = ModifierTools.materialize(composer, modifierClickable);

            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(linkFactory, composer, measureScopeRememberBackground2);
            ComposerSetters.set(setCompositionLocalMap, composer, compositionLocalScope4);
            CompositeKeys.updateCompositeKey(uniqueId3, composer, linkFactory1, composer);
            ComposerSetters.set(linkFactory2, composer, materialized4);
            // the icon vector is built on first use and cached afterwards
            VectorIcon icon = IconCache.openInFull;
            if (icon == null) {
                // Declares a 24x24 viewport; the path below draws two diagonal arrow heads joined
                // by a line.
                IconBuilder builder = new IconBuilder("Outlined.OpenInFull", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = PathDefaults.fillType;
                SolidFill fill = new SolidFill(PackedColor.fillColor);
                PathSteps path = PathHelpers.startPath(21.0f, 11.0f, 0.0f, -8.0f);
                path.lineBy(-8.0f, 0.0f);
                path.lineBy(3.29f, 3.29f);
                path.lineBy(-10.0f, 10.0f);
                path.lineBy(-3.29f, -3.29f);
                path.lineBy(0.0f, 8.0f);
                path.lineBy(8.0f, 0.0f);
                path.lineBy(-3.29f, -3.29f);
                path.lineBy(10.0f, -10.0f);
                path.close();
                IconBuilder.addPath(builder, path.nodes, fill, null, 1.0f, 0, 2, 1.0f, 14336);
                icon = builder.build();
                IconCache.openInFull = icon;
            }
            IconView.Icon(icon, null, LayoutModifiers.padding(modifierDefault, 20f), appColors.onDarkMuted, composer, 432, 0);
            composer.endGroup(true);
            composer.endGroup(true);
            // Shifting right by 15 brings the modifier slot (bits 17–18) into the content lambda's
            // 112 slot.
            content.invoke(ScopeHolder.scope, composer, Integer.valueOf(((i2 >> 15) & 112) | 6));
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope columnScopeEndRestartGroup = composer.endRestartGroup();
        if (columnScopeEndRestartGroup != null) {
            columnScopeEndRestartGroup.block = new ActionLambda(options, activeKey, onSelect, onClick, onToggle, modifier, content, changed);
        }
    }
}
