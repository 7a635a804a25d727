package unnamed

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.privinix.mobile.MainActivity
import com.privinix.mobile.PrivinixApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.StandInHost
import stubs.str

/** The crew and the inbox as the app opens them after pairing: the Crew route, its inbox entry and the Inbox route. */
@RunWith(RobolectricTestRunner::class)
class CrewTest {
    private val graph get() = (RuntimeEnvironment.getApplication() as PrivinixApp).graph
    private val host: StandInHost? = StandInHost()
    private var activity: MainActivity? = null
    private var screen: ActivityController<MainActivity>? = null

    @After fun stop() {
        host?.let { endScreenThenHost(screen, it) }
    }

    private fun pumpUntil(what: () -> String, done: () -> Boolean) = unnamed.pumpUntil(what) { activity?.let { layOut(it) }; done() }

    private fun MainActivity.await(text: String) = pumpUntil({ shownTexts(this).toString() + " " + hostState() }) { text in shownTexts(this) }

    private fun hostState() = host?.let { h -> synchronized(h.lock) { h.approvals.values.map { it.str("status") } + h.questions.values.map { it.str("status") } } }.toString() +
        " pending in the app: " + collectPendingItems(graph.hosts.states.value).map { it.id to it.offline }

    /** Lets what the workspace route started (its loads, resuming on the main thread) finish before the test ends. */
    private fun settle() {
        val until = System.currentTimeMillis() + 3_000
        pumpUntil({ "settled" }) { System.currentTimeMillis() > until }
    }

    /** The app started on a host paired for real: it opens on the crew. */
    private fun launchPaired(): MainActivity {
        pairAndConnect(graph, host!!, { done -> pumpUntil({ "host online" }, done) })
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val started = screen!!.get()
        activity = started
        started.await("Your crew")
        return started
    }

    @Test @Config(qualifiers = "w1000dp-h800dp")
    fun onAWideScreenAnAgentOpensItsWorkspaceBesideTheCrewAndItsCloseLeavesTheCrewAlone() {
        val activity = launchPaired()
        activity.await("Codex")
        clickOn(activity, "Codex")
        // The list-detail layout: the first commit's workspace screen in its detail form beside the crew.
        pumpUntil({ shownTexts(activity).toString() }) { shownTexts(activity).let { "Your crew" in it && "Message Codex" in it && "Pick an agent" !in it } }
        // Its Close (the detail form's back) clears the pick: the pane asks for one again.
        nodesOf(activity).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Close") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        pumpUntil({ shownTexts(activity).toString() }) { shownTexts(activity).let { "Your crew" in it && "Pick an agent" in it && "Message Codex" !in it } }
    }

    @Test fun theCrewListsEachHostsConnectionAndItsAgentsByWhatTheyAskWithTheirStatusAndAnAgentOpensItsWorkspace() {
        val activity = launchPaired()
        activity.await("Codex")
        val shown = shownTexts(activity)
        assertEquals(Tab.Crew.name, selectedTab(activity))
        // The host's connection, then both agents under Needs you, each with its status and workspace.
        val order = listOf("Connected to Stand-in host", "Needs you · 2", "Codex", "has a question", "blob-api", "Claude", "waiting for you", "storefront")
            .map { shown.indexOf(it) }
        assertTrue(shown.toString(), order.none { it < 0 } && order == order.sorted())

        clickOn(activity, "Codex")
        // The first commit's workspace screen, at the agent's workspace, in the crew's place.
        pumpUntil({ shownTexts(activity).toString() }) { shownTexts(activity).let { "Your crew" !in it && Tab.Crew.name !in it && "blob-api · needs you" in it && "Message Codex" in it } }
        activity.onBackPressedDispatcher.onBackPressed()
        activity.await("Your crew")
        settle()
    }

    @Test fun aHostThatGoesAwayIsListedOfflineWithItsAgentsAsLastSeenAndARetry() {
        val activity = launchPaired()
        activity.await("Codex")
        host!!.shutdown()
        activity.await("Retry")
        val shown = shownTexts(activity)
        assertTrue(shown.toString(), "Connected to Stand-in host" !in shown && "2 agents as last seen" in shown)
    }

    @Test fun theCrewsInboxEntryOpensTheInboxWhereDenyReachesTheHostAndAQuestionOpensItsWorkspace() {
        val activity = launchPaired()
        activity.await("Inbox (2)")
        clickOn(activity, "Inbox (2)")
        activity.await("2 things are waiting on you")
        // The list's order (newest first) is InboxTest's job.
        nodesOf(activity)
            .flatMap { it.config.getOrNull(SemanticsActions.CustomActions).orEmpty() }.single { it.label == "Deny" }.action()
        activity.await("1 thing is waiting on you")
        assertEquals("rejected", synchronized(host!!.lock) { host!!.approvals["ap1"]?.str("status") })

        // The question opens its workspace.
        clickOn(activity, "How many times should a failed upload retry?")
        pumpUntil({ shownTexts(activity).toString() }) { "1 thing is waiting on you" !in shownTexts(activity) }
        settle()
    }

