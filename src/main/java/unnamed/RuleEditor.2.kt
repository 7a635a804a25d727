package unnamed

import kotlinx.coroutines.CoroutineScope as CoroutineScope2
import com.privinix.mobile.protocol.Agent
import com.privinix.mobile.protocol.DiffFile
import com.privinix.mobile.protocol.ForemanDecision
import com.privinix.mobile.protocol.ForemanRule
import com.privinix.mobile.protocol.ForemanRules
import com.privinix.mobile.protocol.Project
import com.privinix.mobile.protocol.RuleThen
import com.privinix.mobile.protocol.RuleWhen
import com.privinix.mobile.protocol.Workspace
import com.privinix.mobile.protocol.WorkspaceTab
import com.privinix.mobile.ui.nav.DecideRoute
import com.privinix.mobile.ui.nav.WorkspaceRoute

import java.util.concurrent.CancellationException

// The rest of RuleEditor, out of the build: its ActivityItem constructor and kinds 1 to 4, 6 to 19 and 21 to 28, which need some 50 classes
// (RuleLabels, Popup, ShipTask...) that the first commit lacks and members (SemanticsProps.setLevel, ActionHolder.onSubmit, JobHandle.pendingChange...) that the built ones lack.
// They go back into RuleEditor's constructors and invoke's when as those land.
class RuleEditor {
  constructor(owner: ActivityItem?, extra: String?) : this(extra, owner, 6.toByte())

