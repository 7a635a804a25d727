/*
 * Composable body, called with a scope, a Composer and change flags, that shows why a decision
 * item is raised and, when expanded, what it touches. It always emits a "Why now" line built from
 * the item's reason, or from a fallback that names its agent. Only when expanded is set and the
 * touches list is non-empty does it emit a column node holding a joined "Touches" line followed by
 * the footer content. In the other cases it opens and closes an empty replace group, and when the
 * flags show no change and the composer can skip, it skips the whole group.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import java.util.Collection;
import java.util.List;

public final class TouchesSection
        implements Function3 {
    public final DecideItem item;
    public final GlassColors colors;
    public final boolean expanded;
    public final List touches;
    public final UploadStateTracker style;
    public final Function2 footer;

    public TouchesSection(
            DecideItem item,
            GlassColors colors,
            boolean expanded,
            List touches,
            UploadStateTracker style,
            Function2 footer) {
        this.item = item;
        this.colors = colors;
        this.expanded = expanded;
        this.touches = touches;
        this.style = style;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Work is done unless bit 4 is set, bit 0 is clear and the composer is skipping; only that
        // combination reaches skipToGroupEnd.
        if ((changed & 0x11) != 16 || !composer.getSkipping()) {
            DecideItem decideItem = this.item;
            String why = decideItem.why;
            // Example: with why null and agentName "Agent", the text is "Why now · Agent didn't
            // say."
            String whyText =
                    "Why now · ".concat(
                            why == null
                                    ? StringParts.concat(decideItem.agentName, " didn't say.")
                                    : why);
            // Starts from the theme's body style and replaces two text-unit values with
            // Units.sp(15) and Units.sp(21).
            TextStyle whyStyle = TextStyling.copy(
                    ((AppTheme) composer.consume(UiLocals.theme)).typography.body,
                    0L, Units.sp(15), null, null, null, 0L, Units.sp(21), null, null, 16646141);
            // The strong color is used only when the item gives a reason; the fallback sentence is
            // drawn muted.
            TextComposables.text(
                    whyText,
                    null,
                    decideItem.why != null
                            ? this.colors.strong
                            : this.colors.muted,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    whyStyle,
                    composer,
                    0,
                    0,
                    131066);
            // Both the collapsed case and the empty-list case take the same empty group key, so
            // the slot layout matches whichever of the two is shown.
            if (this.expanded) {
                Collection touchList = this.touches;
                if (!touchList.isEmpty()) {
                    // A distinct group key for the populated branch keeps its slots apart from the
                    // empty branch's.
                    composer.startReplaceGroup(1552323889);
                    // The spacer and the column both start from the empty modifier, so the spacer
                    // adds 10 of height above the column and the column gets no extra modifier.
                    Modifier modifier = EmptyModifier.INSTANCE;
                    Spacers.spacer(composer, LayoutModifiers.height(modifier, 10.0F));
                    MeasurePolicy policy = ColumnLayouts.measurePolicy(
                            Arrangements.top,
                            UiStatics.startAlignment,
                            composer,
                            0);
                    // The key hash, local map and materialized modifier are read before startNode
                    // because the setters below apply them to the new or reused node.
                    int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    composer.startNode();
                    // While inserting, a new layout node is created; on recomposition the existing
                    // node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(NodeFactories.layoutNode);
                    } else {
                        composer.useNode();
                    }

                    ComposerSetters.set(UiStatics.setMeasurePolicy, composer, policy);
                    ComposerSetters.set(UiStatics.setLocals, composer, locals);
                    ComposerSetters.set(UiStatics.setKeyHash, composer, keyHash);
                    ComposerSetters.updateKeyHash(composer);
                    ComposerSetters.set(UiStatics.setModifier, composer, materialized);
                    // The formatter is made once, the first time the slot is empty, and the same
                    // instance is reused on later recompositions.
                    Object formatter = composer.rememberedValue();
                    if (formatter == ComposerSentinels.EMPTY) {
                        formatter = new ActionMapper((byte) 4);
                        composer.updateRememberedValue(formatter);
                    }

                    // Each touch is rendered by the formatter and joined with " · ", so two
                    // touches render as "Touches " followed by the first, " · ", then the second.
                    String touchesText = "Touches ".concat(
                            ListText.joinToString(touchList, " · ", null, null, (Function1) formatter, 30));
                    // Same body style with smaller units, Units.sp(13) and Units.sp(18), than the
                    // "Why now" line.
                    TextStyle touchesStyle = TextStyling.copy(
                            ((AppTheme) composer.consume(UiLocals.theme)).typography.body,
                            0L, Units.sp(13), null, null, null, 0L, Units.sp(18), null, null, 16646141);
                    // The touches line takes its modifier from rememberHoldModifier with the style
                    // tracker and is drawn in the muted color.
                    TextComposables.text(touchesText,
                            DecisionComposablesKt.rememberHoldModifier(this.style, composer),
                            this.colors.muted, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            touchesStyle, composer, 0, 0, 131064);
                    // Footer content is emitted inside the column node, below the touches line.
                    this.footer.invoke(composer, 6);
                    // The node is closed before the replace group, reversing the order they were
                    // opened in.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1552666005);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(1552666005);
                composer.endReplaceGroup();
            }
        } else {
            // Nothing changed, so the previous output of this group is kept as is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
