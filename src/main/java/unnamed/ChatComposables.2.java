package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Both panel gradient stops are fixed at class load and shared by every ComposerPanel call.
 */
public abstract class ChatComposables {
    public static final List palette = CountOverflow.listOf(new GradientStop[]{new GradientStop(PaletteColor.Peach, 1.0f, 0.06f, 300.0f), new GradientStop(PaletteColor.Mint, 0.05f, 0.8f, 280.0f)});

    /**
     * The last three parameters carry the composer, the caller's change flags and a bitmask saying
     * which optional arguments fall back to defaults.
     */
    public static final void ComposerPanel(
            List items,
            String text,
            String placeholder,
            Action onAction,
            float compact,
            String actionLabel,
            List actions,
            Action onClick,
            UiComposer composer,
            int changed,
            int defaults) {
        List source = items;
        // The group key must stay the same across recompositions so the runtime can match this
        // call to its earlier slot.
        composer.beginRestartGroup(-322197038);
        // Bit flags record which arguments changed since the previous composition
        int dirty = (composer.changed(items) ? 4 : 2) | changed;
        // A caller flag already set in a field means that argument's state is known, so the
        // composer is not asked again.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(placeholder) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onAction) ? 2048 : 1024;
        }
        // Default bits 0x10 to 0x80 mark compact, actionLabel, actions and onClick; a defaulted
        // argument is treated as unchanged and static.
        int compactDefault = defaults & 0x10;
        if (compactDefault != 0) {
            dirty |= 0x6000;
        } else {
            dirty |= composer.changedFloat(compact) ? 16384 : 8192;
        }
        int labelDefault = defaults & 0x20;
        String resolvedLabel = actionLabel;
        if (labelDefault != 0) {
            dirty |= 0x30000;
        } else {
            dirty |= composer.changed(actionLabel) ? 131072 : 65536;
        }
        int actionsDefault = defaults & 0x40;
        List resolvedActions = actions;
        if (actionsDefault != 0) {
            dirty |= 0x180000;
        } else {
            dirty |= composer.changed(actions) ? 1048576 : 524288;
        }
        int onClickDefault = defaults & 0x80;
        Action resolvedOnClick = onClick;
        if (onClickDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onClick) ? 8388608 : 4194304;
        }
        // The body is skipped only when the lowest bit is clear and every argument's check
        // reported "unchanged"; any changed argument forces a full run.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
            // Defaults are resolved inside the executed branch, so a skipped composition keeps the
            // values from the last run.
            if (compactDefault != 0) {
                compact = 0.0f;
            }
            if (labelDefault != 0) {
                resolvedLabel = null;
            }
            EmptyItemList emptyList = EmptyItemList.INSTANCE;
            if (actionsDefault != 0) {
                resolvedActions = emptyList;
            }
            EmptyValue empty = ComposerEmpties.EMPTY;
            if (onClickDefault != 0) {
                // The default click handler is remembered so the same instance survives
                // recompositions and does not count as a changed argument downstream.
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new PanelLambda((byte) 11);
                    composer.updateRememberedValue(remembered);
                }
                resolvedOnClick = (Action) remembered;
            }
            ColorsCommon colors = ((AppTheme) composer.consume(UiLocals.appTheme)).colors;
            Object[] inputs = new Object[0];
            // The state initializer is remembered so rememberSaved gets a stable factory on every
            // run.
            Object initializer = composer.rememberedValue();
            if (initializer == empty) {
                initializer = new PanelLambda((byte) 12);
                composer.updateRememberedValue(initializer);
            }
            StateValue filterState = (StateValue) StateFactory.rememberSaved(inputs, (Action) initializer, composer, 48);
            // A null item list behaves like an empty one, so the filter loop below always has a
            // list to walk.
            if (items == null) {
                source = emptyList;
            }
            Action1 predicate = ((FilterState) filterState.getValue()).predicate;
            // The visible list is rebuilt each time this runs; with no matching items it is empty,
            // not null.
            ArrayList visibleItems = new ArrayList<>();
            for (Object item : source) {
                if ((Boolean) predicate.invoke(item)) {
                    visibleItems.add(item);
                }
            }
            // The original items, which may be null, are passed alongside source so the content
            // can tell "no list" apart from "empty list".
            ContentLambda content = ComposeUtils.composableLambda(-1093475272, new ComposerPanelContent(compact, resolvedActions, resolvedOnClick, text, onAction, source, filterState, colors, items, resolvedLabel, visibleItems, placeholder), composer);
            GradientPanel.show(null, ChatComposables.palette, content, composer, 432, 1);
        } else {
            composer.skipToGroupEnd();
        }
        // The restarter captures the resolved values and the original change and default flags so
        // a later restart repeats this call with the same inputs.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposerPanelRestarter(items, text, placeholder, onAction, compact, resolvedLabel, resolvedActions, resolvedOnClick, changed, defaults);
        }
    }

    /**
     * One activity row: a colored badge picked by item kind, then title, optional summary, time
     * and an optional sender chip.
     */
    public static final void MessageRow(ActivityItem item, String currentUser, UiComposer composer, int changed) {
        composer.beginRestartGroup(213694442);
        int dirty = changed | (composer.changed(item) ? 4 : 2) | (composer.changed(currentUser) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            LocalProvider themeLocal = UiLocals.appTheme;
            ColorsCommon colors = ((AppTheme) composer.consume(themeLocal)).colors;
            PermissionResult kind = item.kind;
            String summary = item.summary;
            ActivityAuthor author = item.author;
            // Only ordinals 0 to 3 are handled; any other kind reaches the unreachable call and
            // the row draws nothing.
            int ordinal = kind.ordinal();
            ValuePair iconStyle;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            ErrorUtils.unreachable();
                            return;
                        }
                        iconStyle = new ValuePair(new PackedColor(colors.accentWarm), AlertIcons.alertIcon());
                    } else {
                        iconStyle = new ValuePair(new PackedColor(colors.accent), StatusIcons.secondaryIcon());
                    }
                } else {
                    iconStyle = new ValuePair(new PackedColor(colors.accentAlt), StatusIcons.primaryIcon());
                }
            } else {
                iconStyle = new ValuePair(new PackedColor(colors.accent), ChatIcons.messageIcon());
            }
            long badgeColor = ((PackedColor) iconStyle.first).value;
            IconImage icon = (IconImage) iconStyle.second;
            ForemanAuthor foreman = ForemanAuthor.INSTANCE;
            String senderLabel;
            // The sender is "Foreman", "You" when the name matches currentUser, the user's name,
            // or null when that name is blank; null hides the chip.
            if (author.equals(foreman)) {
                senderLabel = "Foreman";
            } else {
                // Any author that is neither the foreman nor a UserAuthor ends at the unreachable
                // call.
                if (!(author instanceof UserAuthor)) {
                    ErrorUtils.unreachable();
                    return;
                }
                if (currentUser != null && ((UserAuthor) author).name.equals(currentUser)) {
                    senderLabel = "You";
                } else {
                    senderLabel = ((UserAuthor) author).name;
                    if (StringChecks.isBlank(senderLabel)) {
                        senderLabel = null;
                    }
                }
            }
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            UiModifier rowModifier = ComposeUtils.padding(ModifierSizing.fillMaxWidth(base, 1.0f), 16.0f, 13.0f);
            // The semantics block is rebuilt when the item changes or the sender label changes,
            // since it captures both.
            boolean invalid = (dirty & 0xe) == 4 | composer.changed(senderLabel);
            Object semanticsBlock = composer.rememberedValue();
            if (invalid || semanticsBlock == ComposerEmpties.EMPTY) {
                semanticsBlock = new RuleEditor(item, senderLabel);
                composer.updateRememberedValue(semanticsBlock);
            }
            UiModifier semanticsModifier = SemanticsHelper.semantics(rowModifier, (Action1) semanticsBlock);
            RowPolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(12.0f, true, new TaggedLambda((byte) 28)), ColorKeys.alignCenterY, composer, 6);
            int rowKey = Long.hashCode(composer.compoundKey);
            LocalsMap rowLocals = composer.currentLocals();
            UiModifier rowMaterialized = ModifierTools.materialize(composer, semanticsModifier);
            Constants2.companion.getClass();
            // Each layout node runs begin, create-or-reuse, set policy, locals, key and modifier,
            // then an endGroup(true); the order must stay matched.
            composer.beginNode();
            boolean inserting = composer.inserting;
            ComposeFunction nodeFactory = ComposeFunctions.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ColorKeys.setMeasurePolicy;
            ComposerUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = ColorKeys.setLocals;
            ComposerUpdater.set(setLocals, composer, rowLocals);
            Integer rowKeyValue = rowKey;
            NodeSetter setCompoundKey = ColorKeys.setCompoundKey;
            ComposerUpdater.set(setCompoundKey, composer, rowKeyValue);
            ComposerUpdater.finishKeyUpdate(composer);
            NodeSetter setModifier = ColorKeys.setModifier;
            ComposerUpdater.set(setModifier, composer, rowMaterialized);
            UiModifier badgeSized = ModifierSizing.size(ComposeUtils.paddingEdges(base, 0.0f, 2.0f, 0.0f, 0.0f, 13), 24.0f);
            RoundedShape pillShape = ThemeLocals.pillShape;
            UiModifier badgeClipped = GitPanelUtils.clip(badgeSized, pillShape);
            BasicShape rectangle = ComposeUtils.RECTANGLE;
            UiModifier badgeModifier = Backgrounds.background(badgeClipped, badgeColor, rectangle);
            BoxPolicy boxPolicy = BoxPolicies.boxPolicy(ColorKeys.alignTopStart, false);
            int badgeKey = Long.hashCode(composer.compoundKey);
            LocalsMap badgeLocals = composer.currentLocals();
            UiModifier badgeMaterialized = ModifierTools.materialize(composer, badgeModifier);
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, boxPolicy);
            ComposerUpdater.set(setLocals, composer, badgeLocals);
            NodeUpdates.applyCompoundKey(badgeKey, composer, setCompoundKey, composer);
            ComposerUpdater.set(setModifier, composer, badgeMaterialized);
            long iconTint = PackedColor.UNSPECIFIED;
            IconView.draw(icon, null, ModifierSizing.size(base, 14.0f), iconTint, composer, 3504, 0);
            composer.endGroup(true);
            FocusSoundMapper weighted = new FocusSoundMapper(1.0f, true);
            LinearPolicy columnPolicy = LinearPolicies.linearPolicy(CountOverflow.topArrangement, ColorKeys.alignStart, composer, 0);
            int columnKey = Long.hashCode(composer.compoundKey);
            LocalsMap columnLocals = composer.currentLocals();
            UiModifier columnMaterialized = ModifierTools.materialize(composer, weighted);
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, columnPolicy);
            ComposerUpdater.set(setLocals, composer, columnLocals);
            NodeUpdates.applyCompoundKey(columnKey, composer, setCompoundKey, composer);
            ComposerUpdater.set(setModifier, composer, columnMaterialized);
            String title = item.title;
            TextStyling titleStyle = TextStyling.copy(((AppTheme) composer.consume(themeLocal)).typography.titleStyle, 0L, TextUnits.sp(15), null, null, null, 0L, 0L, null, null, 16777213);
            TextComposable.text(title, null, colors.textPrimary, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 0, 24960, 110586);
            if (!StringChecks.isBlank(summary)) {
                // Both branches open a replace group with a distinct key so switching between
                // summary and no summary swaps the slots cleanly.
                composer.beginReplaceGroup(-592355850);
                TextStyling summaryStyle = TextStyling.copy(((AppTheme) composer.consume(themeLocal)).typography.bodyStyle, 0L, TextUnits.sp(14), null, null, null, 0L, TextUnits.sp(18), null, null,
                        16646141);
                TextComposable.text(summary, null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, summaryStyle, composer, 0, 24960, 110586);
            } else {
                composer.beginReplaceGroup(-592205934);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            VerticalAlignment centerAlignment = ColorKeys.alignCenter;
            LinearPolicy metaPolicy = LinearPolicies.linearPolicy(new SpacedArrangement(4.0f, true, new TaggedLambda((byte) 28)), centerAlignment, composer, 54);
            int metaKey = Long.hashCode(composer.compoundKey);
            LocalsMap metaLocals = composer.currentLocals();
            UiModifier metaMaterialized = ModifierTools.materialize(composer, base);
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, metaPolicy);
            ComposerUpdater.set(setLocals, composer, metaLocals);
            NodeUpdates.applyCompoundKey(metaKey, composer, setCompoundKey, composer);
            ComposerUpdater.set(setModifier, composer, metaMaterialized);
            String timeLabel = item.timeLabel;
            TextStyling timeStyle = TextStyling.copy(((AppTheme) composer.consume(themeLocal)).typography.labelStyle, 0L, 0L, FontWeights.MEDIUM, null, null, 0L, 0L, null, null, 16777211);
            TextComposable.text(timeLabel, null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, timeStyle, composer, 0, 0, 131066);
            if (senderLabel != null) {
                composer.beginReplaceGroup(-1130127743);
                boolean isForeman = author.equals(foreman);
                TextStyling labelStyle = ((AppTheme) composer.consume(themeLocal)).typography.labelStyle;
                long fontSize = TextUnits.sp(12);
                long lineHeight = TextUnits.sp(14);
                TextStyling senderStyle = TextStyling.copy(labelStyle, 0L, fontSize, FontWeights.BOLD, null, null, 0L, lineHeight, null, null, 16646137);
                // The foreman chip uses a fixed background and highlight text; other senders get
                // chipBase at alpha 0.1 in dark theme and 0.9 in light.
                long senderColor = isForeman ? colors.highlightText : colors.textPrimary;
                TextComposable.text(senderLabel,
                        ComposeUtils.padding(Backgrounds.background(GitPanelUtils.clip(base, pillShape),
                        isForeman ? Backgrounds.color(4280693551L) : PackedColor.copy(colors.chipBase, colors.isDark ? 0.1f : 0.9f, 0.0f, 0.0f, 0.0f, 14), rectangle), 9.0f,
                        3.0f), senderColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, senderStyle, composer, 0, 24576, 114680);
                composer.endGroup(false);
            } else {
                composer.beginReplaceGroup(-1129597271);
                composer.endGroup(false);
            }
            // These two end calls close the meta row and then the outer row opened above.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TaggedRestarter((byte) 7, changed, item, currentUser);
        }
    }

    /**
     * A pill chip 34 dp tall; the border is drawn only when not selected, and the label is passed
     * on with its change bits via dirty & 0xe.
     */
    public static final void ToggleChip(int changed, Action onClick, UiComposer composer, String label, boolean selected) {
        composer.beginRestartGroup(-300855771);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        // Skipping needs label, selected and onClick all unchanged, which the 0x93 mask checks
        // against 146.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            LocalProvider themeLocal = UiLocals.appTheme;
            AppTheme appTheme = (AppTheme) composer.consume(themeLocal);
            ColorsCommon colors = appTheme.colors;
            UiModifier base = ModifierCompanion.INSTANCE;
            UiModifier sized = ModifierSizing.height(base, 34.0f);
            RoundedShape pillShape = ThemeLocals.pillShape;
            UiModifier chipModifier = ComposeUtils.paddingDefaults(Selectables.selectable(Backgrounds.background(GitPanelUtils.clip(sized, pillShape), selected ? colors.selectedBackground : appTheme.chipBackground(), ComposeUtils.RECTANGLE).then(!selected ? ModifierTools.border(base, 1.0f, colors.border, pillShape) : base),
                    selected, false, new ClickableState(3), onClick, 10), 14.0f, 0.0f, 2);
            BoxPolicy boxPolicy = BoxPolicies.boxPolicy(ColorKeys.alignTopStart, false);
            int boxKey = Long.hashCode(composer.compoundKey);
            LocalsMap boxLocals = composer.currentLocals();
            UiModifier boxMaterialized = ModifierTools.materialize(composer, chipModifier);
            Constants2.companion.getClass();
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(ComposeFunctions.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ColorKeys.setMeasurePolicy, composer, boxPolicy);
            ComposerUpdater.set(ColorKeys.setLocals, composer, boxLocals);
            Integer boxKeyValue = boxKey;
            ComposerUpdater.set(ColorKeys.setCompoundKey, composer, boxKeyValue);
            ComposerUpdater.finishKeyUpdate(composer);
            ComposerUpdater.set(ColorKeys.setModifier, composer, boxMaterialized);
            TextStyling chipStyle = TextStyling.copy(((AppTheme) composer.consume(themeLocal)).typography.bodyStyle, 0L, TextUnits.sp(14), FontWeights.SEMI_BOLD, null, null, 0L, 0L, null, null, 16777209);
            TextComposable.text(label, null, selected ? colors.selectedText : colors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, chipStyle, composer, dirty & 0xe, 24576,
                    114682);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ChipRestarter(label, selected, onClick, changed, (byte) 0);
        }
    }
}
