/*
 * Builds themed widgets on a UiComposer: a floating card row, two clickable title rows, a detail
 * header, pill labels, a dot, a score badge and a score row. Each method first folds per-parameter
 * change bits into an int mask from changed, defaultsMask and composer comparisons. It then asks
 * composer.shouldExecute whether to run its body or call skipToGroupEnd. Bodies that emit a layout
 * node create or reuse it and set measure policy, locals, key hash and modifier in a fixed order
 * before emitting children. Each method ends with endRestartGroup, storing a scope object built
 * from its arguments and masks; DetailHeader nests ScoreBadge, which nests LabelText twice.
 */
package unnamed;

import java.util.Locale;

public abstract class ComposeWidgetsKt {

    /**
     * Shape with a 10.0F rounding, used in this class by LabelText to clip its pill background.
     */
    public static final RoundedShape cornerRadius = Dimens.rounded(10.0F);

    /**
     * Wraps content in a full-width, 60.0F-tall row placed with bottom insets, drawn with a
     * circle-shaped shadow, background and border. Bit 1 of defaultsMask means the modifier was
     * left defaulted.
     */
    public static final void FloatingCard(ComposeModifier modifier, ContentLambda content, UiComposer composer, int changed, int defaultsMask) {
        int mask;
        composer.startRestartGroup(-1104557019);
        // A defaulted modifier gets 6 in its two-bit slot (0x6) and is not compared; otherwise
        // composer.changed picks 4 for changed or 2 for unchanged.
        boolean hasManualModifier = (defaultsMask & 1) != 0;
        if (hasManualModifier) {
            mask = changed | 6;
        } else {
            mask = changed | (composer.changed(modifier) ? 4 : 2);
        }
        // Only low bits are tested: 0x13 keeps bit 0 plus 0x2 and 0x10, the low bits of the
        // modifier and content slots. The result is 18 only when bit 0 is clear and both slots
        // read unchanged (2 or 16) or static (6 or 48); content is never compared here, so its
        // slot is whatever changed supplies.
        if (composer.shouldExecute(mask & 1, (mask & 0x13) != 18)) {
            if (hasManualModifier) {
                // The replacement happens inside the executed branch, so the CardScope built below
                // captures Empty rather than the caller's argument when the modifier was
                // defaulted.
                modifier = ArrangementKeys.Empty;
            }
            AppTheme theme = (AppTheme) composer.consume(ThemeLocals.AppThemeLocal);
            ComposeModifier border = LayoutModifiers.height(LayoutModifiers.fillMaxWidth(Paddings.padding(
                    Arrangements.withInsets(modifier, Arrangements.bottomInsets), 14.0F, 14.0F), 1.0F), 60.0F);
            RoundedShape shape = AppShapes.Circle;
            AppPalette palette = theme.palette;
            long shadowColor;
            // Applied outermost first: a 14.0F shadow with palette.shadow for both color
            // arguments, a clip to the circle shape, the background, a 1.0F panelBorder border,
            // then 5.0F of padding inside it. In dark theme the background is a fixed packed color
            // instead of palette.panelSolid.
            ComposeModifier border2 = Paddings.paddingAll(ModifierUtils.border(
                    Backgrounds.background(Clips.clip(ShadowModifiers.shadow(border, 14.0F, shape, shadowColor = palette.shadow, shadowColor, 4), shape),
                            theme.isDark ? Backgrounds.color(3875010033L) : palette.panelSolid,
                            Paddings.rectangleShape), 1.0F, palette.panelBorder, shape), 5.0F);
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(
                    Arrangements.Start, ColorKeys.CenterVertically, composer, 48);
            // Node setup shared by every node-emitting method here: hash, locals and the
            // materialized modifier are read before the node is opened, then applied by the
            // setters after createNode or useNode.
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            ComposeModifier finalModifier = ModifierUtils.materialize(composer, border2);
            composer.startReusableNode();
            // When composer.inserting is set, a fresh node is created from
            // ComposeFunctions.Constructor; otherwise the current node is reused and the setters
            // below apply to it.
            if (composer.inserting) {
                composer.createNode(ComposeFunctions.Constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(ColorKeys.SetMeasurePolicy, composer, rowPolicy);
            ComposerSetters.set(ColorKeys.SetLocals, composer, locals);
            ComposerSetters.set(ColorKeys.SetKeyHash, composer, hash);
            ComposerSetters.initializeUpdater(composer);
            ComposerSetters.set(ColorKeys.SetModifier, composer, finalModifier);
            // Content runs inside the row node with RowScopeImpl.INSTANCE as receiver and flags
            // 54, before endGroup(true) closes the node.
            content.invoke(RowScopeImpl.INSTANCE, composer, 54);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null; when it returns a Slot, its block gets a CardScope with
        // the possibly replaced modifier, the content and the original changed and defaultsMask.
        Slot scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CardScope(modifier, content, changed, defaultsMask, (byte) 0);
        }
    }

    /**
     * Teal, circle-clipped, 48.0F-tall clickable row with the title first in white 16sp body text
     * and optional content after it, spread by SpaceBetween. Slots are title 0x6, onClick 0x30,
     * modifier 0x180, enabled 0xc00 and content 0x6000; defaultsMask bits 4, 8 and 16 mark
     * modifier, enabled and content as defaulted.
     */
    public static final void TitledLabel(String title, ClickAction onClick, ComposeModifier modifier, boolean enabled, BinaryFunction content, UiComposer composer, int changed, int defaultsMask) {
        composer.startRestartGroup(657388772);
        // onClick is always compared, ignoring any bits the caller set in that slot; title is
        // never compared, so its slot holds only what changed carries.
        int mask = (composer.changedInstance(onClick) ? 32 : 16) | changed;
        int manualModifier = defaultsMask & 4;
        int mask2;
        ComposeModifier resolvedModifier;
        if (manualModifier != 0) {
            mask2 = mask | 0x180;
            resolvedModifier = modifier;
        } else {
            resolvedModifier = modifier;
            mask2 = mask | (composer.changed(modifier) ? 256 : 128);
        }
        // A defaulted enabled flag is marked static (0xc00); otherwise it is compared like the
        // other parameters.
        int manualEnabled = defaultsMask & 8;
        int finalMask = mask2;
        if (manualEnabled != 0) {
            finalMask |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            finalMask |= composer.changedBoolean(enabled) ? 2048 : 1024;
        }
        int manualContent = defaultsMask & 0x10;
        BinaryFunction resolvedContent;
        if (manualContent != 0) {
            finalMask |= 0x6000;
            resolvedContent = content;
        } else if ((changed & 0x6000) == 0) {
            resolvedContent = content;
            finalMask |= composer.changedInstance(content) ? 16384 : 8192;
        } else {
            resolvedContent = content;
        }
        // 0x2493 keeps bit 0 and the low bit of each of the five slots. It equals 9362 only when
        // bit 0 is clear and every low bit is set, as for unchanged (2) or static (6); a slot
        // reading changed (4) or 0 breaks it. Because title is never compared, a caller leaving
        // title's bits at 0 always makes the body run.
        if (composer.shouldExecute(finalMask & 1, (finalMask & 0x2493) != 9362)) {
            if (manualModifier != 0) {
                resolvedModifier = ArrangementKeys.Empty;
            }
            if (manualEnabled != 0) {
                enabled = true;
            }
            // A defaulted content becomes null, which selects the empty replace group below
            // instead of invoking content.
            resolvedContent = manualContent != 0 ? null : resolvedContent;
            AppPalette p = ((AppTheme) composer.consume(ThemeLocals.AppThemeLocal)).palette;
            // clickable receives the possibly defaulted enabled flag and onClick, wraps the
            // clipped teal background, and is itself wrapped by paddingWithDefaults with 20.0F and
            // 0.0F.
            ComposeModifier mod = Paddings.paddingWithDefaults(Clickables.clickable(Backgrounds.background(
                    Clips.clip(LayoutModifiers.height(resolvedModifier, 48.0F), AppShapes.Circle), p.teal, Paddings.rectangleShape),
                    enabled, null, null, onClick, 14), 20.0F, 0.0F, 2);
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.SpaceBetween, ColorKeys.CenterVertically, composer, 54);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            ComposeModifier finalMod = ModifierUtils.materialize(composer, mod);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeFunctions.Constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(ColorKeys.SetMeasurePolicy, composer, rowPolicy);
            ComposerSetters.set(ColorKeys.SetLocals, composer, locals);
            ComposerSetters.set(ColorKeys.SetKeyHash, composer, hash);
            ComposerSetters.initializeUpdater(composer);
            ComposerSetters.set(ColorKeys.SetModifier, composer, finalMod);
            TextStyleSpec titleStyle = TextStyleSpec.copy(((AppTheme) composer.consume(ThemeLocals.AppThemeLocal)).typography.body, 0L, TypeSizes.sp(16), null, null, null, 0L, 0L, null, null, 16777213);
            TextComposable.text(title, null, PackedColor.White, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, titleStyle, composer, 390, 24576, 114682);
            // Each case opens a replace group under its own key; the null case closes it at once
            // with nothing inside.
            if (resolvedContent == null) {
                composer.startReplaceGroup(1124221265);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2114475184);
                // finalMask >> 12 & 0xe moves content's 0x6000 bits down to 0x6, the first slot of
                // the content call; for example a changed content (16384) arrives as 4.
                HashHelpers.invokeContent(finalMask >> 12 & 0xe, resolvedContent, composer, false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        Slot scope = composer.endRestartGroup();
        if (scope != null) {
            // When the body ran, the scope captures the resolved values: Empty modifier, enabled
            // true and null content for whichever of these were defaulted.
            scope.block = new TitledLabelScope(title, onClick, resolvedModifier, enabled, resolvedContent, changed, defaultsMask);
        }
    }

    /**
     * White, circle-clipped, 48.0F-tall row with a 1.0F panelBorder outline, where optional
     * content comes first and the title in palette.ink follows. Slots are title 0x6, onClick 0x30,
     * modifier 0x180 and content 0xc00; defaultsMask bit 4 marks the modifier and bit 8 the
     * content as defaulted.
     */
    public static final void SubtitleRow(String title, ClickAction onClick, ComposeModifier modifier, BinaryFunction content, UiComposer composer, int changed, int defaultsMask) {
        composer.startRestartGroup(709500768);
        int mask = (composer.changedInstance(onClick) ? 32 : 16) | changed;
        // A defaulted modifier is marked static here without a compare; otherwise it is compared.
        int manualModifier = defaultsMask & 4;
        int finalMask = mask | (manualModifier != 0 ? 0x180 : (composer.changed(modifier) ? 256 : 128));
        int manualContent = defaultsMask & 8;
        BinaryFunction resolvedContent;
        if (manualContent != 0) {
            finalMask |= 0xc00;
            resolvedContent = content;
        } else if ((changed & 0xc00) == 0) {
            resolvedContent = content;
            finalMask |= composer.changedInstance(content) ? 2048 : 1024;
        } else {
            resolvedContent = content;
        }
        ComposeModifier finalModifier;
        // 0x493 tests bit 0 and the low bits of the four slots; 1170 (0x492) means all four read
        // unchanged or static with bit 0 clear.
        if (composer.shouldExecute(finalMask & 1, (finalMask & 0x493) != 1170)) {
            resolvedContent = manualContent != 0 ? null : resolvedContent;
            AppPalette p = ((AppTheme) composer.consume(ThemeLocals.AppThemeLocal)).palette;
            ArrangementKeys empty = ArrangementKeys.Empty;
            // The resolved modifier lives in its own local, and the skip branch sets it to the
            // caller's modifier, so the scope receives a value on both paths.
            finalModifier = manualModifier != 0 ? empty : modifier;
            ComposeModifier sized = LayoutModifiers.height(finalModifier, 48.0F);
            RoundedShape shape = AppShapes.Circle;
            // clickable receives false as its second argument, unlike TitledLabel which passes
            // its enabled flag.
            ComposeModifier outerMod = Paddings.paddingWithDefaults(Clickables.clickable(ModifierUtils.border(
                    Backgrounds.background(Clips.clip(sized, shape), PackedColor.White, Paddings.rectangleShape), 1.0F, p.panelBorder, shape),
                    false, null, null, onClick, 15), 20.0F, 0.0F, 2);
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.SpaceBetween, ColorKeys.CenterVertically, composer, 54);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            ComposeModifier finalMod = ModifierUtils.materialize(composer, outerMod);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeFunctions.Constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(ColorKeys.SetMeasurePolicy, composer, rowPolicy);
            ComposerSetters.set(ColorKeys.SetLocals, composer, locals);
            ComposerSetters.set(ColorKeys.SetKeyHash, composer, hash);
            ComposerSetters.initializeUpdater(composer);
            ComposerSetters.set(ColorKeys.SetModifier, composer, finalMod);
            if (resolvedContent == null) {
                composer.startReplaceGroup(351498653);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1951001316);
                // Content's 0xc00 bits shift down by 9 to 0x6; a changed content (2048) arrives as
                // 4.
                HashHelpers.invokeContent(finalMask >> 9 & 0xe, resolvedContent, composer, false);
            }
            TextStyleSpec titleStyle = TextStyleSpec.copy(((AppTheme) composer.consume(ThemeLocals.AppThemeLocal)).typography.body, 0L, TypeSizes.sp(16), null, null, null, 0L, 0L, null, null, 16777213);
            // The title is emitted after the content call, so inside the row the content precedes
            // it.
            TextComposable.text(title, null, p.ink, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, titleStyle, composer, 6, 24576, 114682);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            finalModifier = modifier;
        }
        Slot scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SubtitleRowScope(title, onClick, finalModifier, resolvedContent, changed, defaultsMask, (byte) 0);
        }
    }

