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

    // status filter tabs
    public static final void StatusTabs(final Dashboard dashboard, final Status selected, final Function1 onSelect, final Modifier modifier, boolean compact, Composer composer, final int changed, final int defaults) {
        Function2 modifierKey = ColorKeys.modifierKey;
        Function2 hashKey = ColorKeys.hashKey;
        Function2 contextKey = ColorKeys.compositionContextKey;
        Function2 policyKey = ColorKeys.measurePolicyKey;
        composer.startRestartGroup(-2079731141);
        int dirty = ((composer.changed(dashboard) ? 4 : 2)) | changed | ((composer.changed(selected.ordinal()) ? 32 : 16)) | ((composer.changedInstance(onSelect) ? 256 : 128));
        // Bit 16 of `defaults` means the caller omitted `compact`. Its slot is then marked as
        // static (24576), so it never forces recomposition, and the value falls back to false
        // below.
        boolean compactDefault = (defaults & 16) != 0;
        if(compactDefault) {
            dirty |= 24576;
        }
        else if((changed & 24576) == 0) {
            dirty |= (composer.changed(compact) ? 16384 : 8192);
        }

        // 9363 masks bit 0 and the "unchanged" bits of the slots up to compact
        // (2+16+128+1024+8192). The row is skipped only when all of them are unchanged.
        if(((dirty & 9363) != 9362 || !composer.getSkipping())) {
            if(compactDefault) {
                compact = false;
            }
            AppTheme theme = (AppTheme) composer.consume(UiLocals.appTheme);
            GlassColors colors = theme.colors;
            ArrayList tabs = new ArrayList();
            // Tabs are collected in Status.entries order, so the on-screen order follows the enum
            // declaration.
            Status.entries.getClass();
            StatusIterator iterator = new StatusIterator(Status.entries, ((byte) 0));
            while(iterator.hasNext()) {
                Object entry = iterator.next();
                // compact tabs leave out Idle
                if(compact && ((Status) entry) == Status.Idle) {
                    continue;
                }

                tabs.add(entry);
            }

            Modifier companion = ArrangementKeys.Companion;
            Modifier rowModifier;
            // Compact rows take no scroll or side padding. The non-compact row fills the width,
            // scrolls horizontally with a remembered scroll state, and pads 16 on each side.
            if(compact) {
                // The two branches use distinct group keys, so that switching compact mode
                // replaces the slot contents instead of misaligning them.
                composer.startReplaceGroup(-1461824221);
                composer.endReplaceGroup();
                rowModifier = companion;
            }
            else {
                composer.startReplaceGroup(-1461821706);
                rowModifier = ColumnKt.paddingWithDefault(GitPanelUtils.scrollModifier(LayoutModifiers.fillWidth(companion, 1f), GitPanelUtils.rememberScrollState(composer), false, false), 16f, 0f, 2);
                composer.endReplaceGroup();
            }

            Modifier combined = modifier.then(rowModifier);
            MeasurePolicy rowPolicy = BoxMeasurePolicies.measurePolicy(new WeightedSpacer(6f, true, new Logger2(((byte) 28))), ColorKeys.columnAlignment, composer, 6);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
            Modifier materialized = RowKt.materialize(composer, combined);
            Constants2.defaultDispatcher.getClass();
            composer.startReusableNode();
            if(composer.getInserting()) {
                composer.createNode(ComposeFunctions.NodeConstructor);
            }
            else {
                composer.useNode();
            }

            ComposerSetters.set(policyKey, composer, rowPolicy);
            ComposerSetters.set(contextKey, composer, context);
            ComposerSetters.set(hashKey, composer, (Integer) keyHash);
            ComposerSetters.end(composer);
            ComposerSetters.set(modifierKey, composer, materialized);
            composer.startReplaceGroup(-278733803);
            int size = tabs.size();
            for(int index = 0; index < size; index++) {
                Status tab = (Status) tabs.get(index);
                boolean isSelected = tab == selected;
                Integer count = (Integer) dashboard.counts.get(tab);
                // A status missing from the counts map is shown as 0, never as null.
                int countValue = count != null ? count.intValue() : 0;
                int ordinal = tab.ordinal();
                Pair labelAndDot;
                // Ordinals 0–3 map to All, Needs you, Working and Idle. Only Needs you and Working
                // get a coloured dot. Any other ordinal throws, so new Status constants need a
                // label here first.
                if(ordinal == 0) {
                    labelAndDot = new Pair("All", null);
                }
                else if(ordinal == 1) {
                    labelAndDot = new Pair("Needs you", new PackedColor(colors.attention));
                }
                else if(ordinal == 2) {
                    labelAndDot = new Pair("Working", new PackedColor(colors.accent));
                }
                else if(ordinal == 3) {
                    labelAndDot = new Pair("Idle", null);
                }
                else {
                    ErrorUtils.throwUnreachable();
                    return;
                }

                String label = (String) labelAndDot.getFirst();
                PackedColor dotColor = (PackedColor) labelAndDot.getSecond();
                // Tab height is 38 in compact mode and 44 otherwise. The selected tab uses
                // selectedBackground, and the others use the theme surface.
                Modifier background = BackgroundKt.background(GitPanelUtils.clipToShape(LayoutModifiers.paddingVertical(companion, compact ? 38f : 44f), Shapes.tabShape), isSelected ? colors.selectedBackground : theme.getSurface(), ColumnKt.rectangleShape);
                Modifier border;
                // Only unselected tabs draw an outline. The selected tab relies on its fill alone.
                if(isSelected) {
                    border = companion;
                }
                else {
                    border = CountOverflow.drawBackground(companion, new ColorLambda(colors.outline, ((byte) 6)));
                }

                Modifier tabModifier = background.then(border);
                ClickableState clickState = new ClickableState(4);
                // 896 isolates onSelect's slot, where 256 means changed. The click lambda is
                // rebuilt when the callback or this tab's ordinal changes.
                boolean callbackChanged = (dirty & 896) == 256;
                boolean keyChanged = composer.changed(tab.ordinal()) | callbackChanged;
                Object remembered = composer.rememberedValue();
                if(keyChanged || (remembered == ComposerEmpty.empty)) {
                    remembered = new SwitchInvoker(onSelect, tab, ((byte) 14));
                    composer.updateRememberedValue(remembered);
                }

                Modifier padded = ColumnKt.paddingWithDefault(ImageKt.clickable(tabModifier, false, null, clickState, ((Function0) remembered), 11), 13f, 0f, 2);
                MeasurePolicy tabPolicy = BoxMeasurePolicies.measurePolicy(new WeightedSpacer(8f, true, new Logger2(((byte) 28))), ColorKeys.contentAlignment, composer, 54);
                int tabKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap tabContext = composer.getCurrentCompositionLocalMap();
                Modifier tabMaterialized = RowKt.materialize(composer, padded);
                Constants2.defaultDispatcher.getClass();
                composer.startReusableNode();
                if(composer.getInserting()) {
                    composer.createNode(ComposeFunctions.NodeConstructor);
                }
                else {
                    composer.useNode();
                }

                ComposerSetters.set(policyKey, composer, tabPolicy);
                ComposerSetters.set(contextKey, composer, tabContext);
                ComposerSetters.set(hashKey, composer, (Integer) tabKeyHash);
                ComposerSetters.end(composer);
                ComposerSetters.set(modifierKey, composer, tabMaterialized);
                // The dot and no-dot branches open different group keys but close with the same
                // endGroup. This keeps the slot table consistent when a tab's dot appears or
                // disappears.
                if(dotColor != null) {
                    composer.startReplaceGroup(1936733221);
                    ProgressIndicatorKt.dot(BackgroundKt.background(LayoutModifiers.padding(companion, 8f), dotColor.value, ShapeDefaults.defaultShape), composer, 0);
                }
                else {
                    composer.startReplaceGroup(-90761358);
                }

                composer.endReplaceGroup();
                // The label and count are joined with a single space, e.g. "Working 3".
                String text = label + " " + countValue;
                TextStyle style = TextStyleSpec.copy(((AppTheme) composer.consume(UiLocals.appTheme)).typography.titleStyle, 0L, DpKt.sp(14), null, null, null, 0L, 0L, null, null, 16777213);
                long textColor = isSelected ? colors.onSelected : colors.textPrimary;
                TextKt.Text(text, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, style, composer, 0, 24576, 114682);
                composer.endNode();
            }

            // Closes the per-tab replace group before the row node group. The order must mirror
            // the opens at the group start and at the node start.
            composer.endReplaceGroup();
            composer.endNode();
        }
        else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope slot = composer.endRestartGroup();
        if(slot != null) {
            slot.updateScope(new StatusTabsUpdate(dashboard, selected, onSelect, modifier, compact, changed, defaults));
        }
    }

}
