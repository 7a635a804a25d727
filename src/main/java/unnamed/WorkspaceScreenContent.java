/*
 * Composes a workspace screen inside a BoxWithConstraints scope and returns the unit value. apply
 * works out whether the box is wide, how much width is left after the right system-bar inset, and
 * a panel width clamped from the drag offset. It then emits a full-size column that takes swipe
 * input unless the screen is read-only. The column holds a message when the workspace state is
 * null and a scaffold otherwise. After the column it adds the agent section, a content column with
 * card, tab bar and connection banner, or nothing, depending on the selected tab. Callbacks live
 * in remembered slots and are rebuilt only when their keys change.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import com.privinix.mobile.protocol.Agent;
import com.privinix.mobile.protocol.Approval;
import com.privinix.mobile.protocol.ConnectionState;
import com.privinix.mobile.protocol.DiffFile;
import com.privinix.mobile.protocol.DiffResult;
import com.privinix.mobile.protocol.Question;
import com.privinix.mobile.protocol.Workspace;
import com.privinix.mobile.protocol.WorkspaceTab;
import com.privinix.mobile.ui.nav.WorkspaceRoute;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public final class WorkspaceScreenContent implements TriFunction {
    public final Density density;
    public final float swipeThreshold;
    public final WorkspaceRoute route;
    public final Callback onSwipe;
    public final Navigator2 workspaceActions;
    public final AgentStatus2 agentStatus;
    public final Agent agent;
    public final Function0 onAction;
    public final boolean isCompact;
    public final ArcColors strings;
    public final CoroutineScope scope;
    public final PagerState navigator;
    public final List listener;
    /**
     * Holds a HostRef or null. Null switches the not-found text to "Unknown host" and hides the
     * connection banner.
     */
    public final State hostState;
    public final WorkspaceViewModel lazyState;
    public final Callback onOpen;
    public final Callback onClose;
    public final Function0 onBack;
    /**
     * Holds a Boolean. When it is true the connection banner is hidden, and the card is given the
     * offline flag.
     */
    public final State offlineFlag;
    public final boolean isReadOnly;
    public final List items;
    public final WorkspaceTab selectedTab;
    public final boolean showHeader;
    public final MutableState pendingCount;
    public final MutableState showDiff;
    public final MutableState showAgentPanel;
    public final MutableState showQuestions;
    /**
     * Holds a Number that apply reads as a float and clamps against the available width to get the
     * panel width.
     */
    public final MutableState dragOffset;
    /**
     * Holds a Workspace or null and is read several times in one apply. Null shows the not-found
     * message and hides the tab bar.
     */
    public final State workspaceSource;
    public final MutableState sheetState;
    /**
     * Holds a LoadState whose value, when present, is a DiffResult that supplies the file count
     * passed to the tabs.
     */
    public final State diffState;
    /**
     * Holds the list of Approval entries that is scanned for a pending one.
     */
    public final State approvalsFlow;
    /**
     * Holds the list of Question entries, scanned only when no approval is pending.
     */
    public final State questionsFlow;
    public final MutableState expandedState;
    public final MutableState collapsedState;

    /**
     * Only stores the arguments, and all work happens in apply. The State fields are read again on
     * each run, so their current values are used rather than values from construction time.
     */
    public WorkspaceScreenContent(
        Density density,
        boolean isReadOnly,
        List items,
        float swipeThreshold,
        WorkspaceRoute route,
        Callback onSwipe,
        WorkspaceTab selectedTab,
        Navigator2 workspaceActions,
        AgentStatus2 agentStatus,
        Agent agent,
        Function0 onAction,
        boolean showHeader,
        MutableState pendingCount,
        MutableState showDiff,
        MutableState showAgentPanel,
        MutableState showQuestions,
        boolean isCompact,
        ArcColors strings,
        MutableState dragOffset,
        CoroutineScope scope,
        PagerState navigator,
        List listener,
        State workspaceSource,
        State hostState,
        MutableState sheetState,
        WorkspaceViewModel lazyState,
        Callback onOpen,
        Callback onClose,
        Function0 onBack,
        MutableState expandedState,
        MutableState collapsedState,
        State offlineFlag,
        State diffState,
        State approvalsFlow,
        State questionsFlow
    ) {
        this.density = density;
        this.isReadOnly = isReadOnly;
        this.items = items;
        this.swipeThreshold = swipeThreshold;
        this.route = route;
        this.onSwipe = onSwipe;
        this.selectedTab = selectedTab;
        this.workspaceActions = workspaceActions;
        this.agentStatus = agentStatus;
        this.agent = agent;
        this.onAction = onAction;
        this.showHeader = showHeader;
        this.pendingCount = pendingCount;
        this.showDiff = showDiff;
        this.showAgentPanel = showAgentPanel;
        this.showQuestions = showQuestions;
        this.isCompact = isCompact;
        this.strings = strings;
        this.dragOffset = dragOffset;
        this.scope = scope;
        this.navigator = navigator;
        this.listener = listener;
        this.workspaceSource = workspaceSource;
        this.hostState = hostState;
        this.sheetState = sheetState;
        this.lazyState = lazyState;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onBack = onBack;
        this.expandedState = expandedState;
        this.collapsedState = collapsedState;
        this.offlineFlag = offlineFlag;
        this.diffState = diffState;
        this.approvalsFlow = approvalsFlow;
        this.questionsFlow = questionsFlow;
    }

    /**
     * Called with the box scope, the Composer, and the changed bitmask boxed as an Integer.
     */
    @Override
    public final Object apply(Object boxScopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) boxScopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When neither bit of mask 6 is set, the caller gave no information about boxScope, so the
        // composer is asked: 4 if it changed, 2 if not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(boxScope) ? 4 : 2;
        }
        // changed & 0x13 equals 18 only when bits 1 and 4 are set and bit 0 is clear. For example,
        // changed 18 with a skipping composer goes to skipToGroupEnd, while changed 20 gives 16
        // and runs the body.
        if ((changed & 0x13) != 18 || !composer.getSkipping()) {
            // isWide is true once the box's max width reaches WorkspaceScreenKt.MaxWidth, with
            // equality included.
            boolean isWide = DpValues.compare(LayoutScopes.getMaxWidth(boxScope), WorkspaceScreenKt.MaxWidth) >= 0;
            Density boxDensity = this.density;
            long constraints = LayoutScopes.constraints(boxScope);
            // An unbounded width gives positive infinity, and subtracting the inset later leaves
            // it infinite.
            float maxWidth = LayoutConstraints.hasBoundedWidth(constraints)
                    ? LayoutScopes.pxIntToDp(boxDensity, LayoutConstraints.maxWidth(constraints)) : Float.POSITIVE_INFINITY;
            composer.startReplaceGroup(-1758583002);
            WeakHashMap insetsCache = InsetsCache.instances;
            // The right system-bar inset is read in pixels, always with left-to-right direction,
            // and then converted to dp with the same density.
            int insetPx = InsetsProvider.current(composer).getSystemBars().getRight(this.density, LayoutDirection.Ltr);
            Density density = this.density;
            float insetWidth = LayoutScopes.pxIntToDp(density, insetPx);
            composer.endReplaceGroup();
            // For example, a 400 dp max width and a 24 dp inset leave 376 dp, which becomes the
            // upper bound for the panel width.
            float availableWidth = maxWidth - insetWidth;
            MutableState dragOffset = this.dragOffset;
            // Reading the drag offset state here makes this scope recompose whenever the offset
            // changes.
            float panelWidth = PanelComposables.clampWidth(((Number) dragOffset.getValue()).floatValue(), availableWidth);
            Modifier fillModifier = LayoutModifiers.bothFill;
            Modifier emptyModifier = ArrangementKeys.Empty;
            boolean isReadOnly = this.isReadOnly;
            WorkspaceRoute route = this.route;
            Object empty = ComposerEmpties.empty;
            Modifier swipeModifier;
            // Read-only screens get no swipe handler. Their branch still opens and closes an empty
            // group under a different key, so switching branches replaces the group instead of
            // reusing slots from the other branch.
            if (!isReadOnly) {
                composer.startReplaceGroup(-1758574663);
                float swipeThreshold = this.swipeThreshold;
                boolean thresholdChanged = composer.changed(swipeThreshold);
                List items = this.items;
                boolean inputsChanged = thresholdChanged | composer.changed(items) | composer.changedInstance(route);
                Callback onSwipe = this.onSwipe;
                boolean handlerChanged = inputsChanged | composer.changed(onSwipe);
                Object swipeHandler = composer.rememberedValue();
                // The handler is rebuilt when the threshold, the items, the route instance or the
                // callback changed, or when the slot still holds the empty marker on first
                // composition. Otherwise the remembered handler is reused.
                if (handlerChanged || swipeHandler == empty) {
                    swipeHandler = new SwipeHandler(swipeThreshold, items, route, onSwipe);
                    composer.updateRememberedValue(swipeHandler);
                }
                // The items list is passed to the pointer-input modifier together with the
                // handler.
                swipeModifier = PointerModifiers.pointerInput(emptyModifier, items, (PointerInputEventHandler) swipeHandler);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1758545323);
                composer.endReplaceGroup();
                swipeModifier = emptyModifier;
            }
            // Combines fill with the swipe modifier, or with the empty modifier when the screen is
            // read-only.
            Modifier columnModifier = fillModifier.then(swipeModifier);
            AxisArrangement topArrangement = CountOverflow.top;
            AxisAlignment startAlignment = ColorKeys.start;
            // Top arrangement with start alignment. The content column further down reuses the
            // same pair.
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(topArrangement, startAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            // Opens the column's node: a new node is created while inserting, and the existing one
            // is reused otherwise. The node stays open until the endNode after the workspace
            // branch.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeFunctions.nodeConstructor;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ColorKeys.setMeasurePolicy;
            // Sets the measure policy, composition locals, compound key hash and materialized
            // modifier on the node, in that order.
            ComposerSetters.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = ColorKeys.setLocalMap;
            ComposerSetters.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ColorKeys.setKeyHash;
            ComposerSetters.set(setKeyHash, composer, keyHashValue);
            ComposerSetters.reconcileKeyHash(composer);
            NodeSetter setModifier = ColorKeys.setModifier;
            ComposerSetters.set(setModifier, composer, materialized);
            WorkspaceTab agentTab = WorkspaceTab.Agent;
            WorkspaceTab selectedTab = this.selectedTab;
            // Drives the first back handler, which is enabled on every tab except Agent.
            boolean notAgentTab = selectedTab != agentTab;
            CoroutineScope scope = this.scope;
            boolean scopeChanged = composer.changedInstance(scope);
            PagerState navigator = this.navigator;
            boolean backChanged = scopeChanged | composer.changed(navigator);
            Object backAction = composer.rememberedValue();
            if (backChanged || backAction == empty) {
                // Rebuilt only when the scope instance or the pager state changes. The workspace
                // state and onAction are captured from the fields when the action is created and
                // are not part of the key.
                backAction = new SelectTabAction((byte) 0, scope, navigator, workspaceSource, onAction);
                composer.updateRememberedValue(backAction);
            }
            Surface2.handleBack(notAgentTab, (Function0) backAction, composer, 0, 0);
            MutableState showAgentPanel = this.showAgentPanel;
            // The second back handler is enabled only on the Agent tab while showAgentPanel reads
            // true, so at most one of the two handlers is enabled at a time.
            boolean panelBackEnabled = selectedTab == agentTab && WorkspaceScreenKt.readBoolean(showAgentPanel);
            boolean panelChanged = composer.changed(showAgentPanel);
            Object closePanel = composer.rememberedValue();
            if (panelChanged || closePanel == empty) {
                // BooleanToggleAction of kind 20 on showAgentPanel, rebuilt when that state object
                // changes.
                closePanel = new BooleanToggleAction(showAgentPanel, (byte) 20);
                composer.updateRememberedValue(closePanel);
            }
            Surface2.handleBack(panelBackEnabled, (Function0) closePanel, composer, 0, 0);
            State workspaceSource = this.workspaceSource;
            // This read picks what fills the column: null gives the message box, and any workspace
            // gives the scaffold.
            Workspace workspace = (Workspace) workspaceSource.getValue();
            Navigator2 workspaceActions = this.workspaceActions;
            Agent agent = this.agent;
            MutableState showQuestions = this.showQuestions;
            ArcColors strings = this.strings;
            State hostState = this.hostState;
            MutableState sheetState = this.sheetState;
            WorkspaceViewModel lazyState = this.lazyState;
            Function0 onBack = this.onBack;
            if (workspace == null) {
                composer.startReplaceGroup(-1759808450);
                // A centered box that fills the column and holds a single text.
                MeasurePolicy boxPolicy = BoxLayout.measurePolicy(ColorKeys.center, false);
                int boxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier boxModifier = ModifierMaterializer.materialize(composer, fillModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerSetters.set(setMeasurePolicy, composer, boxPolicy);
                ComposerSetters.set(setLocalMap, composer, boxLocalMap);
                KeyHashSetter.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
                ComposerSetters.set(setModifier, composer, boxModifier);
                // Shows "Unknown host" when the host state is null, and otherwise a message that
                // the workspace was not found.
                TextViews.text((HostRef) hostState.getValue() == null ? "Unknown host" : "Workspace not found (it may have closed)", null,
                        strings.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        ((AppTypography) composer.consume(AppLocals.typography)).body, composer, 0, 0, 131066);
                // Closes the box node. The column node is closed after the whole if/else.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1759413076);
                List listener = this.listener;
                boolean listenerChanged = composer.changed(listener);
                Object settingsAction = composer.rememberedValue();
                // The settings action is keyed only on the listener list.
                if (listenerChanged || settingsAction == empty) {
                    settingsAction = new SettingsAction(listener, (byte) 24);
                    composer.updateRememberedValue(settingsAction);
                }
                Callback onSettings = (Callback) settingsAction;
                // The composable lambda has a fixed key and captures the states, the callbacks,
                // isWide, panelWidth and availableWidth from above, so the tab content uses the
                // same widths as this scope.
                ComposableLambda content = ComposeUtils.composableLambda(997175058,
                        new WorkspaceTabContent(listener, sheetState, isWide, lazyState, onOpen, scope, navigator, onClose,
                        agent, workspaceActions, showAgentPanel, route, showQuestions, onBack, expandedState, collapsedState,
                        panelWidth, dragOffset, availableWidth), composer);
                // Scaffold driven by the pager state and filling the column, with the settings
                // callback and the tab content.
                Zoom.scaffold(navigator, fillModifier, null, null, null, null, false, onSettings, null, null, null, content, composer, 100687920);
                composer.endReplaceGroup();
            }
            // Closes the column node. Everything below is emitted as a sibling of the column
            // inside the box.
            composer.endNode();
            MutableState showDiff = this.showDiff;
            // The Agent tab gets the agent section, a tab outside SupportedTabs gets the content
            // column, and any other tab adds nothing.
            if (selectedTab == agentTab) {
                composer.startReplaceGroup(1324098311);
                // For the panel width, a box max width of 840 dp gives (840 - 48) / 2 = 396 dp. A
                // narrow box or a closed panel keeps only the alignment.
                boolean panelOpen = WorkspaceScreenKt.readBoolean(showAgentPanel);
                // on wide screens an open agent panel gets half of the remaining width
                Modifier panelModifier = boxScope.align(emptyModifier, ColorKeys.panelAlignment)
                        .then(isWide && ((Boolean) showAgentPanel.getValue()).booleanValue()
                        ? LayoutModifiers.width(ComposeUtils.paddingWithDefaults(emptyModifier, 16.0F, 16.0F, 0.0F, 0.0F, 12), (LayoutScopes.getMaxWidth(boxScope) - 48.0F) / 2.0F) : emptyModifier);
                boolean densityChanged = composer.changed(density);
                Object measureSheet = composer.rememberedValue();
                if (densityChanged || measureSheet == empty) {
                    // Layout callback of kind 7, rebuilt when density changes. The sheet state is
                    // captured at creation and is not part of the key.
                    measureSheet = new SheetAction(density, sheetState, (byte) 7);
                    composer.updateRememberedValue(measureSheet);
                }
                // The layout callback is attached after the alignment and the width, so it sees
                // the panel's final bounds.
                Modifier sectionModifier = TestTagModifiers.onLayout(panelModifier, (Callback) measureSheet);
                boolean showHeader = this.showHeader;
                boolean headerChanged = composer.changed(showHeader);
                MutableState pendingCount = this.pendingCount;
                boolean toggleChanged = headerChanged | composer.changed(pendingCount) | composer.changed(showDiff);
                Object headerToggle = composer.rememberedValue();
                if (toggleChanged || headerToggle == empty) {
                    // Keyed on the showHeader value and on the pendingCount and showDiff state
                    // objects.
                    headerToggle = new HeaderToggle(showHeader, pendingCount, showDiff, (byte) 1);
                    composer.updateRememberedValue(headerToggle);
                }
                Function0 onHeaderToggle = (Function0) headerToggle;
                boolean panelStateChanged = composer.changed(showAgentPanel);
                Object panelToggle = composer.rememberedValue();
                if (panelStateChanged || panelToggle == empty) {
                    // The panel toggle and the questions toggle below are BooleanToggleAction
                    // kinds 21 and 22, each keyed on its own state object.
                    panelToggle = new BooleanToggleAction(showAgentPanel, (byte) 21);
                    composer.updateRememberedValue(panelToggle);
                }
                Function0 onPanelToggle = (Function0) panelToggle;
                boolean questionsChanged = composer.changed(showQuestions);
                Object questionsToggle = composer.rememberedValue();
                if (questionsChanged || questionsToggle == empty) {
                    questionsToggle = new BooleanToggleAction(showQuestions, (byte) 22);
                    composer.updateRememberedValue(questionsToggle);
                }
                Function0 onQuestionsToggle = (Function0) questionsToggle;
                // Receives the three toggles, the section modifier, and the panelOpen value read
                // at the start of this branch.
                AgentUiKt.AgentSection(workspaceActions, agentStatus, agent, onAction, onHeaderToggle, onPanelToggle, onQuestionsToggle,
                        sectionModifier, panelOpen, isCompact, showHeader, composer, 0, 0);
                composer.endReplaceGroup();
            } else if (!WorkspaceScreenKt.SupportedTabs.contains(selectedTab)) {
                composer.startReplaceGroup(-1758379190);
                // Full-width column aligned with contentAlignment. A background is drawn behind
                // it, and the sheet callback of kind 8 is attached after the drawing.
                Modifier contentModifier = LayoutModifiers.fillMaxWidth(boxScope.align(emptyModifier, ColorKeys.contentAlignment), 1.0F);
                boolean colorsChanged = composer.changed(strings);
                Object backgroundDrawer = composer.rememberedValue();
                if (colorsChanged || backgroundDrawer == empty) {
                    // ChartDrawer of kind 2, rebuilt when the colors object changes.
                    backgroundDrawer = new ChartDrawer(strings, (byte) 2);
                    composer.updateRememberedValue(backgroundDrawer);
                }
                Modifier drawnModifier = CountOverflow.drawBehind(contentModifier, (Callback) backgroundDrawer);
                boolean densityChanged = composer.changed(density);
                Object measureSheet = composer.rememberedValue();
                if (densityChanged || measureSheet == empty) {
                    measureSheet = new SheetAction(density, sheetState, (byte) 8);
                    composer.updateRememberedValue(measureSheet);
                }
                Modifier measuredModifier = TestTagModifiers.onLayout(drawnModifier, (Callback) measureSheet);
                MeasurePolicy contentPolicy = ColumnLayout.measurePolicy(topArrangement, startAlignment, composer, 0);
                int contentKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap contentLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier contentMaterialized = ModifierMaterializer.materialize(composer, measuredModifier);
                // Opens the content column node, which is closed by the endNode near the end of
                // this branch.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerSetters.set(setMeasurePolicy, composer, contentPolicy);
                ComposerSetters.set(setLocalMap, composer, contentLocalMap);
                KeyHashSetter.setKeyHash(contentKeyHash, composer, setKeyHash, composer);
                ComposerSetters.set(setModifier, composer, contentMaterialized);
                // These states are read during composition, so a change to any of them recomposes
                // this scope.
                Workspace currentWorkspace = (Workspace) workspaceSource.getValue();
                String workspaceId = route.getWorkspaceId();
                HostRef host = (HostRef) hostState.getValue();
                String actionLabel = null;
                // hostLabel stays null when there is no host.
                String hostLabel = host != null ? host.identity.label : null;
                State offlineFlag = this.offlineFlag;
                boolean offline = (Boolean) offlineFlag.getValue();
                String tabName = selectedTab.name();
                boolean firstSelectChanged = composer.changedInstance(scope) | composer.changed(navigator);
                Object firstSelect = composer.rememberedValue();
                if (firstSelectChanged || firstSelect == empty) {
                    // Kind 1 with the same keys and captured values as the back action above.
                    firstSelect = new SelectTabAction((byte) 1, scope, navigator, workspaceSource, onAction);
                    composer.updateRememberedValue(firstSelect);
                }
                Function0 onFirstSelect = (Function0) firstSelect;
                boolean diffChanged = composer.changed(showDiff);
                Object diffToggle = composer.rememberedValue();
                if (diffChanged || diffToggle == empty) {
                    diffToggle = new BooleanToggleAction(showDiff, (byte) 19);
                    composer.updateRememberedValue(diffToggle);
                }
                Function0 onDiffToggle = (Function0) diffToggle;
                boolean secondSelectChanged = composer.changedInstance(scope) | composer.changed(navigator);
                Object secondSelect = composer.rememberedValue();
                if (secondSelectChanged || secondSelect == empty) {
                    // Kind 2 takes only the scope and the pager state.
                    secondSelect = new SelectTabAction((byte) 2, scope, navigator);
                    composer.updateRememberedValue(secondSelect);
                }
                Function0 onSecondSelect = (Function0) secondSelect;
                boolean firstRunnerChanged = composer.changedInstance(lazyState);
                Object firstRunner = composer.rememberedValue();
                if (firstRunnerChanged || firstRunner == empty) {
                    // The two runners are kinds 7 and 8. Each is keyed on the lazyState instance,
                    // and the second is passed straight to render.
                    firstRunner = new ActionRunner2(lazyState, (byte) 7);
                    composer.updateRememberedValue(firstRunner);
                }
                Function0 onFirstRun = (Function0) firstRunner;
                boolean secondRunnerChanged = composer.changedInstance(lazyState);
                Object secondRunner = composer.rememberedValue();
                if (secondRunnerChanged || secondRunner == empty) {
                    secondRunner = new ActionRunner2(lazyState, (byte) 8);
                    composer.updateRememberedValue(secondRunner);
                }
                CardRenderer.render(currentWorkspace, workspaceId, agent, hostLabel, offline, tabName, onFirstSelect, onDiffToggle,
                        onSecondSelect, onFirstRun, (Function0) secondRunner, composer, 196608);
                Workspace tabWorkspace = (Workspace) workspaceSource.getValue();
                // The tab bar appears only when this read of the workspace state is non-null. The
                // null branch keeps an empty group under an adjacent key.
                if (tabWorkspace == null) {
                    composer.startReplaceGroup(-25954862);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-25954861);
                    DiffResult diffResult = (DiffResult) ((LoadState) diffState.getValue()).value;
                    List<DiffFile> files;
                    Integer fileCount;
                    // fileCount stays null when no diff result is loaded or the result has no file
                    // list. A result with 3 files passes 3 to tabsFor.
                    if (diffResult != null && (files = diffResult.getFiles()) != null) {
                        fileCount = files.size();
                    } else {
                        fileCount = null;
                    }
                    ArrayList tabs = ChangeList.tabsFor(tabWorkspace, fileCount);
                    // true when any approval or question is still pending
                    boolean hasPending = false;
                    // Approvals are scanned first and the loop stops at the first pending entry.
                    // Questions are read only when no approval is pending, so approvals of one
                    // non-pending and then one pending entry give true without touching the
                    // questions.
                    List approvals = (List) approvalsFlow.getValue();
                    if (!approvals.isEmpty()) {
                        for (Object approval : approvals) {
                            if (((Approval) approval).isPending()) {
                                hasPending = true;
                                break;
                            }
                        }
                    }
                    if (!hasPending) {
                        List questions = (List) questionsFlow.getValue();
                        if (!questions.isEmpty()) {
                            for (Object question : questions) {
                                if (((Question) question).isPending()) {
                                    hasPending = true;
                                    break;
                                }
                            }
                        }
                    }
                    boolean tabSelectChanged = composer.changedInstance(scope) | composer.changed(navigator);
                    Object tabSelect = composer.rememberedValue();
                    if (tabSelectChanged || tabSelect == empty) {
                        // Tab selection uses AgentListLambda of kind 1, keyed like the other tab
                        // actions.
                        tabSelect = new AgentListLambda((byte) 1, scope, navigator);
                        composer.updateRememberedValue(tabSelect);
                    }
                    ChangeList.tabBar(tabs, selectedTab, hasPending, (Callback) tabSelect, null, composer, 0);
                    composer.endReplaceGroup();
                }
                HostRef connectionHost = (HostRef) hostState.getValue();
                ConnectionState connectionState;
                // connectionState is null when there is no host.
                if (connectionHost != null) {
                    connectionState = connectionHost.connectionState;
                } else {
                    connectionState = null;
                }
                // The banner appears only when the screen is not offline and a connection state
                // exists. Otherwise an empty group takes its place.
                if (!(Boolean) offlineFlag.getValue() && connectionState != null) {
                    composer.startReplaceGroup(-25535741);
                    ConnectionAction action = ConnectionStrings.actionFor(connectionState);
                    HostRef labelHost = (HostRef) hostState.getValue();
                    String hostName;
                    // Falls back to "the host" when there is no host or its label is null.
                    if (labelHost == null || (hostName = labelHost.identity.label) == null) {
                        hostName = "the host";
                    }
                    String message = ConnectionStrings.message(connectionState, hostName);
                    Workspace shownWorkspace = (Workspace) workspaceSource.getValue();
                    // The suffix is added when the shown workspace is stale or when the state is
                    // anything other than Connecting. Connecting with a fresh workspace gives the
                    // bare message, and Connecting with a stale workspace gets the suffix.
                    String bannerText = message.concat(shownWorkspace != null && shownWorkspace.getStale()
                            || !(connectionState instanceof ConnectionState.Connecting) ? " \u00b7 showing last known state" : "");
                    String detail = ConnectionStrings.detail(connectionState);
                    // Ordinal 0 labels the button "Retry", 1 labels it "Pair again", and 2 leaves
                    // the label null. Any other ordinal reports an unmatched branch, and apply
                    // returns null.
                    int ordinal = action.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                ErrorUtils.noWhenBranchMatched();
                                return null;
                            }
                        } else {
                            actionLabel = "Pair again";
                        }
                    } else {
                        actionLabel = "Retry";
                    }
                    ConnectionAction pairAgain = ConnectionAction.PairAgain;
                    // PairAgain gets the pair-again tint and icon, and every other action,
                    // including ordinal 2, gets the retry ones.
                    long tint = action == pairAgain ? strings.pairAgainColor : strings.retryColor;
                    ImageVector icon = action == pairAgain ? ApprovalActionLabels.pairIcon : ApprovalActionLabels.retryIcon;
                    Modifier bannerModifier = ComposeUtils.paddingSymmetric(emptyModifier, 12.0F, 8.0F);
                    // The handler is keyed on the action's ordinal, onBack and the lazyState
                    // instance.
                    boolean bannerChanged = composer.changed(action.ordinal()) | composer.changed(onBack) | composer.changedInstance(lazyState);
                    Object bannerAction = composer.rememberedValue();
                    if (bannerChanged || bannerAction == empty) {
                        bannerAction = new ConnectionActionHandler(action, onBack, lazyState, (byte) 10);
                        composer.updateRememberedValue(bannerAction);
                    }
                    ComposeComponents.banner(bannerText, bannerModifier, tint, actionLabel, (Function0) bannerAction, icon, detail, composer, 48);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-24724657);
                    composer.endReplaceGroup();
                }
                // A spacer of WorkspaceScreenKt.Spacing ends the content column before its node
                // and group close.
                Spacers.spacer(composer, LayoutModifiers.height(emptyModifier, WorkspaceScreenKt.Spacing));
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Tabs in SupportedTabs other than Agent add nothing after the column.
                composer.startReplaceGroup(1327338741);
                composer.endReplaceGroup();
            }
        } else {
            // Reached only when the check above found the inputs unchanged and the composer allows
            // skipping.
            composer.skipToGroupEnd();
        }
        // The unit value is returned both when the body is composed and when it is skipped.
        return UnitValue.INSTANCE;
    }
}
