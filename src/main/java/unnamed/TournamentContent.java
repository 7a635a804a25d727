/*
 * Builds the tournament screen inside a Compose column. It emits a header with the title and a
 * progress line, then a weighted scrolling area with a heading, explanatory text, one cell per
 * workspace row and, when present, a chip list of pending discards. Below that come the note and a
 * footer with at most one action button, chosen by tournament state. Every value comes from the
 * constructor fields, and every callback goes to the shared CompareActions. Nodes nest strictly
 * (outer column, scroll column, row of cells, footer box), and each startNode is closed by an
 * endNode in reverse order.
 */
package unnamed;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import com.privinix.mobile.protocol.Entrant;
import com.privinix.mobile.protocol.Tournament;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A tournament: every worktree's finished answer side by side, then keep one.
 */
public final class TournamentContent implements TriFunction {
    /**
     * Its state string drives four separate decisions: the header progress, the heading, the body
     * sentence and the footer button.
     */
    public final Tournament tournament;
    public final CompareActions actions;
    public final String note;
    public final GlassColors colors;
    /**
     * Holds WorkspaceRow elements in display order. Its size picks the count word in the body and
     * whether the cells scroll sideways.
     */
    public final ArrayList rows;
    /**
     * Holds Entrant items. When non-empty, a chip list of their workspace ids is shown, and the
     * footer offers "Finish discarding" unless the tournament is running.
     */
    public final List pendingDiscards;
    /**
     * Compared with each row's id to mark at most one cell as selected.
     */
    public final String selectedId;
    /**
     * Combined with each row's selectable flag to make a cell pickable. It is also the last
     * condition checked before the footer is left empty.
     */
    public final boolean canPick;
    /**
     * While true, the stop, finish and keep buttons are disabled.
     */
    public final boolean busy;
    /**
     * Looked up among the rows to label the keep button. If no row id matches, the button reads
     * "Tap the one to keep" and is disabled.
     */
    public final String keepCandidateId;

    /**
     * Stores each argument as given, with no checks or copies.
     */
    public TournamentContent(Tournament tournament, CompareActions actions, String note, GlassColors colors, ArrayList rows, List pendingDiscards, String selectedId, boolean canPick, boolean busy, String keepCandidateId) {
        this.tournament = tournament;
        this.actions = actions;
        this.note = note;
        this.colors = colors;
        this.rows = rows;
        this.pendingDiscards = pendingDiscards;
        this.selectedId = selectedId;
        this.canPick = canPick;
        this.busy = busy;
        this.keepCandidateId = keepCandidateId;
    }

