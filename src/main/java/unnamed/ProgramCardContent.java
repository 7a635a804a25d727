/*
 * Composable body of a program card: a row that holds a status icon and a weighted column, whose
 * rows and optional lines are emitted in a fixed order from the stored fields. Each layout node is
 * opened with startReusableNode, created or reused depending on getInserting, configured through
 * the same four NodeUpdater setters, and closed with endNode. Each optional element sits in a
 * replace group whose key differs per branch. Absent elements still open and close an empty group,
 * so the group nesting matches across recompositions. palette supplies most text colours, and
 * colors feeds the leading icon and the undimmed error label.
 */
package unnamed;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;

import com.privinix.mobile.protocol.ProgramState;
import com.privinix.mobile.protocol.ProgramStatus;
import kotlin.Unit;

public final class ProgramCardContent implements Function2 {

    /**
     * Passed to IconsKt.i for the leading icon, and to StatusColors.colorForState for the error
     * label colour when the card is not dimmed.
     */
    public final AgentStatus colors;

    /**
     * Shown as a separate line below the rows; the title row itself shows text derived from state,
     * not this field.
     */
    public final String title;

    /**
     * Either this flag or an Error state on status shows the status label, but only this flag
     * selects the boxed detail layout.
     */
    public final boolean hasError;

    public final ProgramStatus status;

    /**
     * When true, the status label uses palette.i instead of the state colour, and the progress row
     * is left out entirely.
     */
    public final boolean dimmed;

    /**
     * Colour source for the card: h for primary text, i for secondary text, j for the hint and
     * terminal line, and o, y and f inside the error detail box.
     */
    public final ArcColors palette;

    public final String subtitle;

    public final String detail;

    /**
     * Null hides the progress row; a value drives IconsKt.e and a text label such as 42%.
     */
    public final Integer progressPercent;

    /**
     * Fed to IconsKt.b0 to produce the text of the title row.
     */
    public final ProgramStatus state;

    /**
     * Optional text at the end of the title row, shown in palette.j.
     */
    public final String hint;

    /**
     * Drawn in the footnote row, ahead of the optional terminal title.
     */
    public final String footnote;

    /**
     * Only the first entry of its c list is read, to obtain the terminal title.
     */
    public final ProgramGroup uiState;

