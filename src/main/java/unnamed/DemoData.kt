package unnamed

import com.privinix.mobile.protocol.Agent
import com.privinix.mobile.protocol.Approval
import com.privinix.mobile.protocol.Changes
import com.privinix.mobile.protocol.DiffFile
import com.privinix.mobile.protocol.FileChange
import com.privinix.mobile.protocol.ExecutionState
import com.privinix.mobile.protocol.Line
import com.privinix.mobile.protocol.Mold
import com.privinix.mobile.protocol.Project
import com.privinix.mobile.protocol.Question
import com.privinix.mobile.protocol.QuestionItem
import com.privinix.mobile.protocol.QuestionOption
import com.privinix.mobile.protocol.Station
import com.privinix.mobile.protocol.StationRun
import com.privinix.mobile.protocol.StationState
import com.privinix.mobile.protocol.Task
import com.privinix.mobile.protocol.TemplateVariable
import com.privinix.mobile.protocol.TestSummary
import com.privinix.mobile.protocol.Workspace
import com.privinix.mobile.protocol.WorkspaceGroup
import java.time.Instant

/**
 * The app's own demo data, for its two demo machines (the MacBook and the Studio): their
 * workspaces, the approval and question the MacBook starts with, its saved line and mold, and the
 * Studio's tournament project. DemoScenarios names this object [HerdFixtures].
 */
object DemoData {

    /** An ISO-8601 time the given number of minutes before now. */
    fun minutesAgo(minutes: Long): String = Instant.now().minusSeconds(minutes * 60).toString()

    /** The MacBook's workspaces: w1 waits on an approval, w2 on a question, w3 and w4 work. */
    fun workspaces(): List<Workspace> = listOf(
        workspace("w1", "Checkout", "storefront", "fix/double-charge", "claude", ExecutionState.WaitingForApproval,
            "No double charge at checkout", 38, Changes(4, 126, 31), TestSummary("passed", 218, 0, "pnpm test", minutesAgo(5))),
        workspace("w2", "Deck grid", "agent-deck", "feat/deck-grid", "codex", ExecutionState.WaitingForInput,
            "Lay the deck out as a grid", 21, Changes(2, 48, 12), null),
        workspace("w3", "Refunds", "storefront", "fix/refunds", "claude", ExecutionState.Working,
            "Refund partial captures", 18, Changes(3, 74, 9), TestSummary("passed", 218, 0, "pnpm test", minutesAgo(4))),
        workspace("w4", "Webhooks", "storefront", "fix/webhook-retries", "claude", ExecutionState.Working,
            "Retry Stripe webhooks on 5xx", 9, Changes(1, 22, 3), null),
    )

    /** The Studio's workspaces: s1 and s2 on their own, s3 to s5 entrants of one tournament. */
    fun studioWorkspaces(): List<Workspace> = listOf(
        workspace("s1", "Docs", "docs", "docs/examples", "claude", ExecutionState.Completed,
            "Update the README examples", 70, Changes(1, 40, 18), null, "README updated; all 6 examples run."),
        workspace("s2", "Blob adapter", "blob-api", "port/blob-api", "opencode", ExecutionState.Working,
            "Port the storage adapter to the new blob API.", 19, Changes(2, 88, 41), null),
    ) + listOf("claude", "codex", "opencode").mapIndexed { index, kind ->
        workspace("s${index + 3}", "Retries ($kind)", "blob-api", "tournament/retries-$kind", kind, ExecutionState.Completed,
            "Webhook retries", 12, Changes(2, 30 + 10 * index, 4 + index),
            TestSummary("passed", 41 + index, 0, "go test ./...", minutesAgo(5)),
            "Retries are idempotent on the upload key; test added.",
            WorkspaceGroup("tournament", "t_retries"))
    }

    private fun workspace(
        id: String, name: String, project: String, branch: String, kind: String, status: ExecutionState,
        title: String, startedMinutesAgo: Long, changes: Changes?, tests: TestSummary?,
        result: String? = null, group: WorkspaceGroup? = null,
    ): Workspace {
        val ended = if (status == ExecutionState.Completed) minutesAgo(startedMinutesAgo / 2) else null
        val task = Task("task_$id", "$id:p1", title, title, status, minutesAgo(startedMinutesAgo), ended, result, tests = tests)
        val agent = Agent("$id:p1", id, "$id:p1", kind, execution = status, task = task, since = minutesAgo(startedMinutesAgo))
        return Workspace(
            id, name, "~/code/$project", branch, agents = listOf(agent), status = status, changes = changes,
            tests = tests, terminalCount = 1, updatedAt = minutesAgo(1), project = projects[project], group = group,
        )
    }

    fun changesFor(workspaceId: String): Changes? =
        (workspaces() + studioWorkspaces()).firstOrNull { it.id == workspaceId }?.changes

    val migrationApproval = Approval(
        "ap_migrate", "w1", "w1:p1", "task_w1", actionType = "command", tool = "Bash",
        title = "pnpm prisma migrate deploy", reason = "Applies the migration that stores the PaymentIntent id",
        command = "pnpm prisma migrate deploy", risk = "high", createdAt = minutesAgo(2),
    )

    val layoutQuestion = Question(
        "q_layout", "w2", "w2:p1", "task_w2",
        items = listOf(
            QuestionItem(
                "Layout", "Which implementation should I use?", false,
                listOf(QuestionOption("CSS grid", "One grid, cards wrap"), QuestionOption("Masonry", "Columns of uneven height")),
            ),
        ),
        allowFreeText = true, createdAt = minutesAgo(4),
    )

