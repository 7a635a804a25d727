/*
 * Builds two fixed demo scenes, keyed by machine id: buildScenario picks the Studio or MacBook
 * builder and wraps the scene with the caller's scope in a ScenarioResult. Each builder mixes
 * shared HerdFixtures rows with hand-built runs, molds, tournaments and launch folders, then packs
 * them into a DemoState inside a DemoScene. Every timestamp comes from HerdFixtures.minutesAgo,
 * called at build time, so ages are relative to when the scene is built. Workspaces are passed as
 * a function reference rather than a list.
 */
package unnamed

import com.privinix.mobile.protocol.Entrant
import com.privinix.mobile.protocol.ExecutionState
import com.privinix.mobile.protocol.LaunchFolders
import com.privinix.mobile.protocol.LineRun
import com.privinix.mobile.protocol.Mold
import com.privinix.mobile.protocol.StationState
import com.privinix.mobile.protocol.TemplateVariable
import com.privinix.mobile.protocol.TestSummary
import com.privinix.mobile.protocol.Tournament
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the demo scenes, one per demo machine. The rows are taken from [HerdFixtures].
 */
object DemoScenarios {

    /** Demo machine id -> display name. */
    @JvmField val machineNames: Map<String, String> = mapOf(
        "demo" to "MacBook",
        "demo-studio" to "Studio",
    )

    /**
     * This is the key set of machineNames, so a new machine added there shows up here, but
     * buildScenario only tells "demo-studio" apart and would give the new id the MacBook scene.
     */
    val scenarioIds: Set<String> = machineNames.keys

    /** Any id other than "demo-studio" gets the MacBook scene. */
    fun buildScenario(scope: CoroutineScope, scenarioId: String): ScenarioResult {
        // The comparison is exact and case-sensitive, so "Demo-Studio" falls through to macbook().
        val scene = if (scenarioId == "demo-studio") studio() else macbook()
        return ScenarioResult(scope, scene)
    }

    /** The MacBook: a Refunds line still running and a Checkout line waiting on a review. */
    private fun macbook(): DemoScene {
        val pinned = listOf(HerdFixtures.pinnedPane)
        val buried = listOf(HerdFixtures.buriedNote)
        // The second list holds "~/code/storefront", which also appears in the first list of four.
        val folders = LaunchFolders(
            listOf("~/code/storefront", "~/code/homepage", "~/code/agent-deck", "~/code/scratch"),
            listOf("~/code/storefront"),
        )
        // The stations hand over without gaps: plan runs 18 to 14 minutes ago, implement 14 to 3,
        // and review starts at 3 with no end. The run's two times, 18 and 3, match the plan's
        // start and the review's start. The "w3" id matches the agent ids and changesFor("w3").
        val refunds = LineRun(
            "run_refunds", "line_fix", "Refunds line", "w3", "storefront",
            listOf(
                HerdFixtures.planStation.copy(
                    agentId = "w3:p1",
                    startedAt = HerdFixtures.minutesAgo(18),
                    endedAt = HerdFixtures.minutesAgo(14),
                ),
                HerdFixtures.implementStation.copy(
                    agentId = "w3:p1",
                    startedAt = HerdFixtures.minutesAgo(14),
                    endedAt = HerdFixtures.minutesAgo(3),
                    changes = HerdFixtures.changesFor("w3"),
                    tests = TestSummary("passed", 218, 0, "pnpm test", HerdFixtures.minutesAgo(3)),
                ),
                HerdFixtures.reviewStation.copy(
                    agentId = "w3:p2",
                    startedAt = HerdFixtures.minutesAgo(3),
                ),
            ),
            2, StationState.Running, HerdFixtures.minutesAgo(18), HerdFixtures.minutesAgo(3),
        )
        // Plan runs 40 to 36, implement 36 to 8, and review 8 to 3. The tests are stamped at 5,
        // after implement ended. The review keeps the fixture's agentId. Its WaitingForYou state
        // and end time of 3 match the run's own state and last time.
        val checkout = LineRun(
            "run_checkout", "line_fix", "Checkout line", "w1", "storefront",
            listOf(
                HerdFixtures.planStation.copy(
                    agentId = "w1:p1",
                    startedAt = HerdFixtures.minutesAgo(40),
                    endedAt = HerdFixtures.minutesAgo(36),
                    output = "4-step plan: create the PaymentIntent up front, store its id, match the webhook on it, add a migration",
                ),
                HerdFixtures.implementStation.copy(
                    agentId = "w1:p1",
                    startedAt = HerdFixtures.minutesAgo(36),
                    endedAt = HerdFixtures.minutesAgo(8),
                    changes = HerdFixtures.changesFor("w1"),
                    tests = TestSummary("passed", 218, 0, "pnpm test", HerdFixtures.minutesAgo(5)),
                ),
                HerdFixtures.reviewStation.copy(
                    state = StationState.WaitingForYou,
                    startedAt = HerdFixtures.minutesAgo(8),
                    endedAt = HerdFixtures.minutesAgo(3),
                    output = "Looks good, 2 notes\n" +
                        "The migration drops Order.chargeId: check nothing still reads it.\n" +
                        "The webhook test covers one retry only.",
                ),
            ),
            2, StationState.WaitingForYou, HerdFixtures.minutesAgo(40), HerdFixtures.minutesAgo(3),
        )
        // The single completed entry is keyed by "w1", the same id as the Checkout run.
        val scene = DemoState(
            candidates = HerdFixtures.candidates,
            settledRuns = listOf(HerdFixtures.settledRun),
            runningLines = listOf(refunds, checkout),
            completed = mapOf("w1" to 482L),
        )
        // The pinned and buried lists each hold one fixture row; the Studio scene passes empty
        // lists in their place.
        return DemoScene("demo", "MacBook", HerdFixtures::workspaces, pinned, buried, folders, scene)
    }

