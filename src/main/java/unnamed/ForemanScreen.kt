@file:JvmName("ForemanScreenKt")

package unnamed

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.privinix.mobile.protocol.ConnectionState
import com.privinix.mobile.protocol.ForemanDecision
import com.privinix.mobile.protocol.ForemanRule
import com.privinix.mobile.protocol.ForemanRules
import com.privinix.mobile.protocol.RuleThen
import com.privinix.mobile.protocol.foremanDecisions
import com.privinix.mobile.protocol.foremanRules
import com.privinix.mobile.protocol.foremanRulesChanged
import com.privinix.mobile.protocol.orNewer
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.launch

/*
 * The Foreman route (NavRouteContent's default kind, ForemanRoute): what the hosts' Foreman answered
 * while you were away (foreman.decisions), its rules (foreman.rules; each change goes back through
 * foreman.rules.set by RulesFetchJob, and foreman.rules_changed events fold in as they come), and the
 * rule editor (RuleEditAction opens it on a rule, RuleDraft makes the rule it saves).
 */

/** The screen under the name NavRouteContent calls it by: [onBack]'s way back, and [addRule] opens the editor on a new rule. */
fun ForemanScreen(changed: Int, onBack: Function0<Unit>, composer: Composer, addRule: Boolean) =
    withComposer(composer) { ForemanPanel(onBack, addRule) }

@Composable
fun ForemanPanel(onBack: () -> Unit, addRule: Boolean) {
    val container = LocalAppContainer.current
    val sessions by container.sessionHub.sessions.collectAsState()
    val hosts = sessions.filter { it.state.snapshot.host.supportsForeman }
    val online = hosts.filter { it.connection is ConnectionState.Online }.map { it.host.id }
    val rules: StateMap<String, ForemanRules> = remember { mutableStateMapOf() }
    val decisions = remember { mutableStateMapOf<String, List<ForemanDecision>>() }
    var loading by remember { mutableStateOf(true) }
    var failure by remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    val draftState = remember { mutableStateOf<Pair<String, RuleDraft>?>(null) }
    val selection = remember { mutableStateOf<String?>(null) }
    val panelState = remember { mutableStateOf(PaneMode.Log) }
    val openEditor = remember { RuleEditAction(draftState, selection, panelState, 1) }
    LaunchedEffect(addRule, online.firstOrNull()) {
        if (addRule && draftState.value == null) online.firstOrNull()?.let { openEditor(it, null) }
    }
    // The online hosts' rules and decisions; a host that can't answer leaves its failure under the summary.
    LaunchedEffect(online) {
        for (id in online) {
            val link = container.hosts.linkFor(id) ?: continue
            runCatching { link.foremanRules() }.onSuccess { rules[id] = rules[id].orNewer(it) }
            runCatching { link.foremanDecisions() }
                .onSuccess { decisions[id] = it }
                .onFailure { failure = ErrorMessages.format("Couldn't load the decisions", it) }
        }
        loading = false
    }
    for (id in online) {
        val link = container.hosts.linkFor(id) ?: continue
        LaunchedEffect(link) {
            link.events.collect { incoming ->
                incoming.event.foremanRulesChanged()?.let { rules[id] = rules[id].orNewer(it) }
                // An approval the Foreman answered while the log is open is a new decision: the log folds it in.
                if (incoming.event.type == "approval.approved") runCatching { link.foremanDecisions() }.onSuccess { decisions[id] = it }
            }
        }
    }
    val back = { panelState.value = if (panelState.value == PaneMode.Editor) PaneMode.Rules else PaneMode.Log }
    BackHandler(panelState.value != PaneMode.Log, back)
    // The decisions after the newest one seen when the log was last open are new; once loaded, they are seen, as is each one folded in.
    val prefs = LocalContext.current.getSharedPreferences("privinix_foreman", Context.MODE_PRIVATE)
    val seen = remember { prefs.getString("seen_at", null)?.let { WorkspaceUtils.parseInstant(it) } }
    // Each decision's "Ask me next time", by decision id (RuleScreens.RuleStatusLine shows it).
    val saves = remember { mutableStateMapOf<String, SaveState>() }
    val state = remember(decisions.toMap(), saves.toMap(), hosts.isEmpty(), loading, failure) {
        foremanState(decisions, saves, seen, hosts.isEmpty(), loading, failure)
    }
    LaunchedEffect(loading, state.decisions.firstOrNull()?.decision?.at) {
        if (!loading) state.decisions.firstOrNull()?.let { prefs.edit().putString("seen_at", it.decision.at).apply() }
    }
    val colors = LocalAppColors.current
    if (panelState.value == PaneMode.Log) {
        // The log is the first commit's (RuleScreens.RuleScreenBackground: ForemanScreenContent over the rule
        // screens' gradient): a decision's card asks the Foreman to ask next time (an ask rule before the
        // rule that answered), and Undo puts the rules back.
        val host = ActionHost(onBack, { panelState.value = PaneMode.Rules }, { entry ->
            saves[entry.decision.id] = SaveInProgress
            scope.launch {
                saveRules(container, entry.hostId, rules, { current -> askFirst(current as ForemanRules, entry) }, {
                    saves[entry.decision.id] = SaveDone(rules.getValue(entry.hostId))
                }) { saves[entry.decision.id] = SaveFailed(it) }
            }
        }) { entry ->
            scope.launch {
                saveRules(container, entry.hostId, rules, { current -> withoutAsk(current as ForemanRules, entry) }, {
                    saves[entry.decision.id] = SaveIdle
                }) { saves[entry.decision.id] = SaveFailed(it) }
            }
        }
        RuleScreens.RuleScreenBackground(state, host, Modifier, currentComposer, 0)
        return
    }
    if (panelState.value == PaneMode.Rules) {
        // The rule list is the first commit's (RuleScreens.RuleListSection): a card a host, its Foreman's
        // switch (a change goes back through foreman.rules.set), its rules (tap to edit) and New rule.
        val items = ArrayList(sessions.filter { it.host.id in rules }.map { RuleItem(it.host.id, it.host.name, rules.getValue(it.host.id)) })
        val onEdit = object : BinaryFunction {
            override fun invoke(item: Any?, rule: Any?): Any? = openEditor((item as RuleItem).hostId, rule as ForemanRule?)
        }
        val onPause = object : BinaryFunction {
            override fun invoke(item: Any?, on: Any?): Any? = scope.launch {
                saveRules(container, (item as RuleItem).hostId, rules, { current -> (current as ForemanRules).copy(paused = on != true) }, { }) { failure = it }
            }
        }
        RuleScreens.RuleListSection(items, back, onEdit, onPause, null, currentComposer, 0)
        return
    }
    val (hostId, draft) = draftState.value ?: return
    val projects = sessions.flatMap { s -> s.state.workspaces.mapNotNull { it.project?.name } }.distinct()
    val weekAgo = Instant.now().minus(Duration.ofDays(7))
    val used = if (draft.id.isEmpty()) null else decisions[hostId].orEmpty()
        .count { it.ruleId == draft.id && (WorkspaceUtils.parseInstant(it.at)?.isAfter(weekAgo) == true) }
    var saving by remember(draft) { mutableStateOf(false) }
    var error by remember(draft) { mutableStateOf<String?>(null) }
    // Save and Delete write the host's rules through foreman.rules.set; a failure stays on the editor.
    val save = { saved: Any?, delete: Boolean ->
        saving = true
        scope.launch {
            saveRules(container, hostId, rules, { current -> editRules(current as ForemanRules, (saved as RuleDraft).toForemanRule(), delete) }, {
                saving = false
                panelState.value = PaneMode.Rules
                draftState.value = null
            }) { saving = false; error = it }
        }
    }
    val actions = remember(draft) { ScreenActions(back, { saved -> save(saved, false) }, { saved -> save(saved, true) }) }
    Box(Modifier.fillMaxSize().background(colors.background)) {
        RuleScreens.RuleEditor(draft, used, projects, actions, saving, error, currentComposer, 0, 0)
    }
}

