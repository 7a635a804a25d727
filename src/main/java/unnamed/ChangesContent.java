/*
 * Renders the changes screen inside a width-aware box. apply picks one of four views: a ship
 * summary scaffold, a review panel, a two- or three-pane diff layout, or a narrow single-file or
 * loaded view. The choice rests on $selection, the available width and whether a view model and
 * session are present. The constructor only stores the captured values. apply reads the mutable
 * states on each call and builds callbacks that the composer holds, rebuilding each only when one
 * of its keyed inputs changes. After whichever view runs, an answer sheet is also rendered
 * whenever $summaryState holds a value.
 */
package unnamed;

import android.content.Context;

import com.privinix.mobile.protocol.Agent;
import com.privinix.mobile.protocol.Changes;
import com.privinix.mobile.protocol.DiffFile;
import com.privinix.mobile.protocol.HostInfo;
import com.privinix.mobile.protocol.Project;
import com.privinix.mobile.protocol.Task;
import com.privinix.mobile.protocol.TestSummary;
import com.privinix.mobile.protocol.Workspace;

import java.util.ArrayList;
import java.util.List;

/**
 * Captures every value the screen needs as final fields, which are never reassigned. Values that
 * change between calls come in through the MutableState fields.
 */
public final class ChangesContent implements TriFunction {
    /**
     * Decides the branch in apply: EmptyList2.INSTANCE and Intent3.INSTANCE are matched by equals,
     * in that order, and PathEvent by instanceof.
     */
    public final DiffSource $selection;
    /**
     * May be null. The summary branch is taken only when both it and $session are non-null.
     */
    public final ShipViewModel $viewModel;
    public final SessionState2 $session;
    /**
     * Forms the fallback subject "Changes from " plus this label, and is passed to the row content
     * and the answer sheet.
     */
    public final String $sourceLabel;
    /**
     * Its displayName heads the answer-sheet label unless it is AgentHarness.Other.
     */
    public final AgentHarness $category;
    /**
     * When null, the summary counts are built from $files and $diffState instead.
     */
    public final Changes $changes;
    public final List $files;
    public final DiffState2 $diffState;
    public final HostInfo $hostInfo;
    public final Agent $agent;
    public final Callback $onOpen;
    /**
     * Holds the current Workspace or null, and is read for the project name, the test summary and
     * the subject fallback.
     */
    public final MutableState $workspaceState;
    public final List $answers;
    public final WorkspaceViewModel $scope;
    public final Context $context;
    /**
     * Optional. When null, the scaffold gets a null back callback.
     */
    public final Callback $onBack;
    public final InteractionHandlers $listState;
    public final Function0 $onRetry;
    public final List $diffLines;
    /**
     * Holds a HostRef or null, and its host name is shown. Only the summary branch substitutes
     * "the computer" for a missing name.
     */
    public final MutableState $branchState;
    public final MutableState $answerState;
    public final ResultHolder $actions;
    public final List $items;
    /**
     * Holds an AnswerSummary or null. A non-null value makes apply render the answer sheet after
     * the main branch.
     */
    public final MutableState $summaryState;
    /**
     * Boolean state passed to the answer sheet and captured by its review callback.
     */
    public final MutableState $hasAnswers;

    /**
     * Stores the arguments in order. The StateList argument is kept as the plain List $diffLines.
     */
    public ChangesContent(DiffSource diffSource, ShipViewModel shipViewModel, SessionState2 sessionState2, String str, AgentHarness agentHarness, Changes changes, List list, DiffState2 diffState2, HostInfo hostInfo, Agent agent, Callback callback, MutableState mutableState, List list2, WorkspaceViewModel workspaceViewModel, Context context, Callback callback2, InteractionHandlers interactionHandlers, Function0 function0, StateList list3, MutableState mutableState2, MutableState mutableState3, ResultHolder resultHolder, List list4, MutableState mutableState4, MutableState mutableState5) {
        this.$selection = diffSource;
        this.$viewModel = shipViewModel;
        this.$session = sessionState2;
        this.$sourceLabel = str;
        this.$category = agentHarness;
        this.$changes = changes;
        this.$files = list;
        this.$diffState = diffState2;
        this.$hostInfo = hostInfo;
        this.$agent = agent;
        this.$onOpen = callback;
        this.$workspaceState = mutableState;
        this.$answers = list2;
        this.$scope = workspaceViewModel;
        this.$context = context;
        this.$onBack = callback2;
        this.$listState = interactionHandlers;
        this.$onRetry = function0;
        this.$diffLines = list3;
        this.$branchState = mutableState2;
        this.$answerState = mutableState3;
        this.$actions = resultHolder;
        this.$items = list4;
        this.$summaryState = mutableState4;
        this.$hasAnswers = mutableState5;
    }