    public ProgramCardContent(AgentStatus colors, String title, boolean hasError, ProgramStatus status, boolean dimmed, ArcColors palette, String subtitle, String detail, Integer progressPercent, ProgramStatus state, String hint, String footnote, ProgramGroup uiState) {
        this.colors = colors;
        this.title = title;
        this.hasError = hasError;
        this.status = status;
        this.dimmed = dimmed;
        this.palette = palette;
        this.subtitle = subtitle;
        this.detail = detail;
        this.progressPercent = progressPercent;
        this.state = state;
        this.hint = hint;
        this.footnote = footnote;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj1;
        // Low two bits equal to 2 together with a skipping composer mean the body can be skipped;
        // for example, changed 2 skips, while 0, 1 or 3 run the body.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            es arrangement = AxisArrangement.INSTANCE;
            // Outer row, built from the arrangement and ln4.h0; the same arrangement object is
            // reused for every nested row below.
            MeasurePolicy outerRowPolicy = BoxMeasurePolicies.a(arrangement, ln4.h0, composer, 0);
            // The compound key hash is folded to an int with Long.hashCode before the node starts,
            // so it reflects this position in the composition.
            int outerRowKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap outerRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ij3.X;
            Modifier outerRowModifier = ModifierSizing.materialize(composer, modifier);
            ComposeUiNode.Companion.getClass();
            // Every startReusableNode needs a matching endNode; for the outer row this is the last
            // endNode in the method.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            fd2 nodeFactory = i03.P0;
            // The first composition creates the node with nodeFactory, and later passes reuse the
            // existing node; the setters below run in both cases.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // nodeFactory and the four setters are fetched once here and reused for every nested
            // node in the card.
            Function2 setMeasurePolicy = ln4.u0;
            NodeUpdater.set(setMeasurePolicy, composer, outerRowPolicy);
            Function2 setLocals = ln4.t0;
            NodeUpdater.set(setLocals, composer, outerRowLocals);
            Integer outerRowKeyValue = outerRowKey;
            Function2 setCompositeKey = ln4.v0;
            NodeUpdater.set(setCompositeKey, composer, outerRowKeyValue);
            NodeUpdater.afterKeyHash(composer);
            Function2 setModifier = ln4.s0;
            NodeUpdater.set(setModifier, composer, outerRowModifier);
            AgentStatus colors = this.colors;
            // Leading icon drawn from colors, followed by a fixed 14-wide spacer.
            IconsKt.i(colors, null, 0.0F, composer, 0, 6);
            ep2.d(composer, ModifierSizing.width(modifier, 14.0F));
            at4 rowScope = at4.a;
            // Weight 1 with fill true lets the column take all the width left after the icon and
            // spacer.
            Modifier columnWeight = rowScope.a(modifier, 1.0F, true);
            MeasurePolicy columnPolicy = ColumnLayout.a(AxisArrangement.INSTANCE, ln4.k0, composer, 0);
            int columnKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierSizing.materialize(composer, columnWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, columnLocals);
            // Sets the composite key for this node through setCompositeKey, as the outer row did.
            BuilderHelpers.x(columnKey, composer, setCompositeKey, composer);
            NodeUpdater.set(setModifier, composer, columnModifier);
            Alignment.Vertical centerVertically = ln4.i0;
            // The title row centres its children vertically; the footnote, detail and progress
            // rows use the same alignment.
            MeasurePolicy titleRowPolicy = BoxMeasurePolicies.a(arrangement, centerVertically, composer, 48);
            int titleRowKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap titleRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleRowModifier = ModifierSizing.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, titleRowPolicy);
            NodeUpdater.set(setLocals, composer, titleRowLocals);
            BuilderHelpers.x(titleRowKey, composer, setCompositeKey, composer);
            NodeUpdater.set(setModifier, composer, titleRowModifier);
            // Text comes from state through IconsKt.b0, and it takes weight 1 so an optional hint
            // ends up at the end of the row.
            String stateTitle = IconsKt.b0(state);
            // Derived from y10.t(composer).d, with sp(17) and sp(-0.2) overriding two of its
            // values.
            TextStyle titleStyle = nx5.a(y10.t(composer).d, 0L, UnitForwarders.sp(17), null, null, null, UnitForwarders.sp(-0.2), 0L, null, null, 16777085);
            ArcColors palette = this.palette;
            long titleColor = palette.h;
            TextKt.Text(stateTitle, rowScope.a(modifier, 1.0F, true), titleColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 24960, 110584);
            String hint = this.hint;
            // When hint is null, that branch still opens and closes an empty group with its own
            // key, so both branches leave the same group nesting.
            if (hint != null) {
                // The endReplaceGroup after the hint text closes the group that this call opens
                // with key 186751127.
                HashHelpers.z(composer, 186751127, modifier, 8.0F, composer);
                TextStyle hintStyle = y10.t(composer).j;
                TextKt.Text(hint, null, palette.j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(186909692);
                composer.endReplaceGroup();
            }
            HashHelpers.t(composer, true, modifier, 1.0F, composer);
            // Footnote row, placed in the column after the title row.
            MeasurePolicy footnoteRowPolicy = BoxMeasurePolicies.a(arrangement, centerVertically, composer, 48);
            int footnoteRowKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap footnoteRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier footnoteRowModifier = ModifierSizing.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, footnoteRowPolicy);
            NodeUpdater.set(setLocals, composer, footnoteRowLocals);
            BuilderHelpers.x(footnoteRowKey, composer, setCompositeKey, composer);
            NodeUpdater.set(setModifier, composer, footnoteRowModifier);
            TextStyle footnoteStyle = y10.t(composer).f;
            long footnoteColor = palette.i;
            // Weight 1 with fill false gives the footnote the leftover width without forcing it to
            // fill that width, which leaves the terminal title beside it.
            Modifier footnoteModifier = rowScope.a(modifier, 1.0F, false);
            TextKt.Text(this.footnote, footnoteModifier, footnoteColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, footnoteStyle, composer, 0, 24960, 110584);
            // The terminal title is cut to 60 characters, and a result that passes TextFunctions.isBlank is
            // treated as absent.
            String truncatedTitle = JoinedTextHelper.truncate(60, ((ProgramStatus) kotlin.collections.CollectionsKt.first(uiState.c)).getTerminalTitle());
            // Only the first element of uiState.c is consulted, and first throws
            // NoSuchElementException on an empty list, so at least one entry is required; a blank
            // title yields null and an empty group.
            String terminalTitle = kotlin.text.StringsKt.isBlank(truncatedTitle) ? null : truncatedTitle;
            if (terminalTitle == null) {
                composer.startReplaceGroup(-1324116772);
                composer.endReplaceGroup();
            } else {
                // Terminal line: a 12-size icon tinted palette.j, a 3-wide spacer, then the title
                // in palette.j.
                HashHelpers.z(composer, -1324116771, modifier, 8.0F, composer);
                ImageVector terminalIcon = vb2.e;
                long terminalTint = palette.j;
                IconViews.Icon(terminalIcon, null, ModifierSizing.size(modifier, 12.0F), terminalTint, composer, 432, 0);
                ep2.d(composer, ModifierSizing.width(modifier, 3.0F));
                TextStyle terminalStyle = y10.t(composer).j;
                TextKt.Text(terminalTitle, null, palette.j, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, terminalStyle, composer, 0, 24960, 110586);
                composer.endReplaceGroup();
            }
            // Closes the footnote row; the column stays open for the remaining lines.
            composer.endNode();
            String title = this.title;
            // Unlike the state-derived title row, the title field appears only when it is
            // non-null.
            if (title == null) {
                composer.startReplaceGroup(1793786579);
                composer.endReplaceGroup();
            } else {
                HashHelpers.s(composer, 1793786580, modifier, 6.0F, composer);
                TextStyle titleTextStyle = y10.t(composer).f;
                TextKt.Text(title, null, palette.h, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, titleTextStyle, composer, 0, 24960, 110586);
                composer.endReplaceGroup();
            }
            boolean hasError = this.hasError;
            ProgramStatus status = this.status;
            boolean dimmed = this.dimmed;
            // The label shows when either source signals an error: hasError false with an Error
            // state still shows it, while both clear take the empty group.
            if (!hasError && status.getState() != ProgramState.Error) {
                composer.startReplaceGroup(1794616760);
                composer.endReplaceGroup();
            } else {
                HashHelpers.s(composer, 1794243892, modifier, 8.0F, composer);
                // The label text comes from JoinedTextHelper.getStatusLabel(status), in a bold 14
                // sp style.
                String statusLabel = JoinedTextHelper.getStatusLabel(status);
                TextStyle statusStyle = nx5.a(y10.t(composer).g, 0L, UnitForwarders.sp(14), FontWeights.Bold, null, null, 0L, 0L, null, null, 16777209);
                long statusColor;
                // Dimmed cards use palette.i. Otherwise StatusColors.colorForState reads colors
                // inside its own group, so each branch opens a group with a distinct key.
                if (dimmed) {
                    composer.startReplaceGroup(-1189038829);
                    composer.endReplaceGroup();
                    statusColor = palette.i;
                } else {
                    composer.startReplaceGroup(-1189038191);
                    statusColor = StatusColors.colorForState(colors, composer);
                    composer.endReplaceGroup();
                }
                TextKt.Text(statusLabel, null, statusColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, statusStyle, composer, 0, 24960, 110586);
                composer.endReplaceGroup();
            }
            String subtitle = this.subtitle;
            // The subtitle is optional and is drawn in palette.i with a 13 sp style.
            if (subtitle == null) {
                composer.startReplaceGroup(1794649092);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1794649093);
                TextStyle subtitleStyle = nx5.a(y10.t(composer).g, 0L, UnitForwarders.sp(13), null, null, null, 0L, 0L, null, null, 16777213);
                long subtitleColor = palette.i;
                TextKt.Text(subtitle, bg3.x0(modifier, 0.0F, 2.0F, 0.0F, 0.0F, 13), subtitleColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                        null, subtitleStyle, composer, 48, 24960, 110584);
                composer.endReplaceGroup();
            }
            String detail = this.detail;
            // The detail is skipped under the same TextFunctions.isBlank test used for the terminal title.
            if (!kotlin.text.StringsKt.isBlank(detail)) {
                // The group opened here is closed by the endReplaceGroup after the inner if/else,
                // whose branches each nest their own group.
                HashHelpers.s(composer, 1794921955, modifier, 8.0F, composer);
                // Only hasError selects the boxed layout; a card whose status is Error but whose
                // hasError is false shows the detail as plain palette.i text.
                if (hasError) {
                    composer.startReplaceGroup(1794999021);
                    // Rounded, bordered box holding the error icon and the detail text
                    Modifier detailBoxModifier = bg3.u0(ModifierSizing.border(ModifierSizing.background(ModifierSizing.clip(ModifierSizing.fillMaxWidth(modifier, 1.0F), ShapeForwarders.rounded(8.0F)), palette.y, bg3.l), 1.0F, palette.f,
                            ShapeForwarders.rounded(8.0F)), 10.0F, 7.0F);
                    // The row inside the box centres a 14-size icon tinted palette.o, an 8-wide
                    // spacer, and semibold detail text in palette.h.
                    MeasurePolicy detailRowPolicy = BoxMeasurePolicies.a(arrangement, centerVertically, composer, 48);
                    int detailRowKey = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap detailRowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier detailRowModifier = ModifierSizing.materialize(composer, detailBoxModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, detailRowPolicy);
                    NodeUpdater.set(setLocals, composer, detailRowLocals);
                    BuilderHelpers.x(detailRowKey, composer, setCompositeKey, composer);
                    NodeUpdater.set(setModifier, composer, detailRowModifier);
                    ImageVector detailIcon = vb2.e;
                    long detailIconTint = palette.o;
                    IconViews.Icon(detailIcon, null, ModifierSizing.size(modifier, 14.0F), detailIconTint, composer, 432, 0);
                    ep2.d(composer, ModifierSizing.width(modifier, 8.0F));
                    TextStyle detailStyle = nx5.a(y10.t(composer).f, 0L, 0L, FontWeights.SemiBold, null, null, 0L, 0L, null, null, 16777211);
                    TextKt.Text(detail, null, palette.h, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, detailStyle, composer, 0, 24960, 110586);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1795751980);
                    TextStyle detailStyle = y10.t(composer).f;
                    TextKt.Text(detail, null, palette.i, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, detailStyle, composer, 0, 24960, 110586);
                    composer.endReplaceGroup();
                }
                // Closes the outer detail group opened by HashHelpers.s.
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1795895448);
                composer.endReplaceGroup();
            }
            Integer progressPercent = this.progressPercent;
            // Progress needs both a value and an undimmed card: 42 with dimmed false shows the
            // indicator and 42%, while dimmed true hides both.
            if (progressPercent != null && !dimmed) {
                HashHelpers.s(composer, 1795955991, modifier, 10.0F, composer);
                MeasurePolicy progressRowPolicy = BoxMeasurePolicies.a(arrangement, centerVertically, composer, 48);
                int progressRowKey = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap progressRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier progressRowModifier = ModifierSizing.materialize(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, progressRowPolicy);
                NodeUpdater.set(setLocals, composer, progressRowLocals);
                BuilderHelpers.x(progressRowKey, composer, setCompositeKey, composer);
                NodeUpdater.set(setModifier, composer, progressRowModifier);
                // IconsKt.e gets the percent and a weight-1, fill-true modifier, so it takes the
                // row width left beside the label.
                IconsKt.e(progressPercent, rowScope.a(modifier, 1.0F, true), null, composer, 0, 4);
                ep2.d(composer, ModifierSizing.width(modifier, 10.0F));
                // No clamping is applied: 42 becomes 42%, and 150 would show as 150%.
                String percentText = progressPercent + "%";
                TextStyle percentStyle = y10.t(composer).j;
                TextKt.Text(percentText, null, palette.i, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, percentStyle, composer, 0, 0, 131066);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1796325976);
                composer.endReplaceGroup();
            }
            // These two endNode calls close the column and then the outer row, mirroring the order
            // in which they were started.
            composer.endNode();
            composer.endNode();
        } else {
            // Skipping reuses the previous output for this whole group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