/** The log's state from the hosts' decisions, newest first; those after [seen] are new. */
private fun foremanState(
    decisions: Map<String, List<ForemanDecision>>, saves: Map<String, SaveState>, seen: Instant?, noForeman: Boolean, loading: Boolean, failure: String?,
): RuleScreenModel {
    val entries = decisions.flatMap { (hostId, list) ->
        list.map { Rules(hostId, it, AgentKind.fromKind(it.agentKind), decisionSummary(it), saves[it.id] ?: SaveIdle) }
    }
        .sortedByDescending { WorkspaceUtils.parseInstant(it.decision.at) ?: Instant.MIN }
    val pending = entries.count { entry -> seen == null || WorkspaceUtils.parseInstant(entry.decision.at)?.isAfter(seen) == true }
    return RuleScreenModel(entries, pending, noForeman, failure, loading)
}

/** What a decision let through: its title, else the command it ran or the files it touched, in its workspace. */
private fun decisionSummary(decision: ForemanDecision): String = decision.title.ifBlank {
    val what = decision.command ?: decision.files.joinToString(", ")
    listOf(decision.workspaceId, what).filter { it.isNotBlank() }.joinToString(" \u00b7 ")
}

/** The ask rule for what [entry] let through: its agent and command, before the rule that answered it. */
private fun askRule(entry: Rules) = ForemanRule(
    name = "Ask: " + entry.summary, then = RuleThen.Ask,
    match = com.privinix.mobile.protocol.RuleWhen(agents = listOf(entry.decision.agentKind), commands = entry.decision.command?.let { listOf(it) }),
)

private fun askFirst(current: ForemanRules, entry: Rules): ForemanRules {
    val at = current.rules.indexOfFirst { it.id == entry.decision.ruleId }.coerceAtLeast(0)
    return current.copy(rules = current.rules.toMutableList().apply { add(at, askRule(entry)) })
}

/** The rules without the ask rule [askFirst] put in for [entry] (Undo). */
private fun withoutAsk(current: ForemanRules, entry: Rules): ForemanRules {
    val ask = askRule(entry)
    return current.copy(rules = current.rules.filterNot { it.name == ask.name && it.match == ask.match && it.then == RuleThen.Ask })
}

/** Writes [change] of [hostId]'s rules through RulesFetchJob; [onSaved] runs with the saved rules, [onFailure] with what went wrong. */
private suspend fun saveRules(
    container: AppContainer, hostId: String, rules: StateMap<String, ForemanRules>, change: Callback,
    onSaved: () -> Unit, onFailure: (String) -> Unit,
) {
    val link = container.hosts.linkFor(hostId) ?: return onFailure("Not connected")
    RulesFetchJob(link, change, hostId, { saved -> rules[hostId] = saved as ForemanRules; onSaved() }, rules,
        { message -> onFailure(message as String) }, { }).invoke()
}

/** The rules with [rule] saved in its place (a new one, with no id yet, goes last), or taken out when [delete]. */
private fun editRules(current: ForemanRules, rule: ForemanRule, delete: Boolean): ForemanRules = when {
    delete -> current.copy(rules = current.rules.filter { it.id != rule.id })
    rule.id.isEmpty() || current.rules.none { it.id == rule.id } -> current.copy(rules = current.rules + rule)
    else -> current.copy(rules = current.rules.map { if (it.id == rule.id) rule else it })
}
