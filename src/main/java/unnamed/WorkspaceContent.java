/*
 * Runs one composition pass of the workspace screen inside a BoxWithConstraints scope. After the
 * standard skip check, it emits the main content through WorkspaceScreenContent, then up to four
 * optional layers (drawer, sheet, dialog, group panel), and finally a host for scaffoldState. Each
 * layer is chosen from state values read during the pass, so changes to those states rerun it.
 * Every optional layer sits in a replace group with separate keys for the shown and hidden
 * branches. Callbacks handed to children are kept in remembered slots and rebuilt only when their
 * captured inputs report a change.
 */
package unnamed;

import com.privinix.mobile.protocol.Agent;
import com.privinix.mobile.protocol.Workspace;
import com.privinix.mobile.protocol.WorkspaceTab;
import com.privinix.mobile.ui.nav.WorkspaceRoute;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.unit.Density;
import androidx.compose.material3.SnackbarHostState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import java.util.Iterator;
import java.util.List;

/** Scaffold content of the workspace screen, with the agent drawer, the sheets and the group panel. */
public final class WorkspaceContent implements TriFunction {
    /**
     * Set once by the constructor. Fields such as colors, agents and navigator are only forwarded
     * to WorkspaceScreenContent, while the State fields noted below are also read directly by
     * apply.
     */
    public final WorkspaceViewModel scope;
    /**
     * Holds a Boolean; when it is true and a workspace is loaded, the drawer is shown.
     */
    public final MutableState drawerState;
    public final CoroutineScope coroutineScope;
    public final PagerState viewModel;
    public final List tabs;
    public final MutableState showSheet;
    public final Agent selectedAgent;
    public final MutableState showDialog;
    public final SnackbarHostState scaffoldState;
    public final Density colors;
    public final boolean isLoading;
    public final List agents;
    public final float topPadding;
    public final WorkspaceRoute route;
    public final Callback onBack;
    public final WorkspaceTab initialTab;
    public final Navigator2 navigator;
    public final AgentStatus2 resources;
    public final Function0 onSelect;
    public final boolean canEdit;
    public final MutableState menuVisible;
    public final boolean isDark;
    public final ArcColors callbacks;
    public final MutableState sheetState;
    public final List settings;
    /**
     * Holds the current Workspace or null. Null suppresses the drawer and the sheet, and makes the
     * group panel's title fall back to the route's workspace id.
     */
    public final State workspaceState;
    /**
     * Holds a HostRef or null. Its host id, or null, is passed to both the drawer and the group
     * panel.
     */
    public final State selectedTabState;
    public final MutableState openedFullscreen;
    public final Callback onAgentPick;
    public final Callback onRenameChanged;
    public final Function0 onNewAgent;
    /**
     * Holds the ProgramGroup whose panel is shown, or null when no panel is shown.
     */
    public final MutableState onOpen;
    public final MutableState onClose;
    public final State onRetry;
    public final State titleState;
    public final State onMenu;
    public final State flagState;
    /**
     * Holds the id compared with each workspace agent's id when picking the drawer's agent.
     */
    public final State agentIdFlag;
    public final State pendingState;

    public WorkspaceContent(WorkspaceViewModel scope, MutableState drawerState, CoroutineScope coroutineScope,
            PagerState viewModel, List tabs, MutableState showSheet, Agent selectedAgent, MutableState showDialog,
            SnackbarHostState scaffoldState, Density colors, boolean isLoading, List agents, float topPadding,
            WorkspaceRoute route, Callback onBack, WorkspaceTab initialTab, Navigator2 navigator,
            AgentStatus2 resources, Function0 onSelect, boolean canEdit, MutableState menuVisible, boolean isDark,
            ArcColors callbacks, MutableState sheetState, List settings, State workspaceState,
            State selectedTabState, MutableState openedFullscreen, Callback onAgentPick,
            Callback onRenameChanged, Function0 onNewAgent, MutableState onOpen, MutableState onClose,
            State onRetry, State titleState, State onMenu, State flagState, State agentIdFlag,
            State pendingState) {
        this.scope = scope;
        this.drawerState = drawerState;
        this.coroutineScope = coroutineScope;
        this.viewModel = viewModel;
        this.tabs = tabs;
        this.showSheet = showSheet;
        this.selectedAgent = selectedAgent;
        this.showDialog = showDialog;
        this.scaffoldState = scaffoldState;
        this.colors = colors;
        this.isLoading = isLoading;
        this.agents = agents;
        this.topPadding = topPadding;
        this.route = route;
        this.onBack = onBack;
        this.initialTab = initialTab;
        this.navigator = navigator;
        this.resources = resources;
        this.onSelect = onSelect;
        this.canEdit = canEdit;
        this.menuVisible = menuVisible;
        this.isDark = isDark;
        this.callbacks = callbacks;
        this.sheetState = sheetState;
        this.settings = settings;
        this.workspaceState = workspaceState;
        this.selectedTabState = selectedTabState;
        this.openedFullscreen = openedFullscreen;
        this.onAgentPick = onAgentPick;
        this.onRenameChanged = onRenameChanged;
        this.onNewAgent = onNewAgent;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onRetry = onRetry;
        this.titleState = titleState;
        this.onMenu = onMenu;
        this.flagState = flagState;
        this.agentIdFlag = agentIdFlag;
        this.pendingState = pendingState;
    }

