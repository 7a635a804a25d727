package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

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

/**
 * Composable body for the workspace screen, run inside a box scope that supplies the available
 * constraints; it lays out a swipeable column, wires back handling, then draws either the agent
 * section or the tab content on top.
 */
public final class WorkspaceScreenContent implements TriFunction {
    public final DensityScope density;
    public final float swipeThreshold;
    public final WorkspaceRoute route;
    public final Callback onSwipe;
    public final Navigator2 workspaceActions;
    public final AgentStatus2 agentStatus;
    public final Agent agent;
    public final Action onAction;
    public final boolean isCompact;
    public final ArcColors strings;
    public final StateProvider2 scope;
    public final ViewModelRef navigator;
    public final SettingsRef listener;
    public final MutableStateValue hostState;
    public final WorkspaceViewModel lazyState;
    public final Callback onOpen;
    public final Callback onClose;
    public final Action onBack;
    public final MutableStateValue offlineFlag;
    public final boolean isReadOnly;
    public final List items;
    public final WorkspaceTab selectedTab;
    public final boolean showHeader;
    public final MutableStateValue pendingCount;
    public final MutableStateValue showDiff;
    public final MutableStateValue showAgentPanel;
    public final MutableStateValue showQuestions;
    public final MutableStateValue dragOffset;
    public final MutableStateValue workspaceSource;
    public final MutableStateValue sheetState;
    public final StateValue diffState;
    public final MutableStateValue approvalsFlow;
    public final StateValue questionsFlow;
    public final MutableStateValue expandedState;
    public final MutableStateValue collapsedState;

