/*
 * Builds the lazy workspace list when invoked with a LazyListScope, adding items in a fixed order:
 * header, title, one item per offline host worth showing, one warning per host and provider whose
 * busiest usage window is at 70 percent or more, an empty, status or fallback item chosen from
 * hosts and loading, and finally the agents of each mode group. The MutableState fields are read
 * during the call, so each run reflects current connections, hosts, time and the idle toggle; the
 * lambdas and flags are handed on to the item contents.
 */
package unnamed;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.privinix.mobile.protocol.Agent;
import com.privinix.mobile.protocol.ConnectionState;
import com.privinix.mobile.protocol.LimitWindow;
import com.privinix.mobile.protocol.PlanLimits;
import com.privinix.mobile.protocol.Workspace;
import com.privinix.mobile.ui.nav.WorkspaceRoute;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/* Fills the workspace list: header, title, offline hosts, usage-limit warnings and the agent groups. */
public final class WorkspaceListContent implements Function1 {
    /**
     * When false and hosts exist, a status item is added; when true, a fallback item is added only
     * if agentGroups is empty.
     */
    public final boolean loading;
    /**
     * Maps each Mode to its list of agents; the map's iteration order sets the order of the mode
     * sections at the end of the list.
     */
    public final Map agentGroups;
    public final ArcColors colors;
    public final int headerHeight;
    public final int headerPadding;
    public final int titleSpacing;
    public final int titleSize;
    public final boolean showAll;
    public final Function0 onRefresh;
    public final Function0 onAdd;
    public final MutableState hosts;
    public final MutableState connections;
    public final Function0 onOpen;
    public final ApiClient apiClient;
    /**
     * Holds an Instant; windows are chosen and filtered by their used percent at its value, and
     * the state itself is handed to the limit and agent items.
     */
    public final MutableState now;
    public final boolean compact;
    /**
     * Boolean state; idle agents are listed only while it is true, but the idle toggle item is
     * always added.
     */
    public final MutableState idleExpanded;
    public final Function1 onAction;
    public final MutableState expandedState;
    public final WorkspaceRoute route;

    /**
     * The MutableState arguments are stored themselves rather than their values, so invoke sees
     * whatever they hold when it runs.
     */
    public WorkspaceListContent(int headerHeight, int headerPadding, int titleSpacing, int titleSize, ApiClient apiClient, Function0 onRefresh, Function0 onAdd, Function0 onOpen, Function1 onAction, ArcColors colors, MutableState hosts, MutableState connections, MutableState now, MutableState idleExpanded, MutableState expandedState, WorkspaceRoute route, Map agentGroups, boolean loading, boolean showAll, boolean compact) {
        this.loading = loading;
        this.agentGroups = agentGroups;
        this.colors = colors;
        this.headerHeight = headerHeight;
        this.headerPadding = headerPadding;
        this.titleSpacing = titleSpacing;
        this.titleSize = titleSize;
        this.showAll = showAll;
        this.compact = compact;
        this.onRefresh = onRefresh;
        this.onAdd = onAdd;
        this.hosts = hosts;
        this.connections = connections;
        this.onOpen = onOpen;
        this.apiClient = apiClient;
        this.now = now;
        this.idleExpanded = idleExpanded;
        this.onAction = onAction;
        this.expandedState = expandedState;
        this.route = route;
    }

