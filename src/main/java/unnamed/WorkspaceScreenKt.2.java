package unnamed;

import com.privinix.mobile.protocol.Agent;
import com.privinix.mobile.protocol.Approval;
import com.privinix.mobile.protocol.ProgramStatus;
import com.privinix.mobile.protocol.Question;
import com.privinix.mobile.protocol.Workspace;
import com.privinix.mobile.protocol.WorkspaceTab;
import com.privinix.mobile.ui.nav.WorkspaceRoute;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The rest of WorkspaceScreenKt, out of the build: the Workspace route's screen (WorkspaceScreen, which
 * NavRouteContent kind 2 composes) and selectTab, moved aside so that its layout constants, its tabs
 * and readBoolean (which the workspace scaffold and page read) are in the build.
 */
public abstract class WorkspaceScreenKt {

    /**
     * Each of `changed` and `defaults` packs three bits per parameter, in parameter order. In a
     * parameter's slot, 4 means changed, 2 means unchanged, and 8 means compare by instance.
     */
    public static final void WorkspaceScreen(@NotNull WorkspaceRoute route, @Nullable String hostId, @NotNull Action onBack, @NotNull Action onMenu, @NotNull Action2 onReconnect, @NotNull Action2 onNavigate, @NotNull Action onOpenSettings, boolean isDetail, @Nullable Action2 onShowSessions, @Nullable UiComposer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(route, "route");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Intrinsics.checkNotNullParameter(onMenu, "onMenu");
        Intrinsics.checkNotNullParameter(onReconnect, "onReconnect");
        Intrinsics.checkNotNullParameter(onNavigate, "onNavigate");
        Intrinsics.checkNotNullParameter(onOpenSettings, "onOpenSettings");

        composer.startRestartGroup(-349684087);

        int dirty;
        // A slot is probed only when the caller left it zero, meaning unknown. Otherwise the
        // caller's bits are kept as they are.
        if ((changed & 6) == 0) {
            dirty = ((((changed & 8) == 0 ? composer.changed(route) : composer.changedInstance(route)) ? 4 : 2)) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(hostId) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onBack) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onMenu) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onReconnect) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changedInstance(onNavigate) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.changedInstance(onOpenSettings) ? 1048576 : 524288;
        }
        // Bit 128 of `defaults` means isDetail was omitted. Its slot is then forced to "static",
        // and the value becomes false below.
        int detailDefault = defaults & 128;
        if (detailDefault != 0) {
            dirty |= 12582912;
        } else if ((12582912 & changed) == 0) {
            dirty |= composer.changed(isDetail) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= composer.changedInstance(onShowSessions) ? 67108864 : 33554432;
        }

        // The body runs unless every probed slot reports unchanged. When it is skipped, the groups
        // from the last pass are reused.
        if (composer.shouldExecute(dirty & 1, (dirty & 38347923) != 38347922)) {
            if (detailDefault != 0) {
                isDetail = false;
            }

            final AppGraph appGraph = (AppGraph) composer.consume(AppNavKt.LocalAppGraph);
            // The key is "hostId/workspaceId", for example "h1/w7", so each workspace gets its own
            // view model in the owner's store.
            String viewModelKey = StringConcat.concat(route.getHostId(), "/", route.getWorkspaceId());
            boolean graphChanged = composer.changedInstance(appGraph);
            int routeBits = dirty & 14;
            // The factory is rebuilt only when the route slot reports a change or the app graph
            // instance differs.
            boolean factoryInvalid = (routeBits == 4 || (dirty & 8) != 0 && composer.changedInstance(route)) | graphChanged;
            Object factoryVal = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpties.EMPTY;
            if (factoryInvalid || factoryVal == empty) {
                factoryVal = new DispatchLambda(appGraph, route, (byte) 17);
                composer.updateRememberedValue(factoryVal);
            }
            final Action2 factory = (Action2) factoryVal;

            final ViewModelOwner owner = ContextKeys.getElement(composer);
            // Without an owner no view model can be created, so rendering stops here.
            if (owner == null) {
                Failures.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ClassRef vmClass = ClassRefs.of(WorkspaceViewModel.class);
            ViewModelFactoryBuilder builder = new ViewModelFactoryBuilder((byte) 2);
            builder.addFactory(ClassRefs.of(WorkspaceViewModel.class), factory);

            final WorkspaceViewModel vm = (WorkspaceViewModel) ComposerUpdater.createViewModel(vmClass, owner, viewModelKey, builder.build(), ViewModelExtras.extrasFor(owner), composer);

            final AppColors colors = (AppColors) composer.consume(LocalAppColors.current);

            final MutableStateValue workspaceState = FlowStates.collectAsState(vm.workspaceFlow, composer);
            final MutableStateValue connectionState = FlowStates.collectAsState(vm.hostStateFlow, composer);
            final MutableStateValue onlineState = FlowStates.collectAsState(vm.onlineFlow, composer);
            final MutableStateValue resolvedAgentState = FlowStates.collectAsState(vm.resolvedAgentFlow, composer);
            final StateValue settingsState = FlowStates.collectAsState(appGraph.stateHolder.flow, composer);
            final MutableStateValue detailFlow = FlowStates.collectAsState(vm.detailFlow, composer);
            final MutableStateValue snapshotFlow = FlowStates.collectAsState(vm.snapshotFlow, composer);

            Object runnerVal = composer.rememberedValue();
            if (runnerVal == empty) {
                runnerVal = new ExclusiveRunner();
                composer.updateRememberedValue(runnerVal);
            }
            final ExclusiveRunner exclusiveRunner = (ExclusiveRunner) runnerVal;

            // The initializer is remembered so that rememberKeyed receives the same lambda on
            // every pass. With no keys, the state is created once.
            Object showInit = composer.rememberedValue();
            if (showInit == empty) {
                showInit = new StateInitializer((byte) 24);
                composer.updateRememberedValue(showInit);
            }
            final MutableStateValue asShowState = (MutableStateValue) StateFactory.rememberKeyed(new Object[0], (Action) showInit, composer, 48);
            Object showInit2 = composer.rememberedValue();
            if (showInit2 == empty) {
                showInit2 = new StateInitializer((byte) 25);
                composer.updateRememberedValue(showInit2);
            }
            final MutableStateValue asShowState2 = (MutableStateValue) StateFactory.rememberKeyed(new Object[0], (Action) showInit2, composer, 48);
            final MutableStateValue asErrorState = FlowStates.collectAsState(vm.staleFlow, composer);
            final MutableStateValue scrollState = FlowStates.collectAsState(vm.scrollState, composer);

            Object errorVal = composer.rememberedValue();
            if (errorVal == empty) {
                errorVal = StateFactory.stateOf(null);
                composer.updateRememberedValue(errorVal);
            }
            final MutableStateValue errorMsgState = (MutableStateValue) errorVal;

            Workspace workspace = (Workspace) workspaceState.getValue();
            List workspaces = workspace != null ? workspace.getPrograms() : null;
            boolean showStaleValue = (Boolean) asErrorState.getValue();
            // The grouping is recomputed only when the program list or the stale flag changes, not
            // on every recomposition.
            boolean $dirty = composer.changed(workspaces) | composer.changed(showStaleValue);

            Object filteredVal = composer.rememberedValue();
            if ($dirty || filteredVal == empty) {
                Workspace ws = (Workspace) workspaceState.getValue();
                List<ProgramStatus> programs = ws != null ? ws.getPrograms() : null;
                // A missing workspace or program list is treated as an empty list, so grouping
                // always receives a list.
                if (programs == null) programs = DefaultDispatch.EMPTY;

                Boolean showStale = (Boolean) asErrorState.getValue();
                filteredVal = PrivinixUiHelpers.groupByTerminal(PrivinixUiHelpers.filterUnseen(programs, showStale));
                composer.updateRememberedValue(filteredVal);
            }
            final List programGroups = (List) filteredVal;

            Object headerHeightVal = composer.rememberedValue();
            if (headerHeightVal == empty) {
                headerHeightVal = StateFactory.stateOf(new DpLength(72.0f));
                composer.updateRememberedValue(headerHeightVal);
            }
            final MutableStateValue headerHeight = (MutableStateValue) headerHeightVal;

            Object scopeVal = composer.rememberedValue();
            if (scopeVal == empty) {
                scopeVal = ComposeStateUtils.rememberCoroutineScope(composer);
                composer.updateRememberedValue(scopeVal);
            }
            CoroutineScope2 coroutineScope = (CoroutineScope2) scopeVal;

            boolean runInvalid = composer.changedInstance(vm);
            Object lastObserver = composer.rememberedValue();
            if (runInvalid || lastObserver == empty) {
                lastObserver = new MultiStateSuspendLambda2(vm, exclusiveRunner, null, (byte) 16);
                composer.updateRememberedValue(lastObserver);
            }
            // Keyed on Unit, this effect starts once when the screen enters composition.
            ComposeStateUtils.launchedEffect((SuspendBlock) lastObserver, composer, UnitValue.INSTANCE);

            HostConnection conn2 = (HostConnection) connectionState.getValue();
            if (conn2 == null) {
                // The null and non-null branches use different group keys, so the banner keeps its
                // own slot group and state.
                composer.startReplaceGroup(-2141038190);
            } else {
                composer.startReplaceGroup(-2141038189);
                // The shift moves onMenu's slot bits into the position the banner expects for that
                // argument.
                HostStatusBanner.show(HostModifiers.hostModifier(vm, conn2.ref.endpoint, composer, 8), onMenu, composer, (dirty >> 6 & 0x70 | 8));
            }
            composer.end(false);

            boolean runInvalid2 = composer.changedInstance(vm);
            Object lastObserver2 = composer.rememberedValue();
            if (runInvalid2 || lastObserver2 == empty) {
                lastObserver2 = new WorkspaceActionHandler(vm, (byte) 6);
                composer.updateRememberedValue(lastObserver2);
            }

            EventHandlers.handleEvents(vm, null, (Action2) lastObserver2, composer, 8);

            RecordList tabs = WorkspaceTab.getEntries();

            // The initial tab is recomputed from the route, settings and workspace. Because
            // rememberKeyed has no keys, only the first result is kept.
            boolean tabKeyInvalid = (routeBits == 4 || (dirty & 8) != 0 && composer.changedInstance(route)) | composer.changed(settingsState) | composer.changed(workspaceState);
            Object initialTabVal = composer.rememberedValue();
            if (tabKeyInvalid || initialTabVal == empty) {
                initialTabVal = new MultiActionInvokable(route, settingsState, workspaceState, (byte) 11);
                composer.updateRememberedValue(initialTabVal);
            }
            int cachedTabResult = ((Number) StateFactory.rememberKeyed(new Object[0], (Action) initialTabVal, composer, 0)).intValue();

            boolean tabsChanged = composer.changed(tabs);
            Object nextTab = composer.rememberedValue();
            if (tabsChanged || nextTab == empty) {
                nextTab = new EntryListAction(tabs, (byte) 27);
                composer.updateRememberedValue(nextTab);
            }
            Action pageCount = (Action) nextTab;
            PagerSettings defaultSettings = PagerConfig.DEFAULT;

            // The tab holder is rebuilt when the initial tab or page count changes. The 0.0f
            // matches the zero page offset.
            boolean selectionInvalid = composer.changed(cachedTabResult) | composer.changed(0.0f) | composer.changed(pageCount);
            Object selectionVal = composer.rememberedValue();
            if (selectionInvalid || selectionVal == empty) {
                selectionVal = new TabSelection(cachedTabResult, pageCount);
                composer.updateRememberedValue(selectionVal);
            }
            TabHolder tabHolder = (TabHolder) StateFactory.rememberWithSource(new Object[0], TabHolder.SAVER, (Action) selectionVal, composer, 0);
            // Updated on every pass so the holder always sees the current page-count lambda.
            tabHolder.onTabChange.setValue(pageCount);

            boolean tabLaunchInvalid = composer.changedInstance(vm) | composer.changed(tabHolder);
            Object tabLaunchValue = composer.rememberedValue();
            if (tabLaunchInvalid || tabLaunchValue == empty) {
                tabLaunchValue = new ActionCoroutine(vm, tabHolder, null, (byte) 9);
                composer.updateRememberedValue(tabLaunchValue);
            }
            ComposeStateUtils.launchedEffect((SuspendBlock) tabLaunchValue, composer, tabHolder);

            // The back handler is rebuilt when hostId's slot (32) or onBack's slot (256) reports a
            // change, or when the holder changes.
            boolean backInvalid = (dirty & 112) == 32 | composer.changed(tabHolder) | (dirty & 896) == 256;
            Object backHandler = composer.rememberedValue();
            if (backInvalid || backHandler == empty) {
                backHandler = new BackActionCoroutine(hostId, tabHolder, onBack, null);
                composer.updateRememberedValue(backHandler);
            }
            // Keyed on hostId, so switching hosts cancels this effect and restarts it.
            ComposeStateUtils.launchedEffect((SuspendBlock) backHandler, composer, hostId);

            BackActionHandler handler = (BackActionHandler) composer.consume(DensityLocals.LocalCloseAction);
            // currentPage indexes WorkspaceTab entries directly, because the page count comes from
            // the same entries list.
            int tabIndex = tabHolder.navigation.pager.currentPage();
            RecordArrayList tabList = (RecordArrayList) tabs;
            WorkspaceTab currentTab = (WorkspaceTab) tabList.get(tabIndex);
            boolean isTerminal = currentTab == WorkspaceTab.Terminal;

            boolean isSystem = composer.changed((HostConnection) connectionState.getValue());
            Object hostId2 = composer.rememberedValue();
            // This builds the ordered list of workspace ids across hosts. It is recomputed only
            // when the connection object changes.
            if (isSystem || hostId2 == empty) {
                ArrayList workspaces2;
                HostConnection singleHost = (HostConnection) connectionState.getValue();
                if (singleHost != null) {
                    Iterable hosts = Arrangements.hostsOf(singleHost);
                    ArrayList workspaceMapping = new ArrayList();

                    Iterator hostIt = hosts.iterator();
                    while (hostIt.hasNext()) {
                        HostConnection item = (HostConnection) hostIt.next();
                        Iterable hostWorkspaces = item.state.getWorkspaces();
                        ArrayList hostItems = new ArrayList(CollectionsMapper.collectionSizeOrDefault(hostWorkspaces, 10));
                        Iterator wsIt = hostWorkspaces.iterator();
                        while (wsIt.hasNext()) {
                            Workspace ws = (Workspace) wsIt.next();
                            hostItems.add(new HomeItem(item, ws, GroupKeys.deriveStatus(ws)));
                        }
                        CollectionAdds.addAll(hostItems, workspaceMapping);
                    }

                    // Workspaces are grouped by status bucket. LinkedHashMap keeps the buckets in
                    // first-seen order until they are sorted.
                    LinkedHashMap bucketed = new LinkedHashMap();
                    Iterator wmIt = workspaceMapping.iterator();
                    while (wmIt.hasNext()) {
                        Object wsItem = wmIt.next();
                        HomeItem hi = (HomeItem) wsItem;
                        Mode bucket = hi.bucket;
                        Object o = bucketed.get(bucket);
                        if (o == null) {
                            o = new ArrayList();
                            bucketed.put(bucket, o);
                        }
                        ((List) o).add(wsItem);
                    }

                    LinkedHashMap sortedBuckets = new LinkedHashMap(MapCapacity.sizeFor(bucketed.size()));
                    Iterator bIt = bucketed.entrySet().iterator();
                    while (bIt.hasNext()) {
                        Map.Entry entry = (Map.Entry) bIt.next();
                        sortedBuckets.put(entry.getKey(), ListHelpers.sortedWith((List) entry.getValue(), new HomeItemComparator((byte) 9)));
                    }

                    // Buckets are ordered by their own comparator and then flattened. The result
                    // is buckets in sorted order, with each bucket's items sorted inside it.
                    ArrayList flattened = CollectionsMapper.toList((Iterable) MapCapacity.sortedMap(sortedBuckets, new HomeItemComparator((byte) 8)).values());

                    ArrayList result = new ArrayList(CollectionsMapper.collectionSizeOrDefault(flattened, 10));
                    Iterator resultIt = flattened.iterator();
                    while (resultIt.hasNext()) {
                        HomeItem hi1 = (HomeItem) resultIt.next();
                        result.add(hi1.workspace.getId());
                    }
                    workspaces2 = result;
                } else {
                    workspaces2 = null;
                }

                // With no connection, the list is empty. Adjacent-workspace navigation then does
                // nothing, because it needs at least two ids.
                if (workspaces2 == null) {
                    hostId2 = DefaultDispatch.EMPTY;
                } else {
                    hostId2 = workspaces2;
                }
                composer.updateRememberedValue(hostId2);
            }

            List items2 = (List) hostId2;
            ScreenDensity density = (ScreenDensity) composer.consume(DensityLocals.LocalDensity);
            // 120 dp in pixels. At a density of 2.0 this is 240 px.
            float density2 = density.dpToPx(120.0f);

            // Rebuilt when the id list, the route, or onNavigate's slot (131072, meaning changed)
            // differs.
            boolean $dirty2 = composer.changed(items2) | (routeBits == 4 || (dirty & 8) != 0 && composer.changedInstance(route)) | (dirty & 458752) == 131072;

            Object derivedVal = composer.rememberedValue();
            if ($dirty2 || derivedVal == empty) {
                derivedVal = new RouteFilter(items2, route, onNavigate);
                composer.updateRememberedValue(derivedVal);
            }

            MutableStateValue navState = StateFactory.derivedStateOf((DerivedValue) derivedVal, composer);

            Object boolState = composer.rememberedValue();
            if (boolState == empty) {
                boolState = StateFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(boolState);
            }
            MutableStateValue terminalInputVisible = (MutableStateValue) boolState;

            Object keyboardInit = composer.rememberedValue();
            if (keyboardInit == empty) {
                keyboardInit = new StateInitializer((byte) 21);
                composer.updateRememberedValue(keyboardInit);
            }
            MutableStateValue keyboardController = (MutableStateValue) StateFactory.rememberKeyed(new Object[0], (Action) keyboardInit, composer, 0x30);

            // Input is shown on the Terminal tab, or elsewhere only when both the keyboard flag
            // and the terminal-input flag are true.
            MutableStateValue showInputState = StateFactory.derivedStateOf(isTerminal || readBoolean(keyboardController) && (Boolean) terminalInputVisible.getValue(), composer);

            Object idsResult = null;
            Workspace wsForIds = (Workspace) workspaceState.getValue();
            if (wsForIds != null) {
                List agentRefs = WorkspaceAgents.agentsOf(wsForIds);
                ArrayList agentIds = new ArrayList(CollectionsMapper.collectionSizeOrDefault(agentRefs, 10));

                Iterator agentIt = agentRefs.iterator();
                while (agentIt.hasNext()) {
                    AgentRef ref = (AgentRef) agentIt.next();
                    agentIds.add(ref.id);
                }
                idsResult = agentIds;
            }
            // A missing workspace yields an empty id list rather than null.
            if (idsResult == null) {
                idsResult = DefaultDispatch.EMPTY;
            }

            MutableStateValue agentIdsState = StateFactory.derivedStateOf(idsResult, composer);

            // Keyed only on the tab holder. The handlers read the other inputs through the state
            // objects they capture, so they stay current.
            boolean combinedVal1 = composer.changed(tabHolder);
            Object combinedVal2 = composer.rememberedValue();
            if (combinedVal1 || combinedVal2 == empty) {
                combinedVal2 = new ShortcutList(
                        new BooleanToggleAction(showInputState, (byte) 14),
                        new ActionHandler(coroutineScope, agentIdsState, tabHolder, (byte) 13),
                        new ToggleHandler(navState, (byte) 0)
                );
                composer.updateRememberedValue(combinedVal2);
            }
            ShortcutList shortcuts = (ShortcutList) combinedVal2;

            KeyboardShortcuts.ShortcutHelp(shortcuts, composer, 0);

            // The agent whose id equals the resolved id is preferred; the first match wins.
            // Otherwise the workspace's primary agent is used. With no workspace, the agent is
            // null.
            Agent matchedAgent = null;
            Workspace wsForAgent = (Workspace) workspaceState.getValue();
            if (wsForAgent != null) {
                Iterable agentsList = wsForAgent.getAgents();
                if (agentsList != null) {
                    Iterator searchIt = agentsList.iterator();
                    while (searchIt.hasNext()) {
                        Agent candidate = (Agent) searchIt.next();
                        String candidateId = candidate.getId();
                        String resolveId = (String) resolvedAgentState.getValue();
                        if (StringChecks.equal(candidateId, resolveId)) {
                            matchedAgent = candidate;
                            break;
                        }
                    }
                }
                if (matchedAgent == null) {
                    matchedAgent = wsForAgent.getPrimaryAgent();
                }
            }
            Agent selectedAgent = matchedAgent;

            Object selectedInit = composer.rememberedValue();
            if (selectedInit == empty) {
                selectedInit = new StateInitializer((byte) 22);
                composer.updateRememberedValue(selectedInit);
            }
            MutableStateValue selectedAgent2 = (MutableStateValue) StateFactory.rememberKeyed(new Object[0], (Action) selectedInit, composer, 48);

            Object hostTabInit = composer.rememberedValue();
            if (hostTabInit == empty) {
                hostTabInit = new StateInitializer((byte) 23);
                composer.updateRememberedValue(hostTabInit);
            }
            MutableStateValue hostTab = (MutableStateValue) StateFactory.rememberKeyed(new Object[0], (Action) hostTabInit, composer, 48);

            boolean filterDirty = composer.changed(selectedAgent);
            Object filterVal = composer.rememberedValue();
            if (filterDirty || filterVal == empty) {
                filterVal = new AgentFilter(selectedAgent, (byte) 2);
                composer.updateRememberedValue(filterVal);
            }
            Action2 canChatFn = (Action2) filterVal;

            boolean isConnectedVal = (Boolean) onlineState.getValue();
            List focused = (List) detailFlow.getValue();

            // Pending approvals are checked first. Questions are scanned only if no approval
            // qualified. Either kind counts only when its agent passes the selected-agent filter.
            boolean hasPendingState = false;
            if (focused == null || !focused.isEmpty()) {
                Iterator approvalIt = focused.iterator();
                while (approvalIt.hasNext()) {
                    Approval apr = (Approval) approvalIt.next();
                    if (apr.isPending() && (Boolean) canChatFn.invoke(apr.getAgentId())) {
                        hasPendingState = true;
                        break;
                    }
                }
            }

            if (hasPendingState == false) {
                List focused2 = (List) snapshotFlow.getValue();

                if (focused2 == null || !focused2.isEmpty()) {
                    Iterator questionIt = focused2.iterator();
                    while (questionIt.hasNext()) {
                        Question q = (Question) questionIt.next();
                        if (q.isPending() && (Boolean) canChatFn.invoke(q.getAgentId())) {
                            hasPendingState = true;
                            break;
                        }
                    }
                }
            }

            AgentStatus2 agentState = AgentUiKt.statusOf(selectedAgent, isConnectedVal, hasPendingState);

            Workspace focused3 = (Workspace) workspaceState.getValue();
            String workspaceId = route.getWorkspaceId();
            HostConnection hostForName = (HostConnection) connectionState.getValue();
            WorkspaceComponent agentState2 = AgentUiKt.buildAgentState(focused3, workspaceId, selectedAgent, hostForName != null ? hostForName.ref.name : null);

            boolean hasMultipleAgents = false;
            Workspace wsListCheck = (Workspace) workspaceState.getValue();
            if (wsListCheck != null) {
                List agentsList2 = wsListCheck.getAgents();
                int size = 0;
                if (agentsList2 != null) {
                    size = agentsList2.size();
                }
                // A missing agent list counts as zero agents, so this stays false.
                hasMultipleAgents = size > 1;
            }

            // The shape follows the theme mode from the current settings.
            RecordTransformer effectiveShape = AgentChatKt.largeShape.resolve(((AppSettings) settingsState.getValue()).themeMode);

            GitPanelUtils.provideNestedContent(effectiveShape, ComposeUtils.composableLambda(1972277705, new WorkspaceBody(vm, asShowState, coroutineScope, tabHolder, programGroups, asShowState2, selectedAgent, hostTab, exclusiveRunner, density, isTerminal, items2, density2, route, onNavigate, currentTab, agentState2, agentState, onMenu, hasMultipleAgents, keyboardController, isDetail, colors, selectedAgent2, tabList, workspaceState, connectionState, headerHeight, onReconnect, onShowSessions, onOpenSettings, errorMsgState, terminalInputVisible, onlineState, scrollState, detailFlow, snapshotFlow, resolvedAgentState, asErrorState), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope2 = composer.endRestartGroup();
        if (scope2 != null) {
            // On restart, the screen is recomposed with the same arguments and the same changed
            // and default masks.
            scope2.updateScope = new SessionSheetContent(route, hostId, onBack, onMenu, onReconnect, onNavigate, onOpenSettings, isDetail, onShowSessions, changed, defaults);
        }
    }

    /**
     * Switches tabs asynchronously in the given scope, because the pager change is a suspending
     * operation.
     */
    public static final void selectTab(CoroutineScope2 scope, TabPager tabRef, WorkspaceTab tab) {
        LaunchKt.launch(scope, null, null, new ActionCoroutine(tabRef, tab, null, (byte) 10), 3);
    }
}
