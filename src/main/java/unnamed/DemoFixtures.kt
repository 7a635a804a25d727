/*
 * Builds a fixed demo world: one storefront project whose checkout, refunds and homepage
 * workspaces hold agents, approvals and an open question. From those records it derives the values
 * the screens read: approval cards, feed state, notifications and foreman history. Every timestamp
 * goes through at(), which pins 09:mm on one fixed day in the device's zone, so times across
 * fixtures stay in step. The object's initializer builds these values top to bottom, and several
 * read ones declared above them, so the declaration order matters.
 */
package unnamed

import com.privinix.mobile.protocol.Agent
import com.privinix.mobile.protocol.Approval
import com.privinix.mobile.protocol.Changes
import com.privinix.mobile.protocol.DeepLink
import com.privinix.mobile.protocol.Event
import com.privinix.mobile.protocol.ExecutionState
import com.privinix.mobile.protocol.FileChange
import com.privinix.mobile.protocol.ForemanDecision
import com.privinix.mobile.protocol.PrivinixState
import com.privinix.mobile.protocol.Project
import com.privinix.mobile.protocol.Question
import com.privinix.mobile.protocol.QuestionItem
import com.privinix.mobile.protocol.QuestionOption
import com.privinix.mobile.protocol.RuleThen
import com.privinix.mobile.protocol.Snapshot
import com.privinix.mobile.protocol.Task
import com.privinix.mobile.protocol.TestSummary
import com.privinix.mobile.protocol.Workspace
import com.privinix.mobile.protocol.hmpJson
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Fixed demo data: workspaces, approvals, a live question, a finished task, feed state and
 * foreman history.
 */
object DemoFixtures {

  /** 09:[minutes] on a fixed day in the device's zone, as an ISO instant. */
  private fun at(minutes: Int): String =
    LocalDate.of(2026, 10, 17).atTime(9, minutes).atZone(ZoneId.systemDefault()).toInstant().toString()

  /**
   * Shared by the checkout and refunds workspaces; its path is the same directory both workspaces
   * use.
   */
  private val project = Project("proj_storefront", "storefront", "/Users/demo/code/storefront")

  /**
   * Task id t1 is the same one completedTask uses, so the two describe one task before and after
   * it finishes. Here it still waits for approval while already reporting 218 passing tests.
   */
  private val checkoutAgent =
    Agent(
      "checkout:1", "checkout", agentType = "claude", agentName = "Claude", state = ExecutionState.WaitingForApproval,
      task = Task("t1", "checkout:1", "Checkout no longer charges twice on retry",
        testResults = TestSummary("passed", 218)),
    )
  /**
   * Changes(5, 125, 33) lines up with completedTask's filesChanged: 5 files, additions 70+40+8+5+2
   * = 125, deletions 20+9+4 = 33.
   */
  private val checkoutWorkspace =
    Workspace("checkout", "checkout", "/Users/demo/code/storefront", agents = listOf(checkoutAgent),
      reviewableChanges = Changes(5, 125, 33), project = project)
  /**
   * Its pane refunds:1 is the one testApproval and the refunds foreman decisions refer to.
   */
  val refundsWorkspace =
    Workspace("refunds", "refunds", "/Users/demo/code/storefront",
      agents = listOf(Agent("refunds:1", "refunds", agentType = "claude", agentName = "Claude", state = ExecutionState.WaitingForApproval)),
      project = project)

  /**
   * Raised at 09:39. migrationCard, approvedApproval, the snapshotState deep link and a feed entry
   * all reuse this record or its id and command, so changing it changes all of them.
   */
  val migrationApproval =
    Approval(
      "ap_migrate", "checkout", "checkout:1", kind = "shell",
      requestedAction = "Apply the payments migration to the dev database?",
      reason = "the new checkout code reads this table, so the app fails until it exists.",
      command = "pnpm prisma migrate deploy", filesTouched = listOf("migrations/0042_payment_intents"),
      riskLevel = "high", createdAt = at(39),
    )
  /**
   * The low-risk counterpart to the high-risk approvals; raised at 09:41, and its feed entry is
   * labelled "now".
   */
  val testApproval =
    Approval(
      "ap_tests", "refunds", "refunds:1", kind = "shell", requestedAction = "Run pnpm test?",
      command = "pnpm test --filter refunds", riskLevel = "low", createdAt = at(41),
    )
  /**
   * Only used to build cards; raised at 09:30, before the migration approval.
   */
  private val seedApproval =
    Approval(
      "ap_seed", "checkout", "checkout:1", kind = "shell", requestedAction = "Seed the dev database?",
      command = "pnpm db:seed", riskLevel = "high", createdAt = at(30),
    )

