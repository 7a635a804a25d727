/*
 * Compose screens for reviewing one pending decision item and answering it with a deny button or a
 * hold-to-allow button. drawItems and drawAvatarSurface pick or receive an item and remember a
 * per-item UploadStateTracker through rememberReviewState; the other draw methods render parts of
 * the item from that item and tracker. The tracker is the shared state: updateScrollState writes
 * scroll geometry into it and bumps its history count, drawAttachments uses it to decide how many
 * touches to show, rememberHoldModifier keys an effect on its hasError flag, and drawScrollHint
 * reads it to build the hint that gates the allow button. drawScrollHint passes drawDecisionBody
 * an InputKey made from the item's values and that history count, so a reset in updateScrollState
 * gives the hold button a new key. Every draw method opens a restart group, builds dirty bits from
 * its changed parameters, skips its body when all are unchanged and skipping is allowed, and
 * registers a restart lambda with its arguments.
 */
package unnamed;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import android.content.res.Configuration;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.foundation.relocation.BringIntoViewRequesterKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Only static composables and constants live here; being abstract, the class itself can never be
 * instantiated.
 */
public abstract class DecisionComposablesKt {
    /**
     * Two stops, passed unchanged to GradientBackground.draw as the backdrop that drawItems paints
     * behind the item content.
     */
    public static final List gradientStops = CountOverflow.listOf(new GradientStop[]{
            new GradientStop(PaletteColor.Peach, 0.5f, 0.06f, 260.0f),
            new GradientStop(PaletteColor.Mint, 0.05f, 0.9f, 260.0f)
    });
    /**
     * Rounded 16-unit shape that clips the monospace command blocks in both drawNeedsYouHeader and
     * drawMessageCard.
     */
    public static final Shape cardCornerRadius = CornerShapes.rounded(16.0f);
    /**
     * Set to 12 in the static block; drawLabel turns it into whole pixels with the current
     * Density, so the pixel value it hands on changes with screen density.
     */
    public static final float spacing;
    public static final float sheetMaxHeight;

    static {
        spacing = 12.0f;
        sheetMaxHeight = 460.0f;
    }

