/*
 * Lays out one station run as an outer column holding a run header, a weighted scrollable inner
 * column, a caption with the label, and then either a sheet notice or the run footer. The view,
 * run, timestamp, actions, texts and flags are captured at construction. Each composition reads
 * the run's state and the view's sheet state to choose the body and the bottom element. Each
 * column follows the same composer sequence: start a reusable node, create or reuse it, set the
 * measure policy, locals, key hash and modifier, emit the children, then end the node.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.privinix.mobile.protocol.LineRun;
import com.privinix.mobile.protocol.StationState;

import java.time.Instant;

public final class StationRowComposable implements BinaryFunction {
    public final RunActions callbacks;
    public final boolean enabled;
    public final boolean expanded;
    public final String label;
    public final LineRun lineRun;
    public final LineView stationModel;
    public final String detail;
    public final Callback onAction;
    public final Instant timestamp;

    public StationRowComposable(LineView lineView, LineRun lineRun, Instant instant, RunActions runActions, boolean expanded, String label, String detail, Callback callback, boolean enabled) {
        this.stationModel = lineView;
        this.lineRun = lineRun;
        this.timestamp = instant;
        this.callbacks = runActions;
        this.expanded = expanded;
        this.label = label;
        this.detail = detail;
        this.onAction = callback;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        // When shouldExecute returns false, the whole row is skipped and only Unit is returned.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier rowModifier = Arrangements.padding(ModifierSizing.root, Arrangements.defaultPadding);
            AxisArrangement arrangement = Arrangements.start;
            AxisAlignment alignment = ColorKeys.defaultAlignment;
            MeasurePolicy rowPolicy = MeasurePolicies.columnPolicy(arrangement, alignment, composer, 0);
            // The compound key hash and locals are captured before the node starts and are then
            // stored on it through the setters.
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            Constants2.defaultDispatcher.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeFactory nodeFactory = ComposeFunctions.nodeFactory;
            // A new node is created only while the composer is inserting. Otherwise the existing
            // node in this slot is reused, and the setters below update it in place.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ColorKeys.setMeasurePolicy;
            ComposerSetters.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = ColorKeys.setLocals;
            ComposerSetters.set(setLocals, composer, locals);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = ColorKeys.setKeyHash;
            ComposerSetters.set(setKeyHash, composer, keyHash);
            ComposerSetters.updateHash(composer);
            NodeSetter setModifier = ColorKeys.setModifier;
            ComposerSetters.set(setModifier, composer, materialized);
            LineView lineView = this.stationModel;
            // Any sheet state other than Open counts as closed here.
            boolean sheetClosed = lineView.sheetState != SheetState.Open;
            LineRun lineRun = this.lineRun;
            // The header is highlighted when the run is running with the sheet Open, or whenever
            // the run's state is WaitingForYou, whatever the sheet state.
            boolean highlighted = (RunSummaryKt.isRunning(lineRun) && !sheetClosed) || lineRun.getState() == StationState.WaitingForYou;
            Instant timestamp = this.timestamp;
            RunActions runActions = this.callbacks;
            LineCards.runHeader(lineRun, timestamp, runActions, this.expanded, highlighted, composer, 0);
            // The inner column gets a WeightModifier of 1 with true, together with a scroll state
            // from rememberScroll, before its own node is started.
            Modifier scrollModifier = GitPanelUtils.scrollable(new WeightModifier(1.0f, true), GitPanelUtils.rememberScroll(composer), false, true);
            MeasurePolicy rowPolicy2 = MeasurePolicies.columnPolicy(arrangement, alignment, composer, 0);
            int hashCode2 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ModifierMaterializer.materialize(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(setMeasurePolicy, composer, rowPolicy2);
            ComposerSetters.set(setLocals, composer, locals2);
            BuilderHelpers.applyKeyHash(hashCode2, composer, setKeyHash, composer);
            ComposerSetters.set(setModifier, composer, materialized2);
            // The two bodies use distinct replace-group keys, so switching between running and not
            // running swaps the group rather than reusing it.
            if (RunSummaryKt.isRunning(lineRun)) {
                composer.startReplaceGroup(-1056477473);
                LineCards.activeRunBody(lineView, timestamp, runActions, composer, 0);
            } else {
                composer.startReplaceGroup(-1056476351);
                LineCards.lineBody(lineView, timestamp, runActions, composer, 0);
            }
            composer.endReplaceGroup();
            // This closes the inner column, so the caption and the bottom element that follow are
            // children of the outer column.
            composer.endNode();
            AgentComponentsKt.caption(this.label, null, composer, 0);
            // The notice appears only when the run is running and the sheet is not Open. A running
            // run with an open sheet, or any run that is not running, gets the footer.
            if (sheetClosed && RunSummaryKt.isRunning(lineRun)) {
                composer.startReplaceGroup(127061458);
                LineCards.sheetNotice(lineView.sheetState, composer, 0);
            } else {
                composer.startReplaceGroup(127062505);
                LineCards.runFooter(lineRun, this.detail, this.onAction, runActions, this.enabled, composer, 0);
            }
            composer.endReplaceGroup();
            // This closes the outer column started at the top of the executed branch.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
