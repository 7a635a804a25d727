/*
 * Renders the screen for one workspace route and holds small helpers for tab switching and moving
 * to the next or previous workspace. WorkspaceScreen gets a view model keyed by host and
 * workspace, turns its flows into Compose states, and caches derived values in composer slots that
 * are rebuilt only when their inputs change. It then launches its effects and derives the selected
 * agent, its status, the keyboard shortcuts and the ordered workspace id list. All of this goes to
 * one body lambda. Remembered slots are read by position, so the order of rememberedValue calls
 * must stay the same on every composition.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import androidx.compose.runtime.ProvidedValue;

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

public abstract class WorkspaceScreenKt {
    /**
     * MaxWidth, SupportedTabs and Spacing are set once in the static block below and never
     * reassigned.
     */
    public static final float MaxWidth;
    public static final Set SupportedTabs;
    public static final float Spacing;

    static {
        // Only these three tab values go into SupportedTabs, even though the screen pages over
        // every entry of WorkspaceTab.
        SupportedTabs = ArraySets.setOf(new WorkspaceTab[]{WorkspaceTab.Agent, WorkspaceTab.Terminal, WorkspaceTab.Preview});
        MaxWidth = 840.0f;
        Spacing = (float) 12.0f;
    }

    public static final void WorkspaceScreen(@NotNull WorkspaceRoute route, @Nullable String hostId, @NotNull Function0 onBack, @NotNull Function0 onMenu, @NotNull Callback onReconnect, @NotNull Callback onNavigate, @NotNull Function0 onOpenSettings, boolean isDetail, @Nullable Callback onShowSessions, @Nullable Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(route, "route");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Intrinsics.checkNotNullParameter(onMenu, "onMenu");
        Intrinsics.checkNotNullParameter(onReconnect, "onReconnect");
        Intrinsics.checkNotNullParameter(onNavigate, "onNavigate");
        Intrinsics.checkNotNullParameter(onOpenSettings, "onOpenSettings");

        // Opens the restart group that endRestartGroup closes at the end; that call also returns
        // the scope used to run this function again.
        composer.startRestartGroup(-349684087);

        int dirty;
        // Each parameter owns a three-bit slot in changed and dirty, starting at bit 1. A zero
        // slot means the caller did not know the state, so the composer compares the value itself:
        // 4 in the slot means changed, 2 means the same. For route, bit 8 picks an identity
        // comparison (changedInstance) over equals.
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
        // Bit 128 of defaults marks isDetail as omitted. Its slot is then set to both bits
        // (12582912, that is 3 shifted left by 22), so the default never counts as a change.
        int detailDefault = defaults & 128;
        if (detailDefault != 0) {
            dirty |= 12582912;
        } else if ((12582912 & changed) == 0) {
            dirty |= composer.changed(isDetail) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= composer.changedInstance(onShowSessions) ? 67108864 : 33554432;
        }

        // 38347922 is the sum of every slot's "same" bit (2, 16, 128 and so on up to 33554432
        // across the nine parameters), and the mask adds bit 0. The body is skipped only when all
        // nine report unchanged, bit 0 is clear and the composer allows skipping.
        if ((dirty & 38347923) != 38347922 || !composer.getSkipping()) {
            if (detailDefault != 0) {
                // The default is applied only on this path, because the skipped path never reads
                // isDetail.
                isDetail = false;
            }

            final AppGraph appGraph = (AppGraph) composer.consume(AppNavKt.LocalAppGraph);
            // The key joins the route's host id and workspace id with a slash, so each host and
            // workspace pair gets its own view model in the owner's store.
            String viewModelKey = StringConcat.concat(route.getHostId(), "/", route.getWorkspaceId());
            boolean graphChanged = composer.changedInstance(appGraph);
            int routeBits = dirty & 14;
            // routeBits of 4 means the caller flagged route as changed. Otherwise, when bit 8 is
            // set, route is checked by identity. A new app graph also forces a new factory.
            boolean factoryInvalid = (routeBits == 4 || (dirty & 8) != 0 && composer.changedInstance(route)) | graphChanged;
            // This is the remember pattern used throughout: read the next slot, and build and
            // store a fresh value when it holds ComposerEmpties.EMPTY (first composition) or when
            // a key changed.
            Object factoryVal = composer.rememberedValue();
            Object empty = ComposerEmpties.EMPTY;
            if (factoryInvalid || factoryVal == empty) {
                factoryVal = new WorkspaceModelFactory(appGraph, route, (byte) 17);
                composer.updateRememberedValue(factoryVal);
            }
            final Action2 factory = (Action2) factoryVal;

            final ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
            if (owner == null) {
                Failures.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            KClass vmClass = ClassRefs.of(WorkspaceViewModel.class);
            ViewModelFactoryBuilder builder = new ViewModelFactoryBuilder((byte) 2);
            // The builder maps WorkspaceViewModel's class to the remembered factory, so
            // createViewModel can build the instance the first time the key is requested from the
            // owner.
            builder.addFactory(ClassRefs.of(WorkspaceViewModel.class), factory);

            final WorkspaceViewModel vm = (WorkspaceViewModel) ComposerUpdater.createViewModel(vmClass, owner, viewModelKey, builder.build(), ViewModelExtras.extrasFor(owner), composer);

            final AppColors colors = (AppColors) composer.consume(LocalAppColors.current);

            // Each flow is turned into a State whose value is read further down, so this function
            // and the body lambda see the latest emission on every recomposition.
            final MutableState workspaceState = FlowStates.collectAsState(vm.workspaceFlow, composer);
            final MutableState connectionState = FlowStates.collectAsState(vm.hostStateFlow, composer);
            final MutableState onlineState = FlowStates.collectAsState(vm.onlineFlow, composer);
            final MutableState resolvedAgentState = FlowStates.collectAsState(vm.resolvedAgentFlow, composer);
            final State settingsState = FlowStates.collectAsState(appGraph.stateHolder.flow, composer);
            final MutableState detailFlow = FlowStates.collectAsState(vm.detailFlow, composer);
            final MutableState snapshotFlow = FlowStates.collectAsState(vm.snapshotFlow, composer);

            // Remembered with no key, so one SnackbarHostState lives as long as this call site
            // stays in the composition.
            Object runnerVal = composer.rememberedValue();
            if (runnerVal == empty) {
                runnerVal = new SnackbarHostState();
                composer.updateRememberedValue(runnerVal);
            }
            final SnackbarHostState exclusiveRunner = (SnackbarHostState) runnerVal;

            Object showInit = composer.rememberedValue();
            if (showInit == empty) {
                showInit = new StateInitializer((byte) 24);
                composer.updateRememberedValue(showInit);
            }
            // rememberKeyed gets an empty key array, so each initializer runs only once; the
            // initializer object is itself remembered first so the same instance is passed every
            // time.
            final MutableState asShowState = (MutableState) StateFactory.rememberKeyed(new Object[0], (Function0) showInit, composer, 48);
            Object showInit2 = composer.rememberedValue();
            if (showInit2 == empty) {
                showInit2 = new StateInitializer((byte) 25);
                composer.updateRememberedValue(showInit2);
            }
            final MutableState asShowState2 = (MutableState) StateFactory.rememberKeyed(new Object[0], (Function0) showInit2, composer, 48);
            final MutableState asErrorState = FlowStates.collectAsState(vm.staleFlow, composer);
            final MutableState scrollState = FlowStates.collectAsState(vm.scrollState, composer);

            Object errorVal = composer.rememberedValue();
            if (errorVal == empty) {
                // The error message state starts as null and is handed only to the body lambda.
                errorVal = StateFactory.stateOf(null);
                composer.updateRememberedValue(errorVal);
            }
            final MutableState errorMsgState = (MutableState) errorVal;

            Workspace workspace = (Workspace) workspaceState.getValue();
            List workspaces = workspace != null ? workspace.getPrograms() : null;
            boolean showStaleValue = (Boolean) asErrorState.getValue();
            // The filtered program groups are rebuilt only when the program list or the stale flag
            // changes; both values are read once here just to serve as keys.
            boolean $dirty = composer.changed(workspaces) | composer.changed(showStaleValue);

            Object filteredVal = composer.rememberedValue();
            if ($dirty || filteredVal == empty) {
                Workspace ws = (Workspace) workspaceState.getValue();
                List<ProgramStatus> programs = ws != null ? ws.getPrograms() : null;
                // A workspace that is missing or has no program list is treated as an empty list,
                // so the filter and the grouping always receive a list.
                if (programs == null) programs = DefaultDispatch.EMPTY;

                Boolean showStale = (Boolean) asErrorState.getValue();
                filteredVal = PrivinixUiHelpers.groupByTerminal(PrivinixUiHelpers.filterUnseen(programs, showStale));
                composer.updateRememberedValue(filteredVal);
            }
            final List programGroups = (List) filteredVal;

            Object headerHeightVal = composer.rememberedValue();
            if (headerHeightVal == empty) {
                // The header height starts at 72 and is shared with the body lambda, which can
                // change it.
                headerHeightVal = StateFactory.stateOf(DpLengths.of(72.0f));
                composer.updateRememberedValue(headerHeightVal);
            }
            final MutableState headerHeight = (MutableState) headerHeightVal;

            Object scopeVal = composer.rememberedValue();
            if (scopeVal == empty) {
                scopeVal = ComposeStateUtils.rememberCoroutineScope(composer);
                composer.updateRememberedValue(scopeVal);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeVal;

            // The effect lambda is rebuilt when the view model instance changes. It captures the
            // view model and the snackbar host state.
            boolean runInvalid = composer.changedInstance(vm);
            Object lastObserver = composer.rememberedValue();
            if (runInvalid || lastObserver == empty) {
                lastObserver = new MultiStateSuspendLambda2(vm, exclusiveRunner, null, (byte) 16);
                composer.updateRememberedValue(lastObserver);
            }
            ComposeStateUtils.launchedEffect((Function2) lastObserver, composer, UnitValue.INSTANCE);

            HostConnection conn2 = (HostConnection) connectionState.getValue();
            if (conn2 == null) {
                // The two branches use different group keys so their slots never mix. Both fall
                // through to the single endReplaceGroup below.
                composer.startReplaceGroup(-2141038190);
            } else {
                composer.startReplaceGroup(-2141038189);
                // dirty >> 6 & 0x70 moves onMenu's slot (bits 10 to 12) down to bits 4 to 6, which
                // is the callee's second-parameter slot. OR-ing 8 fills in the bit for the first
                // argument.
                HostStatusBanner.show(HostModifiers.hostModifier(vm, conn2.ref.endpoint, composer, 8), onMenu, composer, (dirty >> 6 & 0x70 | 8));
            }
            composer.endReplaceGroup();

            boolean runInvalid2 = composer.changedInstance(vm);
            Object lastObserver2 = composer.rememberedValue();
            if (runInvalid2 || lastObserver2 == empty) {
                lastObserver2 = new WorkspaceActionHandler(vm, (byte) 6);
                composer.updateRememberedValue(lastObserver2);
            }

            // The action handler is remembered and keyed on the view model, like the effect lambda
            // above.
            EventHandlers.handleEvents(vm, null, (Callback) lastObserver2, composer, 8);

            List tabs = WorkspaceTab.getEntries();

            // The starting tab index depends on the route, the settings state and the workspace
            // state. Its initializer is rebuilt when any of them changes, but the value is kept by
            // rememberKeyed with no keys.
            boolean tabKeyInvalid = (routeBits == 4 || (dirty & 8) != 0 && composer.changedInstance(route)) | composer.changed(settingsState) | composer.changed(workspaceState);
            Object initialTabVal = composer.rememberedValue();
            if (tabKeyInvalid || initialTabVal == empty) {
                initialTabVal = new MultiActionInvokable(route, settingsState, workspaceState, (byte) 11);
                composer.updateRememberedValue(initialTabVal);
            }
            int cachedTabResult = ((Number) StateFactory.rememberKeyed(new Object[0], (Function0) initialTabVal, composer, 0)).intValue();

            boolean tabsChanged = composer.changed(tabs);
            Object nextTab = composer.rememberedValue();
            if (tabsChanged || nextTab == empty) {
                // The page-count function wraps the WorkspaceTab entry list, so the pager offers
                // one page for each entry.
                nextTab = new EntryListAction(tabs, (byte) 27);
                composer.updateRememberedValue(nextTab);
            }
            Function0 pageCount = (Function0) nextTab;
            PagerSettings defaultSettings = PagerConfig.DEFAULT;

            boolean selectionInvalid = composer.changed(cachedTabResult) | composer.changed(0.0f) | composer.changed(pageCount);
            Object selectionVal = composer.rememberedValue();
            if (selectionInvalid || selectionVal == empty) {
                selectionVal = new TabSelection(cachedTabResult, pageCount);
                composer.updateRememberedValue(selectionVal);
            }
            // The tab holder is restored through TabHolder.SAVER. It is built from the initial
            // page and the page-count function only when nothing can be restored.
            TabHolder tabHolder = (TabHolder) StateFactory.rememberWithSource(new Object[0], TabHolder.SAVER, (Function0) selectionVal, composer, 0);
            // Written on every composition so the holder always uses the current page-count
            // function, even when it was restored from saved state.
            tabHolder.onTabChange.setValue(pageCount);

            boolean tabLaunchInvalid = composer.changedInstance(vm) | composer.changed(tabHolder);
            Object tabLaunchValue = composer.rememberedValue();
            if (tabLaunchInvalid || tabLaunchValue == empty) {
                tabLaunchValue = new ActionCoroutine(vm, tabHolder, null, (byte) 9);
                composer.updateRememberedValue(tabLaunchValue);
            }
            // This effect is keyed on the tab holder, so a new holder starts a new run of the
            // coroutine that ties the view model to the holder.
            ComposeStateUtils.launchedEffect((Function2) tabLaunchValue, composer, tabHolder);

            // 32 in the hostId slot and 256 in the onBack slot mean the caller reported those
            // parameters as changed. Together with a new tab holder, either one rebuilds the back
            // handler coroutine.
            boolean backInvalid = (dirty & 112) == 32 | composer.changed(tabHolder) | (dirty & 896) == 256;
            Object backHandler = composer.rememberedValue();
            if (backInvalid || backHandler == empty) {
                backHandler = new BackActionCoroutine(hostId, tabHolder, onBack, null);
                composer.updateRememberedValue(backHandler);
            }
            // Keyed on hostId, so the back handling coroutine restarts whenever the host id
            // changes.
            ComposeStateUtils.launchedEffect((Function2) backHandler, composer, hostId);

            BackActionHandler handler = (BackActionHandler) composer.consume(DensityLocals.LocalCloseAction);
            // The pager page is used as an index into the WorkspaceTab entries, so it must stay
            // within 0 and the entry count minus one.
            int tabIndex = tabHolder.navigation.pager.currentPage();
            List tabList = tabs;
            WorkspaceTab currentTab = (WorkspaceTab) tabList.get(tabIndex);
            boolean isTerminal = currentTab == WorkspaceTab.Terminal;

            // Builds the ordered workspace id list used to move between workspaces. It is
            // recomputed only when the connection value changes. With no connection it is an empty
            // list.
            boolean isSystem = composer.changed((HostConnection) connectionState.getValue());
            Object hostId2 = composer.rememberedValue();
            if (isSystem || hostId2 == empty) {
                ArrayList workspaces2;
                HostConnection singleHost = (HostConnection) connectionState.getValue();
                if (singleHost != null) {
                    Iterable hosts = Arrangements.hostsOf(singleHost);
                    ArrayList workspaceMapping = new ArrayList();

                    Iterator hostIt = hosts.iterator();
                    while (hostIt.hasNext()) {
                        HostConnection item = (HostConnection) hostIt.next();
                        // Every workspace of every host becomes a HomeItem carrying its host and
                        // the status that GroupKeys.deriveStatus gives it.
                        Iterable hostWorkspaces = item.state.getWorkspaces();
                        ArrayList hostItems = new ArrayList(CollectionsMapper.collectionSizeOrDefault(hostWorkspaces, 10));
                        Iterator wsIt = hostWorkspaces.iterator();
                        while (wsIt.hasNext()) {
                            Workspace ws = (Workspace) wsIt.next();
                            hostItems.add(new HomeItem(item, ws, GroupKeys.deriveStatus(ws)));
                        }
                        CollectionAdds.addAll(hostItems, workspaceMapping);
                    }

                    // The LinkedHashMap groups items by bucket and keeps buckets in first-seen
                    // order, but that order is then replaced by the sorted map below.
                    LinkedHashMap bucketed = new LinkedHashMap();
                    Iterator wmIt = workspaceMapping.iterator();
                    while (wmIt.hasNext()) {
                        Object wsItem = wmIt.next();
                        HomeItem hi = (HomeItem) wsItem;
                        BucketRef bucket = hi.bucket;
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
                        // Items are sorted inside each bucket, then the buckets are ordered with
                        // the other comparator and flattened. For example, buckets B1 [x, y] and
                        // B2 [z] in that order give ids x, y, z.
                        sortedBuckets.put(entry.getKey(), ListHelpers.sortedWith((List) entry.getValue(), new HomeItemComparator((byte) 9)));
                    }

                    List flattened = CollectionUtils.flatten((Iterable) MapCapacity.sortedMap(sortedBuckets, new HomeItemComparator((byte) 8)).values());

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

                if (workspaces2 == null) {
                    hostId2 = DefaultDispatch.EMPTY;
                } else {
                    hostId2 = workspaces2;
                }
                composer.updateRememberedValue(hostId2);
            }

            List items2 = (List) hostId2;
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            // 120 scaled by the screen density; at a density of 2.0 this gives 240.
            float density2 = density.getDensity() * 120.0f;

            // (dirty & 458752) == 131072 means onNavigate's slot reports changed. The filter also
            // rebuilds when the id list or the route changes.
            boolean $dirty2 = composer.changed(items2) | (routeBits == 4 || (dirty & 8) != 0 && composer.changedInstance(route)) | (dirty & 458752) == 131072;

            Object derivedVal = composer.rememberedValue();
            if ($dirty2 || derivedVal == empty) {
                derivedVal = new RouteFilter(items2, route, onNavigate);
                composer.updateRememberedValue(derivedVal);
            }

            MutableState navState = StateFactory.derivedStateOf((DerivedValue) derivedVal, composer);

            Object boolState = composer.rememberedValue();
            if (boolState == empty) {
                boolState = StateFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(boolState);
            }
            MutableState terminalInputVisible = (MutableState) boolState;

            Object keyboardInit = composer.rememberedValue();
            if (keyboardInit == empty) {
                keyboardInit = new StateInitializer((byte) 21);
                composer.updateRememberedValue(keyboardInit);
            }
            MutableState keyboardController = (MutableState) StateFactory.rememberKeyed(new Object[0], (Function0) keyboardInit, composer, 0x30);

            // True whenever the terminal tab is showing. On other tabs it is true only when both
            // the keyboard flag and terminalInputVisible are true.
            MutableState showInputState = StateFactory.derivedStateOf(isTerminal || readBoolean(keyboardController) && (Boolean) terminalInputVisible.getValue(), composer);

            // Collects the ids of the workspace's agent refs in order. A missing workspace gives
            // an empty list rather than null.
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
            if (idsResult == null) {
                idsResult = DefaultDispatch.EMPTY;
            }

            MutableState agentIdsState = StateFactory.derivedStateOf(idsResult, composer);

            boolean combinedVal1 = composer.changed(tabHolder);
            Object combinedVal2 = composer.rememberedValue();
            if (combinedVal1 || combinedVal2 == empty) {
                // The shortcut list is rebuilt only when the tab holder changes. It bundles the
                // input toggle, the agent and tab action, and the workspace navigation handler.
                combinedVal2 = new ShortcutList(
                        new BooleanToggleAction(showInputState, (byte) 14),
                        new ActionHandler(coroutineScope, agentIdsState, tabHolder, (byte) 13),
                        new ToggleHandler(navState, (byte) 0)
                );
                composer.updateRememberedValue(combinedVal2);
            }
            ShortcutList shortcuts = (ShortcutList) combinedVal2;

            KeyboardShortcuts.ShortcutHelp(shortcuts, composer, 0);

            // Picks the agent whose id equals the resolved id, taking the first match. If none
            // matches, or the agent list is null, the workspace's primary agent is used. With no
            // workspace the result stays null.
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
            MutableState selectedAgent2 = (MutableState) StateFactory.rememberKeyed(new Object[0], (Function0) selectedInit, composer, 48);

            Object hostTabInit = composer.rememberedValue();
            if (hostTabInit == empty) {
                hostTabInit = new StateInitializer((byte) 23);
                composer.updateRememberedValue(hostTabInit);
            }
            MutableState hostTab = (MutableState) StateFactory.rememberKeyed(new Object[0], (Function0) hostTabInit, composer, 48);

            // The agent filter is rebuilt only when the selected agent changes. It decides, per
            // agent id, whether a pending item counts.
            boolean filterDirty = composer.changed(selectedAgent);
            Object filterVal = composer.rememberedValue();
            if (filterDirty || filterVal == empty) {
                filterVal = new AgentFilter(selectedAgent, (byte) 2);
                composer.updateRememberedValue(filterVal);
            }
            Function1 canChatFn = (Function1) filterVal;

            boolean isConnectedVal = (Boolean) onlineState.getValue();
            List focused = (List) detailFlow.getValue();

            // Pending approvals are checked first, and pending questions only when no approval
            // qualifies. Only items whose agent id passes the filter count, and an empty list adds
            // nothing.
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

            // The agent status combines the selected agent, the online flag and whether any
            // qualifying item is pending.
            AgentStatus2 agentState = AgentUiKt.statusOf(selectedAgent, isConnectedVal, hasPendingState);

            Workspace focused3 = (Workspace) workspaceState.getValue();
            String workspaceId = route.getWorkspaceId();
            HostConnection hostForName = (HostConnection) connectionState.getValue();
            // The host name comes from the connection reference when a connection exists,
            // otherwise null is passed.
            Navigator2 agentState2 = AgentUiKt.buildAgentState(focused3, workspaceId, selectedAgent, hostForName != null ? hostForName.ref.name : null);

            // A null agent list counts as zero agents, so this is true only for two or more. For
            // example, two agents give true and one gives false.
            boolean hasMultipleAgents = false;
            Workspace wsListCheck = (Workspace) workspaceState.getValue();
            if (wsListCheck != null) {
                List agentsList2 = wsListCheck.getAgents();
                int size = 0;
                if (agentsList2 != null) {
                    size = agentsList2.size();
                }
                hasMultipleAgents = size > 1;
            }

            // The theme from the current settings is resolved into the value provided to the
            // nested content.
            ProvidedValue effectiveShape = ConversationMetrics.resolve(((AppSettings) settingsState.getValue()).theme);

            // Everything computed above goes into one body lambda. The argument order must match
            // WorkspaceBody's constructor, since most of the values are states it reads later.
            GitPanelUtils.provideNestedContent(effectiveShape, ComposeUtils.composableLambda(1972277705, new WorkspaceBody(vm, asShowState, coroutineScope, tabHolder, programGroups, asShowState2, selectedAgent, hostTab, exclusiveRunner, density, isTerminal, items2, density2, route, onNavigate, currentTab, agentState2, agentState, onMenu, hasMultipleAgents, keyboardController, isDetail, colors, selectedAgent2, tabList, workspaceState, connectionState, headerHeight, onReconnect, onShowSessions, onOpenSettings, errorMsgState, terminalInputVisible, onlineState, scrollState, detailFlow, snapshotFlow, resolvedAgentState, asErrorState), composer), composer, 56);
        } else {
            // Nothing changed and skipping is allowed, so the stored content of this group is
            // reused as it is.
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope2 = composer.endRestartGroup();
        // The returned scope is null when nothing read in this group can trigger a recomposition.
        // Otherwise it is given a lambda that calls WorkspaceScreen again with the same arguments
        // and flags.
        if (scope2 != null) {
            scope2.updateScope((Function2) new SessionSheetContent(route, hostId, onBack, onMenu, onReconnect, onNavigate, onOpenSettings, isDetail, onShowSessions, changed, defaults));
        }
    }

    public static final boolean readBoolean(MutableState state) {
        // The state must hold a non-null Boolean; unboxing a null value throws
        // NullPointerException.
        return (Boolean) state.getValue();
    }

    public static final void selectTab(CoroutineScope scope, TabPager tabRef, WorkspaceTab tab) {
        // Runs the tab change on the given scope so the caller does not suspend; the actual switch
        // happens inside ActionCoroutine.
        LaunchKt.launch(scope, null, null, new ActionCoroutine(tabRef, tab, null, (byte) 10), 3);
    }

    public static final void navigateToAdjacentWorkspace(List workspaceIds, WorkspaceRoute route, Action2 onNavigate, int direction) {
        // With fewer than two ids there is nowhere to move, so the method does nothing.
        if (workspaceIds.size() < 2) return;

        int currentIndex = workspaceIds.indexOf(route.getWorkspaceId());
        String target;
        // A positive direction moves forward and wraps to the first id. Zero or a negative
        // direction moves back and wraps to the last id. For example, with [a, b, c] and c
        // current, +1 gives a. If the current id is missing, indexOf returns -1, so forward picks
        // the first id and backward picks the last.
        if (direction > 0) {
            String next = (String) ListHelpers.getOrNull(workspaceIds, currentIndex + 1);
            if (next != null) target = next;
            else target = (String) ListHelpers.first(workspaceIds);
        } else {
            String prev = (String) ListHelpers.getOrNull(workspaceIds, currentIndex - 1);
            if (prev != null) target = prev;
            else target = (String) ListHelpers.last(workspaceIds);
        }
        // onNavigate is called only when the target differs from the current id, for example when
        // the list repeats it.
        if (!StringChecks.equal(target, route.getWorkspaceId())) {
            onNavigate.invoke(target);
        }
    }

    /**
     * WorkspaceScreen as the detail pane's content (WorkspaceContentLambda kind 1) calls it, its file, workspace and
     * sessions callbacks typed as one-argument actions.
     */
    public static final void WorkspaceScreen(WorkspaceRoute route, String hostId, Function0 onBack, Function0 onMenu, Action2 onReconnect, Action2 onNavigate, Function0 onOpenSettings, boolean isDetail, Action2 onShowSessions, Composer composer, int changed, int defaults) {
        // Each Action2 passed here must also implement Callback, or the cast throws
        // ClassCastException before the screen is composed.
        WorkspaceScreen(route, hostId, onBack, onMenu, (Callback) onReconnect, (Callback) onNavigate, onOpenSettings, isDetail, (Callback) onShowSessions, composer, changed, defaults);
    }
}
