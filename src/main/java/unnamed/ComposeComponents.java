package unnamed;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.foundation.Indication;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Build;
import android.os.PersistableBundle;
import android.widget.Toast;

import java.util.List;
import java.util.Locale;

/**
 * Has no fields: each composable keeps its state in the Composer passed to it, through remembered
 * slots and groups, so every method is static and reentrant per composition.
 */
public abstract class ComposeComponents {

    /**
     * Row with an icon, a text and optional details that can be shown or hidden; when both
     * [text2] and [function0] are given, a trailing action is shown.
     */
    public static final void InfoRow(String text, Modifier modifier, long color, String text2,
            Function0 function0, ImageVector imageVector, String text3, Composer composer, int changed) {
        // The group key is a constant for this composable; recomposition restarts here, and
        // endRestartGroup at the bottom must be reached on every path, skipped or not.
        composer.startRestartGroup(1460172867);
        // Slot 1 (bits 1–3) records text: 4 when composer.changed sees a new value, 2 when it
        // matches the stored one; the caller's own bits are OR-ed in as well.
        int flags = changed | (composer.changed(text) ? 4 : 2);
        // Each later argument owns the next 3-bit slot: modifier 16/32, color 128/256, text2
        // 1024/2048, function0 8192/16384 (compared by instance), imageVector 65536/131072, text3
        // 524288/1048576. modifier is probed only when the caller left its slot 0x30 empty.
        int dirty = ((changed & 0x30) == 0 ? flags | (composer.changed(modifier) ? 32 : 16) : flags)
                | (composer.changed(color) ? 256 : 128) | (composer.changed(text2) ? 2048 : 1024)
                | (composer.changedInstance(function0) ? 16384 : 8192)
                | (composer.changed(imageVector) ? 131072 : 65536) | (composer.changed(text3) ? 1048576 : 524288);
        // 599186 is 0x92492, the low bit of each of seven slots; the 0x92493 mask also takes in
        // bit 0. The body is skipped only when all seven slots have that bit set (unchanged or
        // static), bit 0 is clear and the composer is skipping. A single slot reading 4 runs the
        // body.
        if ((0x92493 & dirty) != 599186 || !composer.getSkipping()) {
            composer.startDefaults();
            // With bit 0 of changed set and defaults still valid the defaults group is skipped;
            // this composable has no defaults to fill, so the pair only keeps the group shape.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // Reading the colours local records a dependency, so a theme change recomposes this
            // group even when every argument is unchanged.
            AppColors appColors = (AppColors) composer.consume(LocalAppColors.appColors);
            // Both the action label and its callback are needed; with only one of them nothing
            // trailing is drawn and the row keeps its non-action padding.
            boolean hasAction = text2 != null && function0 != null;
            // The expanded state is reset whenever the details text changes.
            boolean detailsChanged = (0x380000 & dirty) == 1048576;
            // Example: text3 going from "a" to "b" writes 0x100000 into slot 7 of dirty,
            // detailsChanged becomes true, and a fresh false state replaces the remembered one,
            // collapsing the details.
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposerEmpty.Empty;
            if (detailsChanged || rememberedValue == empty) {
                // The flag starts false (collapsed) and, stored in the slot table, survives
                // recomposition until replaced.
                rememberedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            // Chain applied outermost first: full width, clip to a 12 rounded shape, background of
            // color copied with alpha 0.1, a 1-wide border of color at 0.35 on the same shape, a
            // 44 height bound, then padding 14 and 10/14/10 without an action or 14 and 0/2/0 with
            // one, since the action text carries its own 12 padding.
            Modifier rowModifier = ComposeUtils.padding(ModifierSizing.heightInDefaults(CollectKt.border(
                    ComposeStateUtils.background(DelayKt.clip(ModifierSizing.fillMaxWidth(modifier, 1.0F),
                            RoundedShapes.of(12.0F)), Color2.copy(color, 0.1F, 0.0F, 0.0F, 0.0F, 14),
                            ComposeUtils.RectangleShape),
                    1.0F, Color2.copy(color, 0.35F, 0.0F, 0.0F, 0.0F, 14), RoundedShapes.of(12.0F)), 44.0F,
                    0.0F, 2), 14.0F, hasAction ? 0.0F : 10.0F, hasAction ? 2.0F : 14.0F, hasAction ? 0.0F : 10.0F);
            Alignment.Vertical centerVertically = ComposeNodeKeys.alignCenterVertically;
            // The row lays children from the start and centres them vertically; the icon, text
            // column and optional action are its children in that order.
            MeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(LayoutHelpers.start, centerVertically,
                    composer, 48);
            // From here to the modifier setter the row's layout node is emitted: key hash and
            // local map are captured, startReusableNode opens the node, it is created on first
            // composition (getInserting) or reused after, then measure policy, locals, key hash
            // and the materialized modifier are written to it. The setters need the node to exist
            // first.
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = CollectKt.materialize(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeFunctions.nodeConstructor;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            ComposerSetters.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = ComposeNodeKeys.setLocalMap;
            ComposerSetters.set(setLocalMap, composer, localScope);
            Integer hashValue = hashCode;
            Function2 setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            ComposerSetters.set(setKeyHash, composer, hashValue);
            ComposerSetters.reconcile(composer);
            Function2 setModifier = ComposeNodeKeys.setModifier;
            ComposerSetters.set(setModifier, composer, materialized);
            Modifier base = ArrangementKeys.Default;
            // The icon is 18 square and is followed by a 10-wide spacer before the text column.
            Modifier iconModifier = ModifierSizing.size(base, 18.0F);
            float spacing = 10.0F;
            // Changed bits for icon: dirty << 3 & 0x1c00 moves color's slot (bits 7–9) to bits
            // 10–12, the tint parameter; dirty >> 15 & 0xe moves imageVector's slot (bits 16–18)
            // to slot 1; 0x1b0 marks the null description and the modifier as static (0b011 in
            // slots 2 and 3).
            IconKt.icon(imageVector, null, iconModifier, color, composer,
                    dirty << 3 & 0x1c00 | (dirty >> 15 & 0xe | 0x1b0), 0);
            SpacerKt.spacer(composer, ModifierSizing.width(base, 10.0F));
            // Weight 1 lets the text column take the width left after the icon and the optional
            // action, which pushes the action to the row's end.
            Modifier weight = new WeightModifier(1.0F, true);
            Modifier toggleModifier;
            // With details present the whole text column becomes a button whose label reads "Hide
            // details" or "Show details" from the current flag, and whose callback flips the
            // remembered state.
            if (text3 != null) {
                composer.startReplaceableGroup(1141793438);
                String label = ((Boolean) mutableState.getValue()).booleanValue() ? "Hide details" : "Show details";
                // The toggle callback is rebuilt when the state object is replaced (as when text3
                // changes), so it never flips a stale state.
                boolean stateChanged = composer.changed(mutableState);
                Object toggle = composer.rememberedValue();
                if (stateChanged || toggle == empty) {
                    toggle = new ToggleAction(mutableState, (byte) 0);
                    composer.updateRememberedValue(toggle);
                }
                toggleModifier = ImageKt.button(base, false, label, null, (Function0) toggle, 13);
                composer.endReplaceGroup();
            } else {
                // The empty group with its own key balances the other branch, so switching text3
                // between null and non-null swaps groups instead of misaligning slots.
                composer.startReplaceableGroup(1141796335);
                composer.endReplaceGroup();
                toggleModifier = base;
            }
            // The column's second padding value is 10 only with an action, matching the row's
            // vertical padding dropping from 10 to 0 in that case.
            Modifier columnModifier = ComposeUtils.paddingSymmetricDefaults(weight.then(toggleModifier), 0.0F,
                    !hasAction ? 0.0F : spacing, 1);
            // The column stacks from the top, aligned to the start; its node is emitted with the
            // same sequence as the row, reusing the setters fetched above.
            MeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(LayoutHelpers.top,
                    ComposeNodeKeys.alignStart, composer, 0);
            int columnHashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnScope = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = CollectKt.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(setMeasurePolicy, composer, columnPolicy);
            ComposerSetters.set(setLocalMap, composer, columnScope);
            Strings.applyKeyHash(columnHashCode, composer, setKeyHash, composer);
            ComposerSetters.set(setModifier, composer, columnMaterialized);
            CompositionLocal typography = LocalAppColors.typography;
            TextStyle bodyStyle = ((AppTypography) composer.consume(typography)).body;
            // Main text in primary colour and body style; dirty & 0xe hands text's slot straight
            // through as slot 1.
            TextComposable.text(text, null, appColors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    bodyStyle, composer, dirty & 0xe, 0, 131066);
            // Details appear only when expanded and text3 is non-null; each case opens a group
            // with a distinct key, and the shared endReplaceGroup after the if closes whichever
            // one opened.
            if ((Boolean) mutableState.getValue() && text3 != null) {
                composer.startReplaceableGroup(2036945277);
                TextStyle captionStyle = ((AppTypography) composer.consume(typography)).caption;
                long detailsColor = appColors.textSecondary;
                // 4 of padding separates the details from the main text; dirty >> 18 & 0xe moves
                // text3's slot (bits 19–21) to slot 1 and 0x30 marks the padding modifier static.
                TextComposable.text(text3, ComposeUtils.paddingDefaults(base, 0.0F, 4.0F, 0.0F, 0.0F, 13),
                        detailsColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer,
                        dirty >> 18 & 0xe | 0x30, 0, 131064);
            } else {
                composer.startReplaceableGroup(2037045221);
            }
            composer.endReplaceGroup();
            // Closes the column, so the action text below becomes the row's third child, after the
            // column.
            composer.endNode();
            if (hasAction) {
                composer.startReplaceableGroup(1036307557);
                // The label style is copied with only the font weight replaced by
                // FontWeights.emphasized.
                TextStyle actionStyle = TextStyleSpec.copy(((AppTypography) composer.consume(typography)).label, 0L, 0L,
                        FontWeights.emphasized, null, null, 0L, 0L, null, null, 16777211);
                FontFamily fontFamily = FontFamily.Companion.getSansSerif();
                Shape actionShape = RoundedShapes.of(8.0F);
                // The action label is clipped to an 8 rounded shape, made a button that calls
                // function0, padded 12 by 12 and drawn in color. dirty >> 9 & 0xe moves text2's
                // slot (bits 10–12) to slot 1, and dirty & 0x380 keeps color's slot at bits 7–9,
                // which is the text colour parameter.
                TextComposable.text(text2, ComposeUtils.paddingSymmetric(ImageKt.button(DelayKt.clip(
                        BaseModifier.Instance, actionShape), false, null, new ClickableState(0), function0, 11), 12.0F,
                        12.0F), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, actionStyle, composer,
                        dirty >> 9 & 0xe | dirty & 0x380, 0, 131064);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1036646139);
                composer.endReplaceGroup();
            }
            // Closes the row node opened at the top of the branch.
            composer.endNode();
        } else {
            // When skipping, the previous composition's nodes and slots stay as they are.
            composer.skipToGroupEnd();
        }
        // A non-null scope means the body read observable state; the lambda stored here re-invokes
        // this composable with the same arguments and the caller's original changed mask.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new InfoRowBlock(text, modifier, color, text2, function0, imageVector, text3,
                    changed));
        }
    }

    /** Plain-text variant of [AnnotatedTextBlock]. */
    public static final void StyledText(String text, Modifier modifier, TextStyle textStyle, int maxLines,
            Function2 function2, Composer composer, int changed) {
        // getClass() throws NullPointerException on a null text before any group opens, so the
        // failure leaves no group half-open.
        text.getClass();
        composer.startRestartGroup(1261126698);
        // text takes slot 1 and textStyle slot 3; the modifier slot is forced to 0x30 (static),
        // function2 gets no slot and maxLines is probed below only when the caller left its slot
        // empty.
        int dirty = (composer.changed(text) ? 4 : 2) | changed | 0x30 | (composer.changed(textStyle) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(maxLines) ? 2048 : 1024;
        }
        Modifier resolvedModifier;
        // 9362 is 0x2492, the low bits of five slots; the body is skipped only when all five read
        // unchanged or static, bit 0 is clear and the composer is skipping.
        if ((dirty & 0x2493) != 9362 || !composer.getSkipping()) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                modifier = ArrangementKeys.Default;
            }
            resolvedModifier = modifier;
            composer.endDefaults();
            // The text is wrapped in an AnnotatedString with no spans. dirty << 3 & 0xe000 moves
            // maxLines' slot (bits 10–12) to bits 13–15, maxLines' place in AnnotatedTextBlock;
            // dirty & 0x3f0 keeps modifier and style in slots 2–3; 0xc00000 marks the leading
            // lambda static. Defaults 360 sets bits 8, 0x20 and 0x40, so the callee uses the theme
            // text colour, singleLine false and no title.
            AnnotatedTextBlock(new AnnotatedString(text, java.util.Collections.emptyList()), resolvedModifier, textStyle, 0L, maxLines, false, null,
                    function2, composer, dirty << 3 & 0xe000 | dirty & 0x3f0 | 0xc00000, 360);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda gets the resolved modifier, so a restart passes the value this
            // composition actually used.
            endRestartGroup.updateScope(new TitledTextItem(text, resolvedModifier, textStyle, maxLines, function2, changed));
        }
    }

    /**
     * Bordered text block with an optional title above and optional leading content; when
     * [singleLine] is set the text stays on one line and scrolls horizontally.
     */
    public static final void AnnotatedTextBlock(AnnotatedString annotatedText, Modifier modifier,
            TextStyle textStyle, long color, int maxLines, boolean singleLine, String title, Function2 leading,
            Composer composer, int changed, int defaults) {
        // Null text fails here with NullPointerException, before the restart group opens.
        annotatedText.getClass();
        composer.startRestartGroup(580466755);
        int dirty;
        // annotatedText is probed only when the caller left slot 1 empty; otherwise the caller's
        // bits are trusted as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(annotatedText) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults marks modifier as defaulted: its slot becomes 0x30 (static) and
        // ArrangementKeys.Default replaces it further down.
        int modifierMask = defaults & 2;
        Modifier resolvedModifier;
        if (modifierMask != 0) {
            dirty |= 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(textStyle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            int colorFlag;
            // A defaulted color (defaults bit 8) records 1024, as if unchanged, because the value
            // used will come from the theme rather than the argument.
            if ((defaults & 8) == 0 && composer.changed(color)) {
                colorFlag = 2048;
            } else {
                colorFlag = 1024;
            }
            dirty |= colorFlag;
        }
        // Defaults bits 0x10, 0x20, 0x40 and 0x80 cover maxLines, singleLine, title and leading;
        // each defaulted one has its slot set to static (0b011 in that slot).
        int maxLinesMask = defaults & 0x10;
        if (maxLinesMask != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(maxLines) ? 16384 : 8192;
        }
        int singleLineMask = defaults & 0x20;
        if (singleLineMask != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(singleLine) ? 131072 : 65536;
        }
        int titleMask = defaults & 0x40;
        String resolvedTitle;
        if (titleMask != 0) {
            dirty |= 0x180000;
            resolvedTitle = title;
        } else if ((0x180000 & changed) == 0) {
            resolvedTitle = title;
            dirty |= composer.changed(title) ? 1048576 : 524288;
        } else {
            resolvedTitle = title;
        }
        int leadingMask = defaults & 0x80;
        if (leadingMask != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(leading) ? 8388608 : 4194304;
        }
        // 0x6000000 marks a ninth slot static so the nine-slot skip check can pass.
        int flags = dirty | 0x6000000;
        Function2 resolvedLeading;
        // 38347922 is 0x2492492, the low bits of nine slots: every one must read unchanged or
        // static, bit 0 clear and the composer skipping, for the body to be skipped.
        if ((flags & 0x2492493) != 38347922 || !composer.getSkipping()) {
            composer.startDefaults();
            Modifier base = ArrangementKeys.Default;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // When defaults are skipped the color slot bits 0x1c00 are cleared for a defaulted
                // colour, so the callee does not treat a theme-derived value as caller-stable.
                flags = (defaults & 8) != 0 ? flags & ~0x1c00 : flags;
                resolvedLeading = leading;
            } else {
                if (modifierMask != 0) {
                    resolvedModifier = base;
                }
                if ((defaults & 8) != 0) {
                    // The default colour is the theme's textPrimary, and its slot is cleared for
                    // the same reason as in the skip case.
                    color = ((AppColors) composer.consume(LocalAppColors.appColors)).textPrimary;
                    flags &= ~0x1c00;
                }
                if (maxLinesMask != 0) {
                    // Integer.MAX_VALUE as the default means no line limit.
                    maxLines = Integer.MAX_VALUE;
                }
                if (singleLineMask != 0) {
                    singleLine = false;
                }
                Function2 noLeading = null;
                if (titleMask != 0) {
                    resolvedTitle = null;
                }
                // A defaulted leading lambda becomes null, which drops both the leading content
                // and its spacer.
                resolvedLeading = leadingMask == 0 ? leading : noLeading;
            }
            composer.endDefaults();
            AppColors appColors = (AppColors) composer.consume(LocalAppColors.appColors);
            // Outer column: full width, clip to a 10 rounded shape, codeBackground fill and a
            // 1-wide border in the theme border colour on the same shape.
            Modifier blockModifier = CollectKt.border(ComposeStateUtils.background(DelayKt.clip(
                    ModifierSizing.fillMaxWidth(resolvedModifier, 1.0F), RoundedShapes.of(10.0F)),
                    appColors.codeBackground, ComposeUtils.RectangleShape), 1.0F, appColors.border,
                    RoundedShapes.of(10.0F));
            MeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(LayoutHelpers.top,
                    ComposeNodeKeys.alignStart, composer, 0);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = CollectKt.materialize(composer, blockModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeFunctions.nodeConstructor;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            ComposerSetters.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = ComposeNodeKeys.setLocalMap;
            ComposerSetters.set(setLocalMap, composer, localScope);
            Integer hashValue = hashCode;
            Function2 setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            ComposerSetters.set(setKeyHash, composer, hashValue);
            ComposerSetters.reconcile(composer);
            Function2 setModifier = ComposeNodeKeys.setModifier;
            ComposerSetters.set(setModifier, composer, materialized);
            // The title sits above the body in caption style at 11 sp, muted colour, with 12 start
            // and 8 top padding; flags >> 18 & 0xe moves title's slot (bits 19–21) to slot 1.
            if (resolvedTitle != null) {
                composer.startReplaceableGroup(1040546632);
                TextStyle titleStyle = TextStyleSpec.copy(
                        ((AppTypography) composer.consume(LocalAppColors.typography)).caption, 0L, TextUnits.sp(11),
                        null, null, null, 0L, 0L, null, null, 16777213);
                long titleColor = appColors.textMuted;
                TextComposable.text(resolvedTitle, ComposeUtils.paddingDefaults(base, 12.0F, 8.0F, 0.0F, 0.0F, 12),
                        titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                        flags >> 18 & 0xe | 0x30, 0, 131064);
            } else {
                composer.startReplaceableGroup(1040682133);
            }
            composer.endReplaceGroup();
            // The inner row holds leading content and text, padded 12/10/12/10 and aligned to the
            // top, so multi-line text lines up with the leading content's top edge.
            Modifier rowModifier = ComposeUtils.padding(base, 12.0F, 10.0F, 12.0F, 10.0F);
            Alignment.Vertical top = ComposeNodeKeys.alignTop;
            MeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(LayoutHelpers.start, top, composer, 0);
            int rowHashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowScope = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = CollectKt.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(setMeasurePolicy, composer, rowPolicy);
            ComposerSetters.set(setLocalMap, composer, rowScope);
            Strings.applyKeyHash(rowHashCode, composer, setKeyHash, composer);
            ComposerSetters.set(setModifier, composer, rowMaterialized);
            // The leading lambda gets flags >> 21 & 0xe, its own slot (bits 22–24) moved to slot
            // 1, as its changed mask, and is followed by a 10-wide gap.
            if (resolvedLeading != null) {
                composer.startReplaceableGroup(565256749);
                resolvedLeading.invoke(composer, flags >> 21 & 0xe);
                SpacerKt.spacer(composer, ModifierSizing.width(base, 10.0F));
            } else {
                composer.startReplaceableGroup(565299033);
            }
            composer.endReplaceGroup();
            // Single-line mode turns soft wrap off and picks overflow code 1 instead of 2;
            // maxLines is still passed as given.
            boolean softWrap = !singleLine;
            int overflow = singleLine ? 1 : 2;
            Modifier weight = new WeightModifier(1.0F, true);
            Modifier scrollModifier;
            // The scroll state is remembered inside this branch's group, so leaving single-line
            // mode drops it and coming back starts at the initial position.
            if (singleLine) {
                composer.startReplaceableGroup(433886128);
                scrollModifier = DelayKt.scrollable(base, DelayKt.rememberScrollState(composer), false, false);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(433887537);
                composer.endReplaceGroup();
                scrollModifier = base;
            }
            // The text takes the remaining width (weight 1) plus the optional scroll. flags & 0xe
            // passes the text slot; flags >> 3 & 0x380 moves color's slot from bits 10–12 to bits
            // 7–9; the second mask keeps maxLines' bits 13–15 and moves textStyle's slot from bits
            // 7–9 to bits 25–27.
            TextComposable.annotatedText(annotatedText, weight.then(scrollModifier).then(base), color, 0L, 0L, null,
                    0L, overflow, softWrap, maxLines, 0, null, null, textStyle, composer,
                    flags & 0xe | flags >> 3 & 0x380, flags & 0xe000 | 0xe000000 & flags << 18, 233464);
            composer.startReplaceableGroup(565754608);
            composer.endReplaceGroup();
            // The first endNode closes the inner row and the second the outer column, in the
            // reverse order of their starts.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            resolvedLeading = leading;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda receives the resolved values together with the original changed
            // and defaults masks, so a restart fills the defaulted arguments again.
            endRestartGroup.updateScope(new ScreenContentLambda2(annotatedText, resolvedModifier, textStyle, color, maxLines,
                    singleLine, resolvedTitle, resolvedLeading, changed, defaults));
        }
    }

    /**
     * Diff summary: `+additions` and `−deletions`, each in its own colour. A zero deletion count is
     * hidden; `+0` is shown when both counts are zero.
     */
    public static final void DiffCounts(int additions, int deletions, Modifier modifier, boolean compact,
            Composer composer, int changed) {
        composer.startRestartGroup(1964038258);
        // Slot 1 holds additions (2/4) and slot 2 deletions (16/32); 0x180 marks the modifier
        // static and compact is never probed, so its slot carries only what the caller set.
        int dirty = changed | (composer.changed(additions) ? 4 : 2) | (composer.changed(deletions) ? 32 : 16)
                | 0x180;
        int changedFlag = 1;
        Modifier resolvedModifier;
        // 1170 is 0x492, the low bits of four slots.
        if ((dirty & 0x493) != 1170 || !composer.getSkipping()) {
            AppColors appColors = (AppColors) composer.consume(LocalAppColors.appColors);
            TextStyle textStyle;
            // Compact mode uses the caption style and normal mode bodySmall; each reads typography
            // inside its own group.
            if (compact) {
                composer.startReplaceableGroup(1950128283);
                textStyle = ((AppTypography) composer.consume(LocalAppColors.typography)).caption;
            } else {
                composer.startReplaceableGroup(1950129110);
                textStyle = ((AppTypography) composer.consume(LocalAppColors.typography)).bodySmall;
            }
            composer.endReplaceGroup();
            AnnotatedString.Builder annotatedBuilder = new AnnotatedString.Builder();
            // The plus part shows when there are additions or when deletions are zero. Examples:
            // (0,0) gives "+0", (3,0) "+3", (0,2) "−2", (3,2) "+3 −2".
            if (additions > 0 || deletions == 0) {
                int pushStyle = annotatedBuilder.pushStyle(TextStyleSpec.span(appColors.success, 0L, null, null, null, null,
                        null, 0L, null, null, null, 0L, null, null, 65534));
                // pop in finally closes the pushed style even if append throws, so the builder's
                // style stack stays balanced.
                try {
                    annotatedBuilder.append("+" + additions);
                } finally {
                    annotatedBuilder.pop(pushStyle);
                }
            }
            // The separating space appears only when both parts are shown.
            if (additions > 0 && deletions > 0) {
                annotatedBuilder.append(" ");
            }
            if (deletions > 0) {
                int pushStyle = annotatedBuilder.pushStyle(TextStyleSpec.span(appColors.danger, 0L, null, null, null, null,
                        null, 0L, null, null, null, 0L, null, null, 65534));
                try {
                    // Deletions use U+2212, the minus sign, not a hyphen.
                    annotatedBuilder.append("\u2212" + deletions);
                } finally {
                    annotatedBuilder.pop(pushStyle);
                }
            }
            AnnotatedString annotatedString = annotatedBuilder.toAnnotatedString();
            // The semantics block is rebuilt only when a count's slot reads 4 or 32 (changed);
            // otherwise the remembered one keeps serving the same counts.
            int countsChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : changedFlag);
            Object rememberedValue = composer.rememberedValue();
            if (countsChanged != 0 || rememberedValue == ComposerEmpty.Empty) {
                // The remembered block captures both counts and is used as the text's semantics.
                rememberedValue = new DiffSummaryAction(additions, deletions);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 semanticsBlock = (Function1) rememberedValue;
            Modifier base = ArrangementKeys.Default;
            // The styled string is drawn with default colour arguments, so each part's colour
            // comes from its span; the semantics modifier sits on ArrangementKeys.Default.
            TextComposable.annotatedText(annotatedString, SemanticsKt.semantics(base, false, semanticsBlock), 0L, 0L,
                    0L, null, 0L, 0, false, 0, 0, null, null, textStyle, composer, 0, 0, 262140);
            // The restart lambda gets ArrangementKeys.Default as modifier rather than the
            // argument.
            resolvedModifier = base;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DiffCountsBlock(additions, deletions, resolvedModifier, compact, changed));
        }
    }

    /** Centred icon, title and description, with optional content below. */
    public static final void IconLabelRow(ImageVector imageVector, String text, String text2,
            Modifier modifier, Function2 function2, Composer composer, int changed, int defaults) {
        // A null imageVector throws NullPointerException before the restart group opens.
        imageVector.getClass();
        composer.startRestartGroup(-1610518778);
        // Slots: imageVector 1, text 2, text2 3 (text and text2 only when the caller left them
        // empty); 0xc00 marks modifier static.
        int flags = (composer.changed(imageVector) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changed(text2) ? 256 : 128;
        }
        int dirty = flags | 0xc00;
        int contentMask = defaults & 0x10;
        Function2 content;
        if (contentMask != 0) {
            // A defaulted content (defaults bit 0x10) sets its slot static as well, giving 0x6c00
            // with the modifier's bits.
            dirty = flags | 0x6c00;
            content = function2;
        } else if ((changed & 0x6000) == 0) {
            content = function2;
            dirty |= composer.changedInstance(function2) ? 16384 : 8192;
        } else {
            content = function2;
        }
        Modifier resolvedModifier;
        // Skip requires five slots unchanged or static (9362 = 0x2492) and a skipping composer.
        if ((dirty & 0x2493) != 9362 || !composer.getSkipping()) {
            if (contentMask != 0) {
                // Defaulted content becomes null, which skips the content block at the bottom.
                content = null;
            }
            AppColors appColors = (AppColors) composer.consume(LocalAppColors.appColors);
            Modifier base = ArrangementKeys.Default;
            // Full-width column, symmetric padding 32 and 48, children centred horizontally.
            Modifier columnModifier = ComposeUtils.paddingSymmetric(ModifierSizing.fillMaxWidth(base, 1.0F),
                    32.0F, 48.0F);
            HorizontalAlignment centerHorizontally = ComposeNodeKeys.alignCenterHorizontally;
            MeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(LayoutHelpers.top,
                    centerHorizontally, composer, 48);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = CollectKt.materialize(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeFunctions.nodeConstructor;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            ComposerSetters.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = ComposeNodeKeys.setLocalMap;
            ComposerSetters.set(setLocalMap, composer, localScope);
            Integer hashValue = hashCode;
            Function2 setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            ComposerSetters.set(setKeyHash, composer, hashValue);
            ComposerSetters.reconcile(composer);
            Function2 setModifier = ComposeNodeKeys.setModifier;
            ComposerSetters.set(setModifier, composer, materialized);
            // The icon sits in a 64 circle filled with iconBackground and edged by a 1-wide theme
            // border, with the box centring its child.
            Modifier circleSize = ModifierSizing.size(base, 64.0F);
            Shape circle = RoundedShapes.Circle;
            Modifier circleModifier = CollectKt.border(ComposeStateUtils.background(
                    DelayKt.clip(circleSize, circle), appColors.iconBackground, ComposeUtils.RectangleShape), 1.0F,
                    appColors.border, circle);
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(ComposeNodeKeys.alignCenter, false);
            int boxHashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap boxScope = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = CollectKt.materialize(composer, circleModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(setMeasurePolicy, composer, boxPolicy);
            ComposerSetters.set(setLocalMap, composer, boxScope);
            Strings.applyKeyHash(boxHashCode, composer, setKeyHash, composer);
            ComposerSetters.set(setModifier, composer, boxMaterialized);
            long iconColor = appColors.textSecondary;
            // A 28 icon in textSecondary; dirty & 0xe passes imageVector's slot, and 0x1b0 marks
            // description and modifier static.
            IconKt.icon(imageVector, null, ModifierSizing.size(base, 28.0F), iconColor, composer,
                    dirty & 0xe | 0x1b0, 0);
            // A 16 gap separates the circle from the title.
            RowKt.rowSpacer(composer, true, base, 16.0F, composer);
            CompositionLocal typography = LocalAppColors.typography;
            TextStyle titleStyle = ((AppTypography) composer.consume(typography)).title;
            // The title uses the title style in primary colour; dirty >> 3 & 0xe moves text's slot
            // (bits 4–6) to slot 1.
            TextComposable.text(text, null, appColors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, dirty >> 3 & 0xe, 0, 131066);
            SpacerKt.spacer(composer, ModifierSizing.height(base, 6.0F));
            TextStyle bodyStyle = ((AppTypography) composer.consume(typography)).body;
            // The description uses the body style in secondary colour; dirty >> 6 & 0xe moves
            // text2's slot (bits 7–9) to slot 1.
            TextComposable.text(text2, null, appColors.textSecondary, 0L, null, null, 0L, new TextCallback(3), 0L, 0,
                    false, 0, 0, null, bodyStyle, composer, dirty >> 6 & 0xe, 0, 130042);
            // Optional content follows a 20 gap; its changed bits come from dirty >> 12 & 0xe,
            // content's slot (bits 13–15) moved to slot 1.
            if (content != null) {
                RowKt.startGroupWithSpacer(composer, 100300487, base, 20.0F, composer);
                RowKt.wrapContent(dirty >> 12 & 0xe, content, composer, false);
            } else {
                composer.startReplaceableGroup(100372562);
                composer.endReplaceGroup();
            }
            // Closes the column node opened at the top of the branch.
            composer.endNode();
            resolvedModifier = base;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda gets the resolved content (null when defaulted) and
            // ArrangementKeys.Default as modifier.
            endRestartGroup.updateScope(new EffectRunner(imageVector, text, text2, resolvedModifier, content, changed,
                    defaults));
        }
    }

    /** Clickable chip whose colours follow [emphasis]; dimmed when not enabled. */
    public static final void StatusChip(String text, Function0 function0, Modifier modifier, Emphasis emphasis,
            boolean enabled, ImageVector imageVector, float height, Composer composer, int changed, int defaults) {
        // Null text or callback throws NullPointerException here, before any group opens.
        text.getClass();
        function0.getClass();
        composer.startRestartGroup(-2769149);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(function0) ? 32 : 16;
        }
        int modifierMask = defaults & 4;
        Modifier resolvedModifier;
        if (modifierMask != 0) {
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        // Emphasis is compared by ordinal, with -1 standing for null, so swapping in another
        // constant of the same enum changes the slot.
        int emphasisMask = defaults & 8;
        if (emphasisMask != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(emphasis == null ? -1 : emphasis.ordinal()) ? 2048 : 1024;
        }
        int enabledMask = defaults & 0x10;
        if (enabledMask != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(enabled) ? 16384 : 8192;
        }
        int iconMask = defaults & 0x20;
        if (iconMask != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(imageVector) ? 131072 : 65536;
        }
        int heightMask = defaults & 0x40;
        if (heightMask != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(height) ? 1048576 : 524288;
        }
        Emphasis resolvedEmphasis;
        ImageVector resolvedIcon;
        // Skip needs seven slots unchanged or static (599186 = 0x92492) and a skipping composer.
        if ((dirty & 0x92493) != 599186 || !composer.getSkipping()) {
            Modifier base = ArrangementKeys.Default;
            if (modifierMask != 0) {
                resolvedModifier = base;
            }
            if (emphasisMask != 0) {
                // Defaults: Primary emphasis, enabled true, no icon and height 48.
                resolvedEmphasis = Emphasis.Primary;
            } else {
                resolvedEmphasis = emphasis;
            }
            if (enabledMask != 0) {
                enabled = true;
            }
            resolvedIcon = iconMask != 0 ? null : imageVector;
            if (heightMask != 0) {
                height = 48.0F;
            }
            AppColors appColors = (AppColors) composer.consume(LocalAppColors.appColors);
            // A null emphasis passed without its default bit throws NullPointerException here.
            int ordinal = resolvedEmphasis.ordinal();
            // background, content and optional border colour for each emphasis
            ColorSet colorSet;
            // By ordinal: 0 gives primary fill with onPrimary content and no border; 1 a
            // transparent fill, textPrimary content and secondaryBorder; 2 danger at 0.12 alpha,
            // danger content and danger at 0.5 as border; 3 a transparent fill, accent content and
            // no border. Any other ordinal calls Errors.fail() and returns.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            Errors.fail();
                            return;
                        }
                        long transparent = Color2.Transparent;
                        PackedColor background = new PackedColor(transparent);
                        long accent = appColors.accent;
                        PackedColor content = new PackedColor(accent);
                        colorSet = new ColorSet(background, content, null);
                    } else {
                        long dangerTint = Color2.copy(appColors.danger, 0.12F, 0.0F, 0.0F, 0.0F, 14);
                        PackedColor background = new PackedColor(dangerTint);
                        long danger = appColors.danger;
                        PackedColor content = new PackedColor(danger);
                        long dangerBorder = Color2.copy(appColors.danger, 0.5F, 0.0F, 0.0F, 0.0F, 14);
                        PackedColor border = new PackedColor(dangerBorder);
                        colorSet = new ColorSet(background, content, border);
                    }
                } else {
                    long transparent = Color2.Transparent;
                    PackedColor background = new PackedColor(transparent);
                    long textPrimary = appColors.textPrimary;
                    PackedColor content = new PackedColor(textPrimary);
                    long secondaryBorder = appColors.secondaryBorder;
                    PackedColor border = new PackedColor(secondaryBorder);
                    colorSet = new ColorSet(background, content, border);
                }
            } else {
                long primary = appColors.primary;
                PackedColor background = new PackedColor(primary);
                long onPrimary = appColors.onPrimary;
                PackedColor content = new PackedColor(onPrimary);
                colorSet = new ColorSet(background, content, null);
            }
            // ColorSet holds the three colours as first, second and third; a null third means no
            // border.
            long backgroundColor = ((PackedColor) colorSet.first).value;
            long contentColor = ((PackedColor) colorSet.second).value;
            PackedColor borderColor = (PackedColor) colorSet.third;
            Shape shape = RoundedShapes.of(12.0F);
            // Height is a minimum, so the chip can grow for larger text; clipping uses the same 12
            // rounded shape as the border.
            Modifier clipped = DelayKt.clip(ModifierSizing.minHeightDefaults(resolvedModifier, 0.0F, height, 1),
                    shape);
            // Disabled fills drop to alpha 0.35, but a transparent fill gets 0 and stays
            // invisible.
            if (!enabled) {
                backgroundColor = Color2.copy(backgroundColor,
                        ValueEquality.equals(backgroundColor, Color2.Transparent) ? 0.0F : 0.35F, 0.0F, 0.0F,
                        0.0F, 14);
            }
            // Fill, then a border only when the emphasis has one (the theme border colour when
            // disabled), then a button that passes enabled and calls function0, then padding 18 by
            // 10 inside.
            Modifier chipModifier = ComposeUtils.paddingSymmetric(ImageKt.button(
                    ComposeStateUtils.background(clipped, backgroundColor, ComposeUtils.RectangleShape)
                            .then(borderColor != null
                                    ? CollectKt.border(base, 1.0F, enabled ? borderColor.value : appColors.border,
                                            shape)
                                    : base),
                    enabled, null, new ClickableState(0), function0, 10), 18.0F, 10.0F);
            // Children are centred both ways in the row.
            MeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(LayoutHelpers.center,
                    ComposeNodeKeys.alignCenterVertically, composer, 54);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = CollectKt.materialize(composer, chipModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeFunctions.nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(ComposeNodeKeys.setMeasurePolicy, composer, rowPolicy);
            ComposerSetters.set(ComposeNodeKeys.setLocalMap, composer, localScope);
            Integer hashValue = hashCode;
            ComposerSetters.set(ComposeNodeKeys.setCompositeKeyHash, composer, hashValue);
            ComposerSetters.reconcile(composer);
            ComposerSetters.set(ComposeNodeKeys.setModifier, composer, materialized);
            long labelColor;
            // With an icon, a disabled chip draws the icon at 0.4 alpha while labelColor keeps the
            // full colour, which the label then dims itself.
            if (resolvedIcon != null) {
                composer.startReplaceableGroup(-1932923138);
                if (enabled) {
                    labelColor = contentColor;
                } else {
                    labelColor = contentColor;
                    contentColor = Color2.copy(labelColor, 0.4F, 0.0F, 0.0F, 0.0F, 14);
                }
                // An 18 icon; dirty >> 15 & 0xe moves the icon's slot (bits 16–18) to slot 1,
                // followed by an 8 gap.
                IconKt.icon(resolvedIcon, null, ModifierSizing.size(base, 18.0F), contentColor, composer,
                        dirty >> 15 & 0xe | 0x1b0, 0);
                RowKt.widthSpacerAndEnd(base, 8.0F, composer, false);
            } else {
                labelColor = contentColor;
                composer.startReplaceableGroup(-1932764573);
                composer.endReplaceGroup();
            }
            // The label is dimmed to 0.4 when disabled and uses the label style at 15 sp with
            // emphasized weight.
            TextComposable.text(text, null,
                    enabled ? labelColor : Color2.copy(labelColor, 0.4F, 0.0F, 0.0F, 0.0F, 14), 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null,
                    TextStyleSpec.copy(((AppTypography) composer.consume(LocalAppColors.typography)).label, 0L,
                            TextUnits.sp(15), FontWeights.emphasized, null, null, 0L, 0L, null, null, 16777209),
                    composer, dirty & 0xe, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            resolvedEmphasis = emphasis;
            resolvedIcon = imageVector;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Restarts get the resolved emphasis and icon, while enabled and height keep whatever
            // this call set.
            endRestartGroup.updateScope(new ActionButtonContent(text, function0, resolvedModifier, resolvedEmphasis, enabled,
                    resolvedIcon, height, changed, defaults));
        }
    }

    /** Card with an optional gradient tint, press scale effect and selection state. */
    public static final void GradientCard(Modifier modifier, Function0 function0, PackedColor packedColor,
            PackedColor packedColor2, PaddingValuesSpec paddingValues, boolean selected, Function2 contentLambda,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(113150698);
        // Slot 1 is modifier; every defaults bit (1, 2, 4, 8, 0x10, 0x20) marks its argument's
        // slot static, and the content lambda (slot 7) has no defaults bit.
        int modifierMask = defaults & 1;
        int dirty;
        if (modifierMask != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int clickMask = defaults & 2;
        Function0 onClick;
        if (clickMask != 0) {
            dirty |= 0x30;
            onClick = function0;
        } else if ((changed & 0x30) == 0) {
            onClick = function0;
            dirty |= composer.changedInstance(function0) ? 32 : 16;
        } else {
            onClick = function0;
        }
        int borderMask = defaults & 4;
        PackedColor borderColor;
        if (borderMask != 0) {
            dirty |= 0x180;
            borderColor = packedColor;
        } else if ((changed & 0x180) == 0) {
            borderColor = packedColor;
            dirty |= composer.changed(packedColor) ? 256 : 128;
        } else {
            borderColor = packedColor;
        }
        int gradientMask = defaults & 8;
        PackedColor gradientColor;
        if (gradientMask != 0) {
            dirty |= 0xc00;
            gradientColor = packedColor2;
        } else if ((changed & 0xc00) == 0) {
            gradientColor = packedColor2;
            dirty |= composer.changed(packedColor2) ? 2048 : 1024;
        } else {
            gradientColor = packedColor2;
        }
        int paddingMask = defaults & 0x10;
        PaddingValuesSpec padding;
        if (paddingMask != 0) {
            dirty |= 0x6000;
            padding = paddingValues;
        } else if ((changed & 0x6000) == 0) {
            padding = paddingValues;
            dirty |= composer.changed(paddingValues) ? 16384 : 8192;
        } else {
            padding = paddingValues;
        }
        int selectedMask = defaults & 0x20;
        if (selectedMask != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(selected) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(contentLambda) ? 1048576 : 524288;
        }
        Modifier resolvedModifier;
        // Skip needs seven slots unchanged or static and a skipping composer.
        if ((dirty & 0x92493) != 599186 || !composer.getSkipping()) {
            Modifier base = ArrangementKeys.Default;
            if (modifierMask != 0) {
                resolvedModifier = base;
            } else {
                resolvedModifier = modifier;
            }
            if (clickMask != 0) {
                onClick = null;
            }
            if (borderMask != 0) {
                borderColor = null;
            }
            if (gradientMask != 0) {
                gradientColor = null;
            }
            if (paddingMask != 0) {
                // Defaults: full modifier from ArrangementKeys.Default, no click, no border or
                // gradient colour, padding 16 on every side, not selected.
                padding = new PaddingValues(16.0F, 16.0F, 16.0F, 16.0F);
            }
            if (selectedMask != 0) {
                selected = false;
            }
            AppColors appColors = (AppColors) composer.consume(LocalAppColors.appColors);
            Shape shape = RoundedShapes.of(18.0F);
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposerEmpty.Empty;
            // The interaction source is taken from the slot table when present, so the press
            // effect and the clickable below share one source.
            ObservedSource observedSource = (ObservedSource) (rememberedValue == empty
                    ? RowKt.rememberInteractionSource(composer) : rememberedValue);
            // The press scale applies only when onClick is non-null; the 48 changed mask marks the
            // source's slot as static inside pressEffect.
            Modifier pressed = DelayKt.clip(pressEffect(ModifierSizing.fillMaxWidth(resolvedModifier, 1.0F),
                    observedSource, onClick != null, composer, 48, 0), shape);
            long cardBackground = appColors.cardBackground;
            Shape rectangle = ComposeUtils.RectangleShape;
            Modifier withBackground = ComposeStateUtils.background(pressed, cardBackground, rectangle);
            Modifier gradientModifier;
            if (gradientColor != null) {
                long gradientValue = gradientColor.value;
                // The gradient runs from the colour at alpha 0.1 on dark themes or 0.07 on light
                // ones to transparent, drawn over the card background.
                float alpha = appColors.isDark ? 0.1F : 0.07F;
                PackedColor[] colors = new PackedColor[2];
                long tint = Color2.copy(gradientValue, alpha, 0.0F, 0.0F, 0.0F, 14);
                colors[0] = new PackedColor(tint);
                long transparent = Color2.Transparent;
                colors[1] = new PackedColor(transparent);
                List list = LayoutHelpers.listOf(colors);
                gradientModifier = ComposeStateUtils.drawBrush(base, new ShimmerBrush(list, null, 0L, 900.0F));
            } else {
                gradientModifier = base;
            }
            // Order of layers: card background, optional gradient, then a selected overlay of
            // selectedTint at 0.6.
            Modifier tinted = withBackground.then(gradientModifier).then(selected
                    ? ComposeStateUtils.background(base,
                            Color2.copy(appColors.selectedTint, 0.6F, 0.0F, 0.0F, 0.0F, 14), rectangle)
                    : base);
            BorderStroke stroke;
            // Selected cards get a 2-wide accent border at 0.8; others get a 1-wide border of
            // borderColor at 0.5, or the theme border when borderColor is null.
            if (selected) {
                long selectedBorder = Color2.copy(appColors.accent, 0.8F, 0.0F, 0.0F, 0.0F, 14);
                stroke = new BorderStroke(2.0F, SolidColorBrush.of(selectedBorder));
            } else {
                long strokeColor = borderColor != null
                        ? Color2.copy(borderColor.value, 0.5F, 0.0F, 0.0F, 0.0F, 14)
                        : appColors.border;
                stroke = new BorderStroke(1.0F, SolidColorBrush.of(strokeColor));
            }
            // The border is applied after the fills, so it draws over them on the same 18 rounded
            // shape.
            Modifier bordered = tinted.then(new BorderModifier(stroke.width, stroke.brush, shape));
            Modifier clickModifier = base;
            Modifier semanticsModifier;
            // Clickable cards get a ripple tinted textPrimary and report presses through
            // observedSource, which feeds pressEffect's scale.
            if (onClick != null) {
                Indication ripple = RippleFactory.ripple(0.0F, 3, appColors.textPrimary, false);
                ClickableState role = new ClickableState(0);
                semanticsModifier = base;
                clickModifier = ImageKt.toggleButton(semanticsModifier, observedSource, ripple, false, role, onClick,
                        12);
            } else {
                semanticsModifier = base;
            }
            Modifier clickable = bordered.then(clickModifier);
            // The selected semantics block is remembered once with no key, since it captures
            // nothing from the arguments.
            if (selected) {
                composer.startReplaceableGroup(1363681420);
                Object semanticsBlock = composer.rememberedValue();
                if (semanticsBlock == empty) {
                    semanticsBlock = new JoinTransform((byte) 6);
                    composer.updateRememberedValue(semanticsBlock);
                }
                semanticsModifier = SemanticsKt.semantics(semanticsModifier, false, (Function1) semanticsBlock);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1363682674);
                composer.endReplaceGroup();
            }
            // Padding comes last, so it insets the content inside the border and click area.
            Modifier cardModifier = ComposeUtils.paddingValues(clickable.then(semanticsModifier), padding);
            // The box stacks content from the top start; dirty >> 18 & 0xe moves the content
            // lambda's slot (bits 19–21) to slot 1 for the call below.
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(ComposeNodeKeys.alignTopStart, false);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = CollectKt.materialize(composer, cardModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeFunctions.nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(ComposeNodeKeys.setMeasurePolicy, composer, boxPolicy);
            ComposerSetters.set(ComposeNodeKeys.setLocalMap, composer, localScope);
            Integer hashValue = hashCode;
            ComposerSetters.set(ComposeNodeKeys.setCompositeKeyHash, composer, hashValue);
            ComposerSetters.reconcile(composer);
            ComposerSetters.set(ComposeNodeKeys.setModifier, composer, materialized);
            Strings.setContent(dirty >> 18 & 0xe, contentLambda, composer, true);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new GradientCardBlock(resolvedModifier, onClick, borderColor, gradientColor,
                    padding, selected, contentLambda, changed, defaults));
        }
    }

    /**
     * Section header: optional status icon, upper-cased title, optional count and a divider line
     * filling the rest of the row.
     */
    public static final void CountBadge(String text, Integer num, AgentStatus agentStatus, Modifier modifier,
            Composer composer, int changed, int defaults) {
        // A null text throws NullPointerException before the restart group opens.
        text.getClass();
        composer.startRestartGroup(-1856016329);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // A defaulted count (defaults bit 2) is marked static; otherwise num is always probed,
        // even if the caller already set slot 2.
        int countMask = defaults & 2;
        int withCount;
        Integer count;
        if (countMask != 0) {
            withCount = flags | 0x30;
            count = num;
        } else {
            count = num;
            withCount = flags | (composer.changed(num) ? 32 : 16);
        }
        int statusMask = defaults & 4;
        if (statusMask != 0) {
            withCount |= 0x180;
        } else if ((changed & 0x180) == 0) {
            // Status is compared by ordinal, with -1 for null.
            withCount |= composer.changed(agentStatus == null ? -1 : agentStatus.ordinal()) ? 256 : 128;
        }
        int modifierMask = defaults & 8;
        int dirty;
        Modifier resolvedModifier;
        if (modifierMask != 0) {
            dirty = withCount | 0xc00;
            resolvedModifier = modifier;
        } else {
            resolvedModifier = modifier;
            dirty = withCount | (composer.changed(modifier) ? 2048 : 1024);
        }
        AgentStatus status;
        // Skip needs four slots unchanged or static (1170 = 0x492) and a skipping composer.
        if ((dirty & 0x493) != 1170 || !composer.getSkipping()) {
            // Defaults: no count, no status and ArrangementKeys.Default as modifier.
            if (countMask != 0) {
                count = null;
            }
            if (statusMask != 0) {
                status = null;
            } else {
                status = agentStatus;
            }
            Modifier base = ArrangementKeys.Default;
            if (modifierMask != 0) {
                resolvedModifier = base;
            }
            AppColors appColors = (AppColors) composer.consume(LocalAppColors.appColors);
            // Full width with 22 above and 10 below.
            Modifier padded = ComposeUtils.paddingDefaults(ModifierSizing.fillMaxWidth(resolvedModifier, 1.0F),
                    0.0F, 22.0F, 0.0F, 10.0F, 5);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == ComposerEmpty.Empty) {
                // The semantics block is remembered once with no key.
                rememberedValue = new SemanticsLambdas((byte) 21);
                composer.updateRememberedValue(rememberedValue);
            }
            Modifier rowModifier = SemanticsKt.semantics(padded, false, (Function1) rememberedValue);
            Alignment.Vertical centerVertically = ComposeNodeKeys.alignCenterVertically;
            MeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(LayoutHelpers.start, centerVertically,
                    composer, 48);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = CollectKt.materialize(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeFunctions.nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(ComposeNodeKeys.setMeasurePolicy, composer, rowPolicy);
            ComposerSetters.set(ComposeNodeKeys.setLocalMap, composer, localScope);
            Integer hashValue = hashCode;
            ComposerSetters.set(ComposeNodeKeys.setCompositeKeyHash, composer, hashValue);
            ComposerSetters.reconcile(composer);
            ComposerSetters.set(ComposeNodeKeys.setModifier, composer, materialized);
            if (status != null) {
                composer.startReplaceableGroup(1748756569);
                // An 11-size, non-animated status icon; dirty >> 6 & 0xe moves status from bits
                // 7–9 to slot 1, and 0xd80 marks size and animated static, followed by an 8 gap.
                AgentStatusIcon(status, null, 11, false, composer, dirty >> 6 & 0xe | 0xd80);
                RowKt.widthSpacerAndEnd(base, 8.0F, composer, false);
            } else {
                composer.startReplaceableGroup(1748862279);
                composer.endReplaceGroup();
            }
            // Locale.ROOT keeps the upper-casing the same on every device locale, so, for example,
            // a Turkish locale does not change how 'i' is cased.
            String upperText = text.toUpperCase(Locale.ROOT);
            upperText.getClass();
            CompositionLocal typography = LocalAppColors.typography;
            TextStyle headerStyle = ((AppTypography) composer.consume(typography)).sectionHeader;
            TextComposable.text(upperText, null, appColors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, headerStyle, composer, 0, 0, 131066);
            // The count, when present, follows after an 8 gap in muted colour, using the same
            // section-header style.
            if (count != null) {
                RowKt.startGroupWithWidthSpacer(composer, 1748975398, base, 8.0F, composer);
                String countText = String.valueOf(count.intValue());
                TextStyle countStyle = ((AppTypography) composer.consume(typography)).sectionHeader;
                TextComposable.text(countText, null, appColors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0,
                        0, null, countStyle, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1749099367);
                composer.endReplaceGroup();
            }
            // After a 12 gap a 1-high box in the border colour, weighted 1, fills the rest of the
            // row as the divider.
            SpacerKt.spacer(composer, ModifierSizing.width(base, 12.0F));
            BoxLayout.box(ComposeStateUtils.background(ModifierSizing.height(new WeightModifier(1.0F, true), 1.0F),
                    appColors.border, ComposeUtils.RectangleShape), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            status = agentStatus;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda gets the resolved count and status, which are null when
            // defaulted.
            endRestartGroup.updateScope(new CountBadgeBlock(text, count, status, resolvedModifier, changed, defaults));
        }
    }

    /** Status icon for the given agent status. */
    public static final void AgentStatusIcon(AgentStatus agentStatus, Modifier modifier, int size,
            boolean animated, Composer composer, int changed) {
        composer.startRestartGroup(851440640);
        // A null status throws NullPointerException on ordinal(); modifier's slot is forced to
        // 0x30 (static).
        int dirty = ((changed & 6) == 0 ? (composer.changed(agentStatus.ordinal()) ? 4 : 2) | changed : changed)
                | 0x30;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(size) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(animated) ? 2048 : 1024;
        }
        Modifier resolvedModifier;
        if ((dirty & 0x493) != 1170 || !composer.getSkipping()) {
            Modifier base = ArrangementKeys.Default;
            // The argument modifier is not passed on: ArrangementKeys.Default is used, with the
            // second mask 48. dirty & 0x1c7e keeps bits 1–6 and 10–12 of the mask.
            StatusIcon.render(agentStatus, base, size, animated, 0L, null, composer, dirty & 0x1c7e, 48);
            resolvedModifier = base;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeLambda4(agentStatus, resolvedModifier, size, animated, changed));
        }
    }

    /** The theme colour for a status. */
    public static final long statusColor(AgentStatus agentStatus, Composer composer) {
        agentStatus.getClass();
        AppColors appColors = (AppColors) composer.consume(LocalAppColors.appColors);
        // Ordinals 0 to 6 map to statusNeutral, statusActive, success, danger, warning, info and
        // textMuted.
        switch (agentStatus.ordinal()) {
            case 0:
                return appColors.statusNeutral;
            case 1:
                return appColors.statusActive;
            case 2:
                return appColors.success;
            case 3:
                return appColors.danger;
            case 4:
                return appColors.warning;
            case 5:
                return appColors.info;
            case 6:
                return appColors.textMuted;
            // Any other ordinal calls Errors.fail(), and 0L is returned if that call comes back.
            default:
                Errors.fail();
                return 0L;
        }
    }

    /**
     * Copies [text] to the clipboard, marked as sensitive unless bit 8 of the mask is set. Below
     * Android 13 a toast confirms the copy.
     */
    public static void copyToClipboard(Context context, String label, String text, String toastMessage, int i) {
        // Bit 8 of i turns the sensitive flag off; bit 0x10 replaces toastMessage with "Copied".
        int sensitive = (i & 8) != 0 ? 0 : 1;
        if ((i & 0x10) != 0) {
            toastMessage = "Copied";
        }
        context.getClass();
        text.getClass();
        // Without a clipboard service nothing is copied and no toast is shown.
        ClipboardManager clipboardManager = context.getSystemService(ClipboardManager.class);
        if (clipboardManager != null) {
            ClipData clipData = ClipData.newPlainText(label, text);
            // The sensitive marker goes into the clip description's extras under the platform's
            // IS_SENSITIVE key, so the system can hide the content in its clipboard preview.
            if (sensitive != 0) {
                ClipDescription description = clipData.getDescription();
                PersistableBundle persistableBundle = new PersistableBundle();
                if (Build.VERSION.SDK_INT >= 33) {
                    ((BaseBundle) persistableBundle).putBoolean("android.content.extra.IS_SENSITIVE", true);
                } else {
                    ((BaseBundle) persistableBundle).putBoolean("android.content.extra.IS_SENSITIVE", true);
                }
                description.setExtras(persistableBundle);
            }
            clipboardManager.setPrimaryClip(clipData);
            // On API 33 and above the system shows its own clipboard confirmation, so the toast,
            // short duration (0), is shown only on older versions.
            if (Build.VERSION.SDK_INT < 33) {
                Toast.makeText(context, toastMessage, 0).show();
            }
        }
    }

    /**
     * Press feedback for clickable elements: scales down to 0.98 while pressed, with a spring
     * animation. The modifier is returned unchanged when the element is not clickable or when
     * reduced motion is on.
     */
    public static final Modifier pressEffect(Modifier modifier, ObservedSource observedSource,
            boolean z, Composer composer, int changed, int defaults) {
        modifier.getClass();
        observedSource.getClass();
        // Everything, including the early return, runs inside this replaceable group, which must
        // be closed before leaving.
        composer.startReplaceableGroup(-334064392);
        int changedFlag = 1;
        boolean skip;
        // With defaults bit 2 set, clickability is not consulted; otherwise a non-clickable
        // element (z false) skips the effect without reading reduce motion.
        if ((defaults & 2) != 0 ? false : !z) {
            composer.startReplaceableGroup(-672968625);
            composer.endReplaceGroup();
            skip = true;
        } else {
            composer.startReplaceableGroup(1086670943);
            // The reduce-motion local is read only for clickable elements, and when true it also
            // returns the modifier unchanged.
            skip = (Boolean) composer.consume(StatusIcon.reduceMotion);
            composer.endReplaceGroup();
        }
        // The early return closes the outer group first, keeping the caller's group nesting
        // balanced.
        if (skip) {
            composer.endReplaceGroup();
            return modifier;
        }
        // The source's slot is bits 4–6 of changed; shifting by 3 brings it to bits 1–3.
        int sourceFlags = changed >> 3;
        Object rememberedValue = composer.rememberedValue();
        Object empty = ComposerEmpty.Empty;
        if (rememberedValue == empty) {
            // The pressed flag starts false and is remembered once per call site.
            rememberedValue = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(rememberedValue);
        }
        State pressed = (MutableState) rememberedValue;
        // Example: GradientCard passes 48, so sourceFlags is 6; (6 & 0xe) ^ 6 is 0, at most 4, and
        // 6 & 6 is 6, not 4, giving 0. The effect is then rebuilt only when the slot is empty.
        int sourceChanged = ((sourceFlags & 0xe ^ 6) <= 4 || !composer.changed(observedSource))
                && (sourceFlags & 6) != 4 ? 0 : changedFlag;
        Object effect = composer.rememberedValue();
        if (sourceChanged != 0 || effect == empty) {
            effect = new SuspendLambdaHolder(observedSource, pressed, null, (byte) 7);
            composer.updateRememberedValue(effect);
        }
        // The effect is launched keyed on observedSource, so a new source restarts it with the
        // pressed state.
        ComposeStateUtils.launchedEffect((Function2) effect, composer, observedSource);
        // The scale target is 0.98 while pressed and 1 otherwise, animated by a spring with
        // parameters 0.6 and 900 under the label "press".
        State animateFloat = AnimatedFloats.animateFloat(
                ((Boolean) pressed.getValue()).booleanValue() ? 0.98F : 1.0F, ImageKt.springSpec(0.6F, 900.0F, null, 4),
                "press", composer, 3120, 20);
        // The layer block is rebuilt only when the animated State object changes, not on each
        // frame; it reads the state's value when the layer is drawn.
        boolean changedScale = composer.changed(animateFloat);
        Object layer = composer.rememberedValue();
        if (changedScale || layer == empty) {
            layer = new PressScaleAction(animateFloat, (byte) 0);
            composer.updateRememberedValue(layer);
        }
        Modifier scaled = LayoutHelpers.graphicsLayer(modifier, (Function1) layer);
        // Closes the group opened at the top before returning the scaled modifier.
        composer.endReplaceGroup();
        return scaled;
    }

    // The callers name these composables otherwise: each name hands on to the composable it calls.

    /** StatusChip, as the restart lambda and the screens call it. */
    public static final void actionButton(String text, Function0 function0, Modifier modifier, Emphasis emphasis,
            boolean enabled, ImageVector imageVector, float height, Composer composer, int changed, int defaults) {
        StatusChip(text, function0, modifier, emphasis, enabled, imageVector, height, composer, changed, defaults);
    }

    /**
     * Same pass-through: the defaults bits keep StatusChip's meaning (4 modifier, 8 emphasis, 0x10
     * enabled, 0x20 icon, 0x40 height).
     */
    public static final void chipButton(String text, Function0 function0, Modifier modifier, Emphasis emphasis,
            boolean enabled, ImageVector imageVector, float height, Composer composer, int changed, int defaults) {
        StatusChip(text, function0, modifier, emphasis, enabled, imageVector, height, composer, changed, defaults);
    }

    public static final void Button(String text, Function0 function0, Modifier modifier, Emphasis emphasis,
            boolean enabled, ImageVector imageVector, float height, Composer composer, int changed, int defaults) {
        StatusChip(text, function0, modifier, emphasis, enabled, imageVector, height, composer, changed, defaults);
    }

    /**
     * Same pass-through with every mask unchanged.
     */
    public static final void f(String text, Function0 function0, Modifier modifier, Emphasis emphasis,
            boolean enabled, ImageVector imageVector, float height, Composer composer, int changed, int defaults) {
        StatusChip(text, function0, modifier, emphasis, enabled, imageVector, height, composer, changed, defaults);
    }

    /** CountBadge, as the screens call it. */
    public static final void statusChip(String text, Integer num, AgentStatus agentStatus, Modifier modifier,
            Composer composer, int changed, int defaults) {
        CountBadge(text, num, agentStatus, modifier, composer, changed, defaults);
    }

    /**
     * Pass-through to CountBadge; defaults bits 2, 4 and 8 still stand for count, status and
     * modifier.
     */
    public static final void showCount(String text, Integer num, AgentStatus agentStatus, Modifier modifier,
            Composer composer, int changed, int defaults) {
        CountBadge(text, num, agentStatus, modifier, composer, changed, defaults);
    }

    public static final void BodyText(String text, Integer num, AgentStatus agentStatus, Modifier modifier,
            Composer composer, int changed, int defaults) {
        CountBadge(text, num, agentStatus, modifier, composer, changed, defaults);
    }

    /** IconLabelRow, as the restart lambda and the screens call it. */
    public static final void emptyState(ImageVector imageVector, String text, String text2, Modifier modifier,
            Function2 function2, Composer composer, int changed, int defaults) {
        IconLabelRow(imageVector, text, text2, modifier, function2, composer, changed, defaults);
    }

    /**
     * Pass-through to IconLabelRow; defaults bit 0x10 still drops the content.
     */
    public static final void labeledIconRow(ImageVector imageVector, String text, String text2, Modifier modifier,
            Function2 function2, Composer composer, int changed, int defaults) {
        IconLabelRow(imageVector, text, text2, modifier, function2, composer, changed, defaults);
    }

    /** DiffCounts, as the workspace card calls it. */
    public static final void diffStats(int additions, int deletions, Modifier modifier, boolean compact,
            Composer composer, int changed) {
        DiffCounts(additions, deletions, modifier, compact, composer, changed);
    }

    /** StyledText, as the restart lambda and the workspace card call it. */
    public static final void render(String text, Modifier modifier, TextStyle textStyle, int maxLines,
            Function2 function2, Composer composer, int changed) {
        StyledText(text, modifier, textStyle, maxLines, function2, composer, changed);
    }

    /**
     * Pass-through to StyledText with the same changed mask.
     */
    public static final void sectionLabel(String text, Modifier modifier, TextStyle textStyle, int maxLines,
            Function2 function2, Composer composer, int changed) {
        StyledText(text, modifier, textStyle, maxLines, function2, composer, changed);
    }

    /** AgentStatusIcon, as its restart lambda calls it. */
    public static final void render(AgentStatus agentStatus, Modifier modifier, int size, boolean animated,
            Composer composer, int changed) {
        // Overloads the text render by its first parameter type, AgentStatus rather than String.
        AgentStatusIcon(agentStatus, modifier, size, animated, composer, changed);
    }

    /** AnnotatedTextBlock, as its restart lambda calls it. */
    public static final void content(AnnotatedString annotatedText, Modifier modifier, TextStyle textStyle, long color,
            int maxLines, boolean singleLine, String title, Function2 leading, Composer composer, int changed, int defaults) {
        // Forwards both masks as given, so the defaults bits keep AnnotatedTextBlock's meaning.
        AnnotatedTextBlock(annotatedText, modifier, textStyle, color, maxLines, singleLine, title, leading, composer,
                changed, defaults);
    }

    /** InfoRow, as the workspace screen calls it. */
    public static final void banner(String text, Modifier modifier, long color, String text2, Function0 function0,
            ImageVector imageVector, String text3, Composer composer, int changed) {
        // The changed mask is forwarded untouched, so its slots must follow InfoRow's layout.
        InfoRow(text, modifier, color, text2, function0, imageVector, text3, composer, changed);
    }
}