    @Override
    public final Object apply(Object scopeObj, Object composerObj, Object changed1) {
        // The arguments must be a BoxWithConstraintsScope, a Composer and an Integer change mask.
        // Other types throw ClassCastException, and a null mask throws NullPointerException on
        // unboxing.
        androidx.compose.foundation.layout.BoxWithConstraintsScope columnScope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) scopeObj;
        Composer $composer = (Composer) composerObj;
        int $changed = (Integer) changed1;
        columnScope.getClass();
        // When the low bits give no verdict about the scope, the composer is asked: 4 marks it
        // changed, 2 marks it unchanged. Example: an incoming mask of 16 with an unchanged scope
        // becomes 18.
        if (($changed & 6) == 0) {
            $changed |= $composer.changed(columnScope) ? 4 : 2;
        }
        // Skipping needs the masked value to be exactly 18 (scope unchanged, bit 16 set, bit 0
        // clear) and a composer that allows skipping. Continuing the example, 18 & 0x13 is 18, so
        // the whole body is skipped.
        if (($changed & 0x13) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        // The main content is emitted first, so every later layer follows it in the same scope.
        // Its lambda captures most fields, including many that apply never reads itself.
        ComposeRuntime.box(LayoutModifiers.bothFill, null, ColumnKt.composableLambda(
                1227218957,
                new WorkspaceScreenContent(
                        colors, isLoading, agents, topPadding,
                        route, onBack, initialTab, navigator, resources,
                        selectedAgent, onSelect, canEdit,
                        showSheet, drawerState, menuVisible, showDialog,
                        isDark, callbacks, sheetState,
                        coroutineScope, viewModel, settings,
                        workspaceState, selectedTabState,
                        openedFullscreen, scope,
                        onAgentPick, onRenameChanged, onNewAgent,
                        onOpen, onClose, onRetry, titleState, onMenu, flagState),
                $composer), $composer, 3078);

        // Read once for the drawer and sheet checks; the group panel reads workspaceState again
        // for its title.
        Workspace workspace = (Workspace) workspaceState.getValue();
        boolean drawerOpen = (Boolean) drawerState.getValue();
        // Sentinel compared with rememberedValue() to tell an unfilled slot on the first pass
        // apart from a stored callback.
        Object empty = ComposerEmpty.VALUE;

        // Both branches open a replace group with their own key. Switching between shown and
        // hidden therefore replaces this group's content instead of shifting the remembered slots
        // of the groups that follow.
        if (drawerOpen && workspace != null) {
            $composer.startReplaceGroup(648396634);
            // Agent picked by id, falling back to the workspace's primary agent
            Agent selectedAgent1 = null;
            Iterator iterator = workspace.getAgents().iterator();
            while (iterator.hasNext()) {
                Object o = iterator.next();
                Agent candidate = (Agent) o;
                // The first agent whose id matches agentIdFlag's value is taken; any later matches
                // are ignored.
                if (ObjectUtils.areEqual(candidate.getId(), (String) agentIdFlag.getValue())) {
                    selectedAgent1 = candidate;
                    break;
                }
            }
            Agent agent = selectedAgent1 != null ? selectedAgent1 : workspace.getPrimaryAgent();
            HostRef tabRef = (HostRef) selectedTabState.getValue();
            String selectedHostId = tabRef != null ? tabRef.host.id : null;
            boolean loading = (Boolean) onRetry.getValue();

            // Every remembered callback follows the same pattern. It is rebuilt on the first pass
            // or when its captured inputs report a change; otherwise the stored instance is passed
            // on again.
            boolean changed = $composer.changedInstance(scope);
            Object obj = $composer.rememberedValue();
            if (changed || obj == empty) {
                obj = new ViewModelCallback(scope, null, (byte) 4);
                $composer.updateRememberedValue(obj);
            }
            Callback callback = (Callback) obj;

            boolean changed2 = $composer.changed(drawerState);
            obj = $composer.rememberedValue();
            if (changed2 || obj == empty) {
                obj = new BooleanToggleAction(drawerState, (byte) 16);
                $composer.updateRememberedValue(obj);
            }
            Function0 onSelectAgent = (Function0) obj;

            // Bitwise | is used instead of || so both changed calls run on every pass, keeping the
            // composer's recorded inputs in the same slot order each time.
            boolean changed3 = $composer.changedInstance(coroutineScope) | $composer.changed(viewModel);
            obj = $composer.rememberedValue();
            if (changed3 || obj == empty) {
                obj = new ScopeCallback((byte) 0, coroutineScope, viewModel);
                $composer.updateRememberedValue(obj);
            }
            Callback callback1 = (Callback) obj;

            boolean changed4 = $composer.changedInstance(scope);
            obj = $composer.rememberedValue();
            if (changed4 || obj == empty) {
                obj = new ViewModelAction(scope, (byte) 6);
                $composer.updateRememberedValue(obj);
            }
            Function0 onAgentPick1 = (Function0) obj;

            boolean pending = (Boolean) pendingState.getValue();

            boolean changed5 = $composer.changed(drawerState);
            obj = $composer.rememberedValue();
            if (changed5 || obj == empty) {
                obj = new StatePairCallback(drawerState, onOpen, (byte) 10);
                $composer.updateRememberedValue(obj);
            }
            DrawerHostKt.drawer(workspace, agent, selectedHostId, loading,
                    callback, onSelectAgent, callback1, onAgentPick1,
                    tabs, pending, (Callback) obj,
                    $composer, 0);

            $composer.endReplaceGroup();
        } else {
            $composer.startReplaceGroup(648985727);
            $composer.endReplaceGroup();
        }

        // Unlike the dialog, the sheet also needs a loaded workspace, which its content lambda
        // captures together with selectedAgent, scope, showSheet and drawerState.
        if ((Boolean) showSheet.getValue() && workspace != null) {
            $composer.startReplaceGroup(649042984);
            boolean changed = $composer.changed(showSheet);
            Object obj = $composer.rememberedValue();
            if (changed || obj == empty) {
                obj = new BooleanToggleAction(showSheet, (byte) 17);
                $composer.updateRememberedValue(obj);
            }
            SheetHost.show((Function0) obj, null, null, 0.0F, false, null,
                    AgentScreensKt.sheetDefaults($composer),
                    0L, 0L, null, null, null,
                    ColumnKt.composableLambda(
                            33336307,
                            new ComposableContent2(
                                    workspace, selectedAgent, scope, showSheet, drawerState, (byte) 12),
                            $composer),
                    $composer, 0, 8126);
            $composer.endReplaceGroup();
        } else {
            $composer.startReplaceGroup(649495615);
            $composer.endReplaceGroup();
        }

        // Shown whenever showDialog is true, even when no workspace is loaded.
        if ((Boolean) showDialog.getValue()) {
            $composer.startReplaceGroup(649539263);
            Object obj = $composer.rememberedValue();
            if (obj == empty) {
                // Created without a key, so the same state object lasts while this group stays in
                // the composition. It starts again as null once the dialog group has been left and
                // re-entered.
                obj = StateFactory.mutableStateOf(null);
                $composer.updateRememberedValue(obj);
            }
            MutableState hostRef = (MutableState) obj;
            // agentId is null when no agent is selected. It is passed to launchedEffect with a
            // lambda that is rebuilt only when scope changes.
            String agentId = selectedAgent != null ? selectedAgent.getId() : null;
            boolean changed = $composer.changedInstance(scope);
            obj = $composer.rememberedValue();
            if (changed || obj == empty) {
                obj = new MultiStateSuspendLambda(scope, hostRef, null);
                $composer.updateRememberedValue(obj);
            }
            BackgroundKt.launchedEffect((Function2) obj, $composer, agentId);
            boolean changed2 = $composer.changed(showDialog);
            obj = $composer.rememberedValue();
            if (changed2 || obj == empty) {
                obj = new BooleanToggleAction(showDialog, (byte) 18);
                $composer.updateRememberedValue(obj);
            }
            SheetHost.show((Function0) obj, null, null, 0.0F, false, null,
                    AgentScreensKt.sheetDefaults($composer),
                    0L, 0L, null, null, null,
                    ColumnKt.composableLambda(
                            -438661102,
                            new ComposeBlock(
                                    selectedAgent, scope, selectedTabState, hostRef, (byte) 24),
                            $composer),
                    $composer, 0, 8126);
            $composer.endReplaceGroup();
        } else {
            $composer.startReplaceGroup(650154303);
            $composer.endReplaceGroup();
        }

        // onOpen also serves as the visibility flag: any non-null ProgramGroup shows the panel.
        ProgramGroup tab = (ProgramGroup) onOpen.getValue();
        if (tab != null) {
            $composer.startReplaceGroup(650193859);
            // Prefer the current instance of the opened group from the tab list
            ProgramGroup match = null;
            Iterator iterator1 = tabs.iterator();
            while (iterator1.hasNext()) {
                Object o = iterator1.next();
                // Every element of tabs must be a ProgramGroup with a non-null group id; otherwise
                // the cast or the equals call throws.
                if (((ProgramGroup) o).getGroupId().equals(tab.getGroupId())) {
                    match = (ProgramGroup) o;
                    break;
                }
            }
            ProgramGroup projected = match != null ? match : tab;
            Workspace identity = (Workspace) workspaceState.getValue();
            String title;
            // Example: when there is no workspace, or getName() returns null, the panel is titled
            // with route.getWorkspaceId().
            if (identity == null || (title = identity.getName()) == null) {
                title = route.getWorkspaceId();
            }
            HostRef selectedTabRef = (HostRef) selectedTabState.getValue();
            String selectedHostId2 = selectedTabRef != null ? selectedTabRef.host.id : null;
            boolean pendingOpen = (Boolean) pendingState.getValue();

            boolean changed = $composer.changedInstance(scope) | $composer.changedInstance(coroutineScope)
                    | $composer.changed(viewModel);
            Object obj = $composer.rememberedValue();
            if (changed || obj == empty) {
                obj = new ScopedViewModelAction(scope, coroutineScope, viewModel, (byte) 9);
                $composer.updateRememberedValue(obj);
            }
            Function0 onCloseGroup = (Function0) obj;

            // Also keyed on projected, so a new group instance from tabs rebuilds the callback
            // instead of keeping one bound to the old group.
            boolean changed2 = $composer.changedInstance(scope) | $composer.changedInstance(projected);
            obj = $composer.rememberedValue();
            if (changed2 || obj == empty) {
                obj = new GroupAction(scope, projected, (byte) 15);
                $composer.updateRememberedValue(obj);
            }
            Function0 onOpenGroup = (Function0) obj;

            // No change check is made: the callback is created once each time the panel group is
            // entered, capturing the final onOpen field.
            obj = $composer.rememberedValue();
            if (obj == empty) {
                obj = new BooleanToggleAction(onOpen, (byte) 15);
                $composer.updateRememberedValue(obj);
            }

            IconsKt.groupPanel(projected, title, selectedHostId2, pendingOpen, false, onCloseGroup, onOpenGroup,
                    (Function0) obj, $composer, 0xC00000);
            $composer.endReplaceGroup();
        } else {
            $composer.startReplaceGroup(650193858);
            $composer.endReplaceGroup();
        }

        // Later children of a BoxWithConstraints are drawn above earlier ones, so this host,
        // emitted after the main content and the group panel, appears over them.
        Modifier modifier = ColumnKt.padding(
                columnScope.align(ArrangementKeys.DEFAULT, ColorKeys.ANCHOR),
                16.0F, 0.0F, 16.0F, 88.0F, 2);
        ComposableLambda content = ColumnKt.composableLambda(
                2025425910,
                new ComposeContentLambda3(callbacks, (byte) 7),
                $composer);
        TopBarHostKt.host(scaffoldState, modifier, content, $composer, 390);

        return Unit.INSTANCE;
    }
}