    /**
     * The Decide dialog is the first commit's approval queue (ApprovalDialogs.approvalQueue) over the glass Decide pane:
     * the workspace's pending high-risk approvals only, the longest waiting first, one at a time; what is decided leaves
     * it, and once none is left it closes. An approval the queue doesn't hold opens its workspace at it instead, where
     * its card answers it. The inbox's history then lists each decision once, by its request.
     */
    @Test @Config(qualifiers = "w411dp-h1600dp")
    fun theDecideDialogQueuesThePendingHighRiskApprovalsWhereAllowAndDenyReachTheHost() {
        val drop = host!!.requestApproval("a1", "Drop the staging tables?", "pnpm db:drop", risk = "high")
        val push = host.requestApproval("a1", "Force-push to main?", "git push --force", risk = "high")
        val activity = launchPaired()
        activity.await("Inbox (4)")
        clickOn(activity, "Inbox (4)")
        activity.await("4 things are waiting on you")
        // The medium-risk migration, which the queue doesn't hold, opens its workspace at it: its card there allows it.
        pumpUntil({ shownTexts(activity).toString() }) { "pnpm db:migrate" in shownTexts(activity) }
        clickOn(activity, "pnpm db:migrate")
        pumpUntil({ shownTexts(activity).toString() }) { shownTexts(activity).let { "Message Claude" in it && "pnpm db:migrate" in it && "Allow once" in it } }
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        clickOn(activity, "Allow once")
        pumpUntil({ hostState() }) { status("ap1") == "approved" }
        pumpUntil({ shownTexts(activity).toString() }) { "pnpm db:migrate" !in shownTexts(activity) }
        activity.onBackPressedDispatcher.onBackPressed()
        activity.await("3 things are waiting on you")

        // A high-risk one opens the queue, which shows it first of the two.
        clickOn(activity, "pnpm db:drop")
        val dialog = openDialogShowing("pnpm db:drop")
        assertTrue(shownTexts(dialog).toString(), "1 of 2" in shownTexts(dialog) && "pnpm db:migrate" !in shownTexts(dialog))

        // Hold to allow, as a screen reader taps it, asks first; Cancel sends nothing.
        clickOn(dialog, "Hold to allow")
        val confirm = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && "Allow" in shownTexts(it.window!!.decorView) }?.window?.decorView }
        pumpUntil({ "no confirmation" }) { confirm() != null }
        clickOn(confirm()!!, "Cancel")
        pumpUntil({ "the confirmation stays" }) { confirm() == null }
        assertEquals("pending", status(drop))
        clickOn(dialog, "Hold to allow")
        pumpUntil({ "no confirmation" }) { confirm() != null }
        clickOn(confirm()!!, "Allow")
        pumpUntil({ hostState() }) { status(drop) == "approved" }
        // Allowed, it leaves the queue, which moves on to the other one; the inbox counts one less.
        pumpUntil({ shownTexts(dialog).toString() }) { "git push --force" in shownTexts(dialog) && "1 of 1" in shownTexts(dialog) }
        activity.await("2 things are waiting on you")

        // Deny opens the reason sheet (ApprovalUi.approvalSummary, the queue's overlay); its Deny sends the words written.
        clickOn(dialog, "Deny")
        pumpUntil({ shownTexts(dialog).toString() }) { shownTexts(dialog).any { it.startsWith("Deny and tell") } }
        typeInto(dialog, "Not on a Friday")
        clickOn(dialog, "Deny")
        pumpUntil({ hostState() }) { status(push) == "rejected" }
        assertEquals("Not on a Friday", synchronized(host.lock) { host.approvals[push]?.str("message") })
        // None is left: the dialog closes.
        activity.await("1 thing is waiting on you")
        pumpUntil({ "the dialog stays" }) { ShadowDialog.getShownDialogs().none { it.isShowing } }

        // A question asked now, answered by its option.
        val asked = host.askQuestion("a2", "Which region should the bucket live in?", listOf("eu-west", "us-east"))
        activity.await("2 things are waiting on you")
        clickOn(activity, "eu-west")
        pumpUntil({ hostState() }) { host.question(asked)?.str("status") == "answered" }
        activity.await("Answered Codex")
        // The history lists each decision once, by its request as the host has it now, and no row of another stored
        // event: neither the outcomes (approval.approved, approval.rejected, question.answered) nor workspace.updated.
        val history = shownTexts(activity)
        assertEquals(
            history.toString(), listOf("Answered Codex", "Denied \u00b7 shell command", "Allowed \u00b7 shell command", "Allowed \u00b7 shell command"),
            history.filter { it.startsWith("Answered") || it.startsWith("Allowed") || it.startsWith("Denied") },
        )
        assertTrue(history.toString(), listOf("Run the database migration?", "Drop the staging tables?", "Force-push to main?", "Project changed").none { it in history })
        settle()
    }

    private fun status(id: String) = synchronized(host!!.lock) { host.approvals[id]?.str("status") }

    /** The Decide dialog, once it shows [label]. */
    private fun openDialogShowing(label: String): android.view.View {
        pumpUntil({ "no Decide dialog showing $label: " + ShadowDialog.getLatestDialog()?.window?.decorView?.let { shownTexts(it) } }) { ShadowDialog.getLatestDialog()?.window?.decorView?.let { label in shownTexts(it) } == true }
        return ShadowDialog.getLatestDialog().window!!.decorView
    }
}