    @Override
    public final Object invoke(Object obj) {
        ArcColors arcColors;
        Pair pair;
        LimitEntry limitEntry;
        LazyListScope lazyScope = (LazyListScope) obj;
        // Fails with NullPointerException on a null scope before any item is added.
        lazyScope.getClass();
        arcColors = this.colors;
        HeaderContent headerContent = new HeaderContent(arcColors, (byte) 1);
        // Header and title use fixed keys, so they keep their identity across rebuilds.
        LazyScope.addItem(lazyScope, "header", new ComposableLambdaImpl(-1377632740, true, headerContent), 2);
        TitleContent titleContent = new TitleContent(this.colors, this.headerHeight, this.headerPadding, this.titleSpacing, this.titleSize, this.agentGroups, this.showAll, this.onRefresh, this.onAdd, this.hosts, this.connections);
        LazyScope.addItem(lazyScope, "title", new ComposableLambdaImpl(965553811, true, titleContent), 2);
        List connectionList = (List) this.connections.getValue();
        ArrayList offlineHosts = new ArrayList();
        for (Object item : connectionList) {
            HostRef hostRef = (HostRef) item;
            // A host is listed as offline when it is not Online and either still has workspaces or
            // its obligation is PairAgain; an offline host with no workspaces and another
            // obligation is left out.
            if (!(hostRef.connection instanceof ConnectionState.Online) && (!hostRef.snapshot.getWorkspaces().isEmpty() || ConnectionStates.obligationFor(hostRef.connection) == PairStatus.PairAgain)) {
                offlineHosts.add(item);
            }
        }
        int size = offlineHosts.size();
        for (int i = 0; i < size; i++) {
            HostRef offlineHost = (HostRef) offlineHosts.get(i);
            // The key is offline/ plus the host id, for example offline/h1, which keeps each
            // host's item identified as the list changes.
            LazyScope.addItem(lazyScope, HashHelpers.concat2("offline/", offlineHost.host.id), new ComposableLambdaImpl(863844549, true, new ComposeBlock(offlineHost, arcColors, this.onOpen, this.apiClient, (byte) 9)), 2);
        }
        // Pairs the plan limits of every agent with its host.
        List hostList = (List) this.connections.getValue();
        ArrayList hostLimits = new ArrayList();
        Iterator hostIterator = hostList.iterator();
        while (hostIterator.hasNext()) {
            HostRef hostRef2 = (HostRef) hostIterator.next();
            Iterator workspaceIterator = hostRef2.snapshot.getWorkspaces().iterator();
            // Agents of all the host's workspaces are flattened into one list; agents whose limits
            // are null add no pair.
            List agents = new ArrayList();
            while (workspaceIterator.hasNext()) {
                ListAppender.appendAll(((Workspace) workspaceIterator.next()).getAgents(), agents);
            }
            ArrayList agentLimits = new ArrayList();
            Iterator agentIterator = agents.iterator();
            while (agentIterator.hasNext()) {
                PlanLimits limits = ((Agent) agentIterator.next()).getLimits();
                if (limits != null) {
                    pair = new Pair(hostRef2.host, limits);
                } else {
                    pair = null;
                }
                if (pair != null) {
                    agentLimits.add(pair);
                }
            }
            ListAppender.appendAll(agentLimits, hostLimits);
        }
        // Groups the limits by host and provider and keeps the most recently updated one of each group.
        LinkedHashMap limitsByProvider = new LinkedHashMap();
        for (Object hostLimit : hostLimits) {
            Pair limitPair = (Pair) hostLimit;
            // The key is a Pair of host id and provider, so two agents on the same host reporting
            // the same provider share one group; LinkedHashMap keeps groups in first-seen order.
            Pair groupKey = new Pair(((HostEntry) limitPair.getFirst()).id, ((PlanLimits) limitPair.getSecond()).getProvider());
            Object group = limitsByProvider.get(groupKey);
            if (group == null) {
                group = new ArrayList();
                limitsByProvider.put(groupKey, group);
            }
            ((List) group).add(hostLimit);
        }
        ArrayList latestLimits = new ArrayList(limitsByProvider.size());
        for (Map.Entry entry : (Set<Map.Entry>) limitsByProvider.entrySet()) {
            Iterator groupIterator = ((List) entry.getValue()).iterator();
            if (!groupIterator.hasNext()) {
                ErrorUtils.noSuchElement();
                return null;
            }
            Object latest = groupIterator.next();
            if (groupIterator.hasNext()) {
                // Timestamps are compared as strings with compareTo, a null one counting as empty,
                // so any non-empty value beats a missing one.
                String updatedAt = ((PlanLimits) ((Pair) latest).getSecond()).getUpdatedAt();
                if (updatedAt == null) {
                    updatedAt = "";
                }
                while (true) {
                    Object candidate = groupIterator.next();
                    String updatedAt2 = ((PlanLimits) ((Pair) candidate).getSecond()).getUpdatedAt();
                    if (updatedAt2 == null) {
                        updatedAt2 = "";
                    }
                    // Only a strictly greater string replaces the current pick, so among equal
                    // timestamps the first entry in connection order wins; for a, c, c the first c
                    // is kept.
                    if (updatedAt.compareTo(updatedAt2) < 0) {
                        latest = candidate;
                        updatedAt = updatedAt2;
                    }
                    if (!groupIterator.hasNext()) {
                        break;
                    }
                }
            }
            latestLimits.add((Pair) latest);
        }
        // Picks the most used window of each plan.
        MutableState nowState = this.now;
        ArrayList limitEntries = new ArrayList();
        for (Object latestLimit : latestLimits) {
            Pair pair3 = (Pair) latestLimit;
            HostEntry hostEntry = (HostEntry) pair3.getFirst();
            PlanLimits planLimits = (PlanLimits) pair3.getSecond();
            Iterator<LimitWindow> windowIterator = planLimits.getWindows().iterator();
            LimitWindow limitWindow;
            if (!windowIterator.hasNext()) {
                limitWindow = null;
            } else {
                limitWindow = windowIterator.next();
                if (windowIterator.hasNext()) {
                    // Each window's used percent is computed at the current now; strict comparison
                    // keeps the earlier window on ties, so percents 40, 85, 85 pick the first 85.
                    double maxPercent = ProtocolUiKt.usedPercentAt(limitWindow, (Instant) nowState.getValue());
                    do {
                        LimitWindow candidateWindow = windowIterator.next();
                        double percent = ProtocolUiKt.usedPercentAt(candidateWindow, (Instant) nowState.getValue());
                        if (Double.compare(maxPercent, percent) < 0) {
                            maxPercent = percent;
                            limitWindow = candidateWindow;
                        }
                    } while (windowIterator.hasNext());
                }
            }
            // A plan with no windows yields no entry and is dropped.
            if (limitWindow != null) {
                limitEntry = new LimitEntry(hostEntry, planLimits, limitWindow);
            } else {
                limitEntry = null;
            }
            if (limitEntry != null) {
                limitEntries.add(limitEntry);
            }
        }
        // Only windows at 70 percent or more are shown.
        ArrayList highUsage = new ArrayList();
        Iterator entryIterator = limitEntries.iterator();
        while (entryIterator.hasNext()) {
            Object candidateEntry = entryIterator.next();
            // The percent is computed again from now; the bound is inclusive, so 70.0 is shown and
            // 69.9 is not.
            if (ProtocolUiKt.usedPercentAt((LimitWindow) ((LimitEntry) candidateEntry).third, (Instant) nowState.getValue()) >= 70.0d) {
                highUsage.add(candidateEntry);
            }
        }
        int size2 = highUsage.size();
        for (int i2 = 0; i2 < size2; i2++) {
            LimitEntry limitEntry2 = (LimitEntry) highUsage.get(i2);
            HostEntry hostEntry2 = (HostEntry) limitEntry2.first;
            PlanLimits planLimits2 = (PlanLimits) limitEntry2.second;
            LimitWindow limitWindow2 = (LimitWindow) limitEntry2.third;
            // One item per host and provider, keyed limit/ plus host id, a slash and the provider,
            // which stays unique because each such pair has one entry.
            LazyScope.addItem(lazyScope, HashHelpers.concat4("limit/", hostEntry2.id, "/", planLimits2.getProvider()), new ComposableLambdaImpl(-1708868018, true, new AgentPanelBlock(planLimits2, limitWindow2, hostEntry2, this.compact, nowState)), 2);
        }
        // At most one state item is added: the empty state when there are no hosts, else status
        // when loading is false, else a fallback only when agentGroups is empty; with loading true
        // and groups present none is added.
        if (((List) this.hosts.getValue()).isEmpty()) {
            LazyScope.addItem(lazyScope, null, new ComposableLambdaImpl(-316786668, true, new EmptyStateContent(this.onOpen, (byte) 1)), 3);
        } else if (!this.loading) {
            LazyScope.addItem(lazyScope, null, new ComposableLambdaImpl(-2076980675, true, new StatusContent(this.connections, this.showAll, this.onRefresh)), 3);
        } else if (this.agentGroups.isEmpty()) {
            LazyScope.addItem(lazyScope, null, new ComposableLambdaImpl(1651074588, true, new SwitchingComposable((byte) 1, this.onRefresh, this.showAll)), 3);
        }
        // Idle mode gets a toggle keyed idle_toggle and its agents only when expanded; every other
        // mode gets a header keyed ah_ plus the mode name, then its agents.
        for (Map.Entry groupEntry : (Set<Map.Entry>) this.agentGroups.entrySet()) {
            Mode mode = (Mode) groupEntry.getKey();
            List groupAgents = (List) groupEntry.getValue();
            Mode idleMode = Mode.Idle;
            Function1 callback = this.onAction;
            MutableState expanded = this.expandedState;
            if (mode == idleMode) {
                LazyScope.addItem(lazyScope, "idle_toggle", new ComposableLambdaImpl(116564490, true, new IdleToggle(groupAgents, this.idleExpanded, (byte) 1)), 2);
                if (((Boolean) this.idleExpanded.getValue()).booleanValue()) {
                    // Adds one item per agent; ItemKeyFn and ItemTypeFn are the key and
                    // content-type functions the scope calls with each index into groupAgents.
                    lazyScope.items(groupAgents.size(), new ItemKeyFn(new MappingLambda((byte) 23), groupAgents, (byte) 11), new ItemTypeFn(groupAgents, (byte) 6), (Function4) new ComposableLambdaImpl(802480018, true, new IdleItemsContent(groupAgents, this.compact, callback, nowState, expanded)));
                }
            } else {
                LazyScope.addItem(lazyScope, HashHelpers.concat2("ah_", mode.name()), new ComposableLambdaImpl(805707375, true, new ModeHeaderContent(groupAgents, mode, (byte) 24)), 2);
                // Non-idle agents are always listed, and their items also receive the route.
                lazyScope.items(groupAgents.size(), new ItemKeyFn(new MappingLambda((byte) 22), groupAgents, (byte) 12), new ItemTypeFn(groupAgents, (byte) 7), (Function4) new ComposableLambdaImpl(802480018, true, new ModeItemsContent(groupAgents, this.route, this.compact, callback, nowState, expanded)));
            }
        }
        // Unit is returned because items are added to the scope as a side effect.
        return Unit.INSTANCE;
    }
}
