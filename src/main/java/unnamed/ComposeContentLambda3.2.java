package unnamed;

import com.privinix.mobile.R;

import java.util.List;
import java.util.Locale;

/**
 * The rest of ComposeContentLambda3, out of the build: its kinds 0 to 6 (a centred progress circle, the
 * screen headers, rows and the keyboard shortcuts list). Nothing in the build creates them (only
 * WorkspaceContent, out, names the class, for kind 7, which is in ComposeContentLambda3.java); they need
 * AlignLambdas, ColumnPolicy, FillModifier, Images, LocalKey, ModifierLambdas and more (which the first
 * commit lacks) and HorizontalAlignment and LayoutMeasurePolicy (out of the build), and go back into
 * ComposeContentLambda3 as those come in.
 */
public final class ComposeContentLambda3 implements TriFunction {

    public final byte kind;
    public final ArcColors palette;

    public ComposeContentLambda3(ArcColors palette, byte kind) {
        this.kind = kind;
        this.palette = palette;
    }

    @Override
    public final Object apply(Object scope, Object composerArg, Object changedArg) {
        EmptyMarker empty = ComposerDefaults.EMPTY;
        EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
        int unchangedFlag = 2;
        NodeFactory nodeFactory = LayoutNodeFactories.nodeFactory;
        UnitResult unit = UnitResult.INSTANCE;
        boolean skipped = false;
        ArcColors colors = palette;
        return switch (kind) {
            case 0 -> {
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                // Bit 0 of changed forces execution; when bits 0 and 4 read exactly 16 the
                // parameters are unchanged and the composer may skip the whole group instead.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    FillModifier fillModifier = SizeModifiers.fillMaxSizeElement;
                    LayoutMeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(ColorKeys.alignCenter, false);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionContext compositionContext = composer.getCompositionContext();
                    ComposeModifier modifier = ModifierOps.materialize(composer, fillModifier);
                    // Node setup runs in a fixed order: read key hash, context and modifier, then
                    // start, create or reuse the node, then apply the setters before the children
                    // are emitted.
                    composer.startDefaults();
                    // A new node is only created while inserting; on recomposition the existing
                    // node at this slot is reused, so the two branches must stay paired with the
                    // endGroup below.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetters.set(ColorKeys.measurePolicyKey, composer, measurePolicy);
                    ComposerSetters.set(ColorKeys.contextKey, composer, compositionContext);
                    Integer keyHashValue = keyHash;
                    ComposerSetters.set(ColorKeys.compositeKeyHashKey, composer, keyHashValue);
                    // The commit sits between the key hash and the modifier setters, so the
                    // modifier is applied after the other node properties.
                    ComposerSetters.commit(composer);
                    ComposerSetters.set(ColorKeys.modifierKey, composer, modifier);
                    // The accent-coloured circular indicator is centred by the box policy above
                    // and fills the whole available size.
                    ProgressIndicators.circular(null, colors.accent, 2.0F, 0L, 0, 0.0F, composer, 384, 57);
                    // Closes the node group opened by startDefaults; every early path through this
                    // block must still reach either this call or skipToGroupEnd.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                yield unit;
            }
            case 1 -> {
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    ComposeModifier paddedHeader = PaddingModifiers.paddingEach(
                            LayoutDefaults.windowInsetsPadding(modifierRoot, LayoutDefaults.headerInsets), 0.0F, 14.0F,
                            0.0F, 0.0F, 13);
                    // The semantics callback is remembered once per slot; comparing with the empty
                    // marker detects the first composition, so recomposition reuses the same
                    // instance.
                    Object headerSemantics = composer.rememberedValue();
                    if (headerSemantics == empty) {
                        headerSemantics = new ModifierLambdas((byte) 24);
                        composer.updateRememberedValue(headerSemantics);
                    }
                    ComposeModifier rows = SemanticsModifiers.semantics(paddedHeader, true, (Callback) headerSemantics);
                    VerticalAlignment alignment = ColorKeys.alignCenterVertically;
                    RowPolicy measurePolicy = RowPolicies.rowMeasurePolicy(LayoutDefaults.arrangementStart, alignment,
                            composer, 48);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionContext compositionContext = composer.getCompositionContext();
                    ComposeModifier modifier = ModifierOps.materialize(composer, rows);
                    composer.startDefaults();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetters.set(ColorKeys.measurePolicyKey, composer, measurePolicy);
                    ComposerSetters.set(ColorKeys.contextKey, composer, compositionContext);
                    Integer keyHashValue = keyHash;
                    ComposerSetters.set(ColorKeys.compositeKeyHashKey, composer, keyHashValue);
                    ComposerSetters.commit(composer);
                    ComposerSetters.set(ColorKeys.modifierKey, composer, modifier);
                    // A 20-unit mark, an 8-unit gap and the app name form the header row, which
                    // sits below the header insets plus 14 units of top padding.
                    Images.image(Painters.painterResource(R.drawable.ic_droidtty_mark, composer), null,
                            SizeModifiers.size(modifierRoot, 20.0F), null, null, 0.0F, composer, 440, 120);
                    Spacers.spacer(composer, SizeModifiers.width(modifierRoot, 8.0F));
                    // The label style is copied with only size 15 sp and the emphasis weight
                    // overridden; the trailing mask tells the copy which arguments to ignore.
                    TextAppearance textStyle = TextAppearance.copyOf(
                            ((AppTypography) composer.consume(TypographyLocals.localTypography)).label, 0L,
                            TextUnits.sp(15), FontWeights.emphasis, null, null, 0L, 0L, null, null, 16777209);
                    TextComposables.text("Droidtty", null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, null, textStyle, composer, 6, 0, 131066);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                yield unit;
            }
            case 2 -> {
                UiComposer composer2 = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                if (composer2.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Cases 2 to 5 are single text labels for button content; only the text and
                    // its colour differ.
                    TextComposables.text("Try again", null, colors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, null, ((AppTypography) composer2.consume(TypographyLocals.localTypography)).label,
                            composer2, 6, 0, 131066);
                } else {
                    composer2.skipToGroupEnd();
                }
                yield unit;
            }
            case 3 -> {
                UiComposer composer3 = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                if (composer3.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    TextComposables.text("Remove from this phone anyway", null, colors.danger, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null,
                            ((AppTypography) composer3.consume(TypographyLocals.localTypography)).label, composer3, 6, 0,
                            131066);
                } else {
                    composer3.skipToGroupEnd();
                }
                yield unit;
            }
            case 4 -> {
                UiComposer composerIn = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                if (composerIn.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    TextComposables.text("Cancel", null, colors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, null, ((AppTypography) composerIn.consume(TypographyLocals.localTypography)).label,
                            composerIn, 6, 0, 131066);
                } else {
                    composerIn.skipToGroupEnd();
                }
                yield unit;
            }
            case 5 -> {
                UiComposer composer6 = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                if (composer6.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    TextComposables.text("Cancel", null, colors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, null, ((AppTypography) composer6.consume(TypographyLocals.localTypography)).label,
                            composer6, 6, 0, 131066);
                } else {
                    composer6.skipToGroupEnd();
                }
                yield unit;
            }
            case 6 -> {
                NodeSetterKey modifierKey = ColorKeys.modifierKey;
                NodeSetterKey keyHashKey = ColorKeys.compositeKeyHashKey;
                NodeSetterKey contextKey = ColorKeys.contextKey;
                NodeSetterKey policyKey = ColorKeys.measurePolicyKey;
                UiComposer composer4 = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                if (composer4.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Content scrolls vertically inside the content insets, with 24 units of
                    // horizontal padding and 24 units of bottom padding.
                    ComposeModifier contentModifier = PaddingModifiers.paddingEach(PaddingModifiers.paddingSymmetric(
                            LayoutDefaults.windowInsetsPadding(
                                    ModifierExtensions.verticalScroll(SizeModifiers.fillMaxWidth(modifierRoot, 1.0F),
                                            ModifierExtensions.rememberScroll(composer4), false, true),
                                    LayoutDefaults.contentInsets),
                            24.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24.0F, 7);
                    HorizontalAlignment centerHorizontally = ColorKeys.alignCenterHorizontally;
                    VerticalArrangement top = LayoutDefaults.arrangementTop;
                    ColumnPolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(top, centerHorizontally, composer4,
                            48);
                    int keyHash = Long.hashCode(composer4.compositeKeyHash);
                    CompositionContext compositionContext = composer4.getCompositionContext();
                    ComposeModifier modifier = ModifierOps.materialize(composer4, contentModifier);
                    composer4.startDefaults();
                    if (composer4.inserting) {
                        composer4.createNode(nodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    ComposerSetters.set(policyKey, composer4, measurePolicy);
                    ComposerSetters.set(contextKey, composer4, compositionContext);
                    BuilderHelpers.setCompositeKeyHash(keyHash, composer4, keyHashKey, composer4);
                    ComposerSetters.set(modifierKey, composer4, modifier);
                    // The inner column is capped at 640 units wide, so on wide screens the text
                    // stays in a centred column rather than stretching edge to edge.
                    ComposeModifier innerModifier = SizeModifiers.fillMaxWidth(
                            SizeModifiers.widthIn(modifierRoot, 0.0F, 640.0F, 1), 1.0F);
                    ColumnPolicy innerPolicy = ColumnPolicies.columnMeasurePolicy(top, ColorKeys.alignStart, composer4,
                            0);
                    int innerKeyHash = Long.hashCode(composer4.compositeKeyHash);
                    CompositionContext innerContext = composer4.getCompositionContext();
                    ComposeModifier innerMaterialized = ModifierOps.materialize(composer4, innerModifier);
                    composer4.startDefaults();
                    if (composer4.inserting) {
                        composer4.createNode(nodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    ComposerSetters.set(policyKey, composer4, innerPolicy);
                    ComposerSetters.set(contextKey, composer4, innerContext);
                    BuilderHelpers.setCompositeKeyHash(innerKeyHash, composer4, keyHashKey, composer4);
                    ComposerSetters.set(modifierKey, composer4, innerMaterialized);
                    LocalKey typographyKey = TypographyLocals.localTypography;
                    TextAppearance titleStyle = ((AppTypography) composer4.consume(typographyKey)).title;
                    long titleColor = colors.textPrimary;
                    Object titleSemantics = composer4.rememberedValue();
                    if (titleSemantics == empty) {
                        titleSemantics = new TextSemanticsLambdas((byte) 17);
                        composer4.updateRememberedValue(titleSemantics);
                    }
                    TextComposables.text("Keyboard shortcuts",
                            SemanticsModifiers.semantics(modifierRoot, false, (Callback) titleSemantics), titleColor, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer4, 6, 0, 131064);
                    Spacers.spacer(composer4, SizeModifiers.height(modifierRoot, 2.0F));
                    TextAppearance captionStyle = ((AppTypography) composer4.consume(typographyKey)).caption;
                    TextComposables.text("Ctrl or Cmd, with a hardware keyboard.", null, colors.textSecondary, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer4, 6, 0, 131066);
                    // Replace groups around the loops keep slot positions stable when the number
                    // of groups or entries changes between compositions.
                    composer4.startReplaceGroup(-913144455);
                    for (ValuePair group : (List<ValuePair>) ShortcutCatalog.groups) {
                        String groupName = (String) group.first;
                        Iterable entries = (List) group.second;
                        Spacers.spacer(composer4, SizeModifiers.height(modifierRoot, 18.0F));
                        // Group names are upper-cased with the root locale so the result does not
                        // depend on the device language.
                        String groupLabel = groupName.toUpperCase(Locale.ROOT);
                        TextAppearance groupStyle = ((AppTypography) composer4
                                .consume(TypographyLocals.localTypography)).overline;
                        long groupColor = colors.textMuted;
                        Object groupSemantics = composer4.rememberedValue();
                        if (groupSemantics == empty) {
                            groupSemantics = new TextSemanticsLambdas((byte) 18);
                            composer4.updateRememberedValue(groupSemantics);
                        }
                        TextComposables.text(groupLabel,
                                SemanticsModifiers.semantics(modifierRoot, false, (Callback) groupSemantics), groupColor,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, groupStyle, composer4, 0, 0, 131064);
                        Spacers.spacer(composer4, SizeModifiers.height(modifierRoot, 6.0F));
                        // This inner replace group is closed by the endGroup after the entry loop;
                        // the outer one by the final endNodes call.
                        composer4.startReplaceGroup(-913135297);
                        for (ValuePair entry : (Iterable<ValuePair>) entries) {
                            String keys = (String) entry.first;
                            String description = (String) entry.second;
                            ComposeModifier rowModifier = PaddingModifiers.paddingSymmetric(
                                    SizeModifiers.fillMaxWidth(modifierRoot, 1.0F), 0.0F, 5.0F, 1);
                            VerticalAlignment centerVertically = ColorKeys.alignCenterVertically;
                            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(LayoutDefaults.arrangementStart,
                                    centerVertically, composer4, 48);
                            int rowKeyHash = Long.hashCode(composer4.compositeKeyHash);
                            CompositionContext rowContext = composer4.getCompositionContext();
                            ComposeModifier rowMaterialized = ModifierOps.materialize(composer4, rowModifier);
                            composer4.startDefaults();
                            if (composer4.inserting) {
                                composer4.createNode(nodeFactory);
                            } else {
                                composer4.useNode();
                            }
                            ComposerSetters.set(policyKey, composer4, rowPolicy);
                            ComposerSetters.set(contextKey, composer4, rowContext);
                            BuilderHelpers.setCompositeKeyHash(rowKeyHash, composer4, keyHashKey, composer4);
                            ComposerSetters.set(modifierKey, composer4, rowMaterialized);
                            TextAppearance bodyStyle = ((AppTypography) composer4
                                    .consume(TypographyLocals.localTypography)).body;
                            long descriptionColor = colors.textPrimary;
                            // Weight 1 lets the description take the remaining width, pushing the
                            // key chips to the row's end.
                            TextComposables.text(description, new WeightModifier(1.0F, true), descriptionColor, 0L,
                                    null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer4, 0, 0, 131064);
                            RowPolicy keysPolicy = RowPolicies.rowMeasurePolicy(
                                    new SpacedArrangement(4.0F, true, new AlignLambdas((byte) 28)), ColorKeys.alignTop,
                                    composer4, 6);
                            int keysKeyHash = Long.hashCode(composer4.compositeKeyHash);
                            CompositionContext keysContext = composer4.getCompositionContext();
                            ComposeModifier keysMaterialized = ModifierOps.materialize(composer4, modifierRoot);
                            composer4.startDefaults();
                            if (composer4.inserting) {
                                composer4.createNode(nodeFactory);
                            } else {
                                composer4.useNode();
                            }
                            ComposerSetters.set(policyKey, composer4, keysPolicy);
                            ComposerSetters.set(contextKey, composer4, keysContext);
                            BuilderHelpers.setCompositeKeyHash(keysKeyHash, composer4, keyHashKey, composer4);
                            ComposerSetters.set(modifierKey, composer4, keysMaterialized);
                            composer4.startReplaceGroup(380839224);
                            // Each key of a combination is separated by two spaces and drawn as its own chip.
                            for (String key : (List<String>) StringSplits.splitBy(keys, new String[]{"  "})) {
                                TextAppearance monoStyle = ((AppTypography) composer4
                                        .consume(TypographyLocals.localTypography)).mono;
                                long keyColor = colors.textPrimary;
                                TextComposables.text(key,
                                        PaddingModifiers.padding(ModifierOps.border(
                                                Backgrounds.background(
                                                        ModifierExtensions.clip(modifierRoot, Shapes.rounded(6.0F)),
                                                        colors.surfaceAlt, PaddingModifiers.rectangleShape),
                                                1.0F, colors.border, Shapes.rounded(6.0F)), 8.0F, 3.0F),
                                        keyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, monoStyle,
                                        composer4, 0, 0, 131064);
                            }
                            // Closes both the key-chip row and the entry row opened inside this
                            // iteration.
                            ComposeNodes.endNodes(composer4, false, true, true);
                        }
                        composer4.endGroup(false);
                    }
                    ComposeNodes.endNodes(composer4, false, true, true);
                } else {
                    composer4.skipToGroupEnd();
                }
                yield unit;
            }
        };
    }
}