  override operator fun invoke(argument: Any?): Any? {
    when (this.caseIndex) {
      1.toByte() -> {
        val name = extra as String?
        val status = owner as AgentStatus?
        val receiver = argument as Receiver
        SemanticsProps.setLevel(receiver, 0)
        val label: String? = status?.label
        // Nulls are dropped before joining, e.g. name "build" and label "idle" give "build, idle.
        // Agent info"; with both null the text is just ". Agent info".
        SemanticsProps.setText(receiver, listOfNotNull(name, label).joinToString(", ") + ". Agent info")
        SemanticsProps.markGroup(receiver)
        return Unit
      }
      2.toByte() -> {
        val holder = extra as ActionHolder
        val viewModel = owner as WorkspaceViewModel
        val text = argument as String
        // onSubmit runs before the text is submitted to the view model.
        holder.onSubmit.invoke()
        val callback = SimpleCallback(17.toByte())
        viewModel.submit(text, EmptyArgs.VALUE, false, callback)
        return Unit
      }
      3.toByte() -> {
        val factory = extra as InputConnectionFactory
        val navigator = owner as Navigator2
        return InputHandle(factory, InputMode(navigator, 3.toByte()))
      }
      4.toByte() -> {
        val popup = extra as Popup
        val positionProvider = owner as PositionProvider
        popup.setPositionProvider(positionProvider)
        popup.refresh()
        return EmptyState(0.toByte())
      }
      6.toByte() -> {
        val item = owner as ActivityItem
        val author = extra as String?
        val receiver = argument as Receiver
        val title = item.title
        val subtitle = item.subtitle
        val detail = item.detail
        val byLine: String? = if (author != null) "by " + author else null
        // Null parts are skipped, so a missing subtitle leaves no empty ". ." gap.
        SemanticsProps.setText(receiver, listOfNotNull(title, subtitle, detail, byLine).joinToString(". "))
        return Unit
      }
      7.toByte() -> {
        val node = extra as RegistrationNode
        val suspendable = owner as SuspendableNode
        val subscription = node.subscription
        // Cancels the subscription and completes the job, then clears both fields so a repeated
        // call does nothing further.
        if (subscription != null) {
          subscription.cancel()
        }
        node.subscription = null
        val job = suspendable.job
        if (job != null) {
          job.complete(Unit)
        }
        suspendable.job = null
        return Unit
      }
      8.toByte() -> {
        val pending = extra as Pending
        val approval = owner as Approval2
        val anchor = pending.anchor
        // An anchor is used directly; without one a fallback must exist, and a new registry entry
        // is attached to it.
        if (anchor != null) {
          Anchor.attach(anchor, approval.target)
        } else {
          val fallback = pending.fallback
          if (fallback == null) {
            Failures.illegalState("Unreachable")
            return null
          }
          val registry = approval.registry
          val entryOwner = EntryOwner(null, registry)
          val entry = Entry(registry, entryOwner)
          registry.entries.add(entry)
          Anchor.attach(fallback.currentAnchor(), entry)
        }
        // The returned action receives the same pending and approval so it can undo this
        // attachment.
        return DisposeAction(pending, approval, 1.toByte())
      }
      9.toByte() -> {
        val scope = extra as CoroutineScope2
        val repository = owner as Repository
        val payload = argument as Payload
        LaunchKt.launch(scope, null, null, SuspendTask(payload, repository, null, 10.toByte()), 3)
        return Unit
      }
      10.toByte() -> {
        val dialog = extra as Dialog2
        val theme = owner as Theme
        val canvas = argument as Canvas2
        canvas.prepare()
        Layout2.drawBar(canvas, dialog.bar, theme, 0.0f, null, 60)
        return Unit
      }
      11.toByte() -> {
        val stream = extra as Stream
        val item = owner as StreamItem
        stream.sink.remove(item)
        return Unit
      }
      12.toByte() -> {
        val counter = extra as Counter
        val haptics = owner as Haptics
        val progress = ((argument as Animated).currentValue() as Number).toFloat()
        val count = counter.count
        // Fires at most four steps, one per quarter of progress: count 0 fires at 0, count 1 at
        // 0.25, count 2 at 0.5, count 3 at 0.75.
        if (progress >= count * 0.25f && count < 4) {
          counter.count = count + 1
          (haptics as ViewHaptics).perform(26)
        }
        return Unit
      }
      13.toByte() -> {
        val onEvent = extra as Callback
        val input = owner as TextInput
        val text = argument as String
        onEvent.invoke(Event3(26))
        // The submitted text gets a trailing space before it is emitted.
        Emitter.emit(input, text + " ")
        return Unit
      }
      14.toByte() -> {
        val onDone = extra as Action
        val state = owner as SnapshotValue
        // The sheet is cleared before onDone runs.
        state.value = ActiveSheet.None
        onDone.invoke()
        return Unit
      }
      15.toByte() -> {
        val group = extra as ActivityGroup
        val expanded: ReadableValue = owner as SnapshotValue
        val receiver = argument as Receiver
        // The ordinal order fixes the label mapping; only the fifth status depends on the expanded
        // flag.
        val label: String = when (group.status.ordinal) {
          0 -> "Running"
          1 -> "Failed"
          2 -> "Rejected"
          3 -> "Result unknown"
          4 -> if (expanded.value as Boolean) "Expanded" else "Collapsed"
          else -> {
            assertions2.noBranchMatched()
            return null
          }
        }
        SemanticsProps.setStateText(receiver, label)
        return Unit
      }
      16.toByte() -> {
        val task = extra as ContentProvider2
        val sink = owner as DeferredSink
        val error = argument as Throwable?
        if (error != null) {
          // A cancellation cancels the sink instead of failing it, so cancellation is not reported
          // as an error.
          if (error is CancellationException) {
            (sink as JobState).cancel(error)
          } else {
            (sink as FailableDeferred).fail(error)
          }
        } else {
          // With no error, the task's result completes the sink.
          val value = task.result()
          (sink as FailableDeferred).complete(value)
        }
        return Unit
      }
      17.toByte() -> {
        val completion = extra as CompletionSink
        val deferred: JobState = owner as FailableDeferred
        val error = argument as Throwable?
        if (error != null) {
          if (error is CancellationException) {
            completion.cancelled()
          } else {
            completion.failed(error)
          }
        } else {
          completion.succeeded(deferred.completedValue())
        }
        return Unit
      }
      18.toByte() -> {
        val graph = extra as AppGraph
        val route = owner as WorkspaceRoute
        return WorkspaceViewModel(graph, route)
      }
      19.toByte() -> {
        val navigate = extra as Callback
        val route = owner as DecideRoute
        val agentId = argument as String
        navigate.invoke(WorkspaceRoute(route.hostId, route.workspaceId, agentId, WorkspaceTab.Agent.wire))
        return Unit
      }
      21.toByte() -> {
        val store = extra as Store
        val item = owner as KeyValue
        val records = argument as RecordSet
        store.backend.put(records, item)
        return Unit
      }
      22.toByte() -> {
        val onIntent = extra as Callback
        val viewModel = owner as WorkspaceViewModel
        val tab = argument as Tab
        when (tab.ordinal) {
          0 -> onIntent.invoke(Intent2.INSTANCE)
          1 -> onIntent.invoke(Intent3.INSTANCE)
          2 -> viewModel.tabs.select(WorkspaceTab.Preview)
          else -> {
            assertions2.noBranchMatched()
            return null
          }
        }
        return Unit
      }
      23.toByte() -> {
        val viewModel = extra as ShipViewModel
        val workspaceState: ReadableValue = owner as SnapshotValue
        val boolOverride = argument as Boolean?
        val workspace = workspaceState.value as Workspace?
        var projectName: String? = null
        if (workspace != null) {
          val project: Project? = workspace.project
          if (project != null) {
            projectName = project.name
          }
        }
        val state = viewModel.state
        val session = (state.value as SessionState).session
        if (session != null) {
          val shipCommand = (state.value as SessionState).shipCommand
          if (shipCommand != null) {
            val command = shipCommand.command
            if (command != null) {
              val resolved: Command =
                  if (command is BoolKind && boolOverride != null) BoolKind(boolOverride) else command
              // Nothing runs unless a session, a ship command and its command are all present.
              viewModel.execute(CommandKeys.keyFor(resolved),
                  ShipTask(viewModel, session, projectName, resolved, null))
            }
          }
        }
        return Unit
      }
      24.toByte() -> {
        val viewModel = extra as WorkspaceViewModel
        val file = owner as DiffFile
        val checked = argument as Boolean
        val path = file.path
        val label = DiffFiles.labelFor(file)
        LaunchKt.launch(LaunchKt.scopeOf(viewModel), null, null,
            DiffLoader(viewModel, path, label, checked, null), 3)
        return Unit
      }
      25.toByte() -> {
        val bus = extra as Bus
        val event = owner as Event2
        bus.listeners.remove(event)
        return Unit
      }
      26.toByte() -> {
        val agentId = extra as String?
        val update = owner as Callback
        val workspace = argument as Workspace
        // Only the agent with the matching id is replaced; the rest of the list and its order stay
        // the same.
        val list = workspace.agents.map { agent ->
          if (agent.id == agentId) update.invoke(agent) as Agent else agent
        }
        return workspace.copy(agents = list)
      }
      27.toByte() -> {
        val source = extra as ObservedSource
        val spec = owner as Spec
        source.removeObserver(spec)
        return Unit
      }
      28.toByte() -> {
        val pending = extra as JobHandle
        val source = owner as Rules
        val rules = argument as ForemanRules
        val decision: ForemanDecision = source.decision
        // indexOfFirst gives -1 when the decision's rule is missing, which becomes null and leads
        // to no change.
        val ruleIndex: Int? = rules.rules.indexOfFirst { it.id == decision.ruleId }.takeIf { it >= 0 }
        val noChange = EmptyStateChange.INSTANCE
        val change: Any = if (ruleIndex != null) {
          // Blank agent kinds and commands count as absent, so they add no condition.
          val agentKind: String? = decision.agentKind.takeUnless { it.isBlank() }
          val agentKinds: List<String>? = agentKind?.let { listOf(it) }
          val projects: List<String>? = decision.project?.let { listOf(it) }
          val command: String? = decision.command?.takeUnless { it.isBlank() }
          // A command wins over files; with neither, or with a file path containing "..", no
          // condition can be built.
          val ruleWhen: RuleWhen? = if (command != null) {
            RuleWhen(agents = agentKinds, projects = projects, commands = listOf(command))
          } else if (!decision.files.isEmpty()) {
            // A file path that climbs upwards cannot become a rule.
            if (decision.files.any { it.split('/').contains("..") }) {
              null
            } else {
              RuleWhen(agents = agentKinds, projects = projects, files = decision.files)
            }
          } else {
            null
          }
          // With no usable condition the matched rule is disabled in place rather than removed.
          if (ruleWhen == null) {
            val rule = rules.rules[ruleIndex]
            val updated = rules.rules.toMutableList()
            updated[ruleIndex] = rule.copy(enabled = false)
            RuleDisabled(rule.id, updated)
          } else {
            val rule = ForemanRule(
                name = RuleLabels.describe("Ask for",
                    command ?: decision.files.joinToString(", ")),
                `when` = ruleWhen, then = RuleThen.Ask)
            val updated = rules.rules.toMutableList()
            // The new ask rule goes in at the matched rule's index, so it sits before that rule.
            updated.add(ruleIndex, rule)
            RuleAdded(updated, rule)
          }
        } else {
          noChange
        }
        // The change is recorded on the handle before the rules are returned.
        pending.pendingChange = change
        // Added and disabled changes return rules with the updated list; no change returns the
        // input unchanged.
        return when (change) {
          is RuleAdded -> rules.copy(rules = change.rules)
          is RuleDisabled -> rules.copy(rules = change.rules)
          else -> if (change == noChange) {
            rules
          } else {
            assertions2.noBranchMatched()
            null
          }
        }
      }
    }
  }
}
