package unnamed;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The rest of UiComponentsKt, out of the build: RoundIconButton, CopyableCodeBlock, NumberedStep, ItemList,
 * StepTopBar and TextLinkButton, which need their restart lambdas and names the first commit lacks. They go back
 * into UiComponentsKt as those come in.
 */
public abstract class UiComponentsKt {

    public static final void RoundIconButton(ClickAction onClick, float size, Composer composer, int changed) {
        onClick.getClass();
        composer.startRestartGroup(894580260);
        // Change bits of the parameters, used to skip recomposition
        int dirty = ((changed & 6) == 0 ? (composer.changedInstance(onClick) ? 4 : 2) | changed : changed) | 48;
        // The body runs unless the change bits report every parameter unchanged and no forced
        // recomposition is pending. Otherwise the previous output is kept and the group is
        // skipped.
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            GlassColors glassColors = ((AppTheme) composer.consume(UiLocals.theme)).colors;
            Modifier base = BaseModifier.INSTANCE;
            // The size argument is always replaced by 40 here. Because of that, the restart scope
            // below replays 40 and not the caller's value.
            size = 40.0f;
            Modifier sized = LayoutModifiers.size(base, 40.0f);
            Modifier button = ClickModifiers.clickable(ModifierOps.border(BackgroundKt.background(ClipModifiers.clip(sized, ShapeDefaults.circle), Color2.copy(Color2.White, glassColors.dark ? 0.08f : 0.6f, 0.0f, 0.0f, 0.0f, 14), ModifierHelpers.rectangle), 1.0f, glassColors.outline, ShapeDefaults.circle), false, null, new ClickableState(0), onClick, 11);
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerEmpty.VALUE) {
                // This is remembered once per call site and has no inputs. It stays the same
                // across recompositions, so the semantics modifier below stays stable.
                remembered = new UiActionFunction((byte) 4);
                composer.updateRememberedValue(remembered);
            }
            Modifier semantics = SemanticsModifiers.semantics(button, false, (Function1) remembered);
            MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(NodeKeys.center, false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierOps.materialize(composer, semantics);
            UiNodes.companion.getClass();
            // Each startNode must be closed by the end(true) below on every path. Otherwise the
            // composer's slot positions drift for everything that follows.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeKeys.measurePolicySetter, composer, boxPolicy);
            NodeUpdater.set(NodeKeys.localMapSetter, composer, localMap);
            NodeUpdater.set(NodeKeys.keyHashSetter, composer, Integer.valueOf(keyHash));
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(NodeKeys.modifierSetter, composer, materialized);
            IconView.icon(NavigationIcons.back(), null, LayoutModifiers.size(base, 22.0f), glassColors.accent, composer, 432, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The scope is null when nothing in this call read observable state. In that case there is
        // nothing to replay.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // This re-invokes the button with the same arguments when only this scope is
            // invalidated.
            scope.updateScope(new ActionFloatLambda(onClick, size, changed, (byte) 1));
        }
    }