    /**
     * Footer under the decision, with a tip line and a "reply instead" link that trade places as
     * expanded flips; approvalRowState supplies the reply action through ActionForwarder.
     */
    public static final void drawReplyFooter(DecideItem decideItem, boolean expanded, ApprovalRowState approvalRowState, Composer composer, int changed) {
        composer.startRestartGroup(-701012564);
        // Each parameter gets a two-bit state slot, 4 when the composer reports it changed and 2
        // when not: decideItem at bits 1-2, expanded at bits 4-5 and approvalRowState at bits 7-8,
        // on top of the caller's changed flags.
        int dirty = changed | (composer.changed(decideItem) ? 4 : 2) | (composer.changed(expanded) ? 32 : 16) | (composer.changed(approvalRowState) ? 256 : 128);
        // Mask 147 picks the force bit 0 and the unchanged bit of each of the three slots; the
        // body is skipped only when the result is 146 and the composer allows skipping. Example:
        // if only expanded changed, its slot holds 32, bit 4 is clear, so dirty & 147 is 130 and
        // the footer is drawn again.
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            ProvidableCompositionLocal themeKey = UiLocals.theme;
            GlassColors glassColors = ((AppTheme) composer.consume(themeKey)).colors;
            Modifier companion = ModifierCompanion.INSTANCE;
            // The footer box fills the width, is at least 26 tall and carries the test tag
            // decide-footnote.
            Modifier footerModifier = TestTagModifiers.testTag(LayoutModifiers.minHeight(LayoutModifiers.fillMaxWidth(companion, 1.0F), 26.0F, 0.0F, 2), "decide-footnote");
            MeasurePolicy boxPolicy = BoxLayouts.boxPolicy(ColorKeys.centerAlignment, false);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, footerModifier);
            // getClass() dereferences the dispatcher, so a null one throws before any node is
            // emitted.
            Constants2.defaultDispatcher.getClass();
            composer.startReusableNode();
            // A new layout node is created only while the composer is inserting; on later passes
            // the existing node is reused and the values below are applied to it again.
            if (composer.getInserting()) {
                composer.createNode(ComposeFunctions.nodeConstructor);
            } else {
                composer.useNode();
            }
            // Measure policy, locals and key hash are set before initNode, and the materialized
            // modifier after it.
            ComposerSetters.set(ColorKeys.setMeasurePolicy, composer, boxPolicy);
            ComposerSetters.set(ColorKeys.setResolvedLocals, composer, locals);
            Integer hash = hashCode;
            ComposerSetters.set(ColorKeys.setCompositeKeyHash, composer, hash);
            ComposerSetters.initNode(composer);
            ComposerSetters.set(ColorKeys.setModifier, composer, materialized);
            TextStyle bodyStyle = ((AppTheme) composer.consume(themeKey)).typography.body;
            long secondaryColor = glassColors.textSecondary;
            Object empty = ComposerEmpty.EMPTY;
            Modifier tipModifier;
            // The tip and the reply link swap visibility: expanded shows the tip and hides the
            // link, collapsed does the reverse. Hidden parts stay in the layout at alpha 0, so
            // both keep their space and the footer does not change size.
            if (expanded) {
                // Each branch has its own replace-group key, so the composer keeps the remembered
                // semantics lambda of one branch apart from that of the other.
                composer.startReplaceGroup(2119585494);
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    // Remembered without keys, so one lambda is created on first composition and
                    // reused on every recomposition.
                    remembered = new TextLambda2((byte) 27);
                    composer.updateRememberedValue(remembered);
                }
                tipModifier = SemanticsModifiers.semantics(companion, false, (Function1) remembered);
            } else {
                composer.startReplaceGroup(2119587805);
                // Alpha 0 hides the tip while keeping its size; clearAndSetSemantics replaces its
                // semantics with whatever the remembered lambda sets.
                Modifier hidden = CheckoutScreen.alpha(companion, 0.0F);
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new TextLambda2((byte) 28);
                    composer.updateRememberedValue(remembered);
                }
                tipModifier = SemanticsModifiers.clearAndSetSemantics(hidden, (Function1) remembered);
            }
            composer.endReplaceGroup();
            // The changed value 6 fills the first slot's two bits, marking the constant message as
            // static for the text call.
            TextViews.text("You'll feel a tap as it fills. Let go to cancel.", tipModifier, secondaryColor, 0L, null, null, 0L, new TextCallback(3), 0L, 0,
                    false, 0, 0, null, bodyStyle, composer, 6, 0, 130040);
            // Example: an agentName of "Builder" gives "Reply to Builder instead".
            String replyLabel = BuilderHelpers.join3("Reply to ", decideItem.agentName, " instead");
            TextStyle labelStyle = ((AppTheme) composer.consume(themeKey)).typography.label;
            long linkColor = glassColors.link;
            Modifier replyModifier;
            if (expanded) {
                composer.startReplaceGroup(2119595826);
                Modifier hidden = CheckoutScreen.alpha(companion, 0.0F);
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new TextLambda2((byte) 29);
                    composer.updateRememberedValue(remembered);
                }
                // Uses the same 10 by 2 padding as the clickable branch, so the hidden link takes
                // exactly the space the visible one would.
                replyModifier = ModifierExtras.paddingXY(SemanticsModifiers.clearAndSetSemantics(hidden, (Function1) remembered), 10.0F, 2.0F);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2119600626);
                Modifier clipped = GitPanelUtils.clip(companion, SpacingTokens.pillShape);
                ClickableState clickableState = new ClickableState(0);
                // The forwarder is rebuilt when decideItem's slot reads 4 or approvalRowState's
                // reads 256, both meaning changed. Example: a new decideItem makes dirty & 0xe
                // equal 4, invalid becomes 1 and a fresh ActionForwarder captures the new pair;
                // otherwise the remembered one keeps the old pair.
                int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
                Object remembered = composer.rememberedValue();
                if (invalid != 0 || remembered == empty) {
                    remembered = new ActionForwarder(approvalRowState, decideItem, (byte) 0);
                    composer.updateRememberedValue(remembered);
                }
                replyModifier = ModifierExtras.paddingXY(ClickModifiers.clickable(clipped, false, null, clickableState, (Function0) remembered, 11), 10.0F, 2.0F);
                composer.endReplaceGroup();
            }
            TextViews.text(replyLabel, replyModifier, linkColor, 0L, null, null, 0L, new TextCallback(3), 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 130040);
            // Closes the box opened above; each startReusableNode in this body is matched by one
            // endNode.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the composer needs no restart scope; otherwise the
        // lambda re-invokes this footer with the same arguments and the original changed flags.
        ScopeUpdateScope slot = composer.endRestartGroup();
        if (slot != null) {
            slot.updateScope(new ComposeLambda5(decideItem, expanded, approvalRowState, changed, (byte) 2));
        }
    }

    /**
     * Top bar of a multi-step flow: close icon, one dot per step and a "n of total" label, all in
     * one padded row.
     */
    public static final void drawStepIndicator(int total, int position, Function0 onClose, Composer composer, int changed) {
        composer.startRestartGroup(548589556);
        // onClose is compared with changedInstance, by identity, while the two ints use changed,
        // by value.
        int dirty = changed | (composer.changed(total) ? 4 : 2) | (composer.changed(position) ? 32 : 16) | (composer.changedInstance(onClose) ? 256 : 128);
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            GlassColors glassColors = ((AppTheme) composer.consume(UiLocals.theme)).colors;
            Modifier rowModifier = ModifierExtras.padding(LayoutModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 16.0F, 6.0F, 16.0F, 10.0F);
            Alignment.Vertical centerVertically = ColorKeys.centerVertically;
            MeasurePolicy rowPolicy = BoxMeasurePolicies.rowPolicy(new WeightedSpacer(10.0F, true, new Logger2((byte) 28)), centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            Constants2.defaultDispatcher.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = ComposeFunctions.nodeConstructor;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ColorKeys.setMeasurePolicy;
            ComposerSetters.set(setPolicy, composer, rowPolicy);
            Function2 setLocals = ColorKeys.setResolvedLocals;
            ComposerSetters.set(setLocals, composer, locals);
            Integer hash = hashCode;
            Function2 setHash = ColorKeys.setCompositeKeyHash;
            ComposerSetters.set(setHash, composer, hash);
            ComposerSetters.initNode(composer);
            Function2 setModifier = ColorKeys.setModifier;
            ComposerSetters.set(setModifier, composer, materialized);
            // dirty & 0x380 keeps onClose's state bits in the third slot, where IconWithLabel
            // takes onClose as its third argument.
            ErrorMessages.IconWithLabel(ClickModifiers.closeIcon(), "Close", onClose, null, 38.0F, composer, dirty & 0x380 | 0x6030, 8);
            // The weight is the constant 1, so this check never fails and the clamp leaves it at
            // 1.
            if (!(1.0F > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            // The dots row is the only child here with a weight modifier, so it takes the row
            // width left beside the icon and the label.
            Modifier dotsModifier = ModifierExtras.paddingWithDefaults(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 2.0F, 0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy dotsPolicy = BoxMeasurePolicies.rowPolicy(new WeightedSpacer(5.0F, true, new Logger2((byte) 28)), ColorKeys.topVertical, composer, 6);
            int dotsHashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap dotsLocals = composer.getCurrentCompositionLocalMap();
            Modifier dotsMaterialized = ModifierMaterializer.materialize(composer, dotsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(setPolicy, composer, dotsPolicy);
            ComposerSetters.set(setLocals, composer, dotsLocals);
            BuilderHelpers.setCompositeKeyHash(dotsHashCode, composer, setHash, composer);
            ComposerSetters.set(setModifier, composer, dotsMaterialized);
            // The group around the loop lets the number of dots follow total; total 0 or less
            // draws no dots.
            composer.startReplaceGroup(-1669722836);
            // One dot per step; steps up to the current one are fully opaque.
            for (int step = 0; step < total; step++) {
                if (!(1.0F > 0.0)) {
                    ArgumentChecks.fail("invalid weight; must be greater than zero");
                }
                // Example: position 1 and total 4 give two dots in textPrimary (steps 0 and 1) and
                // two in Color2.copy(textPrimary, 0.15, ...). Each dot is 5 tall with weight 1, so
                // all share the row width equally.
                BoxLayouts.box(EffectHelpers.background(GitPanelUtils.clip(LayoutModifiers.height(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 5.0F), SpacingTokens.pillShape),
                        step <= position ? glassColors.textPrimary : Color2.copy(glassColors.textPrimary, 0.15F, 0.0F, 0.0F, 0.0F, 14), ModifierExtras.rectangleShape), composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // position is zero-based: position 2 with total 5 reads "3 of 5", because position + 1
            // is added as ints before the string concatenation starts.
            String stepLabel = position + 1 + " of " + total;
            TextStyle labelStyle = ((AppTheme) composer.consume(UiLocals.theme)).typography.label;
            TextViews.text(stepLabel, null, glassColors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131066);
            // Closes the outer row; the dots row was already closed before the label was drawn.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope slot = composer.endRestartGroup();
        if (slot != null) {
            slot.updateScope(new StepLambda(total, position, onClose, changed));
        }
    }

    /**
     * Compact row for an item that needs the user: avatar with an accessible label, then a column
     * with the agent name and optional meta line.
     */
    public static final void drawNeedsYouCard(DecideItem decideItem, Composer composer, int changed) {
        composer.startRestartGroup(802070187);
        int dirty = changed | (composer.changed(decideItem) ? 4 : 2);
        // Only one parameter, so mask 3 checks the force bit and decideItem's unchanged bit;
        // skipping needs exactly 2.
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            ProvidableCompositionLocal themeKey = UiLocals.theme;
            GlassColors glassColors = ((AppTheme) composer.consume(themeKey)).colors;
            Alignment.Vertical centerVertically = ColorKeys.centerVertically;
            MeasurePolicy rowPolicy = BoxMeasurePolicies.rowPolicy(new WeightedSpacer(10.0F, true, new Logger2((byte) 28)), centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier materialized = ModifierMaterializer.materialize(composer, companion);
            Constants2.defaultDispatcher.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = ComposeFunctions.nodeConstructor;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ColorKeys.setMeasurePolicy;
            ComposerSetters.set(setPolicy, composer, rowPolicy);
            Function2 setLocals = ColorKeys.setResolvedLocals;
            ComposerSetters.set(setLocals, composer, locals);
            Integer hash = hashCode;
            Function2 setHash = ColorKeys.setCompositeKeyHash;
            ComposerSetters.set(setHash, composer, hash);
            ComposerSetters.initNode(composer);
            Function2 setModifier = ColorKeys.setModifier;
            ComposerSetters.set(setModifier, composer, materialized);
            AgentHarness agentHarness = decideItem.harness;
            // The avatar label reads "<agentName>, needs you", for example "Builder, needs you".
            String avatarLabel = BuilderHelpers.join2(decideItem.agentName, ", needs you");
            TestTagModifiers.agentAvatar(agentHarness, Attention2.NeedsYou, null, 40.0F, avatarLabel, composer, 3120, 4);
            // The name column is nested inside the row, beside the avatar, with top arrangement
            // and start alignment.
            MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(CountOverflow.arrangementTop, ColorKeys.startHorizontal, composer, 0);
            int columnHashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(setPolicy, composer, columnPolicy);
            ComposerSetters.set(setLocals, composer, columnLocals);
            BuilderHelpers.setCompositeKeyHash(columnHashCode, composer, setHash, composer);
            ComposerSetters.set(setModifier, composer, columnMaterialized);
            String agentName = decideItem.agentName;
            TextStyle nameStyle = ((AppTheme) composer.consume(themeKey)).typography.title;
            TextViews.text(agentName, null, glassColors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, nameStyle, composer, 0, 24576, 114682);
            // The meta line appears only when getMeta() is non-empty; each branch opens its own
            // replace-group key so the composer can tell the two shapes apart across
            // recompositions.
            if (decideItem.getMeta().length() > 0) {
                composer.startReplaceGroup(-758256642);
                String meta = decideItem.getMeta();
                TextStyle metaStyle = TypeStyle.copy(((AppTheme) composer.consume(themeKey)).typography.caption, 0L, 0L, FontWeights.emphasized, null, null, 0L, 0L, null, null, 16777211);
                TextViews.text(meta, null, glassColors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, metaStyle, composer, 0, 24576, 114682);
            } else {
                composer.startReplaceGroup(-758146127);
            }
            composer.endReplaceGroup();
            // Closes the column first, then the row, in reverse order of opening.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope slot = composer.endRestartGroup();
        if (slot != null) {
            slot.updateScope((Function2) new DispatchFunction3(decideItem, changed, (byte) 8));
        }
    }

    /**
     * Pill-shaped chip: with showBadge the text is White on the highlight colour, otherwise
     * textPrimary on surfaceVariant; the caption style is copied with a 13 sp value.
     */
    public static final void drawSubtitle(String text, boolean showBadge, Composer composer, int changed) {
        composer.startRestartGroup(-901623787);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(showBadge) ? 32 : 16);
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            ProvidableCompositionLocal themeKey = UiLocals.theme;
            GlassColors glassColors = ((AppTheme) composer.consume(themeKey)).colors;
            TextStyle textStyle = TypeStyle.copy(((AppTheme) composer.consume(themeKey)).typography.caption, 0L, TextUnits.sp(13), null, null, null, 0L, 0L, null, null, 16777213);
            long textColor = showBadge ? Color2.White : glassColors.textPrimary;
            // dirty & 14 forwards text's state bits as the first argument's slot of the text call;
            // padding is 11 by 5 inside the pill clip.
            TextViews.text(text, ModifierExtras.paddingXY(EffectHelpers.background(GitPanelUtils.clip(ModifierCompanion.INSTANCE, SpacingTokens.pillShape), showBadge ? glassColors.highlight : glassColors.surfaceVariant, ModifierExtras.rectangleShape), 11.0F, 5.0F), textColor, 0L, null, null, 0L,
                    null, 0L, 0, false, 1, 0, null, textStyle, composer, dirty & 14, 24576, 114680);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope slot = composer.endRestartGroup();
        if (slot != null) {
            slot.updateScope(new SubtitleLambda(changed, text, showBadge));
        }
    }

    /**
     * Returns one tracker per set of item values: changed() compares getValues() with the value
     * stored on the previous composition, and when they differ a new UploadStateTracker replaces
     * the old one, so its counters start over.
     */
    public static final UploadStateTracker rememberReviewState(DecideItem item, Composer composer) {
        // getClass() throws NullPointerException on a null item before anything is remembered.
        item.getClass();
        boolean valuesChanged = composer.changed(item.getValues());
        Object remembered = composer.rememberedValue();
        if (valuesChanged || remembered == ComposerEmpty.EMPTY) {
            remembered = new UploadStateTracker(item);
            composer.updateRememberedValue(remembered);
        }
        return (UploadStateTracker) remembered;
    }

    // Stores the latest scroll geometry and resets the scrolled count when it changed.
    public static final void updateScrollState(UploadStateTracker uploadStateTracker, ScrollSnapshot scrollSnapshot, DiffSummary diffSummary, MutableState fontScaleState, MutableState orientationState) {
        long offset;
        long viewport;
        int orientation;
        int index;
        float fontScale;
        // Combines the snapshot's offset, viewport and index with the current values of the
        // font-scale and orientation states.
        PreviewInfo previewInfo = new PreviewInfo(offset = scrollSnapshot.offset, viewport = scrollSnapshot.viewport, fontScale = ((Number) fontScaleState.getValue()).floatValue(),
                orientation = ((Number) orientationState.getValue()).intValue(), index = scrollSnapshot.index);
        int scrollValue = diffSummary.value.get();
        uploadStateTracker.getClass();
        IntCell history = uploadStateTracker.history;
        ValueCell lastPreview = uploadStateTracker.lastPreview;
        // Geometry reported for an index other than the tracker's counter is ignored entirely;
        // neither the reset below nor the cursor update runs.
        if (index != uploadStateTracker.counter.getIntValue()) {
            return;
        }
        PreviewInfo other = (PreviewInfo) lastPreview.getValue();
        // Identical geometry skips the reset but still falls through to the cursor and size
        // counter update.
        if (!previewInfo.equals(other)) {
            lastPreview.setValue(previewInfo);
            // With no earlier preview, the first one always resets: sizeCounter becomes 0 and
            // history grows by one.
            if (other != null) {
                int otherIndex = other.index;
                if (index != otherIndex) {
                    // Keeps the lower 32 bits of the old viewport and takes the upper 32 bits of
                    // the new one; if that mix, with the old index, equals the old preview, only
                    // the index and the lower half moved and no reset happens. Example: old
                    // viewport upper 5 lower 20, new upper 5 lower 30, same offset, scale and
                    // orientation give a merged upper 5 lower 20 and no reset.
                    long mergedViewport = (int) (other.viewport & 0xffffffffL) & 0xffffffffL | (long) (int) (viewport >> 32) << 32;
                    if (!new PreviewInfo(offset, mergedViewport, fontScale, orientation, otherIndex).equals(other)) {
                        // A reset zeroes sizeCounter and bumps history; history is part of the
                        // InputKey that drawScrollHint builds, so the hold button gets a new key.
                        uploadStateTracker.sizeCounter.setIntValue(0);
                        history.set(history.get() + 1);
                    }
                } else {
                    uploadStateTracker.sizeCounter.setIntValue(0);
                    history.set(history.get() + 1);
                }
            } else {
                uploadStateTracker.sizeCounter.setIntValue(0);
                history.set(history.get() + 1);
            }
        }
        // The cursor takes diffSummary's current value on every call that passed the index check,
        // before updateSizeCounter runs.
        uploadStateTracker.cursor = scrollValue;
        uploadStateTracker.updateSizeCounter();
    }

    /**
     * Larger header version of drawNeedsYouCard: 46 avatar and a weighted column with name and
     * meta, then the title, an optional command block and a row of chips.
     */
    public static final void drawNeedsYouHeader(DecideItem decideItem, UploadStateTracker uploadStateTracker, Composer composer, int changed) {
        composer.startRestartGroup(1588961835);
        // Only decideItem feeds the dirty bits; uploadStateTracker is handed on only to the
        // restart lambda.
        int dirty = changed | (composer.changed(decideItem) ? 4 : 2);
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            ProvidableCompositionLocal themeKey = UiLocals.theme;
            GlassColors glassColors = ((AppTheme) composer.consume(themeKey)).colors;
            Alignment.Vertical centerVertically = ColorKeys.centerVertically;
            MeasurePolicy rowPolicy = BoxMeasurePolicies.rowPolicy(new WeightedSpacer(12.0F, true, new Logger2((byte) 28)), centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier materialized = ModifierMaterializer.materialize(composer, companion);
            Constants2.defaultDispatcher.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = ComposeFunctions.nodeConstructor;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ColorKeys.setMeasurePolicy;
            ComposerSetters.set(setPolicy, composer, rowPolicy);
            Function2 setLocals = ColorKeys.setResolvedLocals;
            ComposerSetters.set(setLocals, composer, locals);
            Integer hash = hashCode;
            Function2 setHash = ColorKeys.setCompositeKeyHash;
            ComposerSetters.set(setHash, composer, hash);
            ComposerSetters.initNode(composer);
            Function2 setModifier = ColorKeys.setModifier;
            ComposerSetters.set(setModifier, composer, materialized);
            AgentHarness agentHarness = decideItem.harness;
            String avatarLabel = BuilderHelpers.join2(decideItem.agentName, ", needs you");
            TestTagModifiers.agentAvatar(agentHarness, Attention2.NeedsYou, null, 46.0F, avatarLabel, composer, 3120, 4);
            // Weight 1 is the column's only modifier, so the column takes the row space left
            // beside the avatar.
            WeightModifier weightModifier = new WeightModifier(1.0F, true);
            MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(CountOverflow.arrangementTop, ColorKeys.startHorizontal, composer, 0);
            int columnHashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, weightModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(setPolicy, composer, columnPolicy);
            ComposerSetters.set(setLocals, composer, columnLocals);
            BuilderHelpers.setCompositeKeyHash(columnHashCode, composer, setHash, composer);
            ComposerSetters.set(setModifier, composer, columnMaterialized);
            String agentName = decideItem.agentName;
            TextStyle nameStyle = TypeStyle.copy(((AppTheme) composer.consume(themeKey)).typography.title, 0L, TextUnits.sp(16), null, null, null, 0L, 0L, null, null, 16777213);
            TextViews.text(agentName, null, glassColors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, nameStyle, composer, 0, 24576, 114682);
            // As in drawNeedsYouCard, the meta line is composed only when getMeta() is non-empty,
            // in its own replace group.
            if (decideItem.getMeta().length() > 0) {
                composer.startReplaceGroup(1537876836);
                String meta = decideItem.getMeta();
                TextStyle metaStyle = TypeStyle.copy(((AppTheme) composer.consume(themeKey)).typography.body, 0L, TextUnits.sp(13), null, null, null, 0L, TextUnits.sp(17), null, null,
                        16646141);
                TextViews.text(meta, null, glassColors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, metaStyle, composer, 0, 24576, 114682);
            } else {
                composer.startReplaceGroup(1537993117);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
            Spacers.spacer(composer, LayoutModifiers.height(companion, 14.0F));
            String title = decideItem.title;
            TextStyle headline = ((AppTheme) composer.consume(themeKey)).typography.headline;
            long titleSize = TextUnits.sp(31);
            long titleLineHeight = TextUnits.sp(32);
            TextStyle titleStyle = TypeStyle.copy(headline, 0L, titleSize, null, null, null, TextUnits.em(-0.9), titleLineHeight, null, null, 16646013);
            long primaryColor = glassColors.textPrimary;
            // The title's semantics lambda is remembered without keys, so it is created once and
            // reused.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerEmpty.EMPTY) {
                remembered = new ActionMapper((byte) 3);
                composer.updateRememberedValue(remembered);
            }
            TextViews.text(title, SemanticsModifiers.semantics(companion, false, (Function1) remembered), primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                    131064);
            String command = decideItem.command;
            // Without a command an empty replace group is still emitted, keeping the following
            // slots at the same place in both cases.
            if (command == null) {
                composer.startReplaceGroup(1928363493);
                composer.endReplaceGroup();
            } else {
                HashHelpers.startGroupWithSpacer(composer, 1928363494, companion, 14.0F, composer);
                FontFamily monospace = WidgetsLocal.monospace;
                long commandSize = TextUnits.sp(14);
                long commandLineHeight = TextUnits.sp(20);
                long commandColor = glassColors.textPrimary;
                // The command is shown in monospace on a full-width surfaceVariant block clipped
                // to cardCornerRadius, with 13 by 10 padding.
                TextViews.text(command, ModifierExtras.paddingXY(EffectHelpers.background(GitPanelUtils.clip(LayoutModifiers.fillMaxWidth(companion, 1.0F), cardCornerRadius), glassColors.surfaceVariant, ModifierExtras.rectangleShape), 13.0F, 10.0F), commandColor, commandSize, null, monospace, 0L,
                        null, commandLineHeight, 0, false, 0, 0, null, null, composer, 24576, 48, 259944);
                composer.endReplaceGroup();
            }
            Spacers.spacer(composer, LayoutModifiers.height(companion, 12.0F));
            // Both arrangement arguments use 6; ChipsContent built from decideItem provides the
            // chip content, and drawMessageCard uses the same class with a different byte.
            CountOverflow.flowRow(null, new WeightedSpacer(6.0F, true, new Logger2((byte) 28)), new WeightedSpacer(6.0F, true, new Logger2((byte) 28)), null, 0, 0,
                    ModifierExtras.composableLambda(257849872, new ChipsContent(decideItem, (byte) 1), composer), composer, 1573296, 57);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope slot = composer.endRestartGroup();
        if (slot != null) {
            slot.updateScope((Function2) new LineEditAction(decideItem, uploadStateTracker, changed, (byte) 1));
        }
    }

    /**
     * Full-width card whose content, LabelContent, receives the text, the tracker, the spacing in
     * pixels and two remembered width cells.
     */
    public static final void drawLabel(String str, UploadStateTracker uploadStateTracker, Composer composer, int changed) {
        composer.startRestartGroup(-1731438395);
        int dirty;
        // If the caller already set str's state bits the composer check is skipped;
        // drawAttachments forwards only the tracker bits, so str is always checked when called
        // from there.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(str) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(uploadStateTracker) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            // spacing (12) is converted to whole pixels with the current Density; at a density of
            // 2 that is 24 pixels.
            int spacingPx = LayoutScopes.roundToPx((Density) composer.consume(DensityLocals.localDensity), spacing);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (remembered == empty) {
                // Two cells remembered without keys start at 0 and keep their values across
                // recompositions of this label; both go to LabelContent.
                remembered = new IntCell(0);
                composer.updateRememberedValue(remembered);
            }
            IntCell leftWidth = (IntCell) remembered;
            Object rememberedRight = composer.rememberedValue();
            if (rememberedRight == empty) {
                rememberedRight = new IntCell(0);
                composer.updateRememberedValue(rememberedRight);
            }
            IntCell rightWidth = (IntCell) rememberedRight;
            Surface2.card(LayoutModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), SpacingTokens.mediumShape, new Insets(16.0F, 10.0F, 16.0F, 10.0F), null,
                    ModifierExtras.composableLambda(-124511154, new LabelContent((byte) 1, spacingPx, uploadStateTracker, str, leftWidth, rightWidth), composer), composer, 24966, 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope slot = composer.endRestartGroup();
        if (slot != null) {
            slot.updateScope(new LabelLambdaHolder((byte) 4, changed, str, uploadStateTracker));
        }
    }

    /**
     * Lays out the item's evidence cards, an optional detail section, a touches card and a detail
     * label, and decides how many touches are visible from the tracker's file count and hasError
     * flag.
     */
    public static final void drawAttachments(DecideItem decideItem, UploadStateTracker uploadStateTracker, boolean expanded, Composer composer, int changed, int defaults) {
        decideItem.getClass();
        List evidenceList = decideItem.evidence;
        ArrayList touches = decideItem.touches;
        uploadStateTracker.getClass();
        composer.startRestartGroup(748846184);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(decideItem) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(uploadStateTracker) ? 32 : 16;
        }
        // defaults bit 4 means the caller omitted expanded: its slot is filled with 0x180 and
        // expanded becomes false inside the body.
        int expandedDefault = defaults & 4;
        if (expandedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(expanded) ? 256 : 128;
        }
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            if (expandedDefault != 0) {
                expanded = false;
            }
            GlassColors glassColors = ((AppTheme) composer.consume(UiLocals.theme)).colors;
            ArrayList files = new ArrayList<>();
            int touchCount = touches.size();
            int index = 0;
            ScopeKind fileKind;
            // Collects the touches whose kind is File, keeping their original order.
            while (true) {
                fileKind = PromptDetailKind.File;
                if (index >= touchCount) {
                    break;
                }
                Object touch = touches.get(index);
                index++;
                if (((PromptDetail) touch).kind == fileKind) {
                    files.add(touch);
                }
            }
            // At most the first 4 file touches; with fewer, all of them are kept.
            List firstFiles = CollectionUtils.take(files, 4);
            ArrayList others = new ArrayList<>();
            int touchCount2 = touches.size();
            int index2 = 0;
            while (index2 < touchCount2) {
                Object touch = touches.get(index2);
                index2++;
                if (((PromptDetail) touch).kind != fileKind) {
                    others.add(touch);
                }
            }
            // The collapsed list puts the kept files before every non-file touch, so order can
            // change. Example: touches F1, N1, F2 to F6 give F1, F2, F3, F4, N1.
            ArrayList collapsed = CollectionUtils.plus(firstFiles, others);
            ArrayList shown;
            // The collapsed list is used only when the tracker counts more than 4 file items and
            // hasError is false; otherwise every touch is shown in its original order.
            if (uploadStateTracker.countFileItems() > 4 && !(Boolean) uploadStateTracker.hasError.getValue()) {
                shown = collapsed;
            } else {
                shown = touches;
            }
            // First touch that the collapsed list leaves out.
            int touchCount3 = touches.size();
            int index3 = 0;
            Object found;
            // Finds the first touch the collapsed list leaves out, matching by reference (==), not
            // equals. With six file touches this is the fifth file; with four or fewer every touch
            // is kept, so found ends as null; an empty touches list also gives null.
            touchLoop: while (true) {
                if (index3 >= touchCount3) {
                    found = null;
                    break;
                }
                found = touches.get(index3);
                index3++;
                PromptDetail candidate = (PromptDetail) found;
                if (collapsed.isEmpty()) {
                    break;
                }
                int collapsedCount = collapsed.size();
                int index4 = 0;
                while (index4 < collapsedCount) {
                    Object kept = collapsed.get(index4);
                    index4++;
                    if ((PromptDetail) kept == candidate) {
                        continue touchLoop;
                    }
                }
                break;
            }
            PromptDetail firstHidden = (PromptDetail) found;
            // One header lambda is built here and passed to both the detail section and the
            // collapsed touches card.
            ComposableLambda header = ModifierExtras.composableLambda(867510619, new ClickLambda(uploadStateTracker, (byte) 1), composer);
            boolean noEvidence = evidenceList.isEmpty();
            Modifier companion = ModifierCompanion.INSTANCE;
            // One card per evidence entry, each with weight 1, so the cards share the row width
            // equally.
            if (!noEvidence) {
                composer.startReplaceGroup(817147038);
                MeasurePolicy rowPolicy = BoxMeasurePolicies.rowPolicy(new WeightedSpacer(8.0F, true, new Logger2((byte) 28)), ColorKeys.topVertical, composer, 6);
                int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(composer, companion);
                Constants2.defaultDispatcher.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeFunctions.nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposerSetters.set(ColorKeys.setMeasurePolicy, composer, rowPolicy);
                ComposerSetters.set(ColorKeys.setResolvedLocals, composer, locals);
                Integer hash = hashCode;
                ComposerSetters.set(ColorKeys.setCompositeKeyHash, composer, hash);
                ComposerSetters.initNode(composer);
                ComposerSetters.set(ColorKeys.setModifier, composer, materialized);
                composer.startReplaceGroup(2039869175);
                for (Evidence evidence : (List<Evidence>) evidenceList) {
                    Surface2.card(new WeightModifier(1.0F, true), SpacingTokens.mediumShape, new Insets(14.0F, 14.0F, 14.0F, 14.0F), null,
                            ModifierExtras.composableLambda(1377345020, new ScreenContent5(evidence, glassColors, (byte) 16), composer), composer, 24960, 8);
                }
                GroupEnds.endGroups(composer, false, true, false);
            } else {
                composer.startReplaceGroup(817788986);
                composer.endReplaceGroup();
            }
            // The detail section card is drawn when decideItem.why is non-null or the view is
            // expanded; otherwise an empty group with another key is emitted.
            if (decideItem.why == null && !expanded) {
                composer.startReplaceGroup(818632186);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(817850893);
                Modifier fillWidth = LayoutModifiers.fillMaxWidth(companion, 1.0F);
                Shape shape = SpacingTokens.mediumShape;
                Insets insets = new Insets(16.0F, 14.0F, 16.0F, 14.0F);
                TouchesSection section = new TouchesSection(decideItem, glassColors, expanded, shown, uploadStateTracker, header);
                Surface2.card(fillWidth, shape, insets, null, ModifierExtras.composableLambda(635697453, section, composer), composer, 24966, 8);
                composer.endReplaceGroup();
            }
            // The touches card appears only when collapsed and there is at least one touch; it
            // gets the shown list and firstHidden, which is null when nothing was left out.
            if (!expanded && !touches.isEmpty()) {
                composer.startReplaceGroup(818705408);
                Surface2.card(LayoutModifiers.fillMaxWidth(companion, 1.0F), SpacingTokens.mediumShape, new Insets(16.0F, 14.0F, 16.0F, 14.0F), null,
                        ModifierExtras.composableLambda(871375628, new ComposableContent2(glassColors, shown, header, firstHidden, uploadStateTracker, (byte) 3), composer), composer, 24966, 8);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(819529946);
                composer.endReplaceGroup();
            }
            String detail = decideItem.detail;
            if (detail == null) {
                composer.startReplaceGroup(819549227);
            } else {
                composer.startReplaceGroup(819549228);
                // dirty & 112 forwards only the tracker's state bits, so drawLabel checks the
                // detail text itself.
                drawLabel(detail, uploadStateTracker, composer, dirty & 112);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope slot = composer.endRestartGroup();
        if (slot != null) {
            slot.updateScope(new AttachmentsLambda(decideItem, uploadStateTracker, expanded, changed, defaults));
        }
    }

    /**
     * Expanded variant of the decision body: title, optional command, chips, then a column holding
     * drawAttachments with expanded fixed to true.
     */
    public static final void drawMessageCard(DecideItem decideItem, UploadStateTracker uploadStateTracker, Composer composer, int changed) {
        composer.startRestartGroup(-1780944558);
        // decideItem and uploadStateTracker use the second and third slots (32/16 and 256/128),
        // leaving the first empty; mask 145 checks the force bit plus those two unchanged bits,
        // and skipping needs 144.
        int dirty = changed | (composer.changed(decideItem) ? 32 : 16) | (composer.changed(uploadStateTracker) ? 256 : 128);
        if ((dirty & 145) != 144 || !composer.getSkipping()) {
            ProvidableCompositionLocal themeKey = UiLocals.theme;
            GlassColors glassColors = ((AppTheme) composer.consume(themeKey)).colors;
            Modifier companion = ModifierCompanion.INSTANCE;
            Spacers.spacer(composer, LayoutModifiers.height(companion, 8.0F));
            String title = decideItem.title;
            TextStyle titleStyle = TypeStyle.copy(((AppTheme) composer.consume(themeKey)).typography.headline, 0L, TextUnits.sp(24), null, null, null, 0L, TextUnits.sp(27), null, null, 16646141);
            long primaryColor = glassColors.textPrimary;
            Object remembered = composer.rememberedValue();
            // Remembered without keys, so the title's semantics lambda is created once.
            if (remembered == ComposerEmpty.EMPTY) {
                remembered = new ActionMapper((byte) 0);
                composer.updateRememberedValue(remembered);
            }
            TextViews.text(title, SemanticsModifiers.semantics(companion, false, (Function1) remembered), primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                    131064);
            String command = decideItem.command;
            if (command == null) {
                composer.startReplaceGroup(-388019530);
                composer.endReplaceGroup();
            } else {
                HashHelpers.startGroupWithSpacer(composer, -388019529, companion, 10.0F, composer);
                FontFamily monospace = WidgetsLocal.monospace;
                long commandSize = TextUnits.sp(13);
                long commandColor = glassColors.textPrimary;
                // Same command block as the header with smaller values: 13 sp monospace and 12 by
                // 9 padding.
                TextViews.text(command, ModifierExtras.paddingXY(EffectHelpers.background(GitPanelUtils.clip(LayoutModifiers.fillMaxWidth(companion, 1.0F), cardCornerRadius), glassColors.surfaceVariant, ModifierExtras.rectangleShape), 12.0F, 9.0F), commandColor, commandSize, null, monospace, 0L, null,
                        0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261992);
                composer.endReplaceGroup();
            }
            Spacers.spacer(composer, LayoutModifiers.height(companion, 10.0F));
            CountOverflow.flowRow(null, new WeightedSpacer(6.0F, true, new Logger2((byte) 28)), new WeightedSpacer(6.0F, true, new Logger2((byte) 28)), null, 0, 0,
                    ModifierExtras.composableLambda(1632460237, new ChipsContent(decideItem, (byte) 0), composer), composer, 1573296, 57);
            Spacers.spacer(composer, LayoutModifiers.height(companion, 10.0F));
            MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(new WeightedSpacer(8.0F, true, new Logger2((byte) 28)), ColorKeys.startHorizontal, composer, 6);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, companion);
            Constants2.defaultDispatcher.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeFunctions.nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(ColorKeys.setMeasurePolicy, composer, columnPolicy);
            ComposerSetters.set(ColorKeys.setResolvedLocals, composer, locals);
            Integer hash = hashCode;
            ComposerSetters.set(ColorKeys.setCompositeKeyHash, composer, hash);
            ComposerSetters.initNode(composer);
            ComposerSetters.set(ColorKeys.setModifier, composer, materialized);
            // Shifting right by 3 moves decideItem's bits into slot 0 and the tracker's into slot
            // 1, matching drawAttachments' parameter order; 0x180 fills expanded's slot, so
            // drawAttachments skips its own check of the constant true.
            int shifted = dirty >> 3;
            drawAttachments(decideItem, uploadStateTracker, true, composer, shifted & 0xe | 0x180 | shifted & 0x70, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope slot = composer.endRestartGroup();
        if (slot != null) {
            slot.updateScope((Function2) new LineEditAction(decideItem, uploadStateTracker, changed, (byte) 0));
        }
    }

    /**
     * Returns a modifier that chains a bring-into-view requester with a RuleEditor holding the
     * tracker and a click handler, and launches a HoldIntoView effect with the tracker's hasError
     * value as its key argument.
     */
    public static final Modifier rememberHoldModifier(UploadStateTracker uploadStateTracker, Composer composer) {
        Object remembered = composer.rememberedValue();
        Object empty = ComposerEmpty.EMPTY;
        if (remembered == empty) {
            // The requester is remembered without keys, so the same instance is used for as long
            // as this call site stays in composition.
            remembered = BringIntoViewRequesterKt.BringIntoViewRequester();
            composer.updateRememberedValue(remembered);
        }
        BringIntoViewRequester handlerRunner = (BringIntoViewRequester) remembered;
        Boolean expandedValue = (Boolean) uploadStateTracker.hasError.getValue();
        // booleanValue() unboxes the flag, which throws if hasError holds null.
        expandedValue.booleanValue();
        // The effect object is rebuilt when the tracker changes or the requester is a different
        // instance.
        boolean effectChanged = composer.changed(uploadStateTracker) | composer.changedInstance(handlerRunner);
        Object effect = composer.rememberedValue();
        if (effectChanged || effect == empty) {
            effect = new HoldIntoView(uploadStateTracker, handlerRunner);
            composer.updateRememberedValue(effect);
        }
        EffectHelpers.launchedEffect((Block2) effect, composer, expandedValue);
        Modifier withRequester = BringIntoView.requester(ModifierCompanion.INSTANCE, handlerRunner);
        boolean trackerChanged = composer.changed(uploadStateTracker);
        Object click = composer.rememberedValue();
        if (trackerChanged || click == empty) {
            // The click handler is rebuilt only when a different tracker is passed in.
            click = new ClickLambda(uploadStateTracker, (byte) 0);
            composer.updateRememberedValue(click);
        }
        Block2 onClick = (Block2) click;
        return ModifierLinks.chain(withRequester, new RuleEditor(uploadStateTracker, onClick, (byte) 20));
    }

    // Allow/deny row; the hint above it explains what is still missing before allowing unlocks.
    public static final void drawScrollHint(DecideItem decideItem, UploadStateTracker uploadStateTracker, ApprovalRowState approvalRowState, DecideStatus decideStatus, Float f, boolean isHolding, Function1 callback, float holdProgress, Composer composer, int changed) {
        decideItem.getClass();
        uploadStateTracker.getClass();
        DecideItem trackedItem = uploadStateTracker.item;
        decideStatus.getClass();
        // busy is read once here and used both for canAct and for the allow button label.
        boolean busy = decideStatus.busy;
        callback.getClass();
        composer.startRestartGroup(-2067176600);
        // Seven parameters take slots 0 to 6 (4/2 up to 1048576/524288); mask 0x492493 tests the
        // force bit plus each slot's unchanged bit, and skipping needs all seven unchanged
        // (4793490).
        int dirty = changed | (composer.changed(decideItem) ? 4 : 2) | (composer.changed(uploadStateTracker) ? 32 : 16) | (composer.changed(approvalRowState) ? 256 : 128) | (composer.changed(decideStatus) ? 2048 : 1024)
                | (composer.changed(f) ? 16384 : 8192) | (composer.changed(isHolding) ? 131072 : 65536) | (composer.changedInstance(callback) ? 1048576 : 524288);
        if ((0x492493 & dirty) != 4793490 || !composer.getSkipping()) {
            boolean canAct;
            // Acting needs the status to be online and not busy.
            if (decideStatus.online && !busy) {
                canAct = true;
            } else {
                canAct = false;
            }
            // Example: 6 file items give "show all 6 files"; the phrase is kept only above 4 file
            // items while hasError is false.
            String filesHint = BuilderHelpers.joinNumber("show all ", uploadStateTracker.countFileItems(), " files");
            int fileCount = uploadStateTracker.countFileItems();
            String hint = null;
            if (fileCount <= 4 || (Boolean) uploadStateTracker.hasError.getValue()) {
                filesHint = null;
            }
            // Uses the tracker's own item, not decideItem: asks to open the change when that item
            // has detail and the tracker is not enabled.
            String openHint = trackedItem.detail != null && !uploadStateTracker.isEnabled() ? "open the change" : null;
            String detail = trackedItem.detail;
            // Counts the tracked item's detail lines, 0 without detail. The phrase survives only
            // when the tracker is enabled, there are more than 80 lines and active is false; 120
            // lines give "show all 120 lines of the change".
            String linesHint = BuilderHelpers.joinNumber("show all ", detail != null ? TextLines.lines(detail).size() : 0, " lines of the change");
            if (uploadStateTracker.isEnabled()) {
                String detail2 = trackedItem.detail;
                if ((detail2 != null ? TextLines.lines(detail2).size() : 0) <= 80 || (Boolean) uploadStateTracker.active.getValue()) {
                    linesHint = null;
                }
            } else {
                linesHint = null;
            }
            // Null phrases are dropped, so parts holds zero to three phrases in the order files,
            // open, lines.
            ArrayList parts = CollectionFactory.listOfNotNull(new String[]{filesHint, openHint, linesHint});
            if (!parts.isEmpty()) {
                // Phrases are joined with " and ", the first letter is upper-cased with
                // Locale.ROOT so the result does not depend on the device locale, and " to allow
                // this." is appended. Example: files plus open give "Show all 6 files and open the
                // change to allow this."
                String joined = CollectionUtils.joinToString(parts, " and ", null, null, null, 62);
                if (joined.length() > 0) {
                    String first = String.valueOf(joined.charAt(0));
                    first.getClass();
                    String firstUpper = first.toUpperCase(Locale.ROOT);
                    firstUpper.getClass();
                    joined = firstUpper + joined.substring(1);
                }
                hint = joined.concat(" to allow this.");
            } else {
                PreviewInfo previewInfo = (PreviewInfo) uploadStateTracker.lastPreview.getValue();
                // With nothing else missing, the hint stays null only when a preview exists for
                // the current counter index, shouldRecord() holds and sizeCounter has reached the
                // lower 32 bits of the viewport minus 1. Example: a lower half of 10 needs
                // sizeCounter at least 9; at 8 a scroll message remains.
                if (previewInfo == null || previewInfo.index != uploadStateTracker.counter.getIntValue() || !uploadStateTracker.shouldRecord() || uploadStateTracker.sizeCounter.getIntValue() < (int) (previewInfo.viewport & 0xffffffffL) - 1) {
                    // showPanel chooses the longer message that asks the user to go back up first.
                    if ((Boolean) uploadStateTracker.showPanel.getValue()) {
                        hint = "Scroll back up to what you skipped, then to the end.";
                    } else {
                        hint = "Scroll to the end to allow this.";
                    }
                }
            }
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier hintPadding = ModifierExtras.paddingWithDefaults(companion, 6.0F, 0.0F, 0.0F, 10.0F, 6);
            MeasurePolicy boxPolicy = BoxLayouts.boxPolicy(ColorKeys.topStart, false);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, hintPadding);
            Constants2.defaultDispatcher.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = ComposeFunctions.nodeConstructor;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ColorKeys.setMeasurePolicy;
            ComposerSetters.set(setPolicy, composer, boxPolicy);
            Function2 setLocals = ColorKeys.setResolvedLocals;
            ComposerSetters.set(setLocals, composer, locals);
            Integer hash = hashCode;
            Function2 setHash = ColorKeys.setCompositeKeyHash;
            ComposerSetters.set(setHash, composer, hash);
            ComposerSetters.initNode(composer);
            Function2 setModifier = ColorKeys.setModifier;
            ComposerSetters.set(setModifier, composer, materialized);
            ProvidableCompositionLocal themeKey = UiLocals.theme;
            TextStyle captionStyle = ((AppTheme) composer.consume(themeKey)).typography.caption;
            Modifier invisible = CheckoutScreen.alpha(companion, 0.0F);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (remembered == empty) {
                remembered = new ActionMapper((byte) 1);
                composer.updateRememberedValue(remembered);
            }
            // Invisible placeholder that reserves the height of the longest hint.
            TextViews.text("Scroll back up to what you skipped, then to the end.", SemanticsModifiers.clearAndSetSemantics(invisible, (Function1) remembered), 0L, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, captionStyle, composer, 6, 0, 131068);
            // With no hint the short message is still composed but hidden at alpha 0 with its
            // semantics cleared, so the hint box keeps its height and only visible text changes.
            String shownHint = hint == null ? "Scroll to the end to allow this." : hint;
            TextStyle hintStyle = ((AppTheme) composer.consume(themeKey)).typography.caption;
            long secondaryColor = ((AppTheme) composer.consume(themeKey)).colors.textSecondary;
            Modifier hintModifier;
            if (hint == null) {
                composer.startReplaceGroup(1475439737);
                Modifier hidden = CheckoutScreen.alpha(companion, 0.0F);
                Object rememberedHidden = composer.rememberedValue();
                if (rememberedHidden == empty) {
                    rememberedHidden = new ActionMapper((byte) 2);
                    composer.updateRememberedValue(rememberedHidden);
                }
                hintModifier = SemanticsModifiers.clearAndSetSemantics(hidden, (Function1) rememberedHidden);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1475440650);
                composer.endReplaceGroup();
                hintModifier = companion;
            }
            TextViews.text(shownHint, hintModifier, secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 131064);
            composer.endNode();
            MeasurePolicy rowPolicy = BoxMeasurePolicies.rowPolicy(new WeightedSpacer(10.0F, true, new Logger2((byte) 28)), ColorKeys.centerVertically, composer, 54);
            int rowHashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(setPolicy, composer, rowPolicy);
            ComposerSetters.set(setLocals, composer, rowLocals);
            BuilderHelpers.setCompositeKeyHash(rowHashCode, composer, setHash, composer);
            ComposerSetters.set(setModifier, composer, rowMaterialized);
            // Deny works while acting is possible and no hold is in progress; during a hold it is
            // also drawn at alpha 0.6.
            boolean denyEnabled = canAct && !isHolding;
            // Weights 0.37 for deny and 0.63 for allow split the row; they sum to 1.
            float denyWeight = 0.37f;
            if (!(0.37F > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            Modifier denyModifier = CheckoutScreen.alpha(new WeightModifier(0.37F > Float.MAX_VALUE ? Float.MAX_VALUE : denyWeight, true), isHolding ? 0.6f : 1.0f);
            // Same rule as the reply link: a changed approvalRowState (256) or decideItem (4)
            // rebuilds the forwarder, here with the byte 1.
            int denyInvalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object denyAction = composer.rememberedValue();
            if (denyInvalid != 0 || denyAction == empty) {
                denyAction = new ActionForwarder(approvalRowState, decideItem, (byte) 1);
                composer.updateRememberedValue(denyAction);
            }
            WidgetHelpers.iconTextRowSpaced("Deny", (Function0) denyAction, denyModifier, denyEnabled, null, holdProgress, composer, 196614, 16);
            List values = decideItem.getValues();
            Integer historyValue = uploadStateTracker.history.get();
            // history grows on every geometry reset in updateScrollState, so the key changes even
            // when the item values stay the same.
            InputKey inputKey = new InputKey(values, historyValue);
            Function1 onAllow = (Function1) approvalRowState.onAllow;
            // Allow is enabled only when acting is possible and every hint has been cleared.
            boolean allowEnabled = canAct && hint == null;
            // busy takes precedence: a busy status shows "Allowing…" even while the button is
            // held.
            String holdLabel = busy ? "Allowing\u2026" : isHolding ? "Keep holding" : "Hold to allow";
            float allowWeight = 0.63f;
            if (!(0.63F > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            // 0xe00e keeps decideItem's slot and f's slot, which are the item and Float slots of
            // drawDecisionBody; dirty >> 3 & 0x70000 moves callback's bits from slot 6 to slot 5,
            // its onHold position.
            drawDecisionBody(decideItem, inputKey, onAllow, allowEnabled, f, callback, holdLabel, new WeightModifier(0.63F > Float.MAX_VALUE ? Float.MAX_VALUE : allowWeight, true), holdProgress, composer,
                    0xe00e & dirty | dirty >> 3 & 0x70000 | 0x6000000);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope slot = composer.endRestartGroup();
        if (slot != null) {
            slot.updateScope(new ReviewLambda(decideItem, uploadStateTracker, approvalRowState, decideStatus, f, isHolding, callback, holdProgress, changed));
        }
    }

    /**
     * Wraps the hold-to-confirm button in a box with a pointer handler, builds the text summary of
     * what is being allowed, and binds the confirm action to the item snapshot taken when inputKey
     * last changed.
     */
    public static final void drawDecisionBody(DecideItem item, InputKey inputKey, Function1 onAllow, boolean allowEnabled, Float holdProgress, Function1 onHold, String holdLabel, Modifier modifier, float errorWidth, Composer composer,
            int changed) {
        DecideItem current = item;
        composer.startRestartGroup(-110670784);
        // Slots 0 to 8 hold item, inputKey, onAllow, allowEnabled, holdProgress, onHold,
        // holdLabel, modifier and errorWidth; inputKey and onAllow compare by identity, and onHold
        // and errorWidth are checked only when the caller left their bits empty.
        int dirty = changed | (composer.changed(item) ? 4 : 2) | (composer.changedInstance(inputKey) ? 32 : 16) | (composer.changedInstance(onAllow) ? 256 : 128) | (composer.changed(allowEnabled) ? 2048 : 1024)
                | (composer.changed(holdProgress) ? 16384 : 8192);
        int dirty2 = ((changed & 0x30000) == 0 ? dirty | (composer.changedInstance(onHold) ? 131072 : 65536) : dirty) | (composer.changed(holdLabel) ? 1048576 : 524288)
                | (composer.changed(modifier) ? 8388608 : 4194304);
        if ((changed & 0x6000000) == 0) {
            dirty2 |= composer.changed(errorWidth) ? 67108864 : 33554432;
        }
        if ((0x2492493 & dirty2) != 38347922 || !composer.getSkipping()) {
            // changed() compares inputKey by equality, unlike the identity check used for the
            // dirty bits, so an equal new key keeps the remembered item.
            boolean keyChanged = composer.changed(inputKey);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // The item is only refreshed when the input key changes.
            if (keyChanged || remembered == empty) {
                // Stores the incoming item; later calls with an equal key keep using this snapshot
                // even if a different item is passed.
                composer.updateRememberedValue(item);
                remembered = current;
            }
            DecideItem snapshot = (DecideItem) remembered;
            Boolean enabled = allowEnabled;
            // The pointer handler is rebuilt when onHold (131072), holdProgress (16384) or
            // allowEnabled (2048) reads changed in its slot.
            int handlerInvalid = ((dirty2 & 0x70000) == 131072 ? 1 : 0) | ((dirty2 & 0xe000) == 16384 ? 1 : 0)
                    | ((dirty2 & 0x1c00) == 2048 ? 1 : 0);
            Object handler = composer.rememberedValue();
            if (handlerInvalid != 0 || handler == empty) {
                handler = new PointerLambda(holdProgress, onHold, allowEnabled);
                composer.updateRememberedValue(handler);
            }
            // The pointer modifier wraps the caller's modifier and receives enabled and inputKey
            // along with the handler.
            Modifier pointerModifier = PointerInputs.pointerInput(modifier, enabled, inputKey, (PointerInputEventHandler) handler);
            MeasurePolicy boxPolicy = BoxLayouts.boxPolicy(ColorKeys.topStart, false);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, pointerModifier);
            Constants2.defaultDispatcher.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeFunctions.nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(ColorKeys.setMeasurePolicy, composer, boxPolicy);
            ComposerSetters.set(ColorKeys.setResolvedLocals, composer, locals);
            Integer hash = hashCode;
            ComposerSetters.set(ColorKeys.setCompositeKeyHash, composer, hash);
            ComposerSetters.initNode(composer);
            ComposerSetters.set(ColorKeys.setModifier, composer, materialized);
            // The confirm action is rebuilt when onAllow reads changed or the snapshot differs
            // from the last composition.
            boolean allowChanged = (dirty2 & 0x380) == 256 | composer.changed(snapshot);
            Object allowAction = composer.rememberedValue();
            if (allowChanged || allowAction == empty) {
                allowAction = new HoldAction(onAllow, snapshot, (byte) 3);
                composer.updateRememberedValue(allowAction);
            }
            Function0 confirm = (Function0) allowAction;
            String command = snapshot.command;
            ArrayList touches = snapshot.touches;
            ArrayList files = new ArrayList<>();
            int touchCount = touches.size();
            int index = 0;
            while (index < touchCount) {
                Object touch = touches.get(index);
                index++;
                // Only File touches go into the summary; other touch kinds are left out.
                if (((PromptDetail) touch).kind == PromptDetailKind.File) {
                    files.add(touch);
                }
            }
            // An empty file list becomes null so listOfNotNull drops it instead of adding an empty
            // entry.
            boolean noFiles = files.isEmpty();
            String noText = null;
            if (noFiles) {
                files = null;
            }
            ArrayList parts = CollectionFactory.listOfNotNull(new String[]{command,
                    files != null ? CollectionUtils.joinToString(files, "\n", null, null, new TextLambda2((byte) 26), 30) : noText, snapshot.detail});
            // Non-null parts are joined with a blank line between them; if command, files and
            // detail are all null the title alone is used. Example: a command and a detail with no
            // files give the command, a blank line, then the detail.
            String summary = CollectionUtils.joinToString(parts.isEmpty() ? CountOverflow.listOfOne(snapshot.title) : parts, "\n\n", null, null, null, 62);
            int shifted = dirty2 << 6;
            WidgetHelpers.holdToConfirmButton(confirm, summary, null, holdLabel, 0, allowEnabled, holdProgress, errorWidth, inputKey, composer,
                    dirty2 >> 9 & 0x1c00 | shifted & 0x70000 | shifted & 0x380000 | dirty2 >> 3 & 0x1c00000 | dirty2 << 21 & 0xe000000);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope slot = composer.endRestartGroup();
        if (slot != null) {
            slot.updateScope((Function2) new DecisionLambda(item, inputKey, onAllow, allowEnabled, holdProgress, onHold, holdLabel, modifier, errorWidth, changed));
        }
    }

    /**
     * Builds the scroll modifier for the decision: a DiffSummary per item values, a shared
     * ScrollSnapshot, a ScrollBackEffect launched with the tracker and scroll state, placement and
     * scroll callbacks, and a draw wrapper keyed on the tracker's counter.
     */
    public static final Modifier decideModifier(Modifier modifier, DecideItem item, UploadStateTracker uploadStateTracker, Composer composer) {
        boolean valuesChanged = composer.changed(item.getValues());
        Object remembered = composer.rememberedValue();
        Object empty = ComposerEmpty.EMPTY;
        // A new DiffSummary starting from 0 replaces the old one whenever the item's values
        // change.
        if (valuesChanged || remembered == empty) {
            remembered = new DiffSummary(0);
            composer.updateRememberedValue(remembered);
        }
        DiffSummary scrollState = (DiffSummary) remembered;
        // Font scale and orientation go into updated states; the state objects stay the same
        // across compositions, so callbacks keyed on them are not rebuilt when only the values
        // move.
        MutableState fontScale = StateFactory.rememberUpdatedState(((Density) composer.consume(DensityLocals.localDensity)).getFontScale(), composer);
        MutableState orientation = StateFactory.rememberUpdatedState(((Configuration) composer.consume(ConfigurationLocals.configuration)).orientation, composer);
        Object rememberedSnapshot = composer.rememberedValue();
        // Remembered without keys; it starts at offset 0, viewport 0 and index -1, and its fields
        // are plain so the same instance is shared by the callbacks below.
        if (rememberedSnapshot == empty) {
            ScrollSnapshot fresh = new ScrollSnapshot();
            rememberedSnapshot = fresh;
            fresh.offset = 0L;
            fresh.viewport = 0L;
            fresh.index = -1;
            composer.updateRememberedValue(rememberedSnapshot);
        }
        ScrollSnapshot scrollSnapshot = (ScrollSnapshot) rememberedSnapshot;
        // counter is read during composition and keys the draw wrapper, so a new index yields a
        // new InboxSection.
        int currentIndex = uploadStateTracker.counter.getIntValue();
        boolean effectChanged = composer.changed(uploadStateTracker) | composer.changed(scrollState);
        Object effect = composer.rememberedValue();
        if (effectChanged || effect == empty) {
            effect = new ScrollBackEffect(uploadStateTracker, scrollState);
            composer.updateRememberedValue(effect);
        }
        EffectHelpers.launchedEffect2(uploadStateTracker, scrollState, (Block2) effect, composer);
        Modifier tagged = TestTagModifiers.testTag(modifier, "decide-action");
        // The placement callback is rebuilt when the snapshot instance, tracker, either state
        // object or the scroll state changes.
        boolean placedChanged = composer.changedInstance(scrollSnapshot) | composer.changed(uploadStateTracker) | composer.changed(fontScale) | composer.changed(orientation) | composer.changed(scrollState);
        Object onPlaced = composer.rememberedValue();
        if (placedChanged || onPlaced == empty) {
            onPlaced = new DecideLambda(scrollSnapshot, uploadStateTracker, scrollState, fontScale, orientation);
            composer.updateRememberedValue(onPlaced);
        }
        // The test tag and placement callback come first, then the scroll modifier driven by
        // scrollState; the second DecideLambda is chained after it.
        Modifier scrolled = GitPanelUtils.scroll(TestTagModifiers.onPlaced(tagged, (Function1) onPlaced), scrollState, false, true);
        boolean scrollChanged = composer.changed(uploadStateTracker) | composer.changedInstance(scrollSnapshot) | composer.changed(fontScale) | composer.changed(orientation) | composer.changed(scrollState);
        Object onScroll = composer.rememberedValue();
        if (scrollChanged || onScroll == empty) {
            DecideLambda decideLambda = new DecideLambda(uploadStateTracker, scrollSnapshot, scrollState, fontScale, orientation);
            composer.updateRememberedValue(decideLambda);
            onScroll = decideLambda;
        }
        Modifier chained = ModifierLinks.chain(scrolled, (Function1) onScroll);
        // Only the snapshot instance and the current counter key the draw wrapper.
        boolean drawChanged = composer.changedInstance(scrollSnapshot) | composer.changed(currentIndex);
        Object onDraw = composer.rememberedValue();
        if (drawChanged || onDraw == empty) {
            onDraw = new InboxSection(scrollSnapshot, currentIndex);
            composer.updateRememberedValue(onDraw);
        }
        return EffectHelpers.drawWithContent(chained, (Function3) onDraw);
    }

    /**
     * Picks the item at position, keeps per-approval and per-item state for it, and draws its
     * content over the gradient; an out-of-range position draws nothing.
     */
    public static final void drawItems(List list, int position, ApprovalRowState approvalRowState, Modifier composeModifier, DecideStatus decideStatus, Float f, Composer composer, int changed, int defaults) {
        list.getClass();
        composer.startRestartGroup(2087048187);
        int listDirty = changed | (composer.changed(list) ? 4 : 2);
        int positionDirty = ((changed & 0x30) == 0 ? listDirty | (composer.changed(position) ? 32 : 16) : listDirty) | (composer.changed(approvalRowState) ? 256 : 128);
        // 0xc00 fills composeModifier's slot, so that parameter is never compared.
        int modifierDirty = positionDirty | 0xc00;
        // defaults bit 0x10 means decideStatus was omitted; a fresh DecideStatus is then created
        // inside the body.
        int statusDefault = defaults & 0x10;
        int dirty;
        DecideStatus status;
        if (statusDefault != 0) {
            dirty = positionDirty | 0x6c00;
            status = decideStatus;
        } else {
            status = decideStatus;
            dirty = modifierDirty | (composer.changed(decideStatus) ? 16384 : 8192);
        }
        // defaults bit 0x20 means f was omitted; progress then becomes null inside the body.
        int progressDefault = defaults & 0x20;
        Float progress;
        if (progressDefault != 0) {
            dirty |= 0x30000;
            progress = f;
        } else if ((changed & 0x30000) == 0) {
            progress = f;
            dirty |= composer.changed(f) ? 131072 : 65536;
        } else {
            progress = f;
        }
        ScopeUpdateScope slot;
        Function2 restart;
        Modifier resolvedModifier;
        Float resolvedProgress;
        // Mask 0x12493 covers the force bit plus the unchanged bit of six slots; skipping needs
        // all six unchanged (74898).
        if ((0x12493 & dirty) != 74898 || !composer.getSkipping()) {
            status = statusDefault != 0 ? new DecideStatus() : status;
            if (progressDefault != 0) {
                progress = null;
            }
            // When getOrNull finds no item, the group is closed early and ContentLambda9 is
            // registered so the call reruns with the resolved arguments, still drawing nothing.
            DecideItem item = (DecideItem) CollectionUtils.getOrNull(list, position);
            if (item == null) {
                slot = composer.endRestartGroup();
                if (slot != null) {
                    restart = new ContentLambda9(list, position, approvalRowState, status, progress, changed, defaults);
                    slot.updateScope(restart);
                    return;
                }
                return;
            }
            // The state is keyed by the approval id: a new approval resets it to whether a
            // progress value was supplied, so a null f starts it false.
            boolean idChanged = composer.changed(item.approval.getId());
            Object remembered = composer.rememberedValue();
            if (idChanged || remembered == ComposerEmpty.EMPTY) {
                remembered = StateFactory.mutableState(progress != null);
                composer.updateRememberedValue(remembered);
            }
            MutableState state = (MutableState) remembered;
            UploadStateTracker uploadStateTracker = rememberReviewState(item, composer);
            resolvedProgress = progress;
            ComposableLambda content = ModifierExtras.composableLambda(-1701764267, new ItemLambda(list, position, approvalRowState, item, uploadStateTracker, status, resolvedProgress, state), composer);
            Modifier companion = ModifierCompanion.INSTANCE;
            GradientBackground.draw(companion, DecisionComposablesKt.gradientStops, content, composer, 438, 0);
            // The body always uses the companion modifier and the restart lambda receives it; on a
            // skip the caller's modifier is passed back instead.
            resolvedModifier = companion;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = composeModifier;
            resolvedProgress = progress;
        }
        slot = composer.endRestartGroup();
        if (slot == null) {
            return;
        }
        restart = new ItemsHolder(list, position, approvalRowState, resolvedModifier, status, resolvedProgress, changed, defaults, (byte) 0);
        slot.updateScope(restart);
    }

    /**
     * Card version of a decision: remembers a false-initialised state per approval id and a
     * tracker per item values, then draws ComposeContent inside a large-shaped card with 20
     * padding.
     */
    public static final void drawAvatarSurface(DecideItem decideItem, ApprovalRowState approvalRowState, Modifier modifier, DecideStatus decideStatus, Composer composer, int changed, int defaults) {
        decideItem.getClass();
        composer.startRestartGroup(1088738008);
        // decideItem is checked only when the caller left its bits empty; approvalRowState,
        // modifier and decideStatus take slots 1 to 3.
        int baseDirty = ((changed & 6) == 0 ? changed | (composer.changed(decideItem) ? 4 : 2) : changed) | (composer.changed(approvalRowState) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        int statusDefault = defaults & 8;
        int statusDirty;
        DecideStatus status;
        if (statusDefault != 0) {
            statusDirty = baseDirty | 0xc00;
            status = decideStatus;
        } else {
            status = decideStatus;
            statusDirty = baseDirty | (composer.changed(decideStatus) ? 2048 : 1024);
        }
        int dirty = statusDirty | 0x6000;
        if ((dirty & 0x2493) != 9362 || !composer.getSkipping()) {
            if (statusDefault != 0) {
                // An omitted decideStatus (defaults bit 8) is replaced by a fresh DecideStatus
                // inside the body.
                status = new DecideStatus();
            }
            GlassColors glassColors = ((AppTheme) composer.consume(UiLocals.theme)).colors;
            // A boolean state starting false, created again whenever the approval id changes.
            boolean idChanged = composer.changed(decideItem.approval.getId());
            Object remembered = composer.rememberedValue();
            if (idChanged || remembered == ComposerEmpty.EMPTY) {
                remembered = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState state = (MutableState) remembered;
            UploadStateTracker uploadStateTracker = rememberReviewState(decideItem, composer);
            // dirty >> 6 & 0xe moves modifier's state bits from slot 2 to slot 0, the card's first
            // argument.
            Surface2.card(modifier, SpacingTokens.largeShape, new Insets(20.0F, 20.0F, 20.0F, 20.0F), null,
                    ModifierExtras.composableLambda(-468236831, new ComposeContent(decideItem, uploadStateTracker, approvalRowState, status, state, glassColors), composer), composer, dirty >> 6 & 0xe | 0x6180, 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope slot = composer.endRestartGroup();
        if (slot != null) {
            // The restart lambda gets the resolved status, so a defaulted one is passed back as
            // the instance created here.
            slot.updateScope(new AvatarSurfaceLambda(decideItem, approvalRowState, modifier, status, changed, defaults));
        }
    }
}
