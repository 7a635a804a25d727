package unnamed;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.text.input.TextFieldState;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import android.content.Context;

import com.privinix.mobile.protocol.Agent;
import com.privinix.mobile.protocol.ConnectionState;
import com.privinix.mobile.protocol.PrivinixState;
import com.privinix.mobile.protocol.Task;
import com.privinix.mobile.protocol.Workspace;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class AgentSearchUi {

    public static final void AgentRow(AgentEntry entry, String query, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-205685150);
        // Each parameter takes two dirty bits: 4, 32 or 256 when it changed, and 2, 16 or 128 when
        // it is the same.
        int dirty = changed | (composer.changed(entry) ? 4 : 2) | (composer.changed(query) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        // The 0x93 mask against 146 means every parameter is known unchanged. Only then, and when
        // skipping is allowed, is the body skipped.
        if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
            AppPalette colors = ((AppTheme) composer.consume(ThemeLocals.theme)).colors;
            Modifier modifier = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            // The row semantics depend on the entry and query only, so a new click handler reuses
            // the remembered semantics.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object semantics = composer.rememberedValue();
            if (invalid != 0 || semantics == ComposerEmpties.EMPTY) {
                // Restarting recomposes this row with the same arguments it was last called with.
                semantics = new TaggedLambda(entry, query, (byte) 23);
                composer.updateRememberedValue(semantics);
            }
            SurfaceKit.clickableCard(Semantics.semantics(modifier, true, (Callback1) semantics), AppShapes.medium,
                    new Insets(14.0F, 14.0F, 14.0F, 14.0F), onClick,
                    LayoutKit.composableLambda(-713802141, new ComposeLambda3(colors, entry, query, (byte) 3), composer),
                    composer, dirty << 3 & 0x1c00 | 0x6180, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SearchRowRestart(entry, query, onClick, changed, (byte) 2));
        }
    }

    public static final void SearchPanel(Function0 onBack, Callback2 onToast, Callback3 content, Callback3 showToast, Composer composer, int changed) {
        // The three callbacks must not be null. `getClass` throws immediately if one is, before
        // composition starts.
        onBack.getClass();
        onToast.getClass();
        content.getClass();
        composer.startRestartGroup(-1690300590);
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2) | (composer.changedInstance(onToast) ? 32 : 16)
                | (composer.changedInstance(content) ? 256 : 128) | (composer.changedInstance(showToast) ? 2048 : 1024);
        RecomposeScope scope;
        SearchPanelRestart restart;
        if ((dirty & 0x493) != 1170 || !composer.getSkipping()) {
            AppContainer container = (AppContainer) composer.consume(AppLocals.container);
            Context context = (Context) composer.consume(AndroidLocals.context);
            MutableState hosts = FlowStates.collect(container.hosts.connections, composer);
            // The text field state is remembered here, so the query survives recomposition but is
            // owned by this panel alone.
            TextFieldState query = TextFieldStates.remember(null, composer, 0, 3);
            String rawQuery = query.value().text.toString();
            String normalized = TextOps.trim(rawQuery).toString().toLowerCase(Locale.ROOT);
            normalized.getClass();
            Object rememberedRemote = composer.rememberedValue();
            NoItems noItems = NoItems.INSTANCE;
            Object empty = ComposerEmpties.EMPTY;
            if (rememberedRemote == empty) {
                rememberedRemote = StateFactory.mutableState(noItems);
                composer.updateRememberedValue(rememberedRemote);
            }
            MutableState remoteResults = (MutableState) rememberedRemote;
            Object rememberedStatus = composer.rememberedValue();
            if (rememberedStatus == empty) {
                rememberedStatus = StateFactory.mutableState(SearchStatus.Idle);
                composer.updateRememberedValue(rememberedStatus);
            }
            MutableState status = (MutableState) rememberedStatus;
            Object rememberedStore = composer.rememberedValue();
            if (rememberedStore == empty) {
                rememberedStore = new HostStore(context);
                composer.updateRememberedValue(rememberedStore);
            }
            HostStore store = (HostStore) rememberedStore;
            Object rememberedRecent = composer.rememberedValue();
            if (rememberedRecent == empty) {
                // Recent searches are kept as a single newline-joined string. Blank pieces are
                // dropped, so a trailing newline or an empty save yields no entries.
                String saved = store.prefs.getString("recent", null);
                Object recentList;
                if (saved != null) {
                    Iterable parts = TextOps.split(saved, new char[]{'\n'}, 6);
                    ArrayList kept = new ArrayList<>();
                    recentList = kept;
                    for (Object part : parts) {
                        if (!TextOps.isBlank((String) part)) {
                            kept.add(part);
                        }
                    }
                } else {
                    // With nothing saved the list starts empty rather than null, so later code can
                    // iterate it directly.
                    recentList = noItems;
                }
                rememberedRecent = StateFactory.mutableState(recentList);
                composer.updateRememberedValue(rememberedRecent);
            }
            MutableState recent = (MutableState) rememberedRecent;
            Object[] saveableInputs = new Object[0];
            Object initializer = composer.rememberedValue();
            if (initializer == empty) {
                initializer = new InitialValueLambda((byte) 28);
                composer.updateRememberedValue(initializer);
            }
            // The picker-open flag is saveable, so it survives configuration changes while the
            // other remembered states here do not.
            MutableState pickerOpen = (MutableState) StateFactory.saveable(saveableInputs, (Function0) initializer, composer, 48);
            Object rememberedFocus = composer.rememberedValue();
            if (rememberedFocus == empty) {
                rememberedFocus = new FocusHandle();
                composer.updateRememberedValue(rememberedFocus);
            }
            FocusHandle focus = (FocusHandle) rememberedFocus;
            Boolean pickerValue = (Boolean) pickerOpen.getValue();
            pickerValue.getClass();
            boolean pickerChanged = composer.changed(pickerOpen);
            Object focusEffect = composer.rememberedValue();
            if (pickerChanged || focusEffect == empty) {
                focusEffect = new FocusEffect(focus, pickerOpen, null, (byte) 22);
                composer.updateRememberedValue(focusEffect);
            }
            // The focus effect is keyed on the picker flag, so it runs again each time the picker
            // opens or closes.
            UiOps.launchedEffect((Callback2) focusEffect, composer, pickerValue);
            List hostList = (List) hosts.getValue();
            // Hits are recomputed only when the normalized query or the host list changes. Typing
            // only surrounding spaces does not trigger a rescan.
            boolean queryChanged = composer.changed(normalized);
            boolean hitsInvalid = composer.changed(hostList) | queryChanged;
            Object rememberedHits = composer.rememberedValue();
            if (hitsInvalid || rememberedHits == empty) {
                List snapshots = (List) hosts.getValue();
                Set terms = SearchMatcher.terms;
                // `now` is read once per recompute, so all relative times in one result set share
                // the same reference instant.
                Instant now = Instant.now();
                now.getClass();
                snapshots.getClass();
                // The needle is trimmed and lower-cased again even though the input is already
                // normalized. Matching is therefore case-insensitive on the query side.
                String needle = TextOps.trim(normalized).toString().toLowerCase(Locale.ROOT);
                needle.getClass();
                // An empty needle gives empty hit lists without scanning any host, so a blank
                // field shows no local results.
                if (needle.length() == 0) {
                    rememberedHits = new SearchHits(null, null, null, 15);
                } else {
                    Iterable entries = SearchMatcher.entries(snapshots, now);
                    ArrayList matchedEntries = new ArrayList<>();
                    for (Object item : entries) {
                        Pair pair = (Pair) item;
                        Agent agent = (Agent) pair.getFirst();
                        AgentEntry entry = (AgentEntry) pair.getSecond();
                        // An agent matches on its entry name, project name, task title or task
                        // activity, checked in that order. A missing task counts as no match for
                        // the two task fields.
                        if (!SearchMatcher.matches(entry.name, needle) && !SearchMatcher.matches(entry.project.name, needle)) {
                            Task task = agent.getTask();
                            if (!SearchMatcher.matches(task != null ? task.getTitle() : null, needle)) {
                                Task task1 = agent.getTask();
                                if (!SearchMatcher.matches(task1 != null ? task1.getActivity() : null, needle)) {
                                    continue;
                                }
                            }
                        }
                        matchedEntries.add(item);
                    }
                    Iterable snapshotItems = snapshots;
                    int capacity = CollectionOps.sizeOrDefault(matchedEntries, 10);
                    ArrayList agentHits = new ArrayList<>(capacity);
                    int count = matchedEntries.size();
                    int index = 0;
                    while (index < count) {
                        Object item = matchedEntries.get(index);
                        index++;
                        agentHits.add((AgentEntry) ((Pair) item).getSecond());
                    }
                    ArrayList workspaceHits = new ArrayList<>();
                    // Workspace hits are collected host by host, so results keep the host order
                    // first and then each host's workspace order.
                    for (HostSnapshot snapshot : (Iterable<HostSnapshot>) snapshotItems) {
                        PrivinixState state = snapshot.state;
                        Host host = snapshot.host;
                        Iterable workspaces = state.getWorkspaces();
                        ArrayList matchedWorkspaces = new ArrayList<>();
                        for (Object item : workspaces) {
                            Workspace workspace = (Workspace) item;
                            if (SearchMatcher.matches(workspace.getName(), needle) || SearchMatcher.matches(workspace.getBranch(), needle)
                                    || SearchMatcher.matches(workspace.getCwd(), needle)) {
                                matchedWorkspaces.add(item);
                            }
                        }
                        int workspaceCapacity = CollectionOps.sizeOrDefault(matchedWorkspaces, 10);
                        ArrayList hostHits = new ArrayList<>(workspaceCapacity);
                        int workspaceCount = matchedWorkspaces.size();
                        int workspaceIndex = 0;
                        while (workspaceIndex < workspaceCount) {
                            Object item = matchedWorkspaces.get(workspaceIndex);
                            workspaceIndex++;
                            Workspace workspace = (Workspace) item;
                            String hostId = host.id;
                            String id = workspace.getId();
                            String name = workspace.getName();
                            // A blank workspace name falls back to the workspace id, so every hit
                            // has a label to show.
                            if (TextOps.isBlank(name)) {
                                name = workspace.getId();
                            }
                            String hostName = host.name;
                            Iterable agents = workspace.getAgents();
                            int agentCapacity = CollectionOps.sizeOrDefault(agents, 10);
                            ArrayList agentNames = new ArrayList<>(agentCapacity);
                            for (Agent agent : (Iterable<Agent>) agents) {
                                agentNames.add(agent.getDisplayName());
                            }
                            hostHits.add(new WorkspaceHit(hostId, agentNames, id, name, hostName));
                        }
                        ListOps.addAll(hostHits, workspaceHits);
                    }
                    ArrayList messageHits = new ArrayList<>();
                    for (HostSnapshot snapshot : (Iterable<HostSnapshot>) snapshotItems) {
                        Iterable workspaces = snapshot.state.getWorkspaces();
                        ArrayList hostMessages = new ArrayList<>();
                        for (Workspace workspace : (Iterable<Workspace>) workspaces) {
                            Iterable agents = workspace.getAgents();
                            ArrayList workspaceMessages = new ArrayList<>();
                            for (Agent agent : (Iterable<Agent>) agents) {
                                Task task = agent.getTask();
                                Iterable agentMessages;
                                if (task == null) {
                                    agentMessages = noItems;
                                } else {
                                    String result = task.getResult();
                                    Pair resultHit;
                                    // Only a task's result and prompt are searched for message
                                    // hits. Each one that matches becomes its own hit, flagged
                                    // true for a prompt and false for a result.
                                    if (result != null) {
                                        if (!SearchMatcher.matches(result, needle)) {
                                            result = null;
                                        }
                                        if (result != null) {
                                            resultHit = new Pair(result, Boolean.FALSE);
                                        } else {
                                            resultHit = null;
                                        }
                                    } else {
                                        resultHit = null;
                                    }
                                    String prompt = task.getPrompt();
                                    Pair promptHit;
                                    if (prompt != null) {
                                        if (!SearchMatcher.matches(prompt, needle)) {
                                            prompt = null;
                                        }
                                        if (prompt != null) {
                                            promptHit = new Pair(prompt, Boolean.TRUE);
                                        } else {
                                            promptHit = null;
                                        }
                                    } else {
                                        promptHit = null;
                                    }
                                    // The result comes before the prompt here, so when both match,
                                    // the result hit is listed first for that agent.
                                    ArrayList found = ArrayOps.filterNotNull(new Pair[]{resultHit, promptHit});
                                    int foundCapacity = CollectionOps.sizeOrDefault(found, 10);
                                    ArrayList messages = new ArrayList<>(foundCapacity);
                                    agentMessages = messages;
                                    int foundCount = found.size();
                                    int foundIndex = 0;
                                    while (foundIndex < foundCount) {
                                        Object item = found.get(foundIndex);
                                        foundIndex++;
                                        Pair hit = (Pair) item;
                                        String text = (String) hit.getFirst();
                                        boolean isPrompt = (Boolean) hit.getSecond();
                                        String hostId = snapshot.host.id;
                                        String workspaceId = workspace.getId();
                                        String agentId = agent.getId();
                                        String displayName = agent.getDisplayName();
                                        String kind = agent.getKind();
                                        AgentKind.COMPANION.getClass();
                                        AgentKind agentKind = AgentKinds.parse(kind);
                                        String trimmed = TextOps.trim(text).toString();
                                        // The time shown is the task's end time, or its start time
                                        // while it has not ended. The value is taken relative to
                                        // the same `now` used for the whole scan.
                                        String endedAt = task.getEndedAt();
                                        if (endedAt == null) {
                                            endedAt = task.getStartedAt();
                                        }
                                        String when = SearchMatcher.relativeTime(endedAt, now);
                                        messages.add(new MessageHit(hostId, workspaceId, agentId, displayName, agentKind, trimmed,
                                                isPrompt, when));
                                    }
                                }
                                ListOps.addAll(agentMessages, workspaceMessages);
                            }
                            ListOps.addAll(workspaceMessages, hostMessages);
                        }
                        ListOps.addAll(hostMessages, messageHits);
                    }
                    rememberedHits = new SearchHits(agentHits, workspaceHits, messageHits, 4);
                }
                composer.updateRememberedValue(rememberedHits);
            }
            SearchHits hits = (SearchHits) rememberedHits;
            Iterable currentHosts = (List) hosts.getValue();
            int onlineCapacity = CollectionOps.sizeOrDefault(currentHosts, 10);
            // One online flag per host is built and passed as an effect key, so the remote search
            // restarts when any host goes online or offline, not only when the query changes.
            ArrayList onlineFlags = new ArrayList<>(onlineCapacity);
            for (HostSnapshot snapshot : (Iterable<HostSnapshot>) currentHosts) {
                onlineFlags.add(Boolean.valueOf(snapshot.connection instanceof ConnectionState.Online));
            }
            // The remembered effect is rebuilt whenever its inputs change, which includes the
            // `hosts` state object itself as well as the query and the container.
            boolean remoteInvalid = composer.changed(normalized) | composer.changed(hosts) | composer.changedInstance(container);
            Object remoteEffect = composer.rememberedValue();
            if (remoteInvalid || remoteEffect == empty) {
                remoteEffect = new RemoteSearchEffect(normalized, remoteResults, status, hosts, container, null);
                composer.updateRememberedValue(remoteEffect);
            }
            UiOps.launchedEffect2(normalized, onlineFlags, (Callback2) remoteEffect, composer);
            // While the picker is open, it replaces the whole search scaffold and the back handler
            // closes the picker. This branch ends the restart group and returns early.
            if ((Boolean) pickerOpen.getValue()) {
                composer.startReplaceGroup(-1545881004);
                boolean closeChanged = composer.changed(pickerOpen);
                Object closePicker = composer.rememberedValue();
                if (closeChanged || closePicker == empty) {
                    closePicker = new ToggleLambda(pickerOpen, (byte) 17);
                    composer.updateRememberedValue(closePicker);
                }
                SurfaceKit.backHandler(false, (Function0) closePicker, composer, 0, 1);
                boolean hostsChanged = composer.changed((List) hosts.getValue());
                Object rememberedEntries = composer.rememberedValue();
                // The picker's list holds every agent across hosts, unfiltered by the query, and
                // is rebuilt only when the host list changes.
                if (hostsChanged || rememberedEntries == empty) {
                    List snapshots = (List) hosts.getValue();
                    Set terms = SearchMatcher.terms;
                    Instant now = Instant.now();
                    now.getClass();
                    snapshots.getClass();
                    Iterable entries = SearchMatcher.entries(snapshots, now);
                    int capacity = CollectionOps.sizeOrDefault(entries, 10);
                    ArrayList allEntries = new ArrayList<>(capacity);
                    rememberedEntries = allEntries;
                    for (Pair pair : (Iterable<Pair>) entries) {
                        allEntries.add((AgentEntry) pair.getSecond());
                    }
                    composer.updateRememberedValue(rememberedEntries);
                }
                List agentEntries = (List) rememberedEntries;
                // The picker preselects the first local agent hit. Without one, it picks the first
                // agent that is not inactive, or nothing if every agent is inactive.
                AgentEntry selected = (AgentEntry) Lists.firstOrNull(hits.agents);
                if (selected == null) {
                    Iterator iterator = agentEntries.iterator();
                    while (true) {
                        Object candidate;
                        if (iterator.hasNext()) {
                            candidate = iterator.next();
                            if (((AgentEntry) candidate).inactive) {
                                continue;
                            }
                        } else {
                            candidate = null;
                        }
                        selected = (AgentEntry) candidate;
                        break;
                    }
                }
                boolean dismissChanged = composer.changed(pickerOpen);
                Object dismiss = composer.rememberedValue();
                if (dismissChanged || dismiss == empty) {
                    dismiss = new ToggleLambda(pickerOpen, (byte) 18);
                    composer.updateRememberedValue(dismiss);
                }
                Function0 onDismiss = (Function0) dismiss;
                // The dirty masks 0x1c00 and 0x70 test whether showToast and onToast changed, so
                // the open action is rebuilt when either callback is replaced.
                boolean openInvalid = composer.changedInstance(container) | (dirty & 0x1c00) == 2048 | (dirty & 0x70) == 32;
                Object openAgent = composer.rememberedValue();
                if (openInvalid || openAgent == empty) {
                    OpenAgentAction action = new OpenAgentAction(container, showToast, onToast, null, (byte) 2);
                    composer.updateRememberedValue(action);
                    openAgent = action;
                }
                AgentPickerSheet.sheet(agentEntries, selected, onDismiss, (Callback3) openAgent, composer, 0);
                composer.endReplaceGroup();
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new SearchPanelRestart(onBack, onToast, content, showToast, changed, (byte) 1);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-1545177552);
            composer.endReplaceGroup();
            List remote = (List) remoteResults.getValue();
            List agentHits = hits.agents;
            List workspaceHits = hits.workspaces;
            List messageHits = hits.messages;
            agentHits.getClass();
            workspaceHits.getClass();
            remote.getClass();
            messageHits.getClass();
            // Remote results are placed between the workspace and message hits. All four lists are
            // checked for null before they are combined.
            SearchHits combined = new SearchHits(agentHits, workspaceHits, remote, messageHits);
            SearchStatus currentStatus = (SearchStatus) status.getValue();
            List recentValue = (List) recent.getValue();
            boolean openPickerChanged = composer.changed(pickerOpen);
            Object openPicker = composer.rememberedValue();
            if (openPickerChanged || openPicker == empty) {
                openPicker = new ToggleLambda(pickerOpen, (byte) 19);
                composer.updateRememberedValue(openPicker);
            }
            Function0 onOpenPicker = (Function0) openPicker;
            // Every query action captures the raw, untrimmed query text, so each is rebuilt
            // whenever the text changes at all.
            boolean storeInvalid = composer.changed(rawQuery) | composer.changedInstance(store) | composer.changedInstance(container);
            int showToastBits = dirty & 0x1c00;
            int onToastBits = dirty & 0x70;
            boolean containerInvalid = storeInvalid | showToastBits == 2048 | onToastBits == 32;
            Object rememberedContainerQuery = composer.rememberedValue();
            if (containerInvalid || rememberedContainerQuery == empty) {
                ContainerQueryAction action = new ContainerQueryAction(container, rawQuery, store, recent, showToast, onToast);
                composer.updateRememberedValue(action);
                rememberedContainerQuery = action;
            }
            Callback1 queryWithContainer = (Callback1) rememberedContainerQuery;
            boolean toastInvalid = composer.changed(rawQuery) | composer.changedInstance(store) | showToastBits == 2048 | onToastBits == 32;
            Object rememberedToastQuery = composer.rememberedValue();
            if (toastInvalid || rememberedToastQuery == empty) {
                RecentQueryAction action = new RecentQueryAction(rawQuery, store, recent, showToast, onToast, (byte) 0);
                composer.updateRememberedValue(action);
                rememberedToastQuery = action;
            }
            Callback1 queryWithToast = (Callback1) rememberedToastQuery;
            boolean onToastInvalid = composer.changed(rawQuery) | composer.changedInstance(store) | onToastBits == 32;
            Object rememberedQueryToToast = composer.rememberedValue();
            if (onToastInvalid || rememberedQueryToToast == empty) {
                CallbackQueryAction action = new CallbackQueryAction(onToast, rawQuery, store, recent, (byte) 7);
                composer.updateRememberedValue(action);
                rememberedQueryToToast = action;
            }
            Callback1 queryToToast = (Callback1) rememberedQueryToToast;
            // Mask 0x380 equal to 256 means the content callback changed, and only this action
            // depends on it.
            boolean contentInvalid = composer.changed(rawQuery) | composer.changedInstance(store) | (dirty & 0x380) == 256;
            Object rememberedQueryToContent = composer.rememberedValue();
            if (contentInvalid || rememberedQueryToContent == empty) {
                CallbackQueryAction action = new CallbackQueryAction(content, rawQuery, store, recent, (byte) 8);
                composer.updateRememberedValue(action);
                rememberedQueryToContent = action;
            }
            Callback1 queryToContent = (Callback1) rememberedQueryToContent;
            boolean secondToastInvalid = composer.changed(rawQuery) | composer.changedInstance(store) | showToastBits == 2048 | onToastBits == 32;
            Object rememberedSecondToastQuery = composer.rememberedValue();
            if (secondToastInvalid || rememberedSecondToastQuery == empty) {
                rememberedSecondToastQuery = new RecentQueryAction(rawQuery, store, recent, showToast, onToast, (byte) 1);
                composer.updateRememberedValue(rememberedSecondToastQuery);
            }
            Callback1 secondQueryWithToast = (Callback1) rememberedSecondToastQuery;
            boolean saveInvalid = composer.changed(rawQuery) | composer.changedInstance(store);
            Object rememberedSave = composer.rememberedValue();
            if (saveInvalid || rememberedSave == empty) {
                rememberedSave = new SaveRecentAction(rawQuery, store, recent);
                composer.updateRememberedValue(rememberedSave);
            }
            Function0 saveQuery = (Function0) (LambdaBase) rememberedSave;
            boolean stateChanged = composer.changed(query);
            Object rememberedSetQuery = composer.rememberedValue();
            if (stateChanged || rememberedSetQuery == empty) {
                rememberedSetQuery = new SetQueryAction(query, (byte) 1);
                composer.updateRememberedValue(rememberedSetQuery);
            }
            Callback1 setQuery = (Callback1) rememberedSetQuery;
            boolean storeChanged = composer.changedInstance(store);
            Object rememberedRecentSelected = composer.rememberedValue();
            if (storeChanged || rememberedRecentSelected == empty) {
                rememberedRecentSelected = new TaggedLambda(store, recent, (byte) 24);
                composer.updateRememberedValue(rememberedRecentSelected);
            }
            Callback1 recentSelected = (Callback1) rememberedRecentSelected;
            boolean storeChanged2 = composer.changedInstance(store);
            Object rememberedRecentCleared = composer.rememberedValue();
            if (storeChanged2 || rememberedRecentCleared == empty) {
                rememberedRecentCleared = new RecentStoreAction(store, recent, (byte) 19);
                composer.updateRememberedValue(rememberedRecentCleared);
            }
            Function0 recentCleared = (Function0) rememberedRecentCleared;
            SearchScaffold(query, combined, currentStatus, recentValue,
                    new SearchCallbacks(onBack, onOpenPicker, queryWithContainer, queryWithToast, queryToToast, queryToContent,
                            secondQueryWithToast, saveQuery, setQuery, recentSelected, recentCleared),
                    focus, composer, 196608, 0);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new SearchPanelRestart(onBack, onToast, content, showToast, changed, (byte) 0);
        scope.updateScope(restart);
    }

}