    /**
     * Shows a monospaced block of text beside a copy control. The value passed in is what goes to
     * the clipboard. displayText, if given, is only what is shown. When label is non-null the
     * control is a pill with an icon and the label. Otherwise it is a round icon-only button.
     */
    public static final void CopyableCodeBlock(int changed, int defaults, Composer composer, Modifier modifier, String value, String displayText, String label) {
        String fallback = value;
        // value must be non-null; a null value fails here before any group is opened.
        value.getClass();
        composer.startRestartGroup(-1749516039);
        int dirty = ((changed & 6) == 0 ? (composer.changed(value) ? 4 : 2) | changed : changed) | 48;
        String shown = displayText;
        if ((changed & 384) == 0) {
            // When displayText is defaulted, it is reported as unchanged rather than compared,
            // because its real value comes from value.
            dirty |= ((defaults & 4) == 0 && composer.changed(displayText)) ? 256 : 128;
        }
        int labelDefault = defaults & 8;
        String shownLabel = label;
        if (labelDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changed(label) ? 2048 : 1024;
        }
        Modifier actualModifier;
        if ((dirty & 1171) != 1170 || !composer.getSkipping()) {
            composer.startDefaults();
            Modifier base = BaseModifier.INSTANCE;
            // Bit 1 of changed means the caller already resolved defaults on an earlier pass.
            // Unless defaults are invalid, the stored ones are reused and not recomputed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    // This clears the three displayText change bits (mask 896), so a defaulted
                    // displayText is not treated as a caller-supplied stable value.
                    dirty &= -897;
                }
                actualModifier = modifier;
            } else {
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                    // The shown text falls back to the copied value
                    shown = fallback;
                }
                if (labelDefault != 0) {
                    shownLabel = null;
                }
                // The modifier argument is not applied on this path; the row always starts from
                // the base modifier.
                actualModifier = base;
            }
            composer.endDefaults();
            GlassColors glassColors = ((AppTheme) composer.consume(UiLocals.theme)).colors;
            Context context = (Context) composer.consume(AndroidLocals.context);
            // The shown text is split into lines and re-joined with "\n" through the remembered
            // transform below. For example, "a\r\nb" yields two lines, so the transform runs once
            // per line before joining.
            List lines = TextLines.lines(shown);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmpty.VALUE;
            if (remembered == empty) {
                remembered = new UiActionFunction((byte) 1);
                composer.updateRememberedValue(remembered);
            }
            String joined = ListJoins.joinToString(lines, "\n", null, null, (Function1) remembered, 30);
            Modifier clipped = ClipModifiers.clip(LayoutModifiers.fillMaxWidth(actualModifier, 1.0f), ShapeDefaults.rounded(16.0f));
            long surface = glassColors.surface;
            Shape rectangle = ModifierHelpers.rectangle;
            // The padding is asymmetric: 14 on the start edge and 8 on the other sides. This
            // leaves room for the text before the copy control, which sits flush in the corner.
            Modifier container = ModifierHelpers.padding(ModifierOps.border(BackgroundKt.background(clipped, surface, rectangle), 1.0f, glassColors.border, ShapeDefaults.rounded(16.0f)), 14.0f, 8.0f, 8.0f, 8.0f);
            Alignment.Vertical centerVertically = NodeKeys.centerVertically;
            // Children are spaced 10 apart and vertically centered. The text takes the leftover
            // width through its weight of 1, so the copy control keeps its own size at the end.
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(10.0f, true, new ArrangementAlignment((byte) 28)), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierOps.materialize(composer, container);
            UiNodes.companion.getClass();
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 factory = NodeConstructors.layoutNode;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 measurePolicySetter = NodeKeys.measurePolicySetter;
            NodeUpdater.set(measurePolicySetter, composer, rowPolicy);
            Function2 localMapSetter = NodeKeys.localMapSetter;
            NodeUpdater.set(localMapSetter, composer, localMap);
            Function2 keyHashSetter = NodeKeys.keyHashSetter;
            NodeUpdater.set(keyHashSetter, composer, Integer.valueOf(keyHash));
            NodeUpdater.applyKeyHash(composer);
            Function2 modifierSetter = NodeKeys.modifierSetter;
            NodeUpdater.set(modifierSetter, composer, materialized);
            // The fill flag on the weight lets the text absorb all free width. For example, a
            // 300-wide row with a 34-wide button and a 10 gap gives the text 256, minus padding.
            TextBlocks.text(joined, ModifierHelpers.paddingXYDefaults(new WeightModifier(1.0f, true), 0.0f, 8.0f, 1), glassColors.codeText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyles.mono, composer, 0, 12582912, 131064);
            // Bits 1–3 equal to 4 mean value changed. The copy action must then be rebuilt, so it
            // never copies a stale value. A new context also forces a rebuild.
            boolean invalid = composer.changedInstance(context) | (dirty & 14) == 4;
            Object copyAction = composer.rememberedValue();
            if (invalid || copyAction == empty) {
                copyAction = new ClipboardCopyAction(context, value, (byte) 1);
                composer.updateRememberedValue(copyAction);
            }
            ClickAction onCopy = (ClickAction) copyAction;
            // The two branches use different replace-group keys, so switching between label and
            // icon-only disposes one subtree instead of reusing its slots.
            if (shownLabel != null) {
                // Every startReplaceGroup is paired with end(false) before leaving the branch. The
                // node inside it closes first with end(true).
                composer.startReplaceGroup(1993210976);
                Modifier pill = ModifierHelpers.paddingXYDefaults(ClickModifiers.clickable(BackgroundKt.background(ClipModifiers.clip(LayoutModifiers.height(base, 36.0f), ShapeDefaults.pill()), Color2.copy(Color2.White, 0.08f, 0.0f, 0.0f, 0.0f, 14), rectangle), false, null, new ClickableState(0), onCopy, 11), 14.0f, 0.0f, 2);
                MeasurePolicy pillPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(6.0f, true, new ArrangementAlignment((byte) 28)), centerVertically, composer, 54);
                int pillKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap pillLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier pillMaterialized = ModifierOps.materialize(composer, pill);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(measurePolicySetter, composer, pillPolicy);
                NodeUpdater.set(localMapSetter, composer, pillLocalMap);
                // This sets the key hash on the nested node only when it differs, in the same way
                // as the set/applyKeyHash pair used for the outer node.
                NodeUpdates.setKeyHash(pillKeyHash, composer, keyHashSetter, composer);
                NodeUpdater.set(modifierSetter, composer, pillMaterialized);
                ImageVector copyIcon = ClipboardIcons.copy();
                long actionText = glassColors.actionText;
                IconView.icon(copyIcon, null, LayoutModifiers.size(base, 16.0f), actionText, composer, 432, 0);
                TextStyle labelStyle = TextStyleSpec.copy(((AppTheme) composer.consume(UiLocals.theme)).typography.label, 0L, TextUnits.sp(14), null, null, null, 0L, 0L, null, null, 16777213);
                // Shifting dirty right by 9 and masking with 14 forwards the label's change bits
                // into the first-parameter slot of the text call.
                TextBlocks.text(shownLabel, null, glassColors.actionText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, dirty >> 9 & 14, 0, 131066);
                composer.endNode();
                // This closes the pill's replace group. The node was closed on the line above.
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1993774618);
                Modifier iconButton = ClickModifiers.clickable(BackgroundKt.background(ClipModifiers.clip(LayoutModifiers.size(base, 34.0f), ShapeDefaults.circle), Color2.copy(Color2.White, 0.08f, 0.0f, 0.0f, 0.0f, 14), rectangle), false, null, new ClickableState(0), onCopy, 11);
                Object semanticsBlock = composer.rememberedValue();
                if (semanticsBlock == empty) {
                    // This is a separate remembered semantics block for the icon-only form. In the
                    // pill form, the visible label text already describes the control.
                    semanticsBlock = new UiActionFunction((byte) 2);
                    composer.updateRememberedValue(semanticsBlock);
                }
                Modifier semantics = SemanticsModifiers.semantics(iconButton, false, (Function1) semanticsBlock);
                MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(NodeKeys.center, false);
                int boxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ModifierOps.materialize(composer, semantics);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(measurePolicySetter, composer, boxPolicy);
                NodeUpdater.set(localMapSetter, composer, boxLocalMap);
                NodeUpdates.setKeyHash(boxKeyHash, composer, keyHashSetter, composer);
                NodeUpdater.set(modifierSetter, composer, boxMaterialized);
                ImageVector copyIcon = ClipboardIcons.copy();
                long actionText = glassColors.actionText;
                IconView.icon(copyIcon, null, LayoutModifiers.size(base, 16.0f), actionText, composer, 432, 0);
                composer.endNode();
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // This replays with the resolved shown text and label, not the raw arguments. A
            // defaulted displayText therefore stays equal to value on restart.
            scope.updateScope(new TextBlockLambda(value, actualModifier, shown, shownLabel, changed, defaults, (byte) 2));
        }
    }

    /**
     * Renders a numbered circle beside a column holding the title, an optional description and
     * optional extra content. title must be non-null; a null title fails at the first line.
     */
    public static final void NumberedStep(int number, String title, String description, Function3 content, Composer composer, int changed, int defaults) {
        title.getClass();
        composer.startRestartGroup(-198070774);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(number) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        int descriptionDefault = defaults & 4;
        String actualDescription = description;
        if (descriptionDefault != 0) {
            dirty |= 384;
        } else {
            dirty |= composer.changed(description) ? 256 : 128;
        }
        int contentDefault = defaults & 8;
        Function3 actualContent = content;
        if (contentDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if ((dirty & 1171) != 1170 || !composer.getSkipping()) {
            if (descriptionDefault != 0) {
                actualDescription = null;
            }
            // A defaulted content slot uses a shared empty lambda, so the invoke below never sees
            // null.
            actualContent = contentDefault != 0 ? DefaultContents.empty : actualContent;
            GlassColors glassColors = ((AppTheme) composer.consume(UiLocals.theme)).colors;
            Modifier base = BaseModifier.INSTANCE;
            Modifier rowModifier = ModifierHelpers.paddingXY(LayoutModifiers.fillMaxWidth(base, 1.0f), 16.0f, 14.0f);
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(14.0f, true, new ArrangementAlignment((byte) 28)), NodeKeys.top, composer, 6);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierOps.materialize(composer, rowModifier);
            UiNodes.companion.getClass();
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 factory = NodeConstructors.layoutNode;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 measurePolicySetter = NodeKeys.measurePolicySetter;
            NodeUpdater.set(measurePolicySetter, composer, rowPolicy);
            Function2 localMapSetter = NodeKeys.localMapSetter;
            NodeUpdater.set(localMapSetter, composer, localMap);
            Function2 keyHashSetter = NodeKeys.keyHashSetter;
            NodeUpdater.set(keyHashSetter, composer, Integer.valueOf(keyHash));
            NodeUpdater.applyKeyHash(composer);
            Function2 modifierSetter = NodeKeys.modifierSetter;
            NodeUpdater.set(modifierSetter, composer, materialized);
            // The badge is pushed down by 1 so its number lines up optically with the title's
            // first line. The row aligns children to the top.
            Modifier badge = BackgroundKt.background(ClipModifiers.clip(LayoutModifiers.size(ModifierHelpers.paddingDefaults(base, 0.0f, 1.0f, 0.0f, 0.0f, 13), 22.0f), ShapeDefaults.circle), glassColors.accent, ModifierHelpers.rectangle);
            MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(NodeKeys.center, false);
            int badgeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap badgeLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier badgeMaterialized = ModifierOps.materialize(composer, badge);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(measurePolicySetter, composer, boxPolicy);
            NodeUpdater.set(localMapSetter, composer, badgeLocalMap);
            NodeUpdates.setKeyHash(badgeKeyHash, composer, keyHashSetter, composer);
            NodeUpdater.set(modifierSetter, composer, badgeMaterialized);
            // The number is shown as given, so zero or negative values print as they are; nothing
            // restricts the range.
            String numberText = String.valueOf(number);
            TextStyle numberStyle = TextStyleSpec.copy(((AppTheme) composer.consume(UiLocals.theme)).typography.label, 0L, TextUnits.sp(12), FontWeights.SemiBold, null, null, 0L, 0L, null, null, 16777209);
            // Like the agent badge, the number uses the contrast color in the dark theme and white
            // otherwise.
            TextBlocks.text(numberText, null, glassColors.dark ? glassColors.contrastText : Color2.White, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, numberStyle, composer, 0, 0, 131066);
            composer.endNode();
            WeightModifier weight = new WeightModifier(1.0f, true);
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(4.0f, true, new ArrangementAlignment((byte) 28)), NodeKeys.start, composer, 6);
            int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierOps.materialize(composer, weight);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(measurePolicySetter, composer, columnPolicy);
            NodeUpdater.set(localMapSetter, composer, columnLocalMap);
            NodeUpdates.setKeyHash(columnKeyHash, composer, keyHashSetter, composer);
            NodeUpdater.set(modifierSetter, composer, columnMaterialized);
            TextStyle titleStyle = ((AppTheme) composer.consume(UiLocals.theme)).typography.title;
            TextBlocks.text(title, null, glassColors.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, dirty >> 3 & 14, 0, 131066);
            // A null description omits the text but still opens and closes an empty replace group.
            // This keeps the group structure the same in both cases.
            if (actualDescription != null) {
                composer.startReplaceGroup(-1439877428);
                TextStyle descriptionStyle = TextStyleSpec.copy(((AppTheme) composer.consume(UiLocals.theme)).typography.body, 0L, TextUnits.sp(14), null, null, null, 0L, TextUnits.sp(19), null, null, 16646141);
                TextBlocks.text(actualDescription, null, glassColors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, dirty >> 6 & 14, 0, 131066);
            } else {
                composer.startReplaceGroup(-1439779406);
            }
            composer.endReplaceGroup();
            // Content runs inside the column scope. Its change bits come from bits 10–12 of dirty
            // shifted into the slot the lambda expects, with the scope marked stable by 6.
            actualContent.invoke(ColumnScopeInstance.INSTANCE, composer, Integer.valueOf(6 | dirty >> 6 & 112));
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NumberedStepLambda(number, title, actualDescription, actualContent, changed, defaults));
        }
    }

    /**
     * Lays out items as a list, with an optional header and per-item rendering handed to a
     * composable lambda. items must be non-null.
     */
    public static final void ItemList(List items, Modifier modifier, BinaryFunction header, Function3 itemRow, ComposableContent itemContent, Composer composer, int changed, int defaults) {
        items.getClass();
        composer.startRestartGroup(869197813);
        // The modifier is always reported as unchanged (48), so changes to it alone never trigger
        // recomposition.
        int dirty = changed | 48;
        int headerDefault = defaults & 4;
        if (headerDefault != 0) {
            dirty = changed | 432;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(header) ? 256 : 128;
        }
        Modifier actualModifier;
        BinaryFunction actualHeader;
        // The mask 9363 covers all five parameter slots. The body is skipped only when every one
        // of them reports unchanged.
        if ((dirty & 9363) != 9362 || !composer.getSkipping()) {
            if (headerDefault != 0) {
                actualHeader = null;
            } else {
                actualHeader = header;
            }
            // The key makes the lambda instance persist across recompositions at this call site.
            // Only its captured header, row and content are refreshed.
            ComposableContent listContent = ModifierHelpers.composableLambda(524997839, new ScreenContentLambda(actualHeader, itemContent, itemRow), composer);
            Modifier base = BaseModifier.INSTANCE;
            // The list always receives the base modifier, and the restart scope replays that same
            // base.
            ListLayouts.itemList(base, items, listContent, composer, 438, 0);
            actualModifier = base;
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
            actualHeader = header;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemListLambda(items, actualModifier, actualHeader, itemRow, itemContent, changed, defaults, (byte) 1));
        }
    }

    /**
     * Draws a top bar with an optional back button, an optional title and an optional three-step
     * progress indicator. A null onBack hides the back button. Defaulted step and title are
     * treated as null.
     */
    public static final void StepTopBar(ClickAction onBack, Integer step, String title, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1185766268);
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2);
        int stepDefault = defaults & 2;
        Integer actualStep = step;
        if (stepDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.changed(step) ? 32 : 16;
        }
        int titleDefault = defaults & 4;
        String actualTitle = title;
        if (titleDefault != 0) {
            dirty |= 384;
        } else {
            dirty |= composer.changed(title) ? 256 : 128;
        }
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            if (stepDefault != 0) {
                actualStep = null;
            }
            if (titleDefault != 0) {
                actualTitle = null;
            }
            GlassColors glassColors = ((AppTheme) composer.consume(UiLocals.theme)).colors;
            Modifier base = BaseModifier.INSTANCE;
            // The bar is 44 high with 16 side padding and 6 top padding. The bottom padding stays
            // 0 so content below starts right after it.
            Modifier barModifier = LayoutModifiers.height(ModifierHelpers.paddingDefaults(LayoutModifiers.fillMaxWidth(base, 1.0f), 16.0f, 6.0f, 16.0f, 0.0f, 8), 44.0f);
            Alignment.Vertical centerVertically = NodeKeys.centerVertically;
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(14.0f, true, new ArrangementAlignment((byte) 28)), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierOps.materialize(composer, barModifier);
            UiNodes.companion.getClass();
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 factory = NodeConstructors.layoutNode;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 measurePolicySetter = NodeKeys.measurePolicySetter;
            NodeUpdater.set(measurePolicySetter, composer, rowPolicy);
            Function2 localMapSetter = NodeKeys.localMapSetter;
            NodeUpdater.set(localMapSetter, composer, localMap);
            Function2 keyHashSetter = NodeKeys.keyHashSetter;
            NodeUpdater.set(keyHashSetter, composer, Integer.valueOf(keyHash));
            NodeUpdater.applyKeyHash(composer);
            Function2 modifierSetter = NodeKeys.modifierSetter;
            NodeUpdater.set(modifierSetter, composer, materialized);
            if (onBack != null) {
                composer.startReplaceGroup(1741868474);
                // The back button's change bits are passed straight through from bits 1–3, because
                // onBack is the first parameter of both functions.
                RoundIconButton(onBack, 0.0f, composer, dirty & 14);
            } else {
                composer.startReplaceGroup(-1836634854);
            }
            composer.endReplaceGroup();
            if (actualTitle != null) {
                composer.startReplaceGroup(-1836599979);
                TextStyle titleStyle = TextStyleSpec.copy(((AppTheme) composer.consume(UiLocals.theme)).typography.body, 0L, TextUnits.sp(16), null, null, null, 0L, 0L, null, null, 16777213);
                TextBlocks.text(actualTitle, null, glassColors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, titleStyle, composer, dirty >> 6 & 14, 24576, 114682);
            } else {
                composer.startReplaceGroup(-1836502918);
            }
            composer.endReplaceGroup();
            if (actualStep != null) {
                composer.startReplaceGroup(-1836456852);
                // The weight is a constant 1, so this check always passes.
                if (!(1.0f > 0.0)) {
                    Preconditions.fail("invalid weight; must be greater than zero");
                }
                WeightModifier weight = new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                // This is true when step changed. The remembered semantics lambda must then be
                // rebuilt so the progress value it reports matches the visible step.
                boolean stepChanged = (dirty & 112) == 32;
                Object remembered = composer.rememberedValue();
                Integer currentStep = actualStep;
                if (stepChanged || remembered == ComposerEmpty.VALUE) {
                    remembered = new ValueLambda(currentStep, (byte) 16);
                    composer.updateRememberedValue(remembered);
                }
                // The merged semantics mean the segments are announced as one progress element
                // instead of three separate boxes.
                Modifier progressModifier = SemanticsModifiers.semantics(weight, true, (Function1) remembered);
                MeasurePolicy segmentsPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(6.0f, true, new ArrangementAlignment((byte) 28)), NodeKeys.top, composer, 6);
                int progressKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap progressLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier progressMaterialized = ModifierOps.materialize(composer, progressModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(measurePolicySetter, composer, segmentsPolicy);
                NodeUpdater.set(localMapSetter, composer, progressLocalMap);
                NodeUpdates.setKeyHash(progressKeyHash, composer, keyHashSetter, composer);
                NodeUpdater.set(modifierSetter, composer, progressMaterialized);
                composer.startReplaceGroup(-5027559);
                // One segment per step; reached steps use the accent color
                for (int i = 0; i < 3; i++) {
                    if (!(1.0f > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero");
                    }
                    Modifier segment = ClipModifiers.clip(LayoutModifiers.height(new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), 4.0f), ShapeDefaults.rounded(2.0f));
                    long segmentColor;
                    // Segments before the step are filled and the rest are drawn at 15% alpha.
                    // Step 2 fills the first two, step 0 fills none, and any step of 3 or more
                    // fills all three.
                    if (i < currentStep.intValue()) {
                        segmentColor = glassColors.accent;
                    } else {
                        segmentColor = Color2.copy(glassColors.accent, 0.15f, 0.0f, 0.0f, 0.0f, 14);
                    }
                    BoxLayouts.box(BackgroundKt.background(segment, segmentColor, ModifierHelpers.rectangle), composer, 0);
                }
                composer.endReplaceGroup();
                composer.endNode();
                // The total of 3 is fixed here and in the loop. Changing the step count means
                // updating both, or the label and segments disagree.
                String stepText = currentStep + " of 3";
                TextStyle stepStyle = TextStyleSpec.copy(((AppTheme) composer.consume(UiLocals.theme)).typography.label, 0L, 0L, FontWeights.Normal, null, null, 0L, 0L, null, null, 16777211);
                long secondary = glassColors.secondaryText;
                // The fixed width of 44 keeps the segments the same length whether the label reads
                // "1 of 3" or wider text.
                Modifier stepModifier = LayoutModifiers.width(base, 44.0f);
                TextCallback textAlign = new TextCallback(6);
                actualStep = currentStep;
                TextBlocks.text(stepText, stepModifier, secondary, 0L, null, null, 0L, textAlign, 0L, 0, false, 0, 0, null, stepStyle, composer, 48, 0, 130040);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1835859110);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // This replays with the resolved step and title, so defaults stay null after a
            // restart.
            scope.updateScope(new TopBarLambda(onBack, actualStep, actualTitle, changed, defaults, (byte) 0));
        }
    }

    /**
     * A text-only clickable link. Defaults come from bits 4, 8 and 16 of defaults: the theme's
     * link color, Medium weight and 14 sp. onClick must be non-null.
     */
    public static final void TextLinkButton(String text, ClickAction onClick, long color, FontWeight fontWeight, int fontSize, Composer composer, int changed, int defaults) {
        onClick.getClass();
        composer.startRestartGroup(1692322764);
        int dirty = (composer.changedInstance(onClick) ? 32 : 16) | changed;
        int colorBits;
        // When color is defaulted it is never compared, because the real value is read from the
        // theme below.
        if ((defaults & 4) == 0 && composer.changed(color)) {
            colorBits = 256;
        } else {
            colorBits = 128;
        }
        dirty |= colorBits;
        int weightDefault = defaults & 8;
        FontWeight actualWeight = fontWeight;
        if (weightDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changed(fontWeight) ? 2048 : 1024;
        }
        int sizeDefault = defaults & 16;
        if (sizeDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.changed(fontSize) ? 16384 : 8192;
        }
        if ((dirty & 9363) != 9362 || !composer.getSkipping()) {
            composer.startDefaults();
            // Defaults already resolved on an earlier pass are kept; only the stale color change
            // bits are cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
            } else {
                if ((defaults & 4) != 0) {
                    // The default color is read here, inside the defaults block, so a theme change
                    // is picked up when defaults are recomputed.
                    color = ((AppTheme) composer.consume(UiLocals.theme)).colors.linkText;
                    dirty &= -897;
                }
                if (weightDefault != 0) {
                    actualWeight = FontWeights.Medium;
                }
                if (sizeDefault != 0) {
                    fontSize = 14;
                }
            }
            composer.endDefaults();
            // The corners are clipped to 12 so the click ripple matches the rounded shape. The
            // horizontal padding of 12 widens the tap area beyond the text.
            Modifier button = ModifierHelpers.paddingXYDefaults(ClickModifiers.clickable(ClipModifiers.clip(LayoutModifiers.heightIn(BaseModifier.INSTANCE, 0.0f, 44.0f, 1), ShapeDefaults.rounded(12.0f)), false, null, new ClickableState(0), onClick, 11), 12.0f, 0.0f, 2);
            MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(NodeKeys.center, false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierOps.materialize(composer, button);
            UiNodes.companion.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeKeys.measurePolicySetter, composer, boxPolicy);
            NodeUpdater.set(NodeKeys.localMapSetter, composer, localMap);
            NodeUpdater.set(NodeKeys.keyHashSetter, composer, Integer.valueOf(keyHash));
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(NodeKeys.modifierSetter, composer, materialized);
            TextStyle textStyle = TextStyleSpec.copy(((AppTheme) composer.consume(UiLocals.theme)).typography.body, 0L, TextUnits.sp(fontSize), actualWeight, null, null, 0L, 0L, null, null, 16777209);
            // The mask 910 forwards the change bits for text and color into the matching text
            // slots.
            TextBlocks.text(text, null, color, 0L, null, null, 0L, new TextCallback(3), 0L, 0, false, 0, 0, null, textStyle, composer, dirty & 910, 0, 130042);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextButtonLambda(text, onClick, color, actualWeight, fontSize, changed, defaults));
        }
    }

}
