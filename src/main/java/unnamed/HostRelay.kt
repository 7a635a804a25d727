/*
 * Simulates a host in-process behind the HostLink interface: it keeps the client-visible state in
 * a StateFlow, an ordered event log, per-agent conversation lists and shell sessions, and answers
 * protocol calls by method name in call. Every state change is written as an event through emit
 * and appendEvent, which numbers it from the shared sequence, logs it, folds it into state with
 * applyEvent and broadcasts it on events. Helpers such as updateWorkspace, updateAgent and
 * openWorkspace are built on that path. Simulated agent work finishes later in coroutines, the
 * workspace-bound ones in a per-workspace child scope that closeWorkspace cancels. Calls are
 * refused until start has set the connection to Online.
 */
package unnamed

import com.privinix.mobile.protocol.Agent
import com.privinix.mobile.protocol.AgentUsage
import com.privinix.mobile.protocol.Approval
import com.privinix.mobile.protocol.ApprovalResult
import com.privinix.mobile.protocol.ConnectionState
import com.privinix.mobile.protocol.ConversationItem
import com.privinix.mobile.protocol.ConversationResult
import com.privinix.mobile.protocol.DeviceInfo
import com.privinix.mobile.protocol.DevicesResult
import com.privinix.mobile.protocol.DiffResult
import com.privinix.mobile.protocol.Event
import com.privinix.mobile.protocol.EventsResult
import com.privinix.mobile.protocol.ExecutionState
import com.privinix.mobile.protocol.FileContent
import com.privinix.mobile.protocol.FileEntry
import com.privinix.mobile.protocol.FilesResult
import com.privinix.mobile.protocol.ForemanDecisionsResult
import com.privinix.mobile.protocol.ForemanRules
import com.privinix.mobile.protocol.PrivinixState
import com.privinix.mobile.protocol.HmpException
import com.privinix.mobile.protocol.HostInfo
import com.privinix.mobile.protocol.HostLink
import com.privinix.mobile.protocol.IncomingEvent
import com.privinix.mobile.protocol.IntegrationResult
import com.privinix.mobile.protocol.LaunchFolders
import com.privinix.mobile.protocol.LaunchFoldersResult
import com.privinix.mobile.protocol.LaunchOptions
import com.privinix.mobile.protocol.LaunchResult
import com.privinix.mobile.protocol.OkResult
import com.privinix.mobile.protocol.Project
import com.privinix.mobile.protocol.PromptResult
import com.privinix.mobile.protocol.Question
import com.privinix.mobile.protocol.QuestionAnswer
import com.privinix.mobile.protocol.QuestionResult
import com.privinix.mobile.protocol.QueuedPrompt
import com.privinix.mobile.protocol.QuickRepliesResult
import com.privinix.mobile.protocol.QuickReplyGroup
import com.privinix.mobile.protocol.Snapshot
import com.privinix.mobile.protocol.Task
import com.privinix.mobile.protocol.TerminalClosed
import com.privinix.mobile.protocol.TerminalInfo
import com.privinix.mobile.protocol.TerminalOpenResult
import com.privinix.mobile.protocol.TerminalOutput
import com.privinix.mobile.protocol.TerminalsResult
import com.privinix.mobile.protocol.TokenResult
import com.privinix.mobile.protocol.UsageResult
import com.privinix.mobile.protocol.Workspace
import com.privinix.mobile.protocol.WorkspaceDetail
import com.privinix.mobile.protocol.WorkspaceGroup
import com.privinix.mobile.protocol.applyEvent
import com.privinix.mobile.protocol.hmpJson
import com.privinix.mobile.protocol.recomputeAggregate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import java.time.Instant
import java.util.Base64
import java.util.concurrent.atomic.AtomicLong