    /** The stations of a fix line: plan and implement done, review running. */
    val planStation = StationRun("Plan", "claude", "plan", "Plan the fix.", state = StationState.Done)
    val implementStation = StationRun("Implement", "claude", prompt = "Implement the plan.", state = StationState.Done)
    val reviewStation = StationRun("Review", "codex", prompt = "Review the diff.", waitForMe = true, state = StationState.Running)

    /** The saved line that the MacBook's line runs follow. */
    val settledRun = Line(
        "line_fix", "Fix a bug",
        listOf(
            Station("Plan", "claude", "plan", "Plan the fix."),
            Station("Implement", "claude", prompt = "Implement the plan."),
            Station("Review", "codex", prompt = "Review the diff.", waitForMe = true),
        ),
        createdAt = minutesAgo(4320), updatedAt = minutesAgo(4320),
    )

    /** The MacBook's saved molds. */
    val candidates = listOf(
        Mold(
            "m_fix", "Fix issue", "wrench", "Fix {issue} and add a test for it.",
            listOf(TemplateVariable("issue", "The issue", true)), "claude",
            createdAt = minutesAgo(4320), updatedAt = minutesAgo(4320),
        ),
    )

    /** The Studio's project, where its tournament runs. */
    /** The git projects the demo workspaces are in, by name. */
    val projects: Map<String, Project> = listOf(
        Project("proj_5f0c2a9e41b7d3c8", "storefront", "/Users/demo/code/storefront"),
        Project("proj_b81d07e2c4a95f16", "homepage", "/Users/demo/code/homepage"),
        Project("proj_3e9a64c1d2f08b75", "blob-api", "/Users/demo/code/blob-api"),
        Project("proj_c7d215ab90e34f68", "docs", "/Users/demo/code/docs"),
        Project("proj_9d4e1f7a0b3c6e52", "agent-deck", "/Users/demo/code/agent-deck"),
    ).associateBy { it.name }

    val tournamentRepo: Project = projects.getValue("blob-api")

    /** The files each demo workspace has changed (path, status, lines added, lines removed). */
    private val changedFiles: Map<String, List<FileChange>> = mapOf(
        "w1" to listOf(
            FileChange("src/payments/checkout.ts", "modified", 82, 21, null),
            FileChange("src/payments/webhook.ts", "modified", 43, 12, null),
            FileChange("prisma/schema.prisma", "modified", 18, 2, null),
            FileChange("prisma/migrations/20261007_checkout_intents/migration.sql", "added", 23, 0, null),
        ),
        "w2" to listOf(FileChange("src/lib/DeckGrid.svelte", "modified", 48, 12, null)),
        "w3" to listOf(FileChange("src/checkout/refund.ts", "modified", 74, 9, null)),
        "w4" to listOf(FileChange("src/webhooks/stripe.ts", "modified", 22, 3, null)),
        "s1" to listOf(FileChange("README.md", "modified", 40, 18, null)),
        "s2" to listOf(
            FileChange("internal/storage/adapter.go", "modified", 64, 41, null),
            FileChange("internal/storage/adapter_test.go", "modified", 24, 0, null),
        ),
    ) + listOf("s3", "s4", "s5").associateWith { listOf(FileChange("internal/webhooks/retry.go", "modified", 30, 4, null)) }

    /** The Checkout workspace's changed files, as its agent's result lists them. */
    val checkoutChanges: List<FileChange> get() = changedFiles.getValue("w1")

    /** A workspace's diff: one file for each changed file, its patch made from its line counts. */
    fun diffFiles(workspaceId: String): List<DiffFile> = changedFiles[workspaceId].orEmpty().map { change ->
        val added = (1..change.additions).joinToString("") { "+line $it\n" }
        val removed = (1..change.deletions).joinToString("") { "-old line $it\n" }
        val patch = "diff --git a/${change.path} b/${change.path}\n--- a/${change.path}\n+++ b/${change.path}\n" +
            "@@ -1,${change.deletions} +1,${change.additions} @@\n" + removed + added
        DiffFile(change.path, change.status, change.additions, change.deletions, null, patch, false, null, emptyList())
    }

    /** ProtocolHandler's name for [diffFiles]. */
    fun diffFilesForKey(workspaceId: String): List<DiffFile> = diffFiles(workspaceId)

    /** A workspace's files, each with its change status ("M", "A", "D") or null when unchanged. */
    fun fileList(workspaceId: String): List<Pair<String, String?>> {
        val changed = changedFiles[workspaceId].orEmpty().map { change ->
            change.path to when (change.status) { "added" -> "A"; "deleted" -> "D"; else -> "M" }
        }
        return changed + listOf("README.md", ".gitignore").filter { path -> changed.none { it.first == path } }.map { it to null }
    }

    /** The demo shell's name for [fileList]. */
    fun fileStatusesFor(workspaceId: String): ArrayList<Pair<String, String?>> = ArrayList(fileList(workspaceId))

    /** A file's text: the lines its diff adds, or a heading for an unchanged file. */
    fun fileText(workspaceId: String, path: String): String =
        diffFiles(workspaceId).firstOrNull { it.path == path }?.patch?.lines()
            ?.filter { it.startsWith("+") && !it.startsWith("+++") }?.joinToString("\n") { it.substring(1) }
            ?: "# $path\n"

    // DemoScenarios' names for the same rows.
    val pinnedPane: Approval get() = migrationApproval
    val buriedNote: Question get() = layoutQuestion
    val boardEntry: Project get() = tournamentRepo
}

typealias HerdFixtures = DemoData
