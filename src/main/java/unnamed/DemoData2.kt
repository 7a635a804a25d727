/*
 * Builds a fixed set of demo objects (tournaments, station lines, a dashboard, a mold, workspaces
 * and build-home snapshots) whose timestamps all count back from anchorTime, so the data never
 * depends on the current clock. minutesAgo turns a minute offset into an ISO-8601 string, and
 * newEntrant and agentCard derive repeated ids from one name. Later values are built by copy from
 * earlier ones (runningTournament from webhookTournament, waitingLine from checkoutLine,
 * refundsLine from waitingLine), so an edit to a base value carries into every value copied from
 * it. Top-level vals start in declaration order, so each val must come after every val it reads.
 */
package unnamed

import com.privinix.mobile.protocol.Changes
import com.privinix.mobile.protocol.DeepLink
import com.privinix.mobile.protocol.Entrant
import com.privinix.mobile.protocol.ExecutionState
import com.privinix.mobile.protocol.LineRun
import com.privinix.mobile.protocol.Mold
import com.privinix.mobile.protocol.StationRun
import com.privinix.mobile.protocol.StationState
import com.privinix.mobile.protocol.TemplateVariable
import com.privinix.mobile.protocol.TestSummary
import com.privinix.mobile.protocol.Tournament
import com.privinix.mobile.protocol.WorkspaceTab
import java.time.Instant

// Fixed clock that every demo timestamp counts back from.
val anchorTime: Instant = Instant.parse("2026-10-18T09:41:00Z")

/**
 * Three finished entrants started 12 minutes before the anchor; with minutesTaken 7, 11 and 6 they
 * end at minutesAgo(5), minutesAgo(1) and minutesAgo(6). The entrant at index 2 is the one
 * runningTournament turns back to Working.
 */
private val webhookEntrants: List<Entrant> = listOf(
    newEntrant("ws_t1", "claude", "tournament/a1b2/claude-1", Changes(3, 48, 12),
        TestSummary("passed", 14), 7, "Stores each event id. Skips repeats.", ExecutionState.Completed),
    newEntrant("ws_t2", "codex", "tournament/a1b2/codex-2", Changes(5, 71, 30),
        TestSummary("passed", 15), 11, "Adds a lock table and a cleanup job.", ExecutionState.Completed),
    newEntrant("ws_t3", "opencode", "tournament/a1b2/opencode-3", Changes(2, 39, 8),
        TestSummary("failed", 9, 2), 6, "Retries with a delay. Repeats still slip.", ExecutionState.Completed),
)

/**
 * Same offset that newEntrant hard-codes as each entrant's start, so the tournament and its
 * entrants begin together; changing one does not change the other.
 */
private val webhookStart: String = minutesAgo(12)

/**
 * State is a plain string here, while each entrant carries an ExecutionState.
 */
val webhookTournament: Tournament = Tournament(
    id = "t_webhooks",
    title = "Webhook retries",
    brief = "Make webhook retries safe. A retried event must never upload the same file twice. Add a test for it.",
    repoName = "blob-api",
    repoPath = "/Users/alex/code/blob-api",
    state = "done",
    entrants = webhookEntrants,
    startedAt = webhookStart,
)

// Same tournament with the third entrant still working.
val runningTournament: Tournament = webhookTournament.copy(
    state = "running",
    entrants = webhookTournament.entrants.mapIndexed { i, e ->
        if (i == 2) e.copy(state = ExecutionState.Working, endedAt = null) else e
    },
)

/**
 * Three stations run one after another: plan from 18 to 14 minutes ago, code from 14 to 3, review
 * from 3 on. currentIndex points at the review station, the only one still Running.
 */