    /** The Studio: one bug-triage mold and a finished tournament over the tournament workspaces. */
    private fun studio(): DemoScene {
        // Only one list is passed, so the remaining LaunchFolders parameters come from defaults or
        // an overload.
        val folders = LaunchFolders(listOf("~/code/blob-api", "~/code/docs", "~/code/payments-v2"))
        val board = listOf(HerdFixtures.boardEntry)
        // The name "bug" must match the {bug} placeholder in the mold's prompt below.
        val variables = listOf(TemplateVariable("bug", "The bug", true))
        // Both the creation and update times of 4320 minutes work out to 72 hours, or three days
        // before the build.
        val candidates = listOf(
            Mold(
                "m_bug", "Triage bug", "bug",
                "Find the cause of {bug}. Don't fix it yet: write down what you found.",
                variables, "opencode",
                worktree = false,
                createdAt = HerdFixtures.minutesAgo(4320),
                updatedAt = HerdFixtures.minutesAgo(4320),
            ),
        )
        // The `== true` test drops workspaces whose group is null as well as non-tournament ones.
        val contenders = HerdFixtures.studioWorkspaces().filter { it.group?.isTournament == true }
        // Every entrant shares this one repository root.
        val root = HerdFixtures.tournamentRepo.root
        // Each entrant takes the workspace's first agent, and first() throws if a contender has no
        // agents. A null branch becomes "", and a null task leaves result, start and end null.
        // Every entrant is marked Completed.
        val entrants = contenders.map { workspace ->
            val agent = workspace.agents.first()
            Entrant(
                workspace.id, agent.id, agent.kind, workspace.branch ?: "",
                ExecutionState.Completed, workspace.changes, workspace.tests,
                agent.task?.result, agent.task?.startedAt, agent.task?.endedAt,
            )
        }
        // Created 12 minutes ago and updated 1 minute ago, with status "done".
        val tournaments = listOf(
            Tournament(
                "t_retries", "Webhook retries",
                "Make webhook retries safe. A retried event must never upload the same file twice. Add a test for it.",
                "blob-api", root, "done", entrants,
                createdAt = HerdFixtures.minutesAgo(12),
                updatedAt = HerdFixtures.minutesAgo(1),
            ),
        )
        // Board and candidates are passed positionally and tournaments by name. The remaining
        // DemoState fields use their defaults.
        val scene = DemoState(board, candidates, tournaments = tournaments)
        return DemoScene("demo-studio", "Studio", HerdFixtures::studioWorkspaces, emptyList(), emptyList(), folders, scene)
    }
}