    public WorkspaceScreenContent(
        DensityScope density,
        boolean isReadOnly,
        List items,
        float swipeThreshold,
        WorkspaceRoute route,
        Callback onSwipe,
        WorkspaceTab selectedTab,
        Navigator2 workspaceActions,
        AgentStatus2 agentStatus,
        Agent agent,
        Action onAction,
        boolean showHeader,
        MutableStateValue pendingCount,
        MutableStateValue showDiff,
        MutableStateValue showAgentPanel,
        MutableStateValue showQuestions,
        boolean isCompact,
        ArcColors strings,
        MutableStateValue dragOffset,
        StateProvider2 scope,
        ViewModelRef navigator,
        SettingsRef listener,
        MutableStateValue workspaceSource,
        MutableStateValue hostState,
        MutableStateValue sheetState,
        WorkspaceViewModel lazyState,
        Callback onOpen,
        Callback onClose,
        Action onBack,
        MutableStateValue expandedState,
        MutableStateValue collapsedState,
        MutableStateValue offlineFlag,
        StateValue diffState,
        MutableStateValue approvalsFlow,
        StateValue questionsFlow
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

    @Override
    public final Object apply(Object boxScopeArg, Object composerArg, Object changedArg) {
        MeasureInput boxScope = (MeasureInput) boxScopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // Bits 1 and 2 of the changed mask carry the stability of boxScope; when neither is set
        // the composer is asked, and 4 (changed) or 2 (same) is recorded so the skip test below
        // sees a definite state.
        if ((changed & 6) == 0) {
            changed |= composer.changed(boxScope) ? 4 : 2;
        }
        // The body is skipped only when the composer allows it and the masked bits show no change;
        // otherwise every group below must be opened and closed in the same order on each pass.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // Wide layout starts at MaxWidth inclusive, so a box exactly that wide already gets
            // the side-by-side panel sizing.
            boolean isWide = DpValues.compare(boxScope.getMaxWidth(), WorkspaceScreenKt.MaxWidth) >= 0;
            DensityScope boxDensity = boxScope.density;
            long constraints = boxScope.constraints;
            // An unbounded width yields positive infinity, which then flows into availableWidth
            // and the panel clamp unchanged.
            float maxWidth = LayoutConstraints.hasBoundedWidth(constraints)
                    ? boxDensity.pxIntToDp(LayoutConstraints.maxWidth(constraints)) : Float.POSITIVE_INFINITY;
            // The inset lookup sits in its own replace group so the right system-bar inset can be
            // read and closed before the layout nodes start.
            composer.startReplaceGroup(-1758583002);
            WeakHashMap insetsCache = InsetsCache.instances;
            int insetPx = InsetsProvider.current(composer).systemBars.getInsets().right;
            DensityScope density = this.density;
            float insetWidth = density.pxIntToDp(insetPx);
            composer.end(false);
            // Right inset is removed from the width, e.g. 900dp max with a 24dp right inset leaves
            // 876dp for panel clamping and the scaffold.
            float availableWidth = maxWidth - insetWidth;
            MutableStateValue dragOffset = this.dragOffset;
            // The dragged panel width is clamped to the available width on every pass, so a stored
            // drag offset larger than the current space never overflows.
            float panelWidth = PanelComposables.clampWidth(((Number) dragOffset.getValue()).floatValue(), availableWidth);
            ComposeModifier fillModifier = LayoutModifiers.bothFill;
            ArrangementKeys emptyModifier = ArrangementKeys.Empty;
            boolean isReadOnly = this.isReadOnly;
            WorkspaceRoute route = this.route;
            EmptyMarker empty = ComposerEmpties.empty;
            ComposeModifier swipeModifier;
            // Read-only screens get no swipe gesture; both branches still open and close a group
            // so the slot table keeps the same shape.
            if (!isReadOnly) {
                composer.startReplaceGroup(-1758574663);
                float swipeThreshold = this.swipeThreshold;
                boolean thresholdChanged = composer.changedFloat(swipeThreshold);
                List items = this.items;
                boolean inputsChanged = thresholdChanged | composer.changed(items) | composer.changedInstance(route);
                Callback onSwipe = this.onSwipe;
                boolean handlerChanged = inputsChanged | composer.changed(onSwipe);
                Object swipeHandler = composer.rememberedValue();
                // The swipe handler is rebuilt only when threshold, items, route or callback
                // change, so the pointer input keeps its state across recompositions otherwise.
                if (handlerChanged || swipeHandler == empty) {
                    swipeHandler = new SwipeHandler(swipeThreshold, items, route, onSwipe);
                    composer.updateRememberedValue(swipeHandler);
                }
                // items is also the pointer-input key, so a new list restarts the gesture
                // handling.
                swipeModifier = PointerModifiers.pointerInput(emptyModifier, items, (PointerInputEventHandler) swipeHandler);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1758545323);
                composer.end(false);
                swipeModifier = emptyModifier;
            }
            ComposeModifier columnModifier = fillModifier.then(swipeModifier);
            ArrangementSpec topArrangement = CountOverflow.top;
            AlignmentSpec startAlignment = ColorKeys.start;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(topArrangement, startAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            ComposeModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            // Node creation must follow the materialized modifier and precede the setters;
            // createNode on first insertion, useNode when reusing an existing node.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = ComposeFunctions.nodeConstructor;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ColorKeys.setMeasurePolicy;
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
            // System back is intercepted on any tab other than Agent and routed to the
            // tab-selection action.
            boolean notAgentTab = selectedTab != agentTab;
            StateProvider2 scope = this.scope;
            boolean scopeChanged = composer.changedInstance(scope);
            ViewModelRef navigator = this.navigator;
            boolean backChanged = scopeChanged | composer.changed(navigator);
            Object backAction = composer.rememberedValue();
            if (backChanged || backAction == empty) {
                backAction = new SelectTabAction((byte) 0, scope, navigator);
                composer.updateRememberedValue(backAction);
            }
            Surface2.handleBack(notAgentTab, (Action) backAction, composer, 0, 0);
            MutableStateValue showAgentPanel = this.showAgentPanel;
            // On the Agent tab, back first closes an open agent panel instead of leaving the
            // screen.
            boolean panelBackEnabled = selectedTab == agentTab && WorkspaceScreenKt.readBoolean(showAgentPanel);
            boolean panelChanged = composer.changed(showAgentPanel);
            Object closePanel = composer.rememberedValue();
            if (panelChanged || closePanel == empty) {
                closePanel = new BooleanToggleAction(showAgentPanel, (byte) 20);
                composer.updateRememberedValue(closePanel);
            }
            Surface2.handleBack(panelBackEnabled, (Action) closePanel, composer, 0, 0);
            StateValue workspaceSource = this.workspaceSource;
            Workspace workspace = (Workspace) workspaceSource.getValue();
            Navigator2 workspaceActions = this.workspaceActions;
            Agent agent = this.agent;
            MutableStateValue showQuestions = this.showQuestions;
            ArcColors strings = this.strings;
            StateValue hostState = this.hostState;
            MutableStateValue sheetState = this.sheetState;
            WorkspaceViewModel lazyState = this.lazyState;
            Action onBack = this.onBack;
            // Without a workspace a centered message replaces the scaffold, worded by whether the
            // host itself is known.
            if (workspace == null) {
                composer.startReplaceGroup(-1759808450);
                BoxPolicy boxPolicy = BoxLayout.measurePolicy(ColorKeys.center, false);
                int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap boxLocalMap = composer.currentLocalMap();
                ComposeModifier boxModifier = ModifierMaterializer.materialize(composer, fillModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerSetters.set(setMeasurePolicy, composer, boxPolicy);
                ComposerSetters.set(setLocalMap, composer, boxLocalMap);
                KeyHashSetter.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
                ComposerSetters.set(setModifier, composer, boxModifier);
                TextViews.text((HostRef) hostState.getValue() == null ? "Unknown host" : "Workspace not found (it may have closed)", null,
                        strings.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        ((AppTypography) composer.consume(AppLocals.typography)).body, composer, 0, 0, 131066);
                // The first end closes the box node, the second its replace group; dropping either
                // unbalances the slot table.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1759413076);
                SettingsRef listener = this.listener;
                boolean listenerChanged = composer.changed(listener);
                Object settingsAction = composer.rememberedValue();
                if (listenerChanged || settingsAction == empty) {
                    settingsAction = new SettingsAction(listener, (byte) 24);
                    composer.updateRememberedValue(settingsAction);
                }
                Callback onSettings = (Callback) settingsAction;
                ComposableContent content = ComposeUtils.composableLambda(997175058,
                        new WorkspaceScaffoldContent(listener, sheetState, isWide, lazyState, onOpen, scope, navigator, onClose,
                        agent, workspaceActions, showAgentPanel, route, showQuestions, onBack, expandedState, collapsedState,
                        panelWidth, dragOffset, availableWidth), composer);
                Zoom.scaffold(navigator, fillModifier, null, null, null, null, false, onSettings, null, null, null, content, composer, 100687920);
                composer.end(false);
            }
            // Closes the outer column node opened above before the overlay content is drawn inside
            // the box.
            composer.end(true);
            MutableStateValue showDiff = this.showDiff;
            if (selectedTab == agentTab) {
                composer.startReplaceGroup(1324098311);
                boolean panelOpen = WorkspaceScreenKt.readBoolean(showAgentPanel);
                // on wide screens an open agent panel gets half of the remaining width
                ComposeModifier panelModifier = boxScope.align(emptyModifier, ColorKeys.panelAlignment)
                        .then(isWide && ((Boolean) showAgentPanel.getValue()).booleanValue()
                        ? LayoutModifiers.width(ComposeUtils.paddingWithDefaults(emptyModifier, 16.0F, 16.0F, 0.0F, 0.0F, 12), (boxScope.getMaxWidth() - 48.0F) / 2.0F) : emptyModifier);
                boolean densityChanged = composer.changed(density);
                Object measureSheet = composer.rememberedValue();
                if (densityChanged || measureSheet == empty) {
                    measureSheet = new SheetAction(density, sheetState, (byte) 7);
                    composer.updateRememberedValue(measureSheet);
                }
                ComposeModifier sectionModifier = TestTagModifiers.onLayout(panelModifier, (Callback) measureSheet);
                boolean showHeader = this.showHeader;
                boolean headerChanged = composer.changedBoolean(showHeader);
                MutableStateValue pendingCount = this.pendingCount;
                boolean toggleChanged = headerChanged | composer.changed(pendingCount) | composer.changed(showDiff);
                Object headerToggle = composer.rememberedValue();
                if (toggleChanged || headerToggle == empty) {
                    headerToggle = new HeaderToggle(showHeader, pendingCount, showDiff, (byte) 1);
                    composer.updateRememberedValue(headerToggle);
                }
                Action onHeaderToggle = (Action) headerToggle;
                boolean panelStateChanged = composer.changed(showAgentPanel);
                Object panelToggle = composer.rememberedValue();
                if (panelStateChanged || panelToggle == empty) {
                    panelToggle = new BooleanToggleAction(showAgentPanel, (byte) 21);
                    composer.updateRememberedValue(panelToggle);
                }
                Action onPanelToggle = (Action) panelToggle;
                boolean questionsChanged = composer.changed(showQuestions);
                Object questionsToggle = composer.rememberedValue();
                if (questionsChanged || questionsToggle == empty) {
                    questionsToggle = new BooleanToggleAction(showQuestions, (byte) 22);
                    composer.updateRememberedValue(questionsToggle);
                }
                Action onQuestionsToggle = (Action) questionsToggle;
                AgentUiKt.AgentSection(workspaceActions, agentStatus, agent, onAction, onHeaderToggle, onPanelToggle, onQuestionsToggle,
                        sectionModifier, panelOpen, isCompact, showHeader, composer, 0, 0);
                composer.end(false);
            } else if (!WorkspaceScreenKt.SupportedTabs.contains(selectedTab)) {
                composer.startReplaceGroup(-1758379190);
                ComposeModifier contentModifier = LayoutModifiers.fillMaxWidth(boxScope.align(emptyModifier, ColorKeys.contentAlignment), 1.0F);
                boolean colorsChanged = composer.changed(strings);
                Object backgroundDrawer = composer.rememberedValue();
                if (colorsChanged || backgroundDrawer == empty) {
                    backgroundDrawer = new ChartDrawer(strings, (byte) 2);
                    composer.updateRememberedValue(backgroundDrawer);
                }
                ComposeModifier drawnModifier = CountOverflow.drawBehind(contentModifier, (Callback) backgroundDrawer);
                boolean densityChanged = composer.changed(density);
                Object measureSheet = composer.rememberedValue();
                if (densityChanged || measureSheet == empty) {
                    measureSheet = new SheetAction(density, sheetState, (byte) 8);
                    composer.updateRememberedValue(measureSheet);
                }
                ComposeModifier measuredModifier = TestTagModifiers.onLayout(drawnModifier, (Callback) measureSheet);
                ColumnPolicy contentPolicy = ColumnLayout.measurePolicy(topArrangement, startAlignment, composer, 0);
                int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap contentLocalMap = composer.currentLocalMap();
                ComposeModifier contentMaterialized = ModifierMaterializer.materialize(composer, measuredModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerSetters.set(setMeasurePolicy, composer, contentPolicy);
                ComposerSetters.set(setLocalMap, composer, contentLocalMap);
                KeyHashSetter.setKeyHash(contentKeyHash, composer, setKeyHash, composer);
                ComposerSetters.set(setModifier, composer, contentMaterialized);
                // The workspace is read again here instead of reusing the earlier value, so this
                // block uses the current state value.
                Workspace currentWorkspace = (Workspace) workspaceSource.getValue();
                String workspaceId = route.getWorkspaceId();
                HostRef host = (HostRef) hostState.getValue();
                String actionLabel = null;
                String hostLabel = host != null ? host.identity.label : null;
                StateValue offlineFlag = this.offlineFlag;
                boolean offline = (Boolean) offlineFlag.getValue();
                String tabName = selectedTab.name();
                boolean firstSelectChanged = composer.changedInstance(scope) | composer.changed(navigator);
                Object firstSelect = composer.rememberedValue();
                if (firstSelectChanged || firstSelect == empty) {
                    firstSelect = new SelectTabAction((byte) 1, scope, navigator);
                    composer.updateRememberedValue(firstSelect);
                }
                Action onFirstSelect = (Action) firstSelect;
                boolean diffChanged = composer.changed(showDiff);
                Object diffToggle = composer.rememberedValue();
                if (diffChanged || diffToggle == empty) {
                    diffToggle = new BooleanToggleAction(showDiff, (byte) 19);
                    composer.updateRememberedValue(diffToggle);
                }
                Action onDiffToggle = (Action) diffToggle;
                boolean secondSelectChanged = composer.changedInstance(scope) | composer.changed(navigator);
                Object secondSelect = composer.rememberedValue();
                if (secondSelectChanged || secondSelect == empty) {
                    secondSelect = new SelectTabAction((byte) 2, scope, navigator);
                    composer.updateRememberedValue(secondSelect);
                }
                Action onSecondSelect = (Action) secondSelect;
                boolean firstRunnerChanged = composer.changedInstance(lazyState);
                Object firstRunner = composer.rememberedValue();
                if (firstRunnerChanged || firstRunner == empty) {
                    firstRunner = new ActionRunner2(lazyState, (byte) 7);
                    composer.updateRememberedValue(firstRunner);
                }
                Action onFirstRun = (Action) firstRunner;
                boolean secondRunnerChanged = composer.changedInstance(lazyState);
                Object secondRunner = composer.rememberedValue();
                if (secondRunnerChanged || secondRunner == empty) {
                    secondRunner = new ActionRunner2(lazyState, (byte) 8);
                    composer.updateRememberedValue(secondRunner);
                }
                CardRenderer.render(currentWorkspace, workspaceId, agent, hostLabel, offline, tabName, onFirstSelect, onDiffToggle,
                        onSecondSelect, onFirstRun, (Action) secondRunner, composer, 196608);
                Workspace tabWorkspace = (Workspace) workspaceSource.getValue();
                if (tabWorkspace == null) {
                    composer.startReplaceGroup(-25954862);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-25954861);
                    // A missing diff result or file list passes null as the count rather than
                    // zero, so the tab bar can tell "not loaded" from "no files".
                    DiffResult diffResult = (DiffResult) ((LoadState) diffState.getValue()).value;
                    List<DiffFile> files;
                    Integer fileCount;
                    if (diffResult != null && (files = diffResult.getFiles()) != null) {
                        fileCount = files.size();
                    } else {
                        fileCount = null;
                    }
                    ArrayList tabs = ChangeList.tabsFor(tabWorkspace, fileCount);
                    // true when any approval or question is still pending
                    boolean hasPending = false;
                    List approvals = (List) approvalsFlow.getValue();
                    if (!approvals.isEmpty()) {
                        for (Object approval : approvals) {
                            if (((Approval) approval).isPending()) {
                                hasPending = true;
                                break;
                            }
                        }
                    }
                    // Questions are scanned only when no approval is pending, since one pending
                    // item is enough.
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
                        tabSelect = new AgentListLambda((byte) 1, scope, navigator);
                        composer.updateRememberedValue(tabSelect);
                    }
                    ChangeList.tabBar(tabs, selectedTab, hasPending, (Callback) tabSelect, null, composer, 0);
                    composer.end(false);
                }
                HostRef connectionHost = (HostRef) hostState.getValue();
                ConnectionState connectionState;
                if (connectionHost != null) {
                    connectionState = connectionHost.connectionState;
                } else {
                    connectionState = null;
                }
                // The connection banner appears only when not offline and the host has a
                // connection state; an offline flag hides it entirely.
                if (!(Boolean) offlineFlag.getValue() && connectionState != null) {
                    composer.startReplaceGroup(-25535741);
                    ConnectionAction action = ConnectionStrings.actionFor(connectionState);
                    HostRef labelHost = (HostRef) hostState.getValue();
                    String hostName;
                    // Falls back to a generic name when the host or its label is null.
                    if (labelHost == null || (hostName = labelHost.identity.label) == null) {
                        hostName = "the host";
                    }
                    String message = ConnectionStrings.message(connectionState, hostName);
                    Workspace shownWorkspace = (Workspace) workspaceSource.getValue();
                    // The suffix is added whenever the workspace is stale or the state is anything
                    // other than Connecting.
                    String bannerText = message.concat(shownWorkspace != null && shownWorkspace.getStale()
                            || !(connectionState instanceof ConnectionState.Connecting) ? " \u00b7 showing last known state" : "");
                    String detail = ConnectionStrings.detail(connectionState);
                    int ordinal = action.ordinal();
                    // Ordinal 0 maps to Retry, 1 to Pair again, 2 leaves the label null; any other
                    // ordinal aborts the when and returns null.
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
                    long tint = action == pairAgain ? strings.pairAgainColor : strings.retryColor;
                    IconAsset icon = action == pairAgain ? ApprovalActionLabels.pairIcon : ApprovalActionLabels.retryIcon;
                    ComposeModifier bannerModifier = ComposeUtils.paddingSymmetric(emptyModifier, 12.0F, 8.0F);
                    // The handler is keyed on the action ordinal rather than the action object,
                    // together with onBack and the view model.
                    boolean bannerChanged = composer.changedInt(action.ordinal()) | composer.changed(onBack) | composer.changedInstance(lazyState);
                    Object bannerAction = composer.rememberedValue();
                    if (bannerChanged || bannerAction == empty) {
                        bannerAction = new ConnectionActionHandler(action, onBack, lazyState, (byte) 10);
                        composer.updateRememberedValue(bannerAction);
                    }
                    ComposeComponents.banner(bannerText, bannerModifier, tint, actionLabel, (Action) bannerAction, icon, detail, composer, 48);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-24724657);
                    composer.end(false);
                }
                Spacers.spacer(composer, LayoutModifiers.height(emptyModifier, WorkspaceScreenKt.Spacing));
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1327338741);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
