/*
 * Renders one of two pieces of the agent factory card, picked by the kind byte that the
 * constructor sets. Kind 0 draws a column body. It shows a heading saying the factory needs a
 * newer bridge, then a spacer, then an advice line built from the paired-computer count and the
 * computer names. Kind 1 draws the card header as a row. The row holds a weighted column with the
 * "Agent factory" caption and a clickable "Build" label, and adds a working-agents info row only
 * when that count is positive. Both kinds take their colours from the palette, their data from the
 * state and their typography from the theme composition local.
 */
package unnamed;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Alignment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import java.util.Collection;

public final class AgentFactoryContent implements Function3 {
    /**
     * Chooses the branch in invoke. It is 1 when the state comes first in the constructor
     * arguments and 0 when the palette comes first.
     */
    public final byte kind;
    public final GlassColors palette;
    public final BuildHomeState state;

    /**
     * Argument order alone selects the variant, so swapping the two arguments swaps which layout
     * invoke draws.
     */
    public AgentFactoryContent(BuildHomeState buildHomeState, GlassColors glassColors) {
        this.kind = (byte) 1;
        this.state = buildHomeState;
        this.palette = glassColors;
    }

    public AgentFactoryContent(GlassColors glassColors, BuildHomeState buildHomeState) {
        this.kind = (byte) 0;
        this.palette = glassColors;
        this.state = buildHomeState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Modifier arrangementKeys = ArrangementKeys.ROOT;
        GlassColors glassColors = this.palette;
        BuildHomeState buildHomeState = this.state;
        // Kind 0 is the only explicit case, so every other kind value takes the header-row branch.
        switch (b) {
            case 0:
                ColumnScope layout = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                layout.getClass();
                // Compose changed-flags check. The body is skipped only when the low bits equal 16
                // and the composer reports skipping. For example, flags 16 give 16 & 17 = 16 and
                // may skip, while flags 17 or 0 always redraw.
                if (!((intValue & 17) != 16 || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                ProvidableCompositionLocal themeLocal = UiLocals.THEME;
                long j = glassColors.primary;
                TypeStyle textStyle = ((AppTheme) composer.consume(themeLocal)).typography.subtitle;
                // The heading uses the theme subtitle style and the palette primary colour. The
                // body below uses the body style and the secondary colour.
                TextLabels.text("The factory needs a newer bridge", null, j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 131066);
                Spacing.spacer(composer, LayoutModifiers.height(arrangementKeys, 6.0f));
                Collection computers = buildHomeState.computerNames;
                // Joins the names with " and ", so ["a", "b", "c"] gives "a and b and c". An empty
                // name list falls back to a one-element list, so the join yields just that phrase.
                String names = CollectionFormat.join(computers.isEmpty() ? CountOverflow.listOf("your computer") : computers, " and ", null, null, null, 62);
                // With no paired computer the text asks the user to pair one, and the joined names
                // go unused. Otherwise the names are spliced into an update request.
                String message = buildHomeState.bridge.pairedCount == 0 ? "Pair a computer running the droidtty bridge 0.7 or later to use molds, lines and tournaments." : StringParts.concat("Update droidtty on ", names, " to 0.7 or later to use molds, lines and tournaments. Your agents keep working as they are.");
                TypeStyle textStyle2 = ((AppTheme) composer.consume(themeLocal)).typography.body;
                TextLabels.text(message, null, glassColors.secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 131066);
                return unit;
            default:
                AnimationHolder column = (AnimationHolder) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                column.getClass();
                if (!((intValue2 & 17) != 16 || !composer2.getSkipping())) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                // The row fills the full width and is padded with 20, 18, 20 and 4.
                Modifier padded = PaddingModifiers.padding(CountOverflow.combine(LayoutModifiers.fillWidth(arrangementKeys, 1.0f), CountOverflow.DEFAULT), 20.0f, 18.0f, 20.0f, 4.0f);
                Alignment.Vertical rowAlignment = ComposeNodeKeys.ROW_ALIGNMENT;
                MeasurePolicy rowPolicy = BoxMeasurePolicies.row(CountOverflow.ROW_ARRANGEMENT, rowAlignment, composer2, 48);
                // The current compound key hash is stored on the new node (through setHash below),
                // which ties the node to its place in the composition.
                Integer valueOf = Integer.valueOf(Long.hashCode(composer2.getCompoundKeyHash()));
                CompositionLocalMap rowContext = composer2.getCurrentCompositionLocalMap();
                Modifier rowModifier = Materializer.materialize(composer2, padded);
                Constants2.DEFAULT.getClass();
                // Each startNode here must be closed by a matching endNode. The column opened
                // later is closed at the first endNode, and this row is closed at the last one.
                composer2.startNode();
                // On the first composition the node is created from the factory. On later passes
                // the existing node is reused, and the setters below update it only where values
                // differ.
                if (composer2.getInserting()) {
                    composer2.createNode(ComposeFunctions.NODE_FACTORY);
                } else {
                    composer2.useNode();
                }
                Function2 setPolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
                ComposerSetters.set(setPolicy, composer2, rowPolicy);
                Function2 setContext = ComposeNodeKeys.SET_CONTEXT;
                ComposerSetters.set(setContext, composer2, rowContext);
                Function2 setHash = ComposeNodeKeys.SET_HASH;
                ComposerSetters.set(setHash, composer2, valueOf);
                // The hash key is committed right after it is set and before the modifier is
                // applied, so the modifier is applied to a node that already carries its key.
                ComposerSetters.commitKey(composer2);
                Function2 setModifier = ComposeNodeKeys.SET_MODIFIER;
                ComposerSetters.set(setModifier, composer2, rowModifier);
                // Weight 1 with fill true makes the caption column take all width in the row left
                // over after the info row.
                WeightModifier weight = new WeightModifier(1.0f, true);
                VerticalPolicy columnPolicy = VerticalPolicies.column(CountOverflow.COLUMN_ARRANGEMENT, ComposeNodeKeys.COLUMN_ALIGNMENT, composer2, 0);
                Integer valueOf2 = Integer.valueOf(Long.hashCode(composer2.getCompoundKeyHash()));
                CompositionLocalMap columnContext = composer2.getCurrentCompositionLocalMap();
                Modifier columnModifier = Materializer.materialize(composer2, weight);
                composer2.startNode();
                if (composer2.getInserting()) {
                    composer2.createNode(ComposeFunctions.NODE_FACTORY);
                } else {
                    composer2.useNode();
                }
                ComposerSetters.set(setPolicy, composer2, columnPolicy);
                ComposerSetters.set(setContext, composer2, columnContext);
                StringParts.applyKey(valueOf2, composer2, setHash, composer2);
                ComposerSetters.set(setModifier, composer2, columnModifier);
                TypeStyle textStyle3 = ((AppTheme) composer2.consume(UiLocals.THEME)).typography.body;
                TextLabels.text("Agent factory", null, glassColors.secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle3, composer2, 6, 0, 131066);
                TypeStyle textStyle4 = ((AppTheme) composer2.consume(UiLocals.THEME)).typography.label;
                long j3 = glassColors.primary;
                // The click handler is made once and kept in the slot table, so recompositions
                // hand clickable the same function object instead of a new one.
                Object remembered = composer2.rememberedValue();
                if (remembered == ComposerEmpty.EMPTY) {
                    remembered = new ActionLambda((byte) 21);
                    composer2.updateRememberedValue(remembered);
                }
                TextLabels.text("Build", ClickModifiers.clickable(arrangementKeys, false, (Function1) remembered), j3, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle4, composer2, 6, 0, 131064);
                // Closes the caption column, so the optional info row becomes its sibling inside
                // the row rather than a child.
                composer2.endNode();
                // The two branches use distinct replace-group keys so the slot table never mixes
                // their contents. The empty else group keeps the start/end calls balanced.
                if (buildHomeState.workingAgents > 0) {
                    composer2.startReplaceGroup(1150437587);
                    int i = buildHomeState.workingAgents;
                    // Picks singular or plural, so 1 gives "1 agent working" and 3 gives "3 agents
                    // working".
                    AppUiHelpers.InfoRow(i + " " + (i == 1 ? "agent" : "agents") + " working", null, new PackedColor(glassColors.tertiary), 0L, 36.0f, composer2, 24576, 10);
                } else {
                    composer2.startReplaceGroup(1303933502);
                }
                composer2.endReplaceGroup();
                composer2.endNode();
                return unit;
        }
    }
}
