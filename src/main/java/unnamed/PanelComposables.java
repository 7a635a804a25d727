/*
 * Builds a Compose terminal panel. PreviewPanel resolves a TerminalTarget from the view model,
 * turns it into chip choices (adding a preview choice when onBack is given) and a remembered
 * selection router, then hands them to TerminalView. TerminalView lays out a bordered,
 * gradient-filled column: a header row with an icon, a "Terminal" label and the chip row, then the
 * caller's content in column scope. Both composables follow the Compose restart-group pattern:
 * they fold per-parameter change bits into a mask, skip when every slot reads unchanged, and
 * register a restart lambda. clampWidth is a separate helper that bounds a width.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.List;

public abstract class PanelComposables {

    public static final RoundedCornerShape tileShape = ShapeFactory.shapeWithDefaults(36f, 36f, 12);
    /**
     * TerminalView uses this shape both to size the panel through GitPanelUtils.sizeOf and to
     * outline its border.
     */
    public static final RoundedCornerShape tileSize = ShapeFactory.roundedShape(36f);

    public static final void PreviewPanel(final WorkspaceViewModel viewModel, final Function0 onBack, final Function1 onPreview, Modifier modifier, Composer composer, final int changed) {
        // Throws NullPointerException when onPreview is null, whereas onBack may be null and is
        // tested below.
        onPreview.getClass();

        composer.startRestartGroup(1292809949);
        // The slots are viewModel in bits 1-3, onBack in 4-6, onPreview in 7-9 and modifier in
        // 10-12, and each compared parameter sets either its changed bit (4, 32, 2048) or its same
        // bit (2, 16, 1024); onPreview is never compared here, so its bits come only from changed.
        int i = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16) | (composer.changed(modifier) ? 2048 : 1024);
        // 1171 selects the force bit plus each slot's same bit, and 1170 means all four slots read
        // same with no force, which is the only case that skips to the group end.
        if (composer.shouldExecute((i & 1171) != 1170, i & 1)) {

            TerminalTarget terminalTargetResolveTarget = ThemedTerminalPanels.resolveTarget(viewModel, composer, (i & 14) | 8);
            List listBuildChoices = ThemedTerminalPanels.buildChoices(terminalTargetResolveTarget);
            ChoiceItem previewItem = new ChoiceItem("preview", "Preview", Boolean.TRUE);
            // previewItem is passed to toList only when onBack is non-null, otherwise null is
            // passed.
            ArrayList arrayListPlusAll = CollectionUtils.plusAll(listBuildChoices, CountOverflow.toList(onBack == null ? null : previewItem));
            // The target's title becomes TerminalView's activeKey.
            String title = (String) terminalTargetResolveTarget.title;

            // This is true only when the onBack slot carries the changed bit (32) set above.
            boolean onBackChanged = (i & 112) == 32;
            boolean changedInstance = composer.changedInstance(terminalTargetResolveTarget) | onBackChanged;

            Object objRememberedValue = composer.rememberedValue();
            // The router is rebuilt when the target instance or onBack changed, or when the slot
            // still holds the empty marker on first composition; otherwise the remembered instance
            // is reused, so onSelect stays the same object across recompositions.
            if (changedInstance || objRememberedValue == ComposerDefaults.empty) {
                objRememberedValue = new PreviewRouter(onBack, terminalTargetResolveTarget, (byte) 0);
                composer.updateRememberedValue(objRememberedValue);
            }

            // i & 7168 forwards modifier's bits unchanged because modifier sits in slot 3 in both
            // signatures; 24576 fills content's slot so TerminalView skips its own comparison of
            // content.
            TerminalView(arrayListPlusAll, title, (Action2) objRememberedValue, modifier, LayoutHelpers.contentLambda(1410214631, new ComposeLambda3(viewModel, terminalTargetResolveTarget, onPreview, (byte) 10), composer), composer, (i & 7168) | 24576);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The lambda captures the original changed rather than i, so a restart recomputes the
            // bits from scratch.
            restartScope.updateScope(new WorkspaceContentLambda((byte) 18, changed, viewModel, onBack, onPreview, modifier));
        }
    }


    public static final void TerminalView(final List options, String activeKey, Action2 onSelect, Modifier modifier, Function3 content, Composer composer, final int changed) {
        int i2;
        activeKey.getClass();
        onSelect.getClass();
        composer.startRestartGroup(1200032734);
        // Each parameter is compared only when the caller left its slot empty; otherwise the
        // caller's bits are kept as given.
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
            i2 |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i2 |= composer.changedInstance(content) ? 16384 : 8192;
        }
        // 9363 covers the force bit and the same bit of all five slots, so the body is skipped
        // only when every slot reads same and nothing forces execution.
        if (composer.shouldExecute((i2 & 9363) != 9362, i2 & 1)) {
            CompositionLocal themeLocal = ThemeKt.themeLocal;
            AppColors appColors = ((AppTheme) composer.consume(themeLocal)).palette;
            Modifier modifierFilled = modifier.then(LayoutModifiers.bothFill);
            RoundedCornerShape shape = tileSize;
            // The chain sizes by tileSize, paints the theme gradient, then draws a 1-unit border
            // in white at 12% alpha with the same shape.
            Modifier modifierBordered = ModifierTools.border(Backgrounds.background(GitPanelUtils.sizeOf(modifierFilled, shape), ThemedTerminalPanels.themeGradientColor(composer), LayoutHelpers.backgroundShape), 1.0f, PackedColor.withAlpha(PackedColor.White, 0.12f, 0.0f, 0.0f, 0.0f, 14), shape);
            Object objRememberedValue = composer.rememberedValue();
            Object empty = ComposerDefaults.empty;
            // Remembered with no keys, so the same placeholder click handler is reused on every
            // later recomposition at this position.
            if (objRememberedValue == empty) {
                objRememberedValue = new PlaceholderAction((byte) 3);
                composer.updateRememberedValue(objRememberedValue);
            }
            Modifier modifierClickable = ClickModifiers.clickable(modifierBordered, false, (Action2) objRememberedValue);

            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(CountOverflow.topArrangement, ColorKeys.boxAlignment, composer, 0);
            int uniqueId = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap compositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierTools.materialize(composer, modifierClickable);
            Constants2.defaultDispatcher.getClass();

            // Opens the outer column node, creating it while inserting and reusing it otherwise,
            // then applies its measure policy, locals, key hash and modifier.
            composer.startReusableNode();
            Function0 createNode = ComposeFunctions.createNode;
            Function2 linkFactory = ColorKeys.setMeasurePolicy;
            Function2 setCompositionLocalMap = ColorKeys.setCompositionLocalMap;
            Function2 linkFactory1 = ColorKeys.setCompositeKeyHash;
            Function2 linkFactory2 = ColorKeys.setModifier;
            if (composer.getInserting()) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(linkFactory, composer, columnPolicy);
            ComposerSetters.set(setCompositionLocalMap, composer, compositionLocalScope);
            ComposerSetters.set(linkFactory1, composer, Integer.valueOf(uniqueId));
            ComposerSetters.commit(composer);
            ComposerSetters.set(linkFactory2, composer, materialized);
            Modifier modifierDefault = ArrangementKeys.Default;
            Modifier modifierRowPadding = LayoutHelpers.paddingFourSides(LayoutModifiers.fillWidth(modifierDefault, 1.0f), 24f, 12f, 12f, 8f);
            AxisAlignment verticalAlignment = ColorKeys.verticalAlignment;
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(CountOverflow.startArrangement, verticalAlignment, composer, 48);
            int uniqueId1 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap compositionLocalScope1 = composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = ModifierTools.materialize(composer, modifierRowPadding);

            // The header row is a child of the column and is closed by the first endNode below,
            // before content runs.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(linkFactory, composer, rowPolicy);
            ComposerSetters.set(setCompositionLocalMap, composer, compositionLocalScope1);
            CompositeKeys.updateCompositeKey(uniqueId1, composer, linkFactory1, composer);
            ComposerSetters.set(linkFactory2, composer, materialized1);
            ImageVector iconVector = AppIcons.getIcon();
            long j = appColors.onDark;

            IconView.Icon(iconVector, null, LayoutModifiers.padding(modifierDefault, 22f), j, composer, 432, 0);
            ResultUtils.spacer(composer, LayoutModifiers.paddingHorizontal(modifierDefault, 12f));
            TextStyle textStyleBody = ((AppTheme) composer.consume(themeLocal)).typography.body;
            long j2 = appColors.onDark;
            // Weight 1 with fill gives the label the row's leftover width, so the chip row follows
            // it at the end.
            WeightModifier other = new WeightModifier(1.0f, true);

            Object value = composer.rememberedValue();
            if (value == empty) {
                value = new PlaceholderAction((byte) 4);
                composer.updateRememberedValue(value);
            }

            Modifier modifierClickable1 = ClickModifiers.clickable(other, false, (Action2) value);

            TextComposable.text("Terminal", modifierClickable1, j2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyleBody, composer, 6, 0, 131064);
            // i2 & 1022 passes the bits of options, activeKey and onSelect, which occupy the same
            // three slots in chipRow's flags.
            ThemedTerminalPanels.chipRow(options, activeKey, onSelect, null, composer, i2 & 1022);
            composer.endNode();
            // The 6 marks the column-scope slot as same, and shifting i2 right by 9 moves
            // content's bits 13-15 into bits 4-6 for the lambda.
            content.invoke(ColumnScopeInstance.INSTANCE, composer, Integer.valueOf(((i2 >> 9) & 112) | 6));
            // Closes the outer column, after the header row and the content.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope columnScopeEndRestartGroup = composer.endRestartGroup();
        if (columnScopeEndRestartGroup != null) {
            columnScopeEndRestartGroup.updateScope((Function2) new ScreenContentLambda3(options, activeKey, onSelect, modifier, content, changed, (byte) 2));
        }
    }




    /** TerminalView under the name its restart (ScreenContentLambda3's variant 2) calls it by. */
    public static final void listPanel(List options, String activeKey, Action2 onSelect, Modifier modifier, Function3 content, Composer composer, int changed) {
        TerminalView(options, activeKey, onSelect, modifier, content, composer, changed);
    }

    // keeps the width at least 260 and at most the larger of 260 and 80% of f2
    public static final float clampWidth(float f, float f2) {
        FloatBox result = new FloatBox(f);
        FloatBox minimumValue = new FloatBox(260.0f);
        FloatBox maximumValue = new FloatBox(260.0f);
        // For f2 = 1000 the target is 800 and the range becomes 260..800; for f2 = 200 the target
        // is 160, the maximum stays 260, and every f returns 260.
        FloatBox targetValue = new FloatBox(f2 * 0.8f);
        if (maximumValue.compareTo(targetValue) < 0) {
            maximumValue = targetValue;
        }
        if (minimumValue.compareTo(maximumValue) > 0) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + ".");
        }
        // With the range 260..800, f = 100 gives 260, f = 500 stays 500, and f = 900 gives 800.
        return result.compareTo(minimumValue) < 0 ? minimumValue.value : result.compareTo(maximumValue) > 0 ? maximumValue.value : result.value;
    }
}