    /**
     * Receives the box scope, the composer and the change flags as Objects and casts them, and
     * always returns Unit.INSTANCE.
     */
    @Override // unnamed.TriFunction
    public final Object apply(Object $this$BoxWithConstraints, Object $composer, Object $changed) {
        SizedScope layoutSpec = (SizedScope) $this$BoxWithConstraints;
        Composer $composer2 = (Composer) $composer;
        int $dirty = (Integer) $changed;
        // If both flag bits in mask 6 are clear, they are filled with 4 or 2 from the composer's
        // check of the scope. Later, ($dirty & 14) == 4 serves as a key for the URL callback that
        // captures that scope.
        if (($dirty & 6) == 0) {
            $dirty |= $composer2.g(layoutSpec) ? 4 : 2;
        }
        // The second argument is false only when the masked flags equal 18. For example, $dirty =
        // 18 gives 18 & 19 = 18, while $dirty = 4 gives 4. All rendering happens in the else
        // branch.
        if (!$composer2.S($dirty & 1, ($dirty & 19) != 18)) {
            $composer2.V();
        } else {
            // A max width of at least 720 selects the pane layout further down; 600 would take the
            // narrow path. This applies only if neither selection branch matches first.
            boolean wide = DimensionUtils.compare(layoutSpec.getMaxWidth(), 720.0f) >= 0;
            // An EmptyList2 selection with a null view model or session skips this branch. It then
            // fails the Intent3 check and falls through to the width-based branches.
            if (this.$selection.equals(EmptyList2.INSTANCE) && this.$viewModel != null && this.$session != null) {
                $composer2.c0(960623898);
                boolean andDelta = $composer2.i(this.$viewModel);
                ShipViewModel shipViewModel = this.$viewModel;
                Object lambdaValue$iv = $composer2.P();
                // The RefreshEffect is rebuilt only when the view model check reports a change or
                // the held value is ComposerEmpty.INSTANCE. The same guard protects every callback
                // below, each with its own keys.
                if (andDelta || lambdaValue$iv == ComposerEmpty.INSTANCE) {
                    lambdaValue$iv = new RefreshEffect(shipViewModel, null, (byte) 4);
                    $composer2.m0(lambdaValue$iv);
                }
                Function2 function2 = (Function2) lambdaValue$iv;
                // Passes the view model as the effect's key together with the effect function.
                EffectHelpers.effect(function2, $composer2, this.$viewModel);
                Workspace workspaceCurrent = (Workspace) this.$workspaceState.getValue();
                Project project = workspaceCurrent != null ? workspaceCurrent.getProject() : null;
                String prName = project != null ? project.getName() : null;
                HostRef hostListCurrent = (HostRef) this.$branchState.getValue();
                String hostName = hostListCurrent != null ? hostListCurrent.host.name : null;
                if (hostName == null) {
                    hostName = "the computer";
                }
                // Without provided Changes, the counts come from local diff state. For example, 3
                // files with 40 insertions and 12 deletions give new Changes(3, 40, 12).
                Changes changesCurrent = this.$changes != null ? this.$changes : new Changes(this.$files.size(), this.$diffState.insertions, this.$diffState.deletions);
                int conflictCount = this.$diffState.conflicts.size();
                Workspace workspaceCurrent2 = (Workspace) this.$workspaceState.getValue();
                TestSummary testSummaryCurrent = workspaceCurrent2 != null ? workspaceCurrent2.getTests() : null;
                List it$iv$iv = (List) this.$answerState.getValue();
                HostInfo hostInfo = this.$hostInfo;
                // False when $hostInfo is null.
                boolean supportsCheckoutPr = hostInfo != null && hostInfo.getSupportsGh();
                Agent agent = this.$agent;
                Task task = agent != null ? agent.getTask() : null;
                String it = task != null ? task.getTitle() : null;
                String firstLine = null;
                if (it != null) {
                    // The subject only uses the first entry of the task title.
                    LineIterator lines = new LineIterator(it);
                    firstLine = lines.hasNext() ? (String) lines.next() : null;
                }
                String titleTrim = firstLine == null ? null : StringUtils2.trim(firstLine).toString();
                // A line that is empty after trimming counts as missing, so a title of spaces
                // leads to the fallback.
                String subjectFirst = (titleTrim == null || titleTrim.length() <= 0) ? null : titleTrim;
                // Fallback order is the title line, then the workspace name, then "Changes from "
                // plus the label. The last applies only when there is no workspace at all, so a
                // workspace's name wins whenever one exists.
                if (subjectFirst == null) {
                    Workspace workspaceCurrent3 = (Workspace) this.$workspaceState.getValue();
                    subjectFirst = workspaceCurrent3 != null ? workspaceCurrent3.getName() : HashHelpers.concat("Changes from ", this.$sourceLabel);
                }
                String branch = this.$diffState.branch;
                // A missing branch is handed to Change2 as the empty string rather than null.
                if (branch == null) {
                    branch = "";
                }
                // Bundles what the scaffold header shows: source, harness, project, host, counts,
                // conflicts, tests, answers, checkout support, subject and branch.
                Change2 head = new Change2(this.$sourceLabel, this.$category, prName, hostName, changesCurrent, conflictCount, testSummaryCurrent, it$iv$iv, supportsCheckoutPr, subjectFirst, branch);
                boolean zChangedInstance2 = $composer2.g(this.$onOpen);
                Callback callback = this.$onOpen;
                Object lambdaValue$iv2 = $composer2.P();
                if (zChangedInstance2 || lambdaValue$iv2 == ComposerEmpty.INSTANCE) {
                    lambdaValue$iv2 = new OpenAction(callback, (byte) 5);
                    $composer2.m0(lambdaValue$iv2);
                }
                Function0 onYourWorkClick = (Function0) lambdaValue$iv2;
                // Keyed on both the view model and the workspace state, which are the two values
                // the callback captures.
                boolean viewModelChanged = $composer2.i(this.$viewModel) | $composer2.g(this.$workspaceState);
                ShipViewModel shipViewModel2 = this.$viewModel;
                MutableState mutableState = this.$workspaceState;
                Object value$iv$iv = $composer2.P();
                if (viewModelChanged || value$iv$iv == ComposerEmpty.INSTANCE) {
                    value$iv$iv = new ScreenContent5(shipViewModel2, mutableState, (byte) 20);
                    $composer2.m0(value$iv$iv);
                }
                TriFunction triFunction = (TriFunction) value$iv$iv;
                boolean changedInstance2 = $composer2.i(this.$viewModel);
                ShipViewModel shipViewModel3 = this.$viewModel;
                Object lambdaValue$iv3 = $composer2.P();
                if (changedInstance2 || lambdaValue$iv3 == ComposerEmpty.INSTANCE) {
                    // A reference bound to this view model's rename. The leading 1 matches
                    // rename's single String parameter, while the no-argument references below
                    // pass 0.
                    lambdaValue$iv3 = new DispatchingFunction(1, shipViewModel3, ShipViewModel.class, "rename", "rename(Ljava/lang/String;)V", 0, (byte) 5);
                    $composer2.m0(lambdaValue$iv3);
                }
                Callback onRenameConfirm = (Callback) ((FunctionReference2) lambdaValue$iv3);
                boolean changedInstance3 = $composer2.i(this.$viewModel);
                ShipViewModel shipViewModel4 = this.$viewModel;
                Object lambdaValue$iv4 = $composer2.P();
                if (changedInstance3 || lambdaValue$iv4 == ComposerEmpty.INSTANCE) {
                    // Bound to discard, whose descriptor (Z)V takes one boolean.
                    lambdaValue$iv4 = new DispatchingFunction(1, shipViewModel4, ShipViewModel.class, "discard", "discard(Z)V", 0, (byte) 6);
                    $composer2.m0(lambdaValue$iv4);
                }
                Callback onDiscardConfirm = (Callback) ((FunctionReference2) lambdaValue$iv4);
                // Review captures the answers list and the open callback, so either one changing
                // rebuilds it.
                boolean doneResult$iv = $composer2.g(this.$answers) | $composer2.g(this.$onOpen);
                List it$iv$iv2 = this.$answers;
                Callback callback2 = this.$onOpen;
                Object value$iv$iv2 = $composer2.P();
                if (doneResult$iv || value$iv$iv2 == ComposerEmpty.INSTANCE) {
                    value$iv$iv2 = new SwitchInvoker(it$iv$iv2, callback2, (byte) 7);
                    $composer2.m0(value$iv$iv2);
                }
                Function0 onReview = (Function0) value$iv$iv2;
                boolean block$iv = $composer2.i(this.$scope);
                WorkspaceViewModel workspaceViewModel = this.$scope;
                Object parsed$iv$iv2 = $composer2.P();
                if (block$iv || parsed$iv$iv2 == ComposerEmpty.INSTANCE) {
                    // Sync is built from the workspace view model ($scope), not the ship view
                    // model.
                    parsed$iv$iv2 = new ActionRunner2(workspaceViewModel, (byte) 3);
                    $composer2.m0(parsed$iv$iv2);
                }
                Function0 onSync = (Function0) parsed$iv$iv2;
                boolean changedInstance4 = $composer2.i(this.$viewModel);
                ShipViewModel shipViewModel5 = this.$viewModel;
                Object lambdaValue$iv5 = $composer2.P();
                if (changedInstance4 || lambdaValue$iv5 == ComposerEmpty.INSTANCE) {
                    lambdaValue$iv5 = new SwitchableAction(0, shipViewModel5, ShipViewModel.class, "refresh", "refresh()V", 0, (byte) 13);
                    $composer2.m0(lambdaValue$iv5);
                }
                Function0 onRefresh = (Function0) ((FunctionReference2) lambdaValue$iv5);
                boolean changedInstance5 = $composer2.i(this.$viewModel) | $composer2.g(this.$workspaceState);
                ShipViewModel shipViewModel6 = this.$viewModel;
                MutableState mutableState2 = this.$workspaceState;
                Object lambdaValue$iv$iv = $composer2.P();
                if (changedInstance5 || lambdaValue$iv$iv == ComposerEmpty.INSTANCE) {
                    // This retry callback is new, built from the view model and workspace state.
                    // The $onRetry field is not used in this branch.
                    lambdaValue$iv$iv = new SwitchInvoker(shipViewModel6, mutableState2, (byte) 8);
                    $composer2.m0(lambdaValue$iv$iv);
                }
                Function0 onRetry = (Function0) lambdaValue$iv$iv;
                boolean changedInstance6 = $composer2.i(this.$viewModel) | $composer2.g(this.$workspaceState);
                ShipViewModel shipViewModel7 = this.$viewModel;
                MutableState mutableState3 = this.$workspaceState;
                Object launch$iv$iv = $composer2.P();
                if (changedInstance6 || launch$iv$iv == ComposerEmpty.INSTANCE) {
                    launch$iv$iv = new RuleEditor(shipViewModel7, mutableState3, (byte) 23);
                    $composer2.m0(launch$iv$iv);
                }
                Callback onManualRecheck = (Callback) launch$iv$iv;
                boolean clear$iv = $composer2.i(this.$viewModel);
                ShipViewModel shipViewModel8 = this.$viewModel;
                Object lambdaValue$iv6 = $composer2.P();
                if (clear$iv || lambdaValue$iv6 == ComposerEmpty.INSTANCE) {
                    lambdaValue$iv6 = new SwitchableAction(0, shipViewModel8, ShipViewModel.class, "forget", "forget()V", 0, (byte) 10);
                    $composer2.m0(lambdaValue$iv6);
                }
                Function0 onForget = (Function0) ((FunctionReference2) lambdaValue$iv6);
                boolean changedInstance7 = $composer2.i(this.$viewModel);
                ShipViewModel shipViewModel9 = this.$viewModel;
                Object lambdaValue$iv7 = $composer2.P();
                if (changedInstance7 || lambdaValue$iv7 == ComposerEmpty.INSTANCE) {
                    lambdaValue$iv7 = new SwitchableAction(0, shipViewModel9, ShipViewModel.class, "finishDiscard", "finishDiscard()V", 0, (byte) 11);
                    $composer2.m0(lambdaValue$iv7);
                }
                Function0 onDone = (Function0) ((FunctionReference2) lambdaValue$iv7);
                // Rebuilt when the scope flags equal 4 or the context changes. The callback
                // captures both the box scope and the context.
                boolean z = (($dirty & 14) == 4) | $composer2.i(this.$context);
                Context context = this.$context;
                Object value$iv = $composer2.P();
                if (z || value$iv == ComposerEmpty.INSTANCE) {
                    value$iv = new ContextAction(layoutSpec, context, (byte) 0);
                    $composer2.m0(value$iv);
                }
                Callback onOpenURL = (Callback) value$iv;
                boolean changedInstance8 = $composer2.i(this.$context);
                Context context2 = this.$context;
                Object value$iv$iv3 = $composer2.P();
                if (changedInstance8 || value$iv$iv3 == ComposerEmpty.INSTANCE) {
                    value$iv$iv3 = new ContextAction(context2, (byte) 1);
                    $composer2.m0(value$iv$iv3);
                }
                Callback onRequestedOpen = (Callback) value$iv$iv3;
                boolean oldValue$iv$iv = $composer2.i(this.$viewModel) | $composer2.g(this.$onOpen);
                ShipViewModel shipViewModel10 = this.$viewModel;
                Callback callback3 = this.$onOpen;
                Object it$iv = $composer2.P();
                if (oldValue$iv$iv || it$iv == ComposerEmpty.INSTANCE) {
                    it$iv = new SwitchInvoker(shipViewModel10, callback3, (byte) 9);
                    $composer2.m0(it$iv);
                }
                Function0 onOpenSettings = (Function0) it$iv;
                // Stays null without $onBack, so the scaffold's back slot is empty. Otherwise it
                // wraps $onBack with the workspace view model and the workspace state.
                Function0 function0 = null;
                if (this.$onBack == null) {
                    $composer2.c0(962317861);
                    $composer2.q(false);
                } else {
                    $composer2.c0(962317862);
                    boolean changedInstance9 = $composer2.g(this.$onBack) | $composer2.i(this.$scope) | $composer2.g(this.$workspaceState);
                    Callback callback4 = this.$onBack;
                    WorkspaceViewModel workspaceViewModel2 = this.$scope;
                    MutableState mutableState4 = this.$workspaceState;
                    Object lambdaValue$iv$iv2 = $composer2.P();
                    if (changedInstance9 || lambdaValue$iv$iv2 == ComposerEmpty.INSTANCE) {
                        lambdaValue$iv$iv2 = new RetryAction(callback4, workspaceViewModel2, mutableState4, (byte) 17);
                        $composer2.m0(lambdaValue$iv$iv2);
                    }
                    function0 = (Function0) lambdaValue$iv$iv2;
                    $composer2.q(false);
                }
                boolean doneResult$iv2 = $composer2.i(this.$viewModel);
                ShipViewModel shipViewModel11 = this.$viewModel;
                Object value$iv$iv4 = $composer2.P();
                if (doneResult$iv2 || value$iv$iv4 == ComposerEmpty.INSTANCE) {
                    value$iv$iv4 = new SwitchableAction(0, shipViewModel11, ShipViewModel.class, "closeWorkspace", "closeWorkspace()V", 0, (byte) 12);
                    $composer2.m0(value$iv$iv4);
                }
                // Passes all callbacks in one ShipCallbacks in a fixed order, the last being a
                // closeWorkspace reference. The UI state is read from the view model, which is
                // non-null in this branch.
                TestTagModifiers.renderScaffold(this.$session, head, new ShipCallbacks(onYourWorkClick, triFunction, onRenameConfirm, onDiscardConfirm, onReview, onSync, onRefresh, onRetry, onManualRecheck, onForget, onDone, onOpenURL, onRequestedOpen, onOpenSettings, function0, (Function0) ((FunctionReference2) value$iv$iv4)), false, null, 0L, this.$viewModel.getUiState(), $composer2, 3072, 112);
                $composer2.q(false);
            } else if (this.$selection.equals(Intent3.INSTANCE)) {
                $composer2.c0(446695147);
                HostRef hostListCurrent2 = (HostRef) this.$branchState.getValue();
                String hostName2 = hostListCurrent2 != null ? hostListCurrent2.host.name : null;
                boolean answersChanged = $composer2.g(this.$answers) | $composer2.i(this.$scope);
                Object answersPrompt = $composer2.P();
                if (answersChanged || answersPrompt == ComposerEmpty.INSTANCE) {
                    // Both prompts are built from the same answers and scope pair in opposite
                    // argument order. Each is kept until either input changes.
                    answersPrompt = new TestResultPrompt(this.$answers, this.$scope);
                    $composer2.m0(answersPrompt);
                }
                Function0 answersAction = (Function0) answersPrompt;
                boolean scopeChanged = $composer2.i(this.$scope) | $composer2.g(this.$answers);
                Object scopePrompt = $composer2.P();
                if (scopeChanged || scopePrompt == ComposerEmpty.INSTANCE) {
                    scopePrompt = new TestResultPrompt(this.$scope, this.$answers);
                    $composer2.m0(scopePrompt);
                }
                Function0 scopeAction = (Function0) scopePrompt;
                // The ResultHolder groups the answers prompt, the $onRetry field and the scope
                // prompt, in that order.
                TestTagModifiers.renderReviewPanel(this.$diffState, this.$answers, hostName2, this.$listState, new ResultHolder(answersAction, this.$onRetry, scopeAction), this.$diffLines, false, null, $composer2, 1572864, 128);
                $composer2.q(false);
            } else if (wide) {
                $composer2.c0(963368390);
                // Stays at the first file when the selection is not a path or names a path absent
                // from the diff. For example, a PathEvent for the third file gives 2.
                int initialIndex = 0;
                if (this.$selection instanceof PathEvent) {
                    // Start at the file whose path the selection names, if it is in the diff.
                    ArrayList diffFiles = this.$diffState.diffFiles;
                    int size = diffFiles.size();
                    int found = -1;
                    for (int index = 0; index < size; index++) {
                        if (ObjectUtils.areEqual(((DiffFile) diffFiles.get(index)).getPath(), ((PathEvent) this.$selection).path)) {
                            found = index;
                            break;
                        }
                    }
                    if (found >= 0) {
                        initialIndex = found;
                    }
                }
                // At 1100 or more, a third pane is built. A width of 900 gives two panes, with
                // $this$Column3 left null.
                boolean canPin = DimensionUtils.compare(layoutSpec.getMaxWidth(), 1100.0f) >= 0;
                ContentLambda $this$Column = LambdaFactory.composableLambda(1312865001, new ContentBuilder(this.$diffState, this.$listState, this.$diffLines, this.$answers, canPin, (byte) 0), $composer2);
                // Row content starts at initialIndex and receives a null link callback, unlike the
                // narrow single-file view.
                ContentLambda $this$Column2 = new ContentLambda(2102310922, true, new DiffFileRowContent(this.$diffState, initialIndex, this.$sourceLabel, this.$category, null, this.$onOpen, this.$actions, this.$scope, this.$items, this.$summaryState));
                ContentLambda $this$Column3;
                if (canPin) {
                    $composer2.c0(446736921);
                    $this$Column3 = LambdaFactory.composableLambda(-479708948, new ComposeSwitchLambda(this.$scope, this.$onRetry, (byte) 25), $composer2);
                    $composer2.q(false);
                } else {
                    $composer2.c0(964055442);
                    $composer2.q(false);
                    $this$Column3 = null;
                }
                CheckoutScreen.renderPanes($this$Column, $this$Column2, $this$Column3, $composer2, 6);
                $composer2.q(false);
            } else {
                // Narrow view without a path: failure is flagged only when the first test run in
                // $answers has a summary that reports failed. An empty list gives false.
                if (!(this.$selection instanceof PathEvent)) {
                    $composer2.c0(446750600);
                    TestRun testRun = (TestRun) CollectionUtils.firstOrNull(this.$answers);
                    TestSummary summary = testRun != null ? testRun.summary : null;
                    TestTagModifiers.renderLoaded(this.$diffState, this.$listState, this.$diffLines, summary != null && summary.isFailed(), false, false, $composer2, 24576, 32);
                    $composer2.q(false);
                } else {
                    $composer2.c0(964134431);
                    ArrayList diffFiles = this.$diffState.diffFiles;
                    int size = diffFiles.size();
                    int target = -1;
                    for (int index = 0; index < size; index++) {
                        if (ObjectUtils.areEqual(((DiffFile) diffFiles.get(index)).getPath(), ((PathEvent) this.$selection).path)) {
                            target = index;
                            break;
                        }
                    }
                    // Path not in the diff: nothing is rendered. Instead, an effect built from
                    // $onOpen runs with the selection as its key, so a new selection runs it
                    // again.
                    if (target < 0) {
                        $composer2.c0(446746327);
                        boolean zChangedInstance3 = $composer2.g(this.$onOpen);
                        Callback callback5 = this.$onOpen;
                        Object lambdaValue$iv8 = $composer2.P();
                        if (zChangedInstance3 || lambdaValue$iv8 == ComposerEmpty.INSTANCE) {
                            lambdaValue$iv8 = new RefreshEffect(callback5, null, (byte) 5);
                            $composer2.m0(lambdaValue$iv8);
                        }
                        Function2 function22 = (Function2) lambdaValue$iv8;
                        EffectHelpers.effect(function22, $composer2, this.$selection);
                        $composer2.q(false);
                    } else {
                        $composer2.c0(446747929);
                        boolean zChangedInstance4 = $composer2.g(this.$onOpen);
                        Callback callback6 = this.$onOpen;
                        Object lambdaValue$iv9 = $composer2.P();
                        if (zChangedInstance4 || lambdaValue$iv9 == ComposerEmpty.INSTANCE) {
                            // Found: shows one pane starting at that file, with a link callback
                            // built from $onOpen.
                            lambdaValue$iv9 = new OpenAction(callback6, (byte) 6);
                            $composer2.m0(lambdaValue$iv9);
                        }
                        Function0 onLink = (Function0) lambdaValue$iv9;
                        ContentLambda $this$Column4 = new ContentLambda(2102310922, true, new DiffFileRowContent(this.$diffState, target, this.$sourceLabel, this.$category, onLink, this.$onOpen, this.$actions, this.$scope, this.$items, this.$summaryState));
                        PaneLayout.renderSingle(0, $this$Column4, $composer2, false);
                        $composer2.q(false);
                    }
                    $composer2.q(false);
                }
            }
            // Runs after every branch, including the summary branch.
            AnswerSummary it$iv2 = (AnswerSummary) this.$summaryState.getValue();
            if (it$iv2 == null) {
                $composer2.c0(964531292);
                $composer2.q(false);
            } else {
                $composer2.c0(964531293);
                String lastAgent = (String) it$iv2.first;
                String lastSummary = (String) it$iv2.second;
                List filePaths = (List) it$iv2.third;
                // AgentHarness.Other contributes no prefix.
                String harnessDisplay = this.$category == AgentHarness.Other ? null : this.$category.displayName;
                Workspace workspaceCurrent4 = (Workspace) this.$workspaceState.getValue();
                Project project4 = workspaceCurrent4 != null ? workspaceCurrent4.getProject() : null;
                String homeWorkspace = project4 != null ? project4.getName() : null;
                // Null parts are dropped before joining with " · ". With harness Other and no
                // project, the label is just "answers in the diff"; with both present, it reads
                // "harness · project · answers in the diff".
                List joined$iv = CollectionFactory.listOfNotNull(new String[]{harnessDisplay, homeWorkspace, "answers in the diff"});
                String changesLabel = CollectionUtils.joinToString(joined$iv, " · ", null, null, null, 62);
                boolean zBooleanValue = ((Boolean) this.$hasAnswers.getValue()).booleanValue();
                // Keyed on the scope and the summary text. The callback also captures both state
                // holders, which are fields and do not change.
                boolean zChanged2 = $composer2.i(this.$scope) | $composer2.g(lastSummary);
                WorkspaceViewModel workspaceViewModel3 = this.$scope;
                MutableState mutableState5 = this.$summaryState;
                MutableState mutableState6 = this.$hasAnswers;
                Object lambdaValue$iv$iv3 = $composer2.P();
                if (zChanged2 || lambdaValue$iv$iv3 == ComposerEmpty.INSTANCE) {
                    lambdaValue$iv$iv3 = new UiCallbackLambda(workspaceViewModel3, lastSummary, mutableState6, mutableState5, (byte) 3);
                    $composer2.m0(lambdaValue$iv$iv3);
                }
                Callback review = (Callback) lambdaValue$iv$iv3;
                Object shipWorkspacePaths$iv$iv = $composer2.P();
                // Built only once, since its only input is the $summaryState field itself.
                if (shipWorkspacePaths$iv$iv == ComposerEmpty.INSTANCE) {
                    shipWorkspacePaths$iv$iv = new ToggleAction(this.$summaryState, (byte) 13);
                    $composer2.m0(shipWorkspacePaths$iv$iv);
                }
                CheckoutScreen.renderAnswerSheet(this.$sourceLabel, this.$category, changesLabel, lastAgent, filePaths, review, (Function0) shipWorkspacePaths$iv$iv, null, zBooleanValue, $composer2, 1572864, 128);
                $composer2.q(false);
            }
        }
        return Unit.INSTANCE;
    }
}