/** An in-process simulation of a host. */
class HostRelay(
    private val scope: CoroutineScope,
    private val config: DemoScene,
) : HostLink {
    /**
     * Fixed for the host's lifetime. It also appears in the endpoint label start publishes, and it
     * selects both the seeded history and the workspace id prefix.
     */
    override val hostId: String = config.hostId
    /**
     * Wall-clock second at construction. It is used as the snapshot's start value and as the
     * boundary between renumbered seed events and live events.
     */
    private val startedAtSeconds: Long
    /**
     * Source of every event number, and also of generated foreman rule ids. init moves it three
     * times: to the start second, then to 0 for seeding, then back to the start second once the
     * seeds are renumbered.
     */
    private val sequence: AtomicLong

    /**
     * Starts Idle, so call rejects everything until start publishes Online; stop resets it to
     * Idle.
     */
    private val _connection = MutableStateFlow<ConnectionState>(ConnectionState.Idle.INSTANCE)
    /**
     * Current foreman rules with a generation counter. foreman.rules.set accepts a write only when
     * the caller echoes this generation, and each accepted write raises it by one.
     */
    private var foremanRules = ForemanRules()
    override val connection: StateFlow<ConnectionState> = _connection.asStateFlow()

    /**
     * Assigned once in init from the config snapshot; after that it changes only through
     * applyEvent in appendEvent or through reduce.
     */
    private val _state: MutableStateFlow<PrivinixState>
    override val state: StateFlow<PrivinixState>

    /**
     * No replay and 256 slots of extra buffer: events emitted while nobody collects are not kept
     * here, so clients recover history through events.list and the event log.
     */
    private val _events = MutableSharedFlow<IncomingEvent>(extraBufferCapacity = 256)
    override val events: SharedFlow<IncomingEvent> = _events.asSharedFlow()

    /**
     * Larger buffer because terminal replays emit one item per conversation line in quick
     * succession; like events, output with no collector is dropped.
     */
    private val _terminalOutput = MutableSharedFlow<TerminalOutput>(extraBufferCapacity = 1024)
    override val terminalOutput: SharedFlow<TerminalOutput> = _terminalOutput.asSharedFlow()
    override val terminalClosed: SharedFlow<TerminalClosed> = MutableSharedFlow<TerminalClosed>(extraBufferCapacity = 16).asSharedFlow()

    /**
     * Remembered so start does not launch a second connect coroutine while one is still active,
     * and so stop can cancel it.
     */
    private var connectJob: Job? = null
    private var connecting = false
    /**
     * Every event ever appended, seeded or live. The shown reads and writes synchronize on the
     * list itself, because appendEvent can be reached from several coroutines.
     */
    private val eventLog = ArrayList<Event>()
    /**
     * Keyed by agent id and filled lazily by conversation(); the stored lists are mutable and
     * shared, so items added anywhere show up in later agent.conversation replies.
     */
    private val conversations = LinkedHashMap<String, MutableList<ConversationItem>>()
    /**
     * Shell sessions only, keyed by "t_<kind>_<workspaceId>"; agent terminals are never stored, so
     * resize and input for them find nothing.
     */
    private val terminals = LinkedHashMap<String, DemoShellSession>()

    init {
        val info = HostInfo(
            config.hostId, config.hostName, "0.9.2", "0.7.0-demo", "macos", true,
            listOf(
                "prompt_queue", "quick_replies", "launch", "integrations", "foreman", "projects",
                "molds", "lines", "tournaments", "ship", "gh",
            ),
        )
        // Taken before the snapshot is built, so the snapshot and the state both carry this same
        // second.
        startedAtSeconds = Instant.now().epochSecond
        sequence = AtomicLong(startedAtSeconds)
        val snapshot = Snapshot(info, config.workspaces(), Instant.now().toString(), startedAtSeconds)
        // Approvals and questions are indexed by id so approval.respond and question.answer can
        // find the seeded ones directly.
        _state = MutableStateFlow(
            PrivinixState(
                snapshot,
                config.approvals.associateBy { it.id },
                config.questions.associateBy { it.id },
                startedAtSeconds,
            ),
        )
        state = _state.asStateFlow()

        // Seed events take temporary numbers 1, 2, 3 and so on; these are replaced below, so only
        // their count matters.
        sequence.set(0L)
        // Picks one of two scripted histories by host id. The same literal id also chooses the
        // "sn" versus "wn" prefix in openWorkspace.
        if (config.hostId == "demo-studio") {
            // Seed events are appended with live false: they only fill the log, because the state
            // already comes from the config snapshot, and no subscriber is notified.
            seedEvent("agent.started", "s1", 70L, "Agent started")
            seedEvent("task.completed", "s1", 40L, "Task completed")
            seedEvent("agent.started", "s2", 19L, "Agent started")
            seedEvent("file.changed", "s2", 6L, "Editing internal/storage/adapter.go")
            // These three workspaces get the same start-and-finish pair, 12 and 5 minutes ago.
            for (workspaceId in listOf("s3", "s4", "s5")) {
                seedEvent("agent.started", workspaceId, 12L, "Agent started")
                seedEvent("task.completed", workspaceId, 5L, "Task completed")
            }
        } else {
            seedEvent("agent.started", "w4", 9L, "Agent started")
            seedEvent("file.changed", "w4", 6L, "Editing src/webhooks/stripe.ts")
            seedEvent("test.started", "w4", 3L, "Running pnpm test --filter webhooks")
            seedEvent("agent.started", "w3", 18L, "Agent started")
            seedEvent("file.changed", "w3", 9L, "Editing src/checkout/refund.ts")
            seedEvent("test.completed", "w3", 4L, "218 tests passed")
            seedEvent("task.completed", "w3", 3L, "Task completed")
            seedEvent("agent.started", "w1", 38L, "Agent started")
            seedEvent("task.started", "w1", 38L, "Started: No double charge at checkout")
            seedEvent("file.changed", "w1", 30L, "Editing src/payments/checkout.ts")
            seedEvent("file.changed", "w1", 21L, "Editing src/payments/webhook.ts")
            seedEvent("command.completed", "w1", 6L, "Command completed \u00b7 pnpm test")
            seedEvent("test.completed", "w1", 5L, "218 tests passed")
            // The payload carries the full serialized approval under "approval". It is the same
            // approval respondApproval later treats specially, and it is also the one seeded into
            // state from the config.
            seedEvent(
                "approval.requested", "w1", 2L, "Approval requested: pnpm prisma migrate deploy",
                jsonOf("approval", encode(Approval.serializer(), DemoData.migrationApproval)),
            )
            seedEvent("agent.started", "w2", 21L, "Agent started")
            seedEvent("file.changed", "w2", 9L, "Editing src/lib/DeckGrid.svelte")
            // Question events carry the serialized question under "question", mirroring how
            // question.answered is emitted later.
            seedEvent(
                "question.created", "w2", 4L, "Question: which implementation should I use?",
                jsonOf("question", encode(Question.serializer(), DemoData.layoutQuestion)),
            )
        }
        // Seeds are appended workspace by workspace, so they are sorted by timestamp to interleave
        // them chronologically. For example, w1's events from 38 minutes ago end up before w4's
        // from 9 minutes ago.
        synchronized(eventLog) {
            eventLog.sortWith(compareBy<Event> { it.timestamp })
        }
        // Renumber the seeded history so it ends right before the start sequence.
        synchronized(eventLog) {
            // Gives the seeds consecutive numbers that end just below the start second. With 20
            // seeds and a start second of 1000000, they become seq 999980 to 999999 with ids
            // "evt_999980" and so on.
            val base = startedAtSeconds - eventLog.size
            val renumbered = eventLog.mapIndexed { index, event ->
                val seq = base + index
                // Both the id and the seq are rewritten so the id text keeps matching the number,
                // as it does for live events.
                event.copy("evt_$seq", seq)
            }
            eventLog.clear()
            eventLog.addAll(renumbered)
        }
        // The first live event then gets the start second plus one, which is above every seeded
        // seq, so paging by before_seq never mixes the two out of order.
        sequence.set(startedAtSeconds)
    }

    /**
     * These four properties are initialized after the init block in declaration order, so init
     * must not use them. ProtocolHandler also receives this host before playbacks and core exist.
     */
    private var launchFolders = config.launchFolders
    private val launchResults = LinkedHashMap<String, LaunchResult>()
    private var workspaceCounter = 0
    /**
     * Handles every method whose namespace is in ProtocolHandler.namespaces, plus workspace.close
     * and start.lookup misses; it is given the configured projects.
     */
    private val fallbackRouter = ProtocolHandler(this, config.projects)

    /**
     * Live events are stamped now. They change state and are broadcast, unlike seedEvent's
     * back-dated log-only events.
     */
    private fun emit(type: String, workspaceId: String?, agentId: String?, summary: String, data: JsonObject) {
        appendEvent(type, workspaceId, agentId, summary, data, Instant.now(), true)
    }

    /**
     * Uses the protocol's shared hmpJson configuration, so payloads match what the client decodes.
     */
    private fun <T> encode(serializer: SerializationStrategy<T>, value: T): JsonElement =
        hmpJson.encodeToJsonElement(serializer, value)

    /**
     * Null when the key is missing, is not a primitive, or has content that does not parse as an
     * Int. A JSON string "80" still yields 80 because intOrNull reads the primitive's content.
     */
    private fun intParam(params: JsonObject, key: String): Int? =
        (params[key] as? JsonPrimitive)?.intOrNull

    private fun jsonOf(key: String, value: JsonElement): JsonObject = JsonObject(mapOf(key to value))

    /**
     * All seeds are attributed to the workspace's first agent, "<id>:p1". minutesAgo becomes
     * seconds: 70 means 4200 seconds before now.
     */
    private fun seedEvent(
        type: String,
        workspaceId: String,
        minutesAgo: Long,
        summary: String,
        data: JsonObject = JsonObject(emptyMap()),
    ) {
        val agentId = workspaceId + ":p1"
        val at = Instant.now().minusSeconds(minutesAgo * 60L)
        appendEvent(type, workspaceId, agentId, summary, data, at, false)
    }

    /**
     * contentOrNull gives null for a JSON null, and gives the literal text for numbers and
     * booleans, so a numeric id arrives as its digits.
     */
    private fun stringParam(params: JsonObject, key: String): String? =
        (params[key] as? JsonPrimitive)?.contentOrNull

    /**
     * Read-transform-emit: the current workspace is looked up (not_found if absent), transformed,
     * passed through recomputeAggregate and stamped. The state itself changes only when applyEvent
     * processes the emitted workspace.updated event carrying the whole workspace.
     */
    fun updateWorkspace(workspaceId: String, transform: (Workspace) -> Workspace) {
        val workspace = recomputeAggregate(transform(workspace(workspaceId)))
            .copy(updatedAt = Instant.now().toString())
        emit("workspace.updated", workspaceId, null, "", jsonOf("workspace", encode(Workspace.serializer(), workspace)))
    }

    /**
     * The new pane number is one more than the highest numeric suffix after ":p". Agents w3:p1 and
     * w3:p2 give w3:p3; an empty workspace gives p1; suffixes that do not parse are ignored.
     */
    fun spawnAgent(workspaceId: String, kind: String, mode: String?): Agent {
        val next = (workspace(workspaceId).agents
            .mapNotNull { it.id.substringAfterLast(":p").toIntOrNull() }
            .maxOrNull() ?: 0) + 1
        // The label comes from the matching launch option when the kind is listed there, otherwise
        // from the raw kind. The agent id doubles as its pane id.
        val launchAgent = demoLaunchAgents.firstOrNull { it.kind == kind }
        val agent = Agent(
            "$workspaceId:p$next", workspaceId, "$workspaceId:p$next", kind,
            label = launchAgent?.label ?: kind,
            execution = ExecutionState.Idle,
            since = Instant.now().toString(),
            structured = !listOf("pi", "omp").contains(kind),
            permissionMode = mode ?: if (kind == "claude") "default" else null,
            integration = if (listOf("pi", "omp").contains(kind)) "not_installed" else "current",
        )
        // An empty list is registered first so conversation() will not later fill this new agent
        // with the scripted idle placeholder meant for unknown agents.
        conversations[agent.id] = ArrayList()
        updateWorkspace(workspaceId) { it.copy(agents = it.agents + agent) }
        return agent
    }

    /**
     * Scans every workspace of the current state; null when no agent has the id, which sendPrompt
     * and agent.queue.send rely on.
     */
    fun findAgent(agentId: String): Agent? =
        _state.value.snapshot.workspaces.flatMap { it.agents }.firstOrNull { it.id == agentId }

    /**
     * Lazily creates and caches each agent's history, with scripted items for known ids and a
     * single idle line for any other id. The returned list is the cached one, so callers append to
     * it directly.
     */
    fun conversation(agentId: String): MutableList<ConversationItem> = conversations.getOrPut(agentId) {
        val items: List<ConversationItem> = when (agentId) {
            "s1:p1" -> listOf(
                ConversationItem(
                    "user", "Tidy the blob-api README and check the examples still run.",
                    DemoData.minutesAgo(70L),
                ),
                ConversationItem("result", "README updated; all 6 examples run.", DemoData.minutesAgo(40L)),
            )
            "s2:p1" -> listOf(
                ConversationItem("user", "Port the storage adapter to the new blob API.", DemoData.minutesAgo(19L)),
                ConversationItem(
                    "agent",
                    "Replacing PutObject/GetObject with the streaming blob client; keeping the old interface for callers.",
                    DemoData.minutesAgo(7L),
                ),
                ConversationItem("tool", "Edit internal/storage/adapter.go", DemoData.minutesAgo(6L), "Edit"),
            )
            "s3:p1", "s4:p1", "s5:p1" -> {
                // The workspace part of the agent id selects the matching scripted workspace;
                // first throws if the scripted data lacks it.
                val workspace = DemoData.studioWorkspaces().first { it.id == agentId.substringBefore(':') }
                val request = ConversationItem(
                    "user",
                    "Make webhook retries safe. A retried event must never upload the same file twice. Add a test for it.",
                    DemoData.minutesAgo(12L),
                )
                // The result text is read from that workspace's first agent's task, and becomes
                // empty when there is no task or no result.
                val result = workspace.agents.first().task?.result ?: ""
                listOf(
                    request,
                    ConversationItem(
                        "result", result, DemoData.minutesAgo(5L),
                        files = DemoData.diffFiles(workspace.id).map { it.path },
                    ),
                )
            }
            "w1:p1" -> listOf(
                ConversationItem("user", "Implement the new Stripe checkout flow.", DemoData.minutesAgo(38L)),
                ConversationItem(
                    "reasoning",
                    "The checkout still uses the **Charges** API. Moving to PaymentIntents touches three places:\n\n1. `checkout.ts` \u2014 create the intent server-side\n2. `webhook.ts` \u2014 handle `payment_intent.succeeded` idempotently\n3. a table to keep client secrets\n\nThe legacy path should stay behind a flag until the mobile app ships.",
                    DemoData.minutesAgo(37L),
                ),
                ConversationItem(
                    "tool", "rg -n \"charges.create\" src", DemoData.minutesAgo(37L), "Bash",
                    callId = "d1",
                    status = "ok",
                    command = "rg -n \"charges.create\" src",
                    output = "src/payments/checkout.ts:41:  const charge = await stripe.charges.create({\nsrc/payments/legacy.ts:12:  return stripe.charges.create(params)",
                    exitCode = 0,
                ),
                ConversationItem(
                    "agent",
                    "I'll move checkout to **PaymentIntents**, keep the legacy Charges path behind a flag, and make the webhook idempotent.\n\n- Server creates the intent and returns the `client_secret`\n- Webhook dedupes on `event.id`\n- New `checkout_intents` table",
                    DemoData.minutesAgo(36L),
                ),
                ConversationItem(
                    "tool", "Edit src/payments/checkout.ts", DemoData.minutesAgo(30L), "Edit",
                    listOf("src/payments/checkout.ts"),
                    callId = "d2",
                    status = "ok",
                ),
                ConversationItem(
                    "tool", "Edit src/payments/webhook.ts", DemoData.minutesAgo(28L), "Edit",
                    listOf("src/payments/webhook.ts"),
                    callId = "d3",
                    status = "ok",
                ),
                ConversationItem(
                    "tool", "Write prisma/migrations/20261007_checkout_intents/migration.sql",
                    DemoData.minutesAgo(26L), "Write",
                    listOf("prisma/migrations/20261007_checkout_intents/migration.sql"),
                    callId = "d4",
                    status = "ok",
                ),
                ConversationItem(
                    "tool", "pnpm tsc --noEmit", DemoData.minutesAgo(20L), "Bash",
                    callId = "d5",
                    status = "error",
                    command = "pnpm tsc --noEmit",
                    output = "src/payments/webhook.ts:57:21 - error TS2339: Property 'client_secret' does not exist on type 'PaymentIntent'.\n\n57     return intent.client_secret\n                       ~~~~~~~~~~~~~\n\nFound 1 error in src/payments/webhook.ts:57",
                    exitCode = 2,
                ),
                ConversationItem(
                    "reasoning",
                    "`client_secret` is nullable on the expanded type \u2014 narrow it before returning instead of casting.",
                    DemoData.minutesAgo(19L),
                ),
                ConversationItem(
                    "tool", "Edit src/payments/webhook.ts", DemoData.minutesAgo(18L), "Edit",
                    listOf("src/payments/webhook.ts"),
                    callId = "d6",
                    status = "ok",
                ),
                ConversationItem(
                    "tool", "pnpm test src/payments", DemoData.minutesAgo(12L), "Bash",
                    callId = "d7",
                    status = "ok",
                    command = "pnpm test src/payments",
                    output = " \u2713 src/payments/checkout.test.ts (64)\n \u2713 src/payments/webhook.test.ts (41)\n\n Test Files  12 passed (12)\n      Tests  218 passed (218)\n   Duration  4.18s",
                    exitCode = 0,
                ),
                ConversationItem(
                    "result",
                    "Implemented payment intents and updated the webhook handler.\n\n### What changed\n- `checkout.ts` creates a **PaymentIntent** and returns its client secret\n- `webhook.ts` is idempotent (dedupes on `event.id`)\n- added a `checkout_intents` table\n\n```ts\nconst intent = await stripe.paymentIntents.create({ amount, currency: \"eur\" })\n```\n\nAll **218 tests pass**. The migration still needs to run \u2014 I've asked for approval.",
                    DemoData.minutesAgo(6L),
                    files = DemoData.checkoutChanges.map { it.path },
                ),
                ConversationItem(
                    "approval", "Wants to run: pnpm prisma migrate deploy", DemoData.minutesAgo(2L),
                    refId = DemoData.migrationApproval.id,
                ),
            )
            "w2:p1" -> {
                val question = DemoData.layoutQuestion
                listOf(
                    ConversationItem(
                        "user",
                        "Redesign the homepage deck grid with drag-to-reorder and persist the layout.",
                        DemoData.minutesAgo(21L),
                    ),
                    ConversationItem(
                        "agent",
                        "Built DeckGrid with keyboard-accessible reordering. Before wiring persistence I need a decision on the API shape.",
                        DemoData.minutesAgo(5L),
                        files = listOf("src/routes/+page.svelte", "src/lib/DeckGrid.svelte"),
                    ),
                    ConversationItem(
                        "question", question.items[0].question, DemoData.minutesAgo(4L),
                        refId = question.id,
                    ),
                )
            }
            "w3:p1" -> listOf(
                ConversationItem(
                    "user",
                    "Make refunds safe to retry: pass an idempotency key on every refund call.",
                    DemoData.minutesAgo(14L),
                ),
                ConversationItem(
                    "tool", "Edit src/checkout/refund.ts", DemoData.minutesAgo(9L), "Edit",
                    listOf("src/checkout/refund.ts"),
                ),
                ConversationItem(
                    "tool", "pnpm test", DemoData.minutesAgo(4L), "Bash",
                    status = "ok",
                    command = "pnpm test",
                    output = " Tests  218 passed (218)",
                    exitCode = 0,
                ),
                ConversationItem(
                    "result",
                    "refund() passes an idempotency key and reuses it on retry. All 218 tests pass.",
                    DemoData.minutesAgo(3L),
                    files = listOf("src/checkout/refund.ts", "src/checkout/__tests__/refund.test.ts"),
                ),
            )
            "w3:p2" -> listOf(
                ConversationItem(
                    "user", "Review the diff. List anything that could charge or refund twice.",
                    DemoData.minutesAgo(3L),
                ),
                ConversationItem(
                    "tool", "Read src/checkout/refund.ts", DemoData.minutesAgo(3L), "Read",
                    listOf("src/checkout/refund.ts"),
                ),
                ConversationItem(
                    "tool", "Read src/webhooks/stripe.ts", DemoData.minutesAgo(2L), "Read",
                    listOf("src/webhooks/stripe.ts"),
                ),
                ConversationItem(
                    "agent",
                    "refund() makes a new idempotency key on each retry, so a retried refund could go through twice.",
                    DemoData.minutesAgo(2L),
                ),
                ConversationItem("tool", "Writing review notes (3 so far)", DemoData.minutesAgo(1L), "Write"),
            )
            "w4:p1" -> listOf(
                ConversationItem(
                    "user", "Retry failed Stripe webhook deliveries on 5xx with backoff.",
                    DemoData.minutesAgo(9L),
                ),
                ConversationItem(
                    "agent", "Retrying on 5xx and 429 only, with jittered backoff capped at five tries.",
                    DemoData.minutesAgo(5L),
                    files = listOf("src/webhooks/stripe.ts"),
                ),
                ConversationItem("tool", "pnpm test --filter webhooks", DemoData.minutesAgo(3L), "Bash"),
            )
            else -> listOf(
                ConversationItem("agent", "Idle. Send a prompt to start a task.", DemoData.minutesAgo(180L)),
            )
        }
        // Copies into an ArrayList because listOf results cannot be appended to, and the cache
        // must accept new items.
        ArrayList(items)
    }

    /**
     * Checks the connection, waits 120 ms of simulated latency (none for terminal.input, so typing
     * keeps up), forwards namespaced methods to ProtocolHandler and answers the rest here. Any
     * name matched nowhere ends in the invalid_params error at the bottom.
     */
    override suspend fun call(method: String, params: JsonObject, timeoutMs: Long): JsonElement {
        if (_connection.value !is ConnectionState.Online) {
            hmpError("not_connected", "Not connected to host")
        }
        delay(if (method.startsWith("terminal.input")) 0L else 120L)
        // workspace.close is listed separately, so it goes to ProtocolHandler whether or not its
        // namespace is in the list.
        if (method.substringBefore('.') in ProtocolHandler.namespaces || method == "workspace.close") {
            return fallbackRouter.handle(params, method)
        }
        when (method) {
            "token.rotate" -> {
                // A new token on every call, made unique with the nanosecond clock.
                return encode(TokenResult.serializer(), TokenResult("hmt_demo_" + System.nanoTime()))
            }
            "agent.queue.remove" -> {
                // A missing queued_id matches nothing, so the queue stays the same and the call
                // still answers ok. A missing agent_id fails the !! with a NullPointerException.
                val queuedId = stringParam(params, "queued_id")
                val agentId = stringParam(params, "agent_id")!!
                updateAgent(agentId) { agent -> agent.copy(queued = agent.queued.filterNot { it.id == queuedId }) }
                return encode(OkResult.serializer(), OkResult())
            }
            "foreman.rules" -> return encode(ForemanRules.serializer(), foremanRules)
            "files.list" -> {
                val workspaceId = stringParam(params, "workspace_id")!!
                val query = stringParam(params, "query")?.lowercase()
                // Only a literal boolean true enables the filter; a missing key or any other value
                // leaves all files in.
                val changedOnly = (params["changed_only"] as? JsonPrimitive)?.booleanOrNull == true
                // The query is matched case-insensitively as a substring of the path, so "Pay"
                // matches "src/payments/checkout.ts". changed_only then drops entries whose change
                // is null.
                val entries = DemoData.fileList(workspaceId)
                    .filter { (path, change) ->
                        (query == null || path.lowercase().contains(query)) && !(changedOnly && change == null)
                    }
                    .map { (path, change) -> FileEntry(path, change) }
                return encode(FilesResult.serializer(), FilesResult(entries))
            }
            "device.list" -> {
                // A fixed two-device list: this phone, seen now, and an older tablet.
                val devices = listOf(
                    DeviceInfo("dev_this", "This phone", DemoData.minutesAgo(4320L), Instant.now().toString(), true),
                    DeviceInfo(
                        "dev_tab", "Pixel Tablet", DemoData.minutesAgo(28800L), DemoData.minutesAgo(1560L), false,
                    ),
                )
                return encode(DevicesResult.serializer(), DevicesResult(devices))
            }
            "device.revoke" -> return encode(OkResult.serializer(), OkResult())
            "terminal.resize" -> {
                // Only shell sessions can be resized, and only their width changes; a missing cols
                // resets it to 80. An unknown terminal id still gets ok.
                val session = terminals[stringParam(params, "terminal_id")]
                if (session != null) {
                    session.info = session.info.copy(cols = intParam(params, "cols") ?: 80)
                }
                return encode(OkResult.serializer(), OkResult())
            }
            "terminal.list" -> {
                // The workspace_id param is re-read for each session. When it is absent, the
                // comparison is against null, so the list comes back empty.
                val infos = terminals.values
                    .filter { it.info.workspaceId == stringParam(params, "workspace_id") }
                    .map { it.info }
                return encode(TerminalsResult.serializer(), TerminalsResult(infos))
            }
            "terminal.open" -> {
                // The terminal id depends only on kind and workspace, so opening the same shell
                // twice returns the cached session and prints its banner again.
                val workspaceId = stringParam(params, "workspace_id")!!
                val kind = stringParam(params, "kind") ?: "shell"
                val workspace = workspace(workspaceId)
                val terminalId = "t_" + kind + "_" + workspaceId
                val info = if (kind == "agent") {
                    // Agent terminals are fixed at 72 by 26 and named after the primary agent.
                    // They are not stored, so later terminal.input for them is ignored.
                    val agentInfo = TerminalInfo(
                        terminalId, workspaceId, "agent", workspaceId + ":p1",
                        workspace.primaryAgent?.displayName ?: "agent", 72, 26, true,
                    )
                    // The replay runs in a coroutine so the open reply is not held up. Lines
                    // written before the client collects terminalOutput are lost, because the flow
                    // has no replay.
                    scope.launch {
                        val agentId = workspace.primaryAgent?.id ?: return@launch
                        // toList takes a copy, so items other coroutines add to the live
                        // conversation during the replay cannot break the iteration.
                        conversation(agentId).toList().forEach { writeTerminal(terminalId, it.text + "\r\n") }
                    }
                    agentInfo
                } else {
                    val session = terminals.getOrPut(terminalId) {
                        val shellInfo = TerminalInfo(
                            terminalId, workspaceId, "shell", null, "zsh \u2014 " + workspace.name,
                            intParam(params, "cols") ?: 80, intParam(params, "rows") ?: 24, true,
                        )
                        // A new shell session gets its size from the params, defaulting to 80 by
                        // 24, and its title from the workspace name.
                        DemoShellSession(this, shellInfo, workspace)
                    }
                    scope.launch {
                        writeTerminal(terminalId, session.info.title + "\r\n\$ ")
                    }
                    session.info
                }
                return encode(TerminalOpenResult.serializer(), TerminalOpenResult(info))
            }
            "file.read" -> {
                val workspaceId = stringParam(params, "workspace_id")!!
                val path = stringParam(params, "path")!!
                return encode(
                    FileContent.serializer(),
                    FileContent(path, DemoData.fileText(workspaceId, path), false, null),
                )
            }
            "agent.stop" -> {
                interrupt(stringParam(params, "agent_id")!!)
                return encode(OkResult.serializer(), OkResult())
            }
            "integration.install" -> {
                updateAgent(stringParam(params, "agent_id")!!) { it.copy(integration = "current") }
                return encode(IntegrationResult.serializer(), IntegrationResult("current"))
            }
            "snapshot.get" -> return encode(Snapshot.serializer(), _state.value.snapshot)
            "approval.respond" -> {
                val approvalId = stringParam(params, "approval_id")!!
                // Any decision other than exactly "approve", including a missing one, is treated
                // as a rejection.
                val approved = stringParam(params, "decision") == "approve"
                val approval = respondApproval(approvalId, stringParam(params, "message"), approved)
                return encode(ApprovalResult.serializer(), ApprovalResult(approval))
            }
            "start.lookup" -> {
                // A hit returns the recorded launch in the same wrapper shape as a started launch,
                // so a client that lost the launch.start reply can recover it; a miss is left to
                // ProtocolHandler.
                val result = launchResults[stringParam(params, "request_id") ?: ""]
                if (result != null) {
                    return buildJsonObject {
                        put("outcome", "started")
                        put("method", "launch.start")
                        put("result", encode(LaunchResult.serializer(), result))
                    }
                }
                return fallbackRouter.handle(params, method)
            }
            "agent.queue.send" -> {
                // Sends a queued prompt immediately as a steer. It is removed from the queue first
                // so advanceQueue cannot also start it.
                val agentId = stringParam(params, "agent_id")!!
                val queuedId = stringParam(params, "queued_id")
                val prompt = findAgent(agentId)?.queued?.firstOrNull { it.id == queuedId }
                if (prompt != null) {
                    updateAgent(agentId) { agent -> agent.copy(queued = agent.queued.filterNot { it.id == queuedId }) }
                    sendPrompt(agentId, prompt.text, "steer")
                    return encode(OkResult.serializer(), OkResult())
                }
                // Reached when advanceQueue already took this prompt, or when the agent or id is
                // unknown.
                hmpError("not_found", "That message was already sent")
            }
            "agent.conversation" -> {
                val agentId = stringParam(params, "agent_id") ?: ""
                // Returns the newest limit items, default 60. A limit of 5 on the 13 scripted
                // items of w1:p1 returns items 9 to 13.
                val items = conversation(agentId).takeLast(intParam(params, "limit") ?: 60)
                return encode(ConversationResult.serializer(), ConversationResult(items))
            }
            "foreman.rules.set" -> {
                // The whole params object is decoded as a rule set, then guarded as an optimistic
                // write. A caller who read generation 4 sends 4 and the stored rules become
                // generation 5; a second caller still sending 4 then gets conflict.
                val rules = hmpJson.decodeFromJsonElement(ForemanRules.serializer(), params)
                // Checked on the raw params so a generation filled in by decoding defaults cannot
                // stand in for the value the caller read.
                if (!params.containsKey("generation")) {
                    hmpError(
                        "invalid_params",
                        "missing 'generation': read foreman.rules and send the generation it answered",
                    )
                }
                if (rules.generation != foremanRules.generation) {
                    hmpError("conflict", "the rules changed since they were read; read them again")
                }
                // paused is optional and keeps its current value when left out.
                val paused = (params["paused"] as? JsonPrimitive)?.booleanOrNull ?: foremanRules.paused
                // Rules sent without an id get "rule_<n>" from the event sequence, which makes the
                // next event number skip one.
                val withIds = rules.rules.map { rule ->
                    rule.takeIf { it.id.isNotEmpty() } ?: rule.copy("rule_" + sequence.incrementAndGet())
                }
                foremanRules = ForemanRules(withIds, paused, foremanRules.generation + 1L)
                val encoded = hmpJson.encodeToJsonElement(ForemanRules.serializer(), foremanRules).jsonObject
                emit(
                    "foreman.rules_changed", null, null,
                    if (paused) "Foreman paused" else "Foreman rules: " + foremanRules.rules.size,
                    encoded,
                )
                // The same encoded object is both the event payload and the reply, so the caller
                // learns the new generation and any assigned ids.
                return encoded
            }
            "diff.get" -> {
                val workspaceId = stringParam(params, "workspace_id")!!
                // Shipment records belong to ProtocolHandler, so they are read while holding its
                // monitor. Once a workspace is marked shipped, its diff comes back empty.
                val shipped = synchronized(fallbackRouter) {
                    fallbackRouter.shipments[workspaceId]?.shipped == true
                }
                val files = if (shipped) {
                    emptyList()
                } else {
                    // The optional path param narrows the diff to that one file; without it, every
                    // scripted file is returned.
                    DemoData.diffFiles(workspaceId).filter { file ->
                        stringParam(params, "path").let { it == null || it == file.path }
                    }
                }
                return encode(DiffResult.serializer(), DiffResult(files, workspace(workspaceId).changes))
            }
            "ping" -> return buildJsonObject { put("now", Instant.now().toString()) }
            "launch.start" -> return encode(LaunchResult.serializer(), launchStart(params))
            "agent.usage" -> {
                // The workspace comes from the part of the agent id before ":". A missing agent_id
                // therefore fails as not_found for workspace null.
                val agentId = stringParam(params, "agent_id")
                val agent = workspace(agentId?.substringBefore(":")).agents
                    .firstOrNull { it.id == stringParam(params, "agent_id") }
                // The number after a leading "w" scales the figures, so "w3" gives 3; ids such as
                // "s1" keep their letter and fall back to 1.
                val scale = agent?.workspaceId?.removePrefix("w")?.toLongOrNull() ?: 1L
                var usage: AgentUsage? = null
                // Usage exists only for two agent kinds; every other kind, or an unknown agent,
                // gets a null usage.
                if (agent != null && (agent.kind == "claude" || agent.kind == "codex")) {
                    // Figures grow linearly with scale. For w3 the first three are 12600, 66500
                    // and 210000, and the last timestamp is 52 minutes ago, since 9 times 3 plus
                    // 25 is 52.
                    usage = AgentUsage(
                        agent.model ?: "gpt-5.5-codex",
                        4200L * scale,
                        9500L * scale + 38000L,
                        30000L * scale + 120000L,
                        800000L * scale + 2400000L,
                        11000L * scale + 61000L,
                        if (agent.kind == "codex") 258400L else null,
                        (7L * scale + 40L).toInt(),
                        Instant.now().minusSeconds((9L * scale + 25L) * 60L).toString(),
                        if (agent.kind == "claude") scale * 0.7 + 2.4 else null,
                    )
                }
                return encode(UsageResult.serializer(), UsageResult(usage))
            }
            "terminal.close" -> return encode(OkResult.serializer(), OkResult())
            "agent.quick_replies" -> {
                // A single fixed group of reply suggestions, the same for every agent.
                val groups = listOf(
                    QuickReplyGroup(
                        "Reply",
                        null, listOf("yes", "continue", "run the tests", "commit and push", "explain the change"),
                    ),
                )
                return encode(QuickRepliesResult.serializer(), QuickRepliesResult(groups))
            }
            "terminal.input" -> {
                val terminalId = stringParam(params, "terminal_id")!!
                // The data arrives Base64-encoded; a missing value decodes to no bytes, and
                // malformed Base64 makes the decoder throw IllegalArgumentException.
                val bytes = Base64.getDecoder().decode(stringParam(params, "data") ?: "")
                terminals[terminalId]?.input(bytes)
                return encode(OkResult.serializer(), OkResult())
            }
            "question.answer" -> {
                // The answers are decoded before the question is looked up, so a missing "answers"
                // key fails the !! even when the question id is also wrong.
                val answers = hmpJson.decodeFromJsonElement(
                    ListSerializer(QuestionAnswer.serializer()),
                    params["answers"]!!,
                )
                val questionId = stringParam(params, "question_id")!!
                val question = _state.value.questions[questionId]
                    ?: throw HmpException("not_found", "No question $questionId")
                // Only a pending question may be answered; a second answer gets conflict.
                if (!question.isPending) {
                    hmpError("conflict", "Question already answered")
                }
                val answered = question.copy(status = "answered", answeredAt = Instant.now().toString())
                val answer = answers.firstOrNull()
                // Only the first answer counts. Non-blank text wins; otherwise the option indexes
                // become labels from the first item, so indexes [0, 2] over options A, B, C give
                // "A, C" and out-of-range indexes are skipped. Without either, a dash is used,
                // while an empty index list yields an empty string.
                val text = if (answer != null) {
                    answer.text?.takeUnless { it.isBlank() }
                        ?: answer.optionIndexes?.mapNotNull { index ->
                            question.items.firstOrNull()?.options?.getOrNull(index)?.label
                        }?.joinToString(", ")
                        ?: "\u2014"
                } else {
                    "\u2014"
                }
                // The answered copy travels in the event, so state learns the new status through
                // applyEvent.
                emit(
                    "question.answered", question.workspaceId, question.agentId, "Answered: $text",
                    jsonOf("question", encode(Question.serializer(), answered)),
                )
                // The reply and a scripted acknowledgement are appended to the asking agent's
                // history, and the agent is set back to Working.
                conversation(question.agentId).add(ConversationItem("user", text, Instant.now().toString()))
                conversation(question.agentId).add(
                    ConversationItem(
                        "agent",
                        "Got it \u2014 going with \u201c$text\u201d. Wiring persistence now.",
                        Instant.now().toString(),
                    ),
                )
                updateAgent(question.agentId) { it.copy(execution = ExecutionState.Working) }
                return encode(QuestionResult.serializer(), QuestionResult(answered))
            }
            "agent.set_mode" -> {
                val mode = stringParam(params, "mode")!!
                val agentId = stringParam(params, "agent_id")!!
                updateAgent(agentId) { it.copy(permissionMode = mode) }
                return buildJsonObject { put("mode", mode) }
            }
            "events.list" -> {
                val workspaceId = stringParam(params, "workspace_id")
                // Pages backwards through history: only events strictly below before_seq are kept,
                // and everything matches when it is absent.
                val beforeSeq = (params["before_seq"] as? JsonPrimitive)?.longOrNull ?: Long.MAX_VALUE
                val limit = intParam(params, "limit") ?: 100
                val matching = synchronized(eventLog) {
                    eventLog.filter { event ->
                        (workspaceId == null || event.workspaceId == workspaceId) && event.seq < beforeSeq
                    }
                }
                // Newest first. With seqs 101 to 110, a before_seq of 108 and a limit of 3, the
                // page is 107, 106 and 105, and the next page passes before_seq 105.
                val page = matching.sortedWith(compareByDescending<Event> { it.seq }).take(limit)
                return encode(EventsResult.serializer(), EventsResult(page))
            }
            "launch.options" -> {
                return encode(LaunchOptions.serializer(), LaunchOptions(demoLaunchAgents, launchFolders))
            }
            "agent.prompt" -> {
                val agentId = stringParam(params, "agent_id")!!
                // Missing text is sent as an empty prompt; delivery, when absent, lets sendPrompt
                // choose between steering and starting.
                val text = stringParam(params, "text")
                return encode(
                    PromptResult.serializer(),
                    sendPrompt(agentId, text ?: "", stringParam(params, "delivery")),
                )
            }
            "launch.folder" -> {
                val path = stringParam(params, "path") ?: ""
                // Favouriting is the default when the flag is left out.
                val favourite = (params["favourite"] as? JsonPrimitive)?.booleanOrNull ?: true
                // Favouriting moves the path from recent into favourites without duplicates.
                // Unfavouriting puts it at the front of recent, keeps the first copy of each path,
                // caps recent at 8 and removes it from favourites: recent [a, b] with b
                // unfavourited becomes [b, a].
                launchFolders = if (favourite) {
                    LaunchFolders(
                        launchFolders.recent - path,
                        (launchFolders.favourites + path).toSet().toList(),
                    )
                } else {
                    LaunchFolders(
                        (listOf(path) + launchFolders.recent).toSet().toList().take(8),
                        launchFolders.favourites - path,
                    )
                }
                return encode(LaunchFoldersResult.serializer(), LaunchFoldersResult(launchFolders))
            }
            "audit.list" -> return buildJsonObject { put("entries", JsonArray(emptyList())) }
            "workspace.get" -> {
                // A missing workspace_id fails as not_found.
                val workspace = workspace(stringParam(params, "workspace_id"))
                val current = _state.value
                // At most 50 of the workspace's approvals, newest first by createdAt, whatever
                // their status; questions are limited to pending ones.
                val approvals = current.approvals.values
                    .filter { it.workspaceId == workspace.id }
                    .sortedWith(compareByDescending<Approval> { it.createdAt })
                    .take(50)
                val questions = current.pendingQuestions(workspace.id)
                return encode(WorkspaceDetail.serializer(), WorkspaceDetail(workspace, approvals, questions))
            }
            "push.register" -> return encode(OkResult.serializer(), OkResult())
            "foreman.decisions" -> return encode(ForemanDecisionsResult.serializer(), ForemanDecisionsResult())
        }
        // Also reached when a branch above calls hmpError without returning.
        throw HmpException("invalid_params", "Unknown method $method")
    }

    /**
     * Numbers the event, logs it and, for live events only, applies it to state and broadcasts it.
     * The id is "evt_<n>" and the seq is n.
     */
    fun appendEvent(
        type: String,
        workspaceId: String?,
        agentId: String?,
        summary: String,
        data: JsonObject,
        at: Instant,
        live: Boolean,
    ) {
        val event = Event(
            "evt_" + sequence.incrementAndGet(), sequence.get(), workspaceId, agentId, null, type, at.toString(),
            summary = summary,
            payload = data,
        )
        // Logged under the list's monitor because events.list and init read it under the same
        // lock.
        synchronized(eventLog) {
            eventLog.add(event)
        }
        if (live) {
            // update retries the reducer on contention, so applyEvent sees the latest state even
            // when other coroutines write at the same time.
            _state.update { applyEvent(it, event) }
            _events.tryEmit(IncomingEvent(event, false))
        }
    }

    /**
     * The workspace is taken from the agent id prefix, and first throws if the agent is gone. An
     * agent without a task gets a placeholder titled "Task"; either way the task is marked
     * Completed with the given result.
     */
    fun completeTask(agentId: String, result: String?) {
        val workspaceId = agentId.substringBefore(':')
        val agent = workspace(workspaceId).agents.first { it.id == agentId }
        val task = (agent.task ?: Task("task_$agentId", agentId, "Task")).copy(
            status = ExecutionState.Completed,
            endedAt = Instant.now().toString(),
            result = result,
        )
        // The event is emitted before the agent's task is replaced, so listeners see
        // task.completed before the matching workspace.updated.
        emit(
            "task.completed", workspaceId, agentId, "Task completed: " + task.title,
            jsonOf("task", encode(Task.serializer(), task)),
        )
        updateAgent(agentId) { it.copy(task = task) }
    }

    /**
     * Does nothing on an empty queue. Otherwise it closes the current part, drops the head and
     * starts it 800 ms later as a "queue" delivery. This runs in the host scope, so closing the
     * workspace does not cancel it.
     */
    fun advanceQueue(agentId: String) {
        val prompt = findAgent(agentId)?.queued?.firstOrNull() ?: return
        conversation(agentId).add(ConversationItem("result", "Done with that part.", Instant.now().toString()))
        updateAgent(agentId) { it.copy(queued = it.queued.drop(1)) }
        scope.launch {
            delay(800L)
            startTask(agentId, prompt.text, "queue")
        }
    }

    /**
     * Idempotent per request_id: a repeated request returns the first result without opening
     * another workspace.
     */
    fun launchStart(params: JsonObject): LaunchResult {
        val requestId = stringParam(params, "request_id") ?: ""
        val existing = launchResults[requestId]
        if (existing != null) {
            return existing
        }
        val kind = stringParam(params, "kind") ?: "shell"
        var cwd = stringParam(params, "cwd") ?: ""
        // An empty or blank cwd opens the home folder "~".
        if (cwd.isBlank()) {
            cwd = "~"
        }
        val branch = (params["worktree"] as? JsonObject)?.let { stringParam(it, "branch") }
        val project = fallbackRouter.projectFor(cwd)
        // A worktree path is made only when a branch was asked for and cwd belongs to a known
        // project. The path is the root, then ".worktrees/", then the branch with slashes as
        // dashes, so "feat/login" under "/repo/" gives "/repo/.worktrees/feat-login"; no separator
        // is inserted after root.
        val worktree = if (branch != null && project != null) {
            project.root + ".worktrees/" + branch.replace('/', '-')
        } else {
            null
        }
        // The branch names the workspace; otherwise the last path segment does. A bare "/" trims
        // to nothing and becomes "home".
        val name = branch ?: cwd.trimEnd('/').substringAfterLast('/').let { if (it.isBlank()) "home" else it }
        val workspace = openWorkspace(name, worktree ?: cwd, branch ?: "main", worktree, project, null)
        // spawnAgent looks the workspace up in state, so it depends on openWorkspace's
        // workspace.created event having been applied first. Kinds not offered in demoLaunchAgents
        // open a workspace with no agent pane.
        if (demoLaunchAgents.any { it.kind == kind }) {
            val agent = spawnAgent(workspace.id, kind, null)
            val result = LaunchResult(workspace.id, agent.paneId, null)
            launchResults[requestId] = result
            return result
        }
        val result = LaunchResult(workspace.id, null, null)
        launchResults[requestId] = result
        return result
    }

    fun openWorkspace(
        name: String,
        path: String,
        branch: String,
        worktree: String?,
        project: Project?,
        group: WorkspaceGroup?,
    ): Workspace {
        // Ids combine a host prefix with a counter that is never reset, so the third workspace
        // opened on the non-studio host is "wn3".
        val id = (if (config.hostId == "demo-studio") "sn" else "wn") + ++workspaceCounter
        val workspace = Workspace(
            id, name, path, branch, worktree,
            terminalCount = 1,
            updatedAt = Instant.now().toString(),
            project = project,
            group = group,
        )
        // The workspace exists in state only once applyEvent processes this workspace.created
        // event.
        emit(
            "workspace.created", id, null, "Workspace $name opened",
            jsonOf("workspace", encode(Workspace.serializer(), workspace)),
        )
        return workspace
    }

    fun writeTerminal(terminalId: String, text: String) {
        // Terminal payloads are the UTF-8 bytes of the text, Base64-encoded, matching the encoding
        // terminal.input decodes.
        val data = Base64.getEncoder().encodeToString(text.toByteArray(Charsets.UTF_8))
        _terminalOutput.tryEmit(TerminalOutput(terminalId, data, 0L))
    }

    /**
     * Chooses among four outcomes: a "/model " prompt only switches the model; a queued delivery
     * waits while the agent is busy or its queue is non-empty; a prompt to a working agent steers
     * it; anything else starts a new task.
     */
    fun sendPrompt(agentId: String, text: String, delivery: String?): PromptResult {
        if (text.startsWith("/model ")) {
            val model = text.removePrefix("/model ").trim()
            updateAgent(agentId) { it.copy(model = model) }
            conversation(agentId).add(ConversationItem("result", "Model set to $model", Instant.now().toString()))
            return PromptResult()
        }
        val agent = findAgent(agentId)
        val working = agent?.execution == ExecutionState.Working
        // A non-empty queue also forces queueing, so a new prompt cannot overtake earlier ones.
        // Each queued prompt schedules one advanceQueue after 3 s, and each advance takes the
        // current head.
        if (delivery == "queue" && (working || !agent?.queued.isNullOrEmpty())) {
            val prompt = QueuedPrompt("qp_" + System.nanoTime(), text, Instant.now().toString(), "This phone")
            updateAgent(agentId) { it.copy(queued = it.queued.orEmpty() + prompt) }
            scope.launch {
                delay(3000L)
                advanceQueue(agentId)
            }
            return PromptResult(true, prompt)
        }
        // Steering leaves the running task in place: the message is logged as "steer" and gets a
        // scripted acknowledgement 1.2 s later.
        if (working) {
            conversation(agentId).add(
                ConversationItem("user", text, Instant.now().toString(), delivery = "steer"),
            )
            scope.launch {
                delay(1200L)
                conversation(agentId).add(ConversationItem("agent", "Noted: $text", Instant.now().toString()))
            }
            return PromptResult()
        }
        // Also reached for an unknown agent; startTask then fails in updateAgent when the
        // workspace is missing.
        startTask(agentId, text, null)
        return PromptResult()
    }

    @Throws(HmpException::class)
    fun respondApproval(approvalId: String, message: String?, approved: Boolean): Approval {
        // Resolves a pending approval once: an unknown id gives not_found and an already decided
        // one gives conflict.
        val approval = _state.value.approvals[approvalId]
            ?: throw HmpException("not_found", "No approval $approvalId")
        if (!approval.isPending) {
            throw HmpException("conflict", "Approval already " + approval.status)
        }
        val decided = approval.copy(
            status = if (approved) "approved" else "rejected",
            resolvedAt = Instant.now().toString(),
            resolvedBy = "This phone",
        )
        // The decided copy goes out in the event, so state marks the approval resolved through
        // applyEvent.
        emit(
            if (approved) "approval.approved" else "approval.rejected",
            approval.workspaceId,
            approval.agentId,
            if (approved) "Allowed on this phone" else "Denied on this phone",
            jsonOf("approval", encode(Approval.serializer(), decided)),
        )
        val log = conversation(approval.agentId)
        // The note names the command when there is one, otherwise the title, and appends the
        // optional message in quotes.
        val note = (if (approved) "Allowed: " else "Denied: ") +
            (approval.command ?: approval.title) +
            (if (message != null) " \u2014 \u201c$message\u201d" else "")
        log.add(ConversationItem("approval", note, Instant.now().toString(), refId = approval.id))
        // Approval resumes the agent as Working; rejection leaves it Idle, and the delayed
        // coroutine then does nothing.
        updateAgent(approval.agentId) {
            it.copy(execution = if (approved) ExecutionState.Working else ExecutionState.Idle)
        }
        // Both branches complete the task 1.5 s after an approval, in the workspace's playback
        // scope so closing the workspace cancels it. Only the result text differs: the scripted
        // migration approval reports the migration applied.
        if (approval.id != DemoData.migrationApproval.id) {
            playbackScope(approval.workspaceId).launch {
                delay(1500L)
                if (approved) {
                    completeTask(approval.agentId, "Ran " + (approval.command ?: approval.title))
                }
            }
            return decided
        }
        playbackScope(approval.workspaceId).launch {
            delay(1500L)
            if (approved) {
                completeTask(approval.agentId, "Migration applied.")
            }
        }
        return decided
    }

    /**
     * Records the prompt, marks the agent Working with a new task titled by the prompt (the id
     * "task_<agentId>" is reused for each task), and completes it with "Done." 3 s later in the
     * workspace's playback scope.
     */
    fun startTask(agentId: String, text: String, delivery: String?) {
        conversation(agentId).add(ConversationItem("user", text, Instant.now().toString(), delivery = delivery))
        updateAgent(agentId) {
            it.copy(execution = ExecutionState.Working, task = Task("task_$agentId", agentId, text))
        }
        playbackScope(agentId.substringBefore(':')).launch {
            delay(3000L)
            completeTask(agentId, "Done.")
        }
    }

    override fun reconnectNow() {
        start()
    }

    /**
     * StateFlow.update reruns transform if another writer changed the state first, so the
     * transform should have no side effects.
     */
    override fun reduce(transform: (PrivinixState) -> PrivinixState) {
        _state.update(transform)
    }

    /**
     * Logs the interruption and sets the agent Idle; coroutines already scheduled for the agent
     * are left as they are.
     */
    fun interrupt(agentId: String) {
        conversation(agentId).add(ConversationItem("error", "Interrupted by you", Instant.now().toString()))
        updateAgent(agentId) { it.copy(execution = ExecutionState.Idle) }
    }

    /**
     * Idempotent: nothing happens when already Online or while a connect coroutine is active. The
     * simulated connect succeeds at once, publishing an endpoint label and the current time in
     * milliseconds.
     */
    override fun start() {
        if (_connection.value !is ConnectionState.Online) {
            val job = connectJob
            if (job == null || !job.isActive) {
                connectJob = scope.launch {
                    connecting = true
                    _connection.value = ConnectionState.Online("demo://$hostId", System.currentTimeMillis())
                    connecting = false
                }
            }
        }
    }

    /**
     * Cancels a pending connect and returns to Idle, after which call rejects requests again.
     */
    override fun stop() {
        connectJob?.cancel()
        _connection.value = ConnectionState.Idle.INSTANCE
    }

    /**
     * Relies on agent ids having the form "<workspaceId>:p<n>". An unknown agent in a known
     * workspace leaves every agent unchanged, but a workspace.updated event is still emitted.
     */
    fun updateAgent(agentId: String, transform: (Agent) -> Agent) {
        updateWorkspace(agentId.substringBefore(':')) { workspace ->
            workspace.copy(agents = workspace.agents.map { if (it.id == agentId) transform(it) else it })
        }
    }

    /**
     * A null id is looked up as an empty id, and the error message then reads "No workspace null".
     */
    fun workspace(workspaceId: String?): Workspace =
        _state.value.workspace(workspaceId ?: "")
            ?: throw HmpException("not_found", "No workspace $workspaceId")

    /** What ProtocolHandler reaches as `host.core`: this host's scope, state, event log and workspaces. */
    val core = Core()

    /**
     * Each member forwards to the outer host, so events ProtocolHandler emits share the same
     * sequence, log and state path; createWorkspace is openWorkspace under another name.
     */
    inner class Core {
        val scope: CoroutineScope get() = this@HostRelay.scope
        val state: StateFlow<PrivinixState> get() = this@HostRelay.state

        fun emit(type: String, workspaceId: String?, agentId: String?, summary: String, data: JsonObject) =
            this@HostRelay.emit(type, workspaceId, agentId, summary, data)

        fun createWorkspace(name: String, path: String, branch: String, worktree: String?, project: Project?, group: WorkspaceGroup?): Workspace =
            openWorkspace(name, path, branch, worktree, project, group)
    }

    /** The simulated agent work of each workspace runs in its own scope, so it can be stopped. */
    private val playbacks = LinkedHashMap<String, CoroutineScope>()

    /**
     * Created lazily, with a Job that is a child of the host scope's Job: cancelling the host
     * scope stops every workspace's playback, while cancelling one workspace's Job leaves the
     * others running.
     */
    private fun playbackScope(workspaceId: String): CoroutineScope = synchronized(playbacks) {
        playbacks.getOrPut(workspaceId) { CoroutineScope(scope.coroutineContext + Job(scope.coroutineContext[Job])) }
    }

    /** Stops the simulated work still pending in the workspace (a task about to complete). */
    fun removeDemoPlaybackForWorkspace(workspaceId: String) {
        // The scope is removed before its Job is cancelled, so the next playbackScope call for the
        // workspace builds a fresh scope and later tasks still run.
        synchronized(playbacks) { playbacks.remove(workspaceId) }?.coroutineContext?.get(Job)?.cancel()
    }

    /**
     * Pending completions are cancelled before the close is announced, so no task.completed event
     * follows the workspace.closed event for this workspace.
     */
    fun closeWorkspace(workspaceId: String) {
        removeDemoPlaybackForWorkspace(workspaceId)
        emit("workspace.closed", workspaceId, null, "Workspace closed", jsonOf("workspace_id", JsonPrimitive(workspaceId)))
    }

    /** The demo shell's name for [writeTerminal]. */
    fun publishTerminalOutput(terminalId: String, text: String) = writeTerminal(terminalId, text)

    /** Starts an agent of the kind in the workspace on the prompt. */
    fun launchAgent(workspaceId: String, kind: String, prompt: String, mode: String?): Agent {
        // Returns the agent as read from state after startTask, which is Working with its new
        // task, and falls back to the copy made at spawn time.
        val agent = spawnAgent(workspaceId, kind, mode)
        startTask(agent.id, prompt, null)
        return findAgent(agent.id) ?: agent
    }
}