  /**
   * One item with three options, left open; snapshotState's question entry repeats these options
   * in shortened labels.
   */
  val liveQuestion =
    Question(
      "q_live", "homepage", "homepage:1",
      items = listOf(QuestionItem(question = "How should the cards get live status?",
        options = listOf(QuestionOption("Polling", "Ask every 5 seconds. Simplest."),
          QuestionOption("GraphQL subscriptions", "Instant. Adds a server piece."),
          QuestionOption("Server-sent events", "Instant and light. Codex picks this.")))),
      open = true,
    )

  /** Two minutes after the migration approval was raised. */
  private val cardTime: Instant = Instant.parse(migrationApproval.createdAt).plus(Duration.ofMinutes(2))

  /**
   * cardTime is 09:39 + 2 min = 09:41. Kept as its own value so checkoutCards holds this same
   * instance.
   */
  val migrationCard = approvalCard(migrationApproval, checkoutWorkspace, checkoutAgent, "demo", "MacBook", cardTime)

  /**
   * Seed card first, then the migration card, in the checkout workspace.
   */
  val checkoutCards =
    listOf(
      approvalCard(seedApproval, checkoutWorkspace, checkoutAgent, "demo", "MacBook", cardTime),
      migrationCard,
    )

  /** The checkout workspace moved under a second project, without a path. */
  private val paymentsWorkspace =
    checkoutWorkspace.copy(path = null, project = Project("proj_pay", "payments-api", "/Users/demo/code/payments-api"))

  /**
   * Three cards against a workspace with no path under a different project. The first is the plain
   * seed card. The second is the migration card with its files emptied. The third repeats the seed
   * approval under id "x", so two cards share content but differ by id.
   */
  val paymentsCards =
    listOf(
      approvalCard(seedApproval, paymentsWorkspace, checkoutAgent, "demo", "MacBook", cardTime),
      approvalCard(migrationApproval.copy(filesTouched = emptyList()), paymentsWorkspace, checkoutAgent, "demo", "MacBook", cardTime),
      approvalCard(seedApproval.copy(id = "x"), paymentsWorkspace, checkoutAgent, "demo", "MacBook", cardTime),
    )

  /** The migration approval, approved from a phone. */
  val approvedApproval =
    migrationApproval.copy(status = "approved", decidedBy = "Pixel", decidedAt = at(42))

  /**
   * Starts at 09:41 and completes 372 s later, so completedAt comes out as 09:47:12 on the same
   * day. It is derived by parsing the at(41) string and adding seconds.
   */
  val completedTask =
    Task("t1", "checkout:1", "Checkout no longer charges twice on retry",
      state = ExecutionState.Completed, startedAt = at(41), completedAt = Instant.parse(at(41)).plusSeconds(372).toString(),
      resultSummary = "Payments now start with a saved intent, so a retry reuses it. The old webhook still works. The dev database has the new table.",
      filesChanged = listOf(
        FileChange("src/checkout/pay.ts", additions = 70, deletions = 20),
        FileChange("src/checkout/intent.ts", additions = 40),
        FileChange("src/webhooks/stripe.ts", additions = 8, deletions = 9),
        FileChange("prisma/schema.prisma", additions = 5),
        FileChange("src/checkout/pay.test.ts", additions = 2, deletions = 4),
      ),
      testResults = TestSummary("passed", 218),
    )

  /**
   * Five agent rows: two need you (checkout, homepage), two are working and one is idle. The two
   * decision entries match the two needs-you rows. The homepage question carries short option
   * labels. The checkout migration deep-links to migrationApproval's id and carries its command.
   */
  val snapshotState =
    FeedState(
      2, 3,
      listOf(
        AgentRow(AgentHarness.Claude, Mode.NeedsYou, "demo", "checkout", "a1", "checkout"),
        AgentRow(AgentHarness.Codex, Mode.NeedsYou, "demo", "homepage", "a2", "homepage"),
        AgentRow(AgentHarness.Claude, Mode.Working, "demo", "refunds", "a3", "refunds"),
        AgentRow(AgentHarness.OpenCode, Mode.Working, "demo", "blob-api", "a4", "blob-api"),
        AgentRow(AgentHarness.Claude, Mode.Idle, "demo", "webhooks", "a5", "webhooks"),
      ),
      listOf(
        CrewDecide("q", listOf("Polling", "GraphQL subs", "SSE"), DeepLink(slot = "demo", workspaceId = "homepage")),
        CrewDecide("m", AgentHarness.Claude, "checkout", "storefront", "Apply the payments migration to the dev database?",
          listOf("Review"), 2, 2, true, DeepLink(slot = "demo", workspaceId = "checkout", approvalId = migrationApproval.id),
          migrationApproval.command),
      ),
      null,
      emptyList(),
      Defaults.Value.sections,
      emptyList(),
    )