    /**
     * Full-width header row with an optional back button, a column of title and subtitle, and a
     * ScoreBadge at the end. Slots run 0x6, 0x30, 0x180, 0xc00, 0x6000, 0x30000 and 0x180000 from
     * title through showBadge; only dialog has a default (defaultsMask bit 32), which is false.
     */
    public static final void DetailHeader(String title, String subtitle, int variantCount, int scoreText, ClickAction onBack, boolean dialog, boolean showBadge, UiComposer composer, int changed, int defaultsMask) {
        int mask;
        composer.startRestartGroup(1136567690);
        // Each parameter is compared only when the caller left its slot at 0; nonzero caller bits
        // are kept as they are and the compare is skipped.
        if ((changed & 6) == 0) {
            mask = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            mask = changed;
        }
        if ((changed & 48) == 0) {
            mask |= composer.changed(subtitle) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            mask |= composer.changedInt(variantCount) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            mask |= composer.changedInt(scoreText) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            mask |= composer.changedInstance(onBack) ? 16384 : 8192;
        }
        int manualDialog = defaultsMask & 32;
        int finalMask = mask;
        if (manualDialog != 0) {
            finalMask |= 196608;
        } else if ((changed & 196608) == 0) {
            finalMask |= composer.changedBoolean(dialog) ? 131072 : 65536;
        }
        int finalMask2 = finalMask;
        if ((changed & 1572864) == 0) {
            finalMask2 |= composer.changedBoolean(showBadge) ? 1048576 : 524288;
        }
        // 0x92493 tests bit 0 and the low bit of each of the seven slots against 599186 (0x92492).
        if (composer.shouldExecute(finalMask2 & 1, (finalMask2 & 0x92493) != 599186)) {
            if (manualDialog != 0) {
                dialog = false;
            }
            AppPalette p = ((AppTheme) composer.consume(ThemeLocals.AppThemeLocal)).palette;
            ArrangementKeys empty = ArrangementKeys.Empty;
            // showBadge adds top insets to the header's modifier before paddingEach with 16.0F,
            // 12.0F, 16.0F, 12.0F is applied.
            ComposeModifier outerMod = Paddings.paddingEach(LayoutModifiers.fillMaxWidth(empty, 1.0F).then(showBadge ? Arrangements.withInsets(empty, Arrangements.topInsets) : empty), 16.0F, 12.0F, 16.0F, 12.0F);
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.Start, ColorKeys.CenterVertically, composer, 48);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            ComposeModifier outerFinal = ModifierUtils.materialize(composer, outerMod);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = ComposeFunctions.Constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ColorKeys.SetMeasurePolicy;
            ComposerSetters.set(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = ColorKeys.SetLocals;
            ComposerSetters.set(setLocals, composer, locals);
            NodeSetter setKeyHash = ColorKeys.SetKeyHash;
            ComposerSetters.set(setKeyHash, composer, hash);
            ComposerSetters.initializeUpdater(composer);
            NodeSetter setModifier = ColorKeys.SetModifier;
            ComposerSetters.set(setModifier, composer, outerFinal);
            // A null onBack opens and closes an empty replace group under its own key instead of
            // emitting the icon button and its 12.0F spacer.
            if (onBack != null) {
                composer.startReplaceGroup(-1579534922);
                // finalMask2 >> 6 & 0x380 moves onBack's bits from 0x6000 to 0x180, the third slot
                // of IconButton where onBack sits; 0x6030 marks the second slot (the "Back"
                // literal) and the fifth slot (38.0F) as static.
                ErrorMessages.IconButton(AppIcons.backIcon(), "Back", onBack, null, 38.0F, composer, finalMask2 >> 6 & 0x380 | 0x6030, 8);
                HashHelpers.HorizontalSpacer(empty, 12.0F, composer, false);
            } else {
                composer.startReplaceGroup(-1579383084);
                composer.endGroup(false);
            }
            WeightModifier weightedMod = new WeightModifier(1.0F, true);
            ColumnPolicy colPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Top, ColorKeys.Start, composer, 0);
            int hash2 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals2 = composer.currentLocals();
            ComposeModifier columnFinal = ModifierUtils.materialize(composer, weightedMod);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(setPolicy, composer, colPolicy);
            ComposerSetters.set(setLocals, composer, locals2);
            BuilderHelpers.setKeyHash(hash2, composer, setKeyHash, composer);
            ComposerSetters.set(setModifier, composer, columnFinal);
            long color = p.ink;
            // The semantics callback is kept across calls through rememberedValue; a new
            // JoinTransform is stored only when the slot holds the ComposerEmpty.Empty sentinel.
            Object titleSemantics = composer.rememberedValue();
            if (titleSemantics == ComposerEmpty.Empty) {
                titleSemantics = new JoinTransform((byte) 0);
                composer.updateRememberedValue(titleSemantics);
            }
            ComposeModifier titleMod = SemanticsModifiers.semantics(empty, false, (Callback) titleSemantics);
            // dialog switches the title between an 18sp SemiBold sans style and a 23sp Bold
            // display style that also carries a -0.6 decimal size.
            TextStyleSpec titleStyle = dialog
                    ? new TextStyleSpec(0L, TypeSizes.sp(18), FontWeights.SemiBold, UiLocals.sans, 0L, 0, 0, TypeSizes.sp(24), 16646105)
                    : new TextStyleSpec(0L, TypeSizes.sp(23), FontWeights.Bold, UiLocals.display, TypeSizes.spDecimal(-0.6), 0, 0, TypeSizes.sp(28), 16645977);
            TextComposable.text(title, titleMod, color, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, finalMask2 & 0xe, 24960, 110584);
            TextStyleSpec subStyle = TextStyleSpec.copy(((AppTheme) composer.consume(ThemeLocals.AppThemeLocal)).typography.label, 0L, TypeSizes.sp(13), FontWeights.Medium, null, null, 0L, 0L, null, null, 16777209);
            // finalMask2 >> 3 & 0xe moves subtitle's 0x30 bits into the text call's first slot,
            // while the title above passes its 0x6 bits unshifted.
            TextComposable.text(subtitle, null, p.inkSoft, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, subStyle, composer, finalMask2 >> 3 & 0xe, 24960, 110586);
            composer.endGroup(true);
            Spacers.spacer(composer, LayoutModifiers.width(empty, 8.0F));
            // finalMask2 >> 6 & 0x7e shifts variantCount's 0x180 bits to 0x6 and scoreText's 0xc00
            // bits to 0x30, matching ScoreBadge's first two slots.
            ScoreBadge(variantCount, scoreText, composer, finalMask2 >> 6 & 0x7e);
            // Closes the outer row node; the column node was closed by the earlier endGroup(true).
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        Slot scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DetailDialogScope(title, subtitle, variantCount, scoreText, onBack, dialog, showBadge, changed, defaultsMask);
        }
    }

    /**
     * Centered pill label: a 24.0F-tall box clipped to cornerRadius, with a 0.7F-adjusted copy of
     * white as background and 12sp SemiBold text in color. Both parameters are always compared,
     * whatever changed holds.
     */
    public static final void LabelText(String text, long color, UiComposer composer, int changed) {
        composer.startRestartGroup(-1414777392);
        int mask = changed | (composer.changed(text) ? 4 : 2) | (composer.changedLong(color) ? 32 : 16);
        if (composer.shouldExecute(mask & 1, (mask & 0x13) != 18)) {
            ComposeModifier mod = Paddings.paddingWithDefaults(
                    Backgrounds.background(Clips.clip(LayoutModifiers.height(ArrangementKeys.Empty, 24.0F), cornerRadius),
                            PackedColor.copy(PackedColor.White, 0.7F, 0.0F, 0.0F, 0.0F, 14), Paddings.rectangleShape),
                    8.0F, 0.0F, 2);
            BoxPolicy boxPolicy = Boxes.boxPolicy(ColorKeys.Center, false);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            ComposeModifier finalMod = ModifierUtils.materialize(composer, mod);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeFunctions.Constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(ColorKeys.SetMeasurePolicy, composer, boxPolicy);
            ComposerSetters.set(ColorKeys.SetLocals, composer, locals);
            ComposerSetters.set(ColorKeys.SetKeyHash, composer, hash);
            ComposerSetters.initializeUpdater(composer);
            ComposerSetters.set(ColorKeys.SetModifier, composer, finalMod);
            TextStyleSpec trackStyle = new TextStyleSpec(0L, TypeSizes.sp(12), FontWeights.SemiBold, UiLocals.sans, 0L, 0, 0, 0L, 16777177);
            // mask & 0xe keeps text's bits in slot one; mask << 3 & 0x380 moves color's 0x30 bits
            // to 0x180, color's third slot in the text call.
            TextComposable.text(text, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, trackStyle, composer, mask & 0xe | mask << 3 & 0x380, 0, 131066);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        Slot scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScopedDispatcher(text, color, changed, (byte) 0);
        }
    }

    /**
     * Box sized manualHeight, clipped to a circle and filled with color. With defaultsMask bit 2
     * set, manualHeight is marked static (0x30) without a compare and becomes 7.0F inside the
     * executed body, which is also what the scope then captures.
     */
    public static final void ColoredDot(long color, float manualHeight, UiComposer composer, int changed, int defaultsMask) {
        int mask;
        composer.startRestartGroup(1532159676);
        if ((changed & 6) == 0) {
            mask = (composer.changedLong(color) ? 4 : 2) | changed;
        } else {
            mask = changed;
        }
        int manualHeightFlag = defaultsMask & 2;
        if (manualHeightFlag != 0) {
            mask |= 0x30;
        } else if ((changed & 0x30) == 0) {
            mask |= composer.changedFloat(manualHeight) ? 32 : 16;
        }
        if (composer.shouldExecute(mask & 1, (mask & 0x13) != 18)) {
            if (manualHeightFlag != 0) {
                manualHeight = 7.0F;
            }
            Boxes.box(Backgrounds.background(Clips.clip(LayoutModifiers.size(ArrangementKeys.Empty, manualHeight), AppShapes.Circle), color, Paddings.rectangleShape), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        Slot scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ColoredDividerScope(color, manualHeight, changed, defaultsMask);
        }
    }

    /**
     * Row of two LabelText pills, "+" with variantCount in teal and withSign("-", scoreText) in
     * riskText, whose semantics are cleared and replaced by a remembered ScoreBadgeAction.
     */
    public static final void ScoreBadge(int variantCount, int scoreText, UiComposer composer, int changed) {
        int mask;
        composer.startRestartGroup(-1132324694);
        if ((changed & 6) == 0) {
            mask = (composer.changedInt(variantCount) ? 4 : 2) | changed;
        } else {
            mask = changed;
        }
        if ((changed & 0x30) == 0) {
            mask |= composer.changedInt(scoreText) ? 32 : 16;
        }
        if (composer.shouldExecute(mask & 1, (mask & 0x13) != 18)) {
            // scoreText's slot masked by 0x70 equals 32 when compared as changed, and
            // variantCount's slot masked by 0xe equals 4 likewise; the non-short-circuit |
            // evaluates both. An unchanged 2 or static 6 for variantCount does not count.
            boolean varChanged = ((mask & 0x70) == 32) | ((mask & 0xe) == 4);
            Object action = composer.rememberedValue();
            // A new ScoreBadgeAction is stored when either number changed or nothing is remembered
            // yet at this position.
            if (varChanged || action == ComposerEmpty.Empty) {
                action = new ScoreBadgeAction(variantCount, scoreText, (byte) 0);
                composer.updateRememberedValue(action);
            }
            Callback semanticsAction = (Callback) action;
            ComposeModifier clickable = SemanticsModifiers.clearAndSetSemantics(ArrangementKeys.Empty, semanticsAction);
            // Children are spaced by a 5.0F WeightedSpacer and aligned to Top.
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(
                    new WeightedSpacer(5.0F, true, new SpacingAlignment((byte) 28)),
                    ColorKeys.Top, composer, 6);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            ComposeModifier finalMod = ModifierUtils.materialize(composer, clickable);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeFunctions.Constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(ColorKeys.SetMeasurePolicy, composer, rowPolicy);
            ComposerSetters.set(ColorKeys.SetLocals, composer, locals);
            ComposerSetters.set(ColorKeys.SetKeyHash, composer, hash);
            ComposerSetters.initializeUpdater(composer);
            ComposerSetters.set(ColorKeys.SetModifier, composer, finalMod);
            String plusText = "+" + variantCount;
            // Passing 0 as changed makes each LabelText compare its text and color itself; for
            // example variantCount 3 gives the string "+3".
            LabelText(plusText, ((AppTheme) composer.consume(ThemeLocals.AppThemeLocal)).palette.teal, composer, 0);
            LabelText(BuilderHelpers.withSign("-", scoreText), ((AppTheme) composer.consume(ThemeLocals.AppThemeLocal)).palette.riskText, composer, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        Slot scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScoreBadgeScope(variantCount, scoreText, changed, (byte) 0);
        }
    }

    /**
     * Uppercased label in 11.5sp SemiBold display text whose color defaults to palette.inkSoft.
     * defaultsMask bit 2 marks color and bit 4 the modifier as defaulted.
     */
    public static final void UppercaseLabel(String text, long color, ComposeModifier modifier, UiComposer composer, int changed, int defaultsMask) {
        composer.startRestartGroup(-1949317117);
        int mask = (changed & 6) == 0 ? (composer.changed(text) ? 4 : 2) | changed : changed;
        int colorBits;
        // A defaulted color is marked unchanged (16) without a compare; otherwise it is always
        // compared, ignoring the caller's bits for that slot.
        if ((defaultsMask & 2) == 0 && composer.changedLong(color)) {
            colorBits = 32;
        } else {
            colorBits = 16;
        }
        int finalMask2 = mask | colorBits;
        int manualModifier = defaultsMask & 4;
        ComposeModifier resolvedModifier;
        if (manualModifier != 0) {
            finalMask2 |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resolvedModifier = modifier;
            finalMask2 |= composer.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        if (composer.shouldExecute(finalMask2 & 1, (finalMask2 & 0x93) != 146)) {
            // Defaults are resolved between startDefaults and endDefaults. When bit 1 of changed
            // is set and getDefaultsInvalid() is false, the defaults group is skipped and the
            // arguments keep the values passed in.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaultsMask & 2) != 0) {
                    // Clearing 0x70 drops the change bits of a defaulted color, so the text call
                    // receives no color bits from it.
                    finalMask2 &= ~0x70;
                }
            } else {
                if ((defaultsMask & 2) != 0) {
                    color = ((AppTheme) composer.consume(ThemeLocals.AppThemeLocal)).palette.inkSoft;
                    finalMask2 &= ~0x70;
                }
                if (manualModifier != 0) {
                    resolvedModifier = ArrangementKeys.Empty;
                }
            }
            composer.endDefaults();
            // Locale.ROOT makes the uppercasing independent of the device locale, so a given input
            // always yields the same letters.
            String upper = text.toUpperCase(Locale.ROOT);
            TextStyleSpec labelStyle = new TextStyleSpec(0L, TypeSizes.spDecimal(11.5), FontWeights.SemiBold, UiLocals.display, TypeSizes.sp(1), 0, 0, 0L, 16777049);
            // finalMask2 >> 3 & 0x70 moves the modifier's 0x180 bits to 0x30, and finalMask2 << 3
            // & 0x380 moves color's 0x30 bits to 0x180, the modifier and color slots of the text
            // call; text's 0x6 bits are not passed on.
            TextComposable.text(upper, resolvedModifier, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, finalMask2 >> 3 & 0x70 | finalMask2 << 3 & 0x380, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        Slot scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new UppercaseLabelScope(text, color, resolvedModifier, changed, defaultsMask);
        }
    }

    /**
     * Emits two fixed-width 13sp texts separated by a 6.0F spacer straight into the caller's
     * layout, without a node of its own. Both numbers are always compared.
     */
    public static final void ScoreRow(int variantCount, int scoreText, UiComposer composer, int changed) {
        composer.startRestartGroup(613025396);
        int mask = changed | (composer.changedInt(variantCount) ? 4 : 2) | (composer.changedInt(scoreText) ? 32 : 16);
        if (composer.shouldExecute(mask & 1, (mask & 0x13) != 18)) {
            AppPalette palette = ((AppTheme) composer.consume(ThemeLocals.AppThemeLocal)).palette;
            TextStyleSpec scoreStyle = new TextStyleSpec(0L, TypeSizes.sp(13), null, UiLocals.sans, 0L, 0, 0, 0L, 16777181);
            String plusText = BuilderHelpers.withSign("+", variantCount);
            // A zero count is drawn in inkFaint instead of its signal color; for example
            // variantCount 0 shows in inkFaint and 2 in teal.
            long plusColor = variantCount == 0 ? palette.inkFaint : palette.teal;
            ArrangementKeys modifier = ArrangementKeys.Empty;
            TextComposable.text(plusText, LayoutModifiers.width(modifier, 40.0F), plusColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, scoreStyle, composer, 48, 0, 131064);
            Spacers.spacer(composer, LayoutModifiers.width(modifier, 6.0F));
            // The minus side uses plain concatenation, so scoreText 5 reads "-5", while the plus
            // side goes through BuilderHelpers.withSign.
            String minusText = "-" + scoreText;
            long minusColor = scoreText == 0 ? palette.inkFaint : palette.riskText;
            TextComposable.text(minusText, LayoutModifiers.width(modifier, 36.0F), minusColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, scoreStyle, composer, 48, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        Slot scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScoreRowScope(variantCount, scoreText, changed);
        }
    }
}
