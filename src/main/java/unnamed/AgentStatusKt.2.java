package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.TextStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * The rest of AgentStatusKt, out of the build: GradientBackground and StartAgentButton, which need
 * GradientBackgroundUpdate (which the first commit lacks) and ComposeContentLambda2.2 (out of the build).
 * They go back into AgentStatusKt as those come in; StatusTabs, StatusSection, AgentItem, AgentListItems,
 * HighlightedRow, AgentPanel and OptionalContent are in AgentStatusKt.
 *
 * Composable screens for the agent status dashboard. Every method follows the same pattern: open a
 * restart group, collect per-parameter change bits into `dirty`, and skip the body when nothing
 * relevant changed. When a restart slot exists, register an update block that recomposes with the
 * same arguments.
 */
public abstract class AgentStatusKt {

    /**
     * Shared two-stop gradient used by AgentPanel when the label has a highlight. It is built once
     * at class load, so it is the same list instance on every recomposition.
     */
    public static final List agentGradient = CountOverflow.listOf(new GradientStop[]{new GradientStop(
            PaletteColor.Mint, 1.0F, 0.12F, 270f
    ), new GradientStop(PaletteColor.Peach, 0.1F, 0.72F, 270f)
    });



    /**
     * Full-screen backdrop with a vertical Mint-to-Peach gradient. The content and action are
     * rendered inside it together with the current theme.
     */
    public static final void GradientBackground(final Function2 content, final BinaryFunction action, Composer composer, int changed) {
        composer.startReplaceableGroup(1193071361);
        int dirty;
        // When the caller's flags already carry action's slot (48), they are trusted as-is. Only
        // otherwise is the instance compared.
        if((changed & 48) == 0) {
            dirty = (composer.changedInstance(action) ? 32 : 16) | changed;
        }
        else {
            dirty = changed;
        }

        // 19 is bit 0 plus the "unchanged" bit of the first two slots (2+16). Skipping needs both
        // to be unchanged.
        if(((dirty & 19) != 18 || !composer.getSkipping())) {
            AppTheme theme = (AppTheme) composer.consume(UiLocals.appTheme);
            GradientBoxKt.gradientBox(null, CountOverflow.listOf(new GradientStop[]{new GradientStop(PaletteColor.Mint, 0.02f, 0.1f, 360f), new GradientStop(PaletteColor.Peach, 1f, 0.95f, 360f)}), ColumnKt.composableLambda(-978741273, new ScreenContentLambda(content, action, theme, ((byte) 0)), composer), composer, 432, 1);
        }
        else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope slot = composer.endRestartGroup();
        if(slot != null) {
            slot.updateScope(new GradientBackgroundUpdate(content, action, changed, ((byte) 0)));
        }
    }

    // agent start action row (gradient CTA)
    public static final void StartAgentButton(final String name, final Modifier modifier, final Function0 onClick, Composer composer, int changed) {
        composer.startReplaceableGroup(-1416437096);
        int dirty = changed | ((composer.changed(name) ? 4 : 2)) | ((composer.changed(modifier) ? 32 : 16)) | ((composer.changedInstance(onClick) ? 256 : 128));
        if(((dirty & 147) != 146 || !composer.getSkipping())) {
            GlassColors colors = ((AppTheme) composer.consume(UiLocals.appTheme)).colors;
            Modifier clipped = GitPanelUtils.clipToShape(modifier, Shapes.cardShape);
            // The gradient draw lambda depends only on the colours. It is rebuilt only when the
            // theme colours change, not when name or onClick do.
            boolean colorsChanged = composer.changed(colors);
            Object remembered = composer.rememberedValue();
            if(colorsChanged || (remembered == ComposerEmpty.empty)) {
                remembered = new GradientDrawLambda(colors, ((byte) 2));
                composer.updateRememberedValue(remembered);
            }

            Modifier padded = ColumnKt.paddingWithDefault(ImageKt.clickable(CountOverflow.drawBackground(clipped, ((Function1) remembered)), false, null, new ClickableState(0), onClick, 11), 0f, 12f, 1);
            MeasurePolicy columnPolicy = BoxKt.boxMeasurePolicy(CountOverflow.topArrangement, ColorKeys.centerAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
            Modifier materialized = RowKt.materialize(composer, padded);
            Constants2.defaultDispatcher.getClass();
            composer.startReusableNode();
            if(composer.getInserting()) {
                composer.createNode(ComposeFunctions.NodeConstructor);
            }
            else {
                composer.useNode();
            }

            ComposerSetters.set(ColorKeys.measurePolicyKey, composer, columnPolicy);
            ComposerSetters.set(ColorKeys.compositionContextKey, composer, context);
            ComposerSetters.set(ColorKeys.hashKey, composer, (Integer) keyHash);
            ComposerSetters.end(composer);
            ComposerSetters.set(ColorKeys.modifierKey, composer, materialized);
            Modifier companion = ArrangementKeys.Companion;
            Modifier iconBox = LayoutModifiers.padding(companion, 44f);
            MeasurePolicy boxPolicy = ProgressIndicatorKt.solidBackground(ColorKeys.boxCenter, false);
            int boxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap boxContext = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = RowKt.materialize(composer, iconBox);
            // A nested 44-unit box centres the 26-unit icon. It opens its own reusable node, which
            // is closed by the endGroup following the icon.
            composer.startReusableNode();
            if(composer.getInserting()) {
                composer.createNode(ComposeFunctions.NodeConstructor);
            }
            else {
                composer.useNode();
            }

            ComposerSetters.set(ColorKeys.measurePolicyKey, composer, boxPolicy);
            ComposerSetters.set(ColorKeys.compositionContextKey, composer, boxContext);
            BuilderHelpers.setKeyHash(boxKeyHash, composer, ColorKeys.hashKey, composer);
            ComposerSetters.set(ColorKeys.modifierKey, composer, boxMaterialized);
            // The icon's content description names the target, e.g. name "main" reads "Start an
            // agent on main".
            IconKt.icon(AppIcons.getAddIcon(), HashHelpers.concat("Start an agent on ", name), LayoutModifiers.padding(companion, 26f), colors.accent, composer, 384, 0);
            HashHelpers.spacer(composer, true, companion, 8f, composer);
            TextStyle titleStyle = ((AppTheme) composer.consume(UiLocals.appTheme)).typography.titleStyle;
            TextKt.Text("Start", null, colors.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 131066);
            String target = HashHelpers.concat("on ", name);
            TextStyle subtitleStyle = TextStyleSpec.copy(((AppTheme) composer.consume(UiLocals.appTheme)).typography.subtitleStyle, 0L, DpKt.sp(14), null, null, null, 0L, 0L, null, null, 16777213);
            TextKt.Text(target, null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, subtitleStyle, composer, 0, 24576, 114682);
            composer.endNode();
        }
        else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope slot = composer.endRestartGroup();
        if(slot != null) {
            slot.updateScope(new ComposeContentLambda2(((byte) 14), changed, name, modifier, onClick, false));
        }
    }
}