val checkoutLine: LineRun = run {
    // trimIndent strips the shared leading indent, so the plan text starts at column zero.
    val planRun = StationRun(
        id = "Plan", harness = "claude", permissionMode = "plan",
        outputContract = "plan", state = StationState.Done,
        startedAt = minutesAgo(18), endedAt = minutesAgo(14),
        resultText = """
            6-step plan for safe refunds
            1. Read checkout/refund.ts and webhooks/stripe.ts
            2. Pass an idempotency key on every refund call
            3. Reuse it on retry
            4. Store refund ids
            5. Add a test for a retried refund
            6. Run the checkout tests
        """.trimIndent(),
    )
    val codeRun = StationRun(
        id = "Code", harness = "claude", permissionMode = "acceptEdits",
        outputContract = "diff", state = StationState.Done,
        startedAt = minutesAgo(14), endedAt = minutesAgo(3),
        changes = Changes(5, 125, 33),
        testSummary = TestSummary("passed", 218),
    )
    // Has no endedAt or resultText yet, since it is still running, and is marked stale.
    val reviewRun = StationRun(
        id = "Review", harness = "codex",
        outputContract = "diff_and_notes", stale = true, state = StationState.Running,
        startedAt = minutesAgo(3),
    )
    // currentIndex 2 is a zero-based index into stations, here reviewRun.
    LineRun(
        id = "run_refunds", lineId = "line_fix", lineTitle = "Refunds line",
        workspaceId = "ws_refunds", repoName = "storefront",
        stations = listOf(planRun, codeRun, reviewRun), currentIndex = 2,
        state = StationState.Running, startedAt = minutesAgo(18), endedAt = minutesAgo(3),
    )
}

// The same line later on, with the review station waiting for the user.
private val waitingLine: LineRun = run {
    // List destructuring reads elements 0 to 2 and throws if checkoutLine has fewer than three
    // stations; any stations after the third are dropped, because listOf below rebuilds exactly
    // three.
    val (planRun, codeRun, reviewRun) = checkoutLine.stations
    // Every time moves 5 minutes earlier (plan 23 to 19, code 19 to 8), and review ends 2 minutes
    // ago with notes, waiting on the user.
    checkoutLine.copy(
        stations = listOf(
            planRun.copy(startedAt = minutesAgo(23), endedAt = minutesAgo(19)),
            codeRun.copy(startedAt = minutesAgo(19), endedAt = minutesAgo(8)),
            reviewRun.copy(
                state = StationState.WaitingForYou,
                startedAt = minutesAgo(8),
                endedAt = minutesAgo(2),
                resultText = "Looks good, 2 notes\n\"refund() should reuse the idempotency key on retry.\"\nThe test covers the first refund only.",
            ),
        ),
        state = StationState.WaitingForYou,
        startedAt = minutesAgo(23),
        endedAt = minutesAgo(2),
    )
}

/**
 * Holds the waiting copy of the line under new ids and the title "Checkout line"; the stations and
 * times come unchanged from waitingLine.
 */
val refundsLine: LineRun = waitingLine.copy(
    id = "run_checkout",
    lineTitle = "Checkout line",
    workspaceId = "ws_checkout",
)

/**
 * Wraps the running checkoutLine with four lines of live output.
 */
val refundsLineView: LineView = LineView(
    run = checkoutLine,
    livePane = listOf("› reading checkout/refund.ts", "› reading webhooks/stripe.ts", "  refund() skips idempotency key", "› writing review notes (3 so far)"),
    livePageSize = 24,
)

/**
 * Wraps the waiting line with a null livePane, the case with no live output.
 */
val checkoutLineView: LineView = LineView(run = waitingLine, livePane = null, livePageSize = 20)

/**
 * Keys match the {issue} and {area} placeholders in fixIssueMold's template; "area" here overrides
 * that variable's own default of "src/".
 */
val templateDefaults: Map<String, String> = mapOf(
    "issue" to "#431 Refund button shows twice",
    "area" to "src/checkout/",
)