    /**
     * Called as column content with the ColumnScope, the Composer and an Integer of change flags,
     * in that order, and always returns Unit.
     */
    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        ColumnScope scope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        // Unboxing assumes the third argument is a non-null Integer.
        int flags = (Integer) obj3;
        Alignment.Horizontal start = ColorKeys.start;
        scope.getClass();
        // The body runs only when shouldExecute returns true. Its first argument is false when the
        // masked flags equal 16; for example, flags 0x10 & 0x11 gives 16. Otherwise skipToGroupEnd
        // leaves the nodes from the last composition in place.
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            Modifier fillWidth = ModifierSizing.fillWidth;
            // The outer column stacks children from the top and aligns them to the start edge.
            MeasurePolicy columnPolicy = BoxKt.rememberBoxMeasurePolicy(CountOverflow.topArrangement, start, composer, 0);
            // The compound key hash of this position is written onto the node below through the
            // key-hash setter.
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
            Modifier materialized = RowKt.materialize(composer, fillWidth);
            Constants2.defaultDispatcher.getClass();
            composer.startNode();
            // A node is created on first insertion and reused on later recompositions. Each
            // startNode here must be matched by an endNode() further down, in
            // reverse order.
            if (composer.getInserting()) {
                composer.createNode(ComposeFunctions.nodeFactory);
            } else {
                composer.useNode();
            }
            // Every node in this method gets the same four setters in the same order: measure
            // policy, composition locals, key hash, then modifier.
            ComposerSetters.set(ColorKeys.setMeasurePolicy, composer, columnPolicy);
            ComposerSetters.set(ColorKeys.setLocals, composer, context);
            BuilderHelpers.updateNode(keyHash, composer, ColorKeys.setKeyHash, composer);
            ComposerSetters.set(ColorKeys.setModifier, composer, materialized);
            Tournament tournament = this.tournament;
            // Each hash match is confirmed with equals, so a colliding hash falls back to the
            // default. Any state not handled below, including unknown strings, keeps "stopped".
            // Example: "running" with 2 of 3 entrants done gives "2 of 3 done".
            String state = tournament.getState();
            int stateHash = state.hashCode();
            String progress = "stopped";
            if (stateHash != 3089282) {
                if (stateHash != 1542255100) {
                    if (stateHash == 1550783935 && state.equals("running")) {
                        progress = TournamentsViewKt.doneCount(tournament) + " of " + tournament.getEntrants().size() + " done";
                    }
                } else if (state.equals("decided")) {
                    progress = "decided";
                }
            } else if (state.equals("done")) {
                progress = "all done";
            }
            String title = TournamentsViewKt.title(tournament);
            CompareActions actions = this.actions;
            // Project, pluralized agent count and progress are joined with " · ", and
            // filterNotNull drops a null project. Example: a null project leaves only the count
            // and the progress, joined by one separator.
            TournamentViews.ScreenHeader(title, actions.onBack, CollectionUtils.joinToString(ArrayUtils.filterNotNull(new String[]{tournament.getProject(), BuilderHelpers.pluralize(tournament.getEntrants().size(), " agents"), progress}), " · ", null, null, null, 62), composer, 0, 0);
            // Weight 1 makes the middle area take the height left between the header and the
            // footer. Only this area scrolls; the note and footer are emitted after it closes.
            Modifier scrollModifier = GitPanelUtils.scrollModifier(new WeightModifier(1.0f, true), GitPanelUtils.rememberScrollState(composer), false, true);
            MeasurePolicy scrollPolicy = BoxKt.rememberBoxMeasurePolicy(CountOverflow.topArrangement, start, composer, 0);
            int scrollKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap scrollContext = composer.getCurrentCompositionLocalMap();
            Modifier scrollMaterialized = RowKt.materialize(composer, scrollModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeFunctions.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(ColorKeys.setMeasurePolicy, composer, scrollPolicy);
            ComposerSetters.set(ColorKeys.setLocals, composer, scrollContext);
            BuilderHelpers.updateNode(scrollKeyHash, composer, ColorKeys.setKeyHash, composer);
            ComposerSetters.set(ColorKeys.setModifier, composer, scrollMaterialized);
            String headingState = tournament.getState();
            int headingHash = headingState.hashCode();
            // "Pick a winner" covers "done" and any state not named below.
            String heading = "Pick a winner";
            if (headingHash != -1884319283) {
                if (headingHash != 1542255100) {
                    if (headingHash == 1550783935 && headingState.equals("running")) {
                        heading = "Still racing";
                    }
                } else if (headingState.equals("decided")) {
                    heading = "Winner kept";
                }
            } else if (headingState.equals("stopped")) {
                heading = "Stopped";
            }
            ProvidableCompositionLocal themeLocal = UiLocals.localTheme;
            TextComposable.text(heading, ColumnKt.padding(ArrangementKeys.NONE, 20.0f, 6.0f, 0.0f, 0.0f, 12), this.colors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((AppTheme) composer.consume(themeLocal)).typography.title, composer, 0, 0, 131064);
            String bodyState = tournament.getState();
            int bodyHash = bodyState.hashCode();
            ArrayList rows = this.rows;
            String body;
            int size;
            List words;
            // "running", "decided" and "stopped" get fixed sentences. Every other state counts the
            // rows in words, and the three identical fallbacks exist because each failed equals
            // check needs its own else. Example: 4 rows give "Same prompt, four answers."; 9 rows
            // fall outside the word list and give "Same prompt, 9 answers.".
            if (bodyHash != -1884319283) {
                if (bodyHash != 1542255100) {
                    if (bodyHash == 1550783935 && bodyState.equals("running")) {
                        body = "You can pick once every agent is done.";
                    } else {
                        size = rows.size();
                        words = CountOverflow.listOf(new String[]{"no", "one", "two", "three", "four", "five", "six"});
                        body = BuilderHelpers.concat("Same prompt, ", (String) (size >= 0 && size < words.size() ? words.get(size) : String.valueOf(size)), " answers.");
                    }
                } else if (bodyState.equals("decided")) {
                    body = "The other worktrees were discarded, with a backup.";
                } else {
                    size = rows.size();
                    words = CountOverflow.listOf(new String[]{"no", "one", "two", "three", "four", "five", "six"});
                    body = BuilderHelpers.concat("Same prompt, ", (String) (size >= 0 && size < words.size() ? words.get(size) : String.valueOf(size)), " answers.");
                }
            } else if (bodyState.equals("stopped")) {
                body = "Every agent was stopped. Nothing was thrown away. You can still keep one.";
            } else {
                size = rows.size();
                words = CountOverflow.listOf(new String[]{"no", "one", "two", "three", "four", "five", "six"});
                body = BuilderHelpers.concat("Same prompt, ", (String) (size >= 0 && size < words.size() ? words.get(size) : String.valueOf(size)), " answers.");
            }
            TextComposable.text(body, ColumnKt.padding(ArrangementKeys.NONE, 20.0f, 4.0f, 20.0f, 0.0f, 8), this.colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((AppTheme) composer.consume(themeLocal)).typography.body, composer, 0, 0, 131064);
            ResultKt.spacer(composer, ModifierSizing.height(ArrangementKeys.NONE, 18.0f));
            // More than three answers scroll sideways with fixed-width cells
            boolean scrollsSideways = rows.size() > 3;
            Modifier fullWidth = ModifierSizing.fillMaxWidth(ArrangementKeys.NONE, 1.0f);
            Modifier rowScroll;
            // The scroll state is remembered only on the sideways path. Each path has its own
            // replaceable group, and the else group is empty, so a row count crossing three does
            // not shift the remembered slots that follow.
            if (scrollsSideways) {
                composer.startReplaceableGroup(1711659535);
                rowScroll = GitPanelUtils.scrollModifier(ArrangementKeys.NONE, GitPanelUtils.rememberScrollState(composer), false, false);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1711660944);
                composer.endReplaceableGroup();
                rowScroll = ArrangementKeys.NONE;
            }
            // Adds 14 units of horizontal padding around the full-width row.
            Modifier rowModifier = ColumnKt.paddingSymmetric(fullWidth.then(rowScroll), 14.0f, 0.0f, 2);
            // Cells are spaced 8 units apart and aligned to the top of the row.
            MeasurePolicy rowPolicy = BoxMeasurePolicies.forRow(new WeightedSpacer(8.0f, true, new Logger2((byte) 28)), ColorKeys.top, composer, 6);
            int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowContext = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = RowKt.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeFunctions.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(ColorKeys.setMeasurePolicy, composer, rowPolicy);
            ComposerSetters.set(ColorKeys.setLocals, composer, rowContext);
            BuilderHelpers.updateNode(rowKeyHash, composer, ColorKeys.setKeyHash, composer);
            ComposerSetters.set(ColorKeys.setModifier, composer, rowMaterialized);
            // Wrapping the loop in a group lets the row count, and with it the number of
            // remembered callbacks, change between compositions.
            composer.startReplaceableGroup(-1557316697);
            int count = rows.size();
            boolean canPick = this.canPick;
            Object empty = ComposerEmpties.EMPTY;
            for (int index = 0; index < count; index++) {
                WorkspaceRow row = (WorkspaceRow) rows.get(index);
                boolean selected = WorktreeViewKt.equals(row.id, this.selectedId);
                boolean pickable = canPick && row.selectable;
                Modifier cellModifier;
                // Sideways scrolling gives each cell a fixed width of 118. Otherwise equal weights
                // split the width; for example, three rows take a third each.
                if (scrollsSideways) {
                    cellModifier = ModifierSizing.width(ArrangementKeys.NONE, 118.0f);
                } else {
                    cellModifier = new WeightModifier(1.0f, true);
                }
                // Remembered values are read by position. Each row reads two slots in a fixed
                // order: tag 0 for select, then tag 1 for open. A callback is rebuilt only when
                // actions or the row changed, or on first composition.
                boolean changed = composer.changed(actions) | composer.changed(row);
                Object onSelect = composer.rememberedValue();
                if (changed || onSelect == empty) {
                    onSelect = new WorkspaceCallback(actions, row, (byte) 0);
                    composer.updateRememberedValue(onSelect);
                }
                boolean changed2 = composer.changed(actions) | composer.changed(row);
                Object onOpen = composer.rememberedValue();
                if (changed2 || onOpen == empty) {
                    onOpen = new WorkspaceCallback(actions, row, (byte) 1);
                    composer.updateRememberedValue(onOpen);
                }
                TournamentViews.WorkspaceRowView(row, selected, pickable, cellModifier, (Function0) onSelect, (Function0) onOpen, composer, 0);
            }
            composer.endReplaceableGroup();
            // Closes the row of cells; the chips and spacer stay inside the scroll column.
            composer.endNode();
            List pendingDiscards = this.pendingDiscards;
            // The empty branch opens a group with no content so that both branches share the
            // single endReplaceableGroup that follows.
            if (pendingDiscards.isEmpty()) {
                composer.startReplaceableGroup(1522622490);
            } else {
                composer.startReplaceableGroup(1711683135);
                // Maps each pending Entrant to its workspace id, keeping the list order; the
                // capacity is presized from the list.
                ArrayList ids = new ArrayList(CollectionSizes.sizeOrDefault(pendingDiscards, 10));
                Iterator iterator = pendingDiscards.iterator();
                while (iterator.hasNext()) {
                    ids.add(((Entrant) iterator.next()).getWorkspaceId());
                }
                TournamentViews.ChipList(ids, rows, composer, 0);
            }
            composer.endReplaceableGroup();
            ResultKt.spacer(composer, ModifierSizing.height(ArrangementKeys.NONE, 16.0f));
            // Closes the scroll column, which keeps the note and the footer out of the scrolling
            // area.
            composer.endNode();
            AgentComponentsKt.showLabel(this.note, null, composer, 0);
            // The footer is centered, with 14 units of horizontal padding and 12 below.
            Modifier footerModifier = ColumnKt.padding(ColumnKt.paddingSymmetric(CountOverflow.align(ArrangementKeys.NONE, CountOverflow.centered), 14.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7);
            MeasurePolicy footerPolicy = BoxKt.rememberBoxMeasurePolicy(CountOverflow.topArrangement, start, composer, 0);
            int footerKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap footerContext = composer.getCurrentCompositionLocalMap();
            Modifier footerMaterialized = RowKt.materialize(composer, footerModifier);
            Constants2.defaultDispatcher.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeFunctions.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(ColorKeys.setMeasurePolicy, composer, footerPolicy);
            ComposerSetters.set(ColorKeys.setLocals, composer, footerContext);
            BuilderHelpers.updateNode(footerKeyHash, composer, ColorKeys.setKeyHash, composer);
            ComposerSetters.set(ColorKeys.setModifier, composer, footerMaterialized);
            int rowCount = rows.size();
            // Finds the first row whose id equals keepCandidateId; it stays null if none matches.
            WorkspaceRow keepCandidate = null;
            for (int i = 0; i < rowCount; i++) {
                WorkspaceRow candidate = (WorkspaceRow) rows.get(i);
                if (WorktreeViewKt.equals(candidate.id, this.keepCandidateId)) {
                    keepCandidate = candidate;
                    break;
                }
            }
            int finishedCount = rows.size();
            // Finds the first finished row in list order. When several rows are finished, only the
            // first is named in the merge label.
            WorkspaceRow finishedRow = null;
            for (int i = 0; i < finishedCount; i++) {
                WorkspaceRow candidate = (WorkspaceRow) rows.get(i);
                if (candidate.finished) {
                    finishedRow = candidate;
                    break;
                }
            }
            // The footer takes the first condition that holds, in this order: running shows stop,
            // pending discards show finish, decided with a finished row shows merge, canPick shows
            // keep, and otherwise nothing is shown. Each branch uses its own group key.
            boolean running = WorktreeViewKt.equals(tournament.getState(), "running");
            boolean busy = this.busy;
            if (running) {
                composer.startReplaceableGroup(829326622);
                ButtonKt.dangerButton("Stop every agent", actions.onStopAll, ModifierSizing.fillMaxWidth(ArrangementKeys.NONE, 1.0f), !busy, null, 52.0f, composer, 196998, 16);
                composer.endReplaceableGroup();
            } else if (!pendingDiscards.isEmpty()) {
                composer.startReplaceableGroup(829331773);
                ButtonKt.primaryButton("Finish discarding", actions.onConfirm, ModifierSizing.fillMaxWidth(ArrangementKeys.NONE, 1.0f), !busy, null, 52.0f, composer, 196998, 16);
                composer.endReplaceableGroup();
            } else if (WorktreeViewKt.equals(tournament.getState(), "decided") && finishedRow != null) {
                composer.startReplaceableGroup(829337392);
                // Example: a finished row named "Ada" gives "Merge Ada's work".
                String mergeLabel = BuilderHelpers.concat("Merge ", finishedRow.name, "'s work");
                // This reads the same positional slot sequence as the loop above, with tag 2 and
                // the finished row.
                boolean changed3 = composer.changed(actions) | composer.changed(finishedRow);
                Object onMerge = composer.rememberedValue();
                if (changed3 || onMerge == empty) {
                    onMerge = new WorkspaceCallback(actions, finishedRow, (byte) 2);
                    composer.updateRememberedValue(onMerge);
                }
                ButtonKt.primaryButton(mergeLabel, (Function0) onMerge, ModifierSizing.fillMaxWidth(ArrangementKeys.NONE, 1.0f), false, null, 52.0f, composer, 196992, 24);
                composer.endReplaceableGroup();
            } else if (canPick) {
                composer.startReplaceableGroup(829342682);
                // Enabled only when a keep candidate was found and no operation is busy; both the
                // label and the enabled state depend on the lookup above.
                ButtonKt.primaryButton(keepCandidate != null ? BuilderHelpers.concat("Keep ", keepCandidate.name, "'s work") : "Tap the one to keep", actions.onConfirm, ModifierSizing.fillMaxWidth(ArrangementKeys.NONE, 1.0f), keepCandidate != null && !busy, null, 52.0f, composer, 196992, 16);
                composer.endReplaceableGroup();
            } else {
                // An empty group keeps the group structure the same when no button is shown.
                composer.startReplaceableGroup(-59996399);
                composer.endReplaceableGroup();
            }
            // Closes the footer box, then the outer column opened at the start of the method.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