  /**
   * Has no path, and its agent has no explicit state. It gives demoState a homepage workspace for
   * the question event's workspace id to match.
   */
  private val homepageWorkspace =
    Workspace("homepage", "homepage", agents = listOf(Agent("homepage:1", "homepage", agentType = "codex", agentName = "Codex")))

  /**
   * The host state every feed event is passed with. It lists checkout, refunds and homepage, but
   * not the payments variant.
   */
  private val demoState =
    PrivinixState(Snapshot(workspaces = listOf(checkoutWorkspace, refundsWorkspace, homepageWorkspace)))

  /** Notifications built from demo events, each with how long ago it arrived; events that yield none are left out. */
  val feedItems =
    listOfNotNull(
      golden("demo",
        createEvent("approval.requested", "refunds", "refunds:1", at(41), "approval",
          hmpJson.encodeToJsonElement(Approval.serializer(), testApproval)),
        demoState)?.let { FeedEntry(it, "now") },
      golden("demo",
        createEvent("question.created", "homepage", "homepage:1", at(39), "question",
          hmpJson.encodeToJsonElement(Question.serializer(), liveQuestion)),
        demoState)?.let { FeedEntry(it, "2m ago") },
      golden("demo",
        createEvent("approval.requested", "checkout", "checkout:1", at(37), "approval",
          hmpJson.encodeToJsonElement(Approval.serializer(), migrationApproval)),
        demoState)?.let { FeedEntry(it, "4m ago") },
    )

  /**
   * Entries run from 09:38 down to 09:02, so the newest is last. The third entry alone uses the
   * form with a "demo" slot and a RuleRef("r_ask", null). The 5 after the list equals the number
   * of entries.
   */
  val foremanDecisions =
    ForemanState(
      listOf(
        ForemanEntry(createDecision("d1", "refunds", "claude", "r_tests", "Allow tests", 38, command = "pnpm test"),
          AgentHarness.Claude, "refunds ran pnpm test"),
        ForemanEntry(createDecision("d2", "webhooks", "claude", "r_reads", "Allow reads", 31, filesTouched = listOf(".env.example")),
          AgentHarness.Claude, "webhooks read .env.example"),
        ForemanEntry("demo",
          createDecision("d3", "uploads", "codex", "r_wt", "Low-risk edits in worktrees", 24, filesTouched = listOf("a.ts", "b.ts", "c.ts")),
          AgentHarness.Codex, "uploads edited 3 files in a worktree", RuleRef("r_ask", null)),
        ForemanEntry(createDecision("d4", "homepage", "codex", "r_tests", "Allow tests", 9, command = "pnpm lint --fix"),
          AgentHarness.Codex, "homepage ran pnpm lint --fix"),
        ForemanEntry(createDecision("d5", "refunds", "claude", "r_reads", "Allow reads", 2, command = "git status"),
          AgentHarness.Claude, "refunds ran git status"),
      ),
      5,
      false,
      null,
      false,
    )

  /**
   * An allow rule covering the storefront and homepage projects for two pnpm command patterns,
   * each ending in a trailing wildcard.
   */
  val rules =
    RuleDraft(
      listOf("storefront", "homepage"),
      listOf("pnpm test *", "pnpm lint *"),
      RuleThen.Allow, 140,
    )

  /** A low-risk decision in the storefront project: a shell run when [command] is set, a file edit otherwise. */
  private fun createDecision(
    id: String, workspaceSlug: String, adapter: String, ruleId: String, ruleName: String,
    minutes: Int, command: String? = null, filesTouched: List<String> = emptyList(),
  ) =
    ForemanDecision(id, at(minutes), workspaceSlug, adapter = adapter, projectName = "storefront", ruleId = ruleId, ruleName = ruleName,
      command = command, filesTouched = filesTouched, kind = if (command != null) "shell" else "file_edit",
      riskLevel = "low")

  /** An event whose payload holds [payload] under [objectKey]. */
  private fun createEvent(kind: String, workspaceId: String, paneId: String, createdAt: String, objectKey: String, payload: JsonElement) =
    Event("e_$objectKey", 1, workspaceId, paneId, kind = kind, createdAt = createdAt, summary = "", payload = JsonObject(mapOf(objectKey to payload)))
}