/**
 * The agent id is "a_" plus the workspace id, the start is fixed at minutesAgo(12), and the end is
 * minutesAgo(12 - minutesTaken), so 11 minutes gives minutesAgo(1). A minutesTaken above 12 puts
 * the end after anchorTime. Arguments are passed by position, so they must follow the order of
 * Entrant's constructor.
 */
fun newEntrant(
    workspaceId: String,
    harness: String,
    branch: String,
    changes: Changes,
    testSummary: TestSummary,
    minutesTaken: Long,
    summary: String,
    state: ExecutionState,
): Entrant = Entrant(
    workspaceId, "a_$workspaceId", harness, branch, state,
    changes, testSummary, summary,
    minutesAgo(12),
    minutesAgo(12 - minutesTaken),
)

/**
 * Subtracts minutes * 60 seconds from anchorTime and formats it with Instant.toString as ISO-8601
 * UTC; minutesAgo(0) returns the anchor itself, and a negative value moves forward in time.
 */
fun minutesAgo(minutes: Long): String = anchorTime.minusSeconds(minutes * 60).toString()

/**
 * Derives four ids from one name: for machine "macbook" and name "checkout" it gives card id
 * "macbook/checkout", workspace "ws_checkout" and agent "a_checkout".
 */
fun agentCard(
    machineId: String,
    name: String,
    harness: AgentHarness,
    state: AgentState,
    statusDetail: String,
    statusTone: Tone,
    status: Status,
): AgentCard = AgentCard(
    "$machineId/$name", machineId, "ws_$name", "a_$name", name,
    harness, state, statusDetail, statusTone, status,
)

/**
 * Counts are set by hand to match the cards: 7 in all, 2 NeedsYou (checkout, blob-api), 3 Working
 * and 2 Idle, with each group's activeRanges equal to its card count. The notification links use
 * the same "ws_" ids that agentCard builds; n1 points at an approval, and n2 at a question that is
 * already resolved.
 */
val dashboardState: Dashboard = Dashboard(
    totalWorkspaces = 7,
    filterCounts = mapOf(
        Status.All to 7,
        Status.NeedsYou to 2,
        Status.Working to 3,
        Status.Idle to 2,
    ),
    grouped = listOf(
        MachineGroup(
            machineName = "MacBook", machineId = "macbook", active = true, activeRanges = 4,
            agents = listOf(
                agentCard("macbook", "checkout", AgentHarness.Claude, AgentState.NeedsYou, "Needs you", Tone.Needs, Status.NeedsYou),
                agentCard("macbook", "refunds", AgentHarness.Claude, AgentState.Working, "18 min", Tone.Normal, Status.Working),
                agentCard("macbook", "webhooks", AgentHarness.Claude, AgentState.Working, "3 min", Tone.Normal, Status.Working),
                agentCard("macbook", "uploads", AgentHarness.Codex, AgentState.Idle, "Idle · 1 h", Tone.Faint, Status.Idle),
            ),
        ),
        MachineGroup(
            machineName = "Studio", machineId = "studio", active = true, activeRanges = 3,
            agents = listOf(
                agentCard("studio", "blob-api", AgentHarness.OpenCode, AgentState.NeedsYou, "Asked you", Tone.Needs, Status.NeedsYou),
                agentCard("studio", "homepage", AgentHarness.Codex, AgentState.Working, "4 min", Tone.Normal, Status.Working),
                agentCard("studio", "docs", AgentHarness.Other, AgentState.Idle, "Idle · 2 h", Tone.Faint, Status.Idle),
            ),
        ),
    ),
    notifications = listOf(
        Notification(
            id = "n1",
            text = "checkout · run a migration",
            detail = "High risk · MacBook · 2 min",
            urgent = true,
            resolved = false,
            link = DeepLink(
                machineId = "macbook",
                workspaceId = "ws_checkout",
                tab = WorkspaceTab.Agent,
                approvalId = "ap1",
            ),
        ),
        Notification(
            id = "n2",
            text = "blob-api · asked a question",
            detail = "Studio · 5 min",
            urgent = false,
            resolved = true,
            link = DeepLink(
                machineId = "studio",
                workspaceId = "ws_blob-api",
                tab = WorkspaceTab.Agent,
                questionId = "q1",
            ),
        ),
    ),
)

/**
 * The placeholders {issue} and {area} in promptTemplate match the names of the two variables;
 * issue is required and has no default.
 */
val fixIssueMold: Mold = Mold(
    id = "m_fix",
    name = "Fix issue",
    icon = "clock",
    promptTemplate = "Fix {issue}. Read it first.\nStay inside {area}.\nAdd a test that fails before\nyour fix. Run all tests\nbefore you finish.",
    variables = listOf(
        TemplateVariable("issue", "Issue number", required = true),
        TemplateVariable("area", "Folder to stay in", defaultValue = "src/"),
    ),
    preferredHarness = "claude",
    permissionProfile = "default",
    requiresReview = true,
    applicableRepos = listOf("storefront", "blob-api"),
)

/**
 * The id equals the machineId that the studio cards and mold entries use.
 */
val studioWorkspace: Workspace2 = Workspace2(
    id = "studio",
    name = "Studio",
    repoName = "blob-api",
    repoPath = "/Users/alex/code/blob-api",
)

/**
 * The id equals the "macbook" machineId used by the cards, mold entries and line cards.
 */
val macbookWorkspace: Workspace2 = Workspace2(
    id = "macbook",
    name = "MacBook",
    repoName = "storefront",
    repoPath = "/Users/alex/code/storefront",
)

/**
 * The first field is a machine id: three molds on macbook, one on studio. "m_fix" repeats
 * fixIssueMold's id, name and icon.
 */
private val moldEntries: List<MoldEntry> = listOf(
    MoldEntry("macbook", "m_fix", "Fix issue", "clock"),
    MoldEntry("macbook", "m_bump", "Bump deps", "plus"),
    MoldEntry("macbook", "m_tests", "Add tests", "check"),
    MoldEntry("studio", "m_bug", "Triage bug", "bug"),
)

/**
 * Both line cards are measured against anchorTime, so elapsed times use the same fixed clock as
 * the data. The tournament card uses the running copy, tied to "studio".
 */
val macbookSnapshot: BuildHomeState = BuildHomeState(
    selectedWorkspaceIndex = 3,
    activeRuns = listOf(
        toLineCard(checkoutLine, "macbook", anchorTime),
        toLineCard(refundsLine, "macbook", anchorTime),
    ),
    tournaments = listOf(
        toTournamentCard(runningTournament, "studio"),
    ),
    favoriteMolds = moldEntries,
    counts = BuildHomeCounts(running = 7, needsReview = 2, drafts = 2),
    features = BuildFeatures(moldsEnabled = true, linesEnabled = true, tournamentsEnabled = true, webhooksEnabled = false),
    tournamentWorkspaceIds = emptyList(),
)

/**
 * All lists are empty and running and drafts are zero; the feature flags are the same as in
 * macbookSnapshot.
 */
val emptySnapshot: BuildHomeState = BuildHomeState(
    selectedWorkspaceIndex = 0,
    activeRuns = emptyList(),
    tournaments = emptyList(),
    favoriteMolds = emptyList(),
    counts = BuildHomeCounts(running = 0, needsReview = 2, drafts = 0),
    features = BuildFeatures(moldsEnabled = true, linesEnabled = true, tournamentsEnabled = true, webhooksEnabled = false),
    tournamentWorkspaceIds = emptyList(),
)

/**
 * The same two cards as macbookSnapshot.activeRuns, built again by separate toLineCard calls.
 */
val recentLineCards = listOf(
    toLineCard(checkoutLine, "macbook", anchorTime),
    toLineCard(refundsLine, "macbook", anchorTime),
)
