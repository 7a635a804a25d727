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
import stubs.foreman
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

    /** Paired, the Inbox opened and its approval tapped: the app and the Decide dialog, once the dialog shows [label]. */
    private fun openDecideDialog(label: String): Pair<MainActivity, android.app.Dialog> {
        val activity = launchPaired()
        activity.await("Inbox (2)")
        clickOn(activity, "Inbox (2)")
        activity.await("2 things are waiting on you")
        clickOn(activity, "pnpm db:migrate")
        pumpUntil({ "no Decide dialog" }) { ShadowDialog.getLatestDialog()?.window?.decorView?.let { label in shownTexts(it) } == true }
        return activity to ShadowDialog.getLatestDialog()
    }

    @Test fun anApprovalInTheInboxOpensTheDecideDialogWhereApproveReachesTheHostAndItLeavesTheInbox() {
        val (activity, dialog) = openDecideDialog("Allow once")
        // The dialog shows the first commit's approval card (ApprovalUi.approvalCard): its risk and what it does, its command.
        val shown = shownTexts(dialog.window!!.decorView)
        assertTrue(shown.toString(), "Medium risk \u00b7 runs a command" in shown && "pnpm db:migrate" in shown)
        clickOn(dialog.window!!.decorView, "Allow once")
        pumpUntil({ hostState() }) { synchronized(host!!.lock) { host!!.approvals["ap1"]?.str("status") } == "approved" }
        // The host pushed approval.approved: the dialog closes and the approval leaves the inbox.
        activity.await("1 thing is waiting on you")
        pumpUntil({ "the dialog stays" }) { !dialog.isShowing }
        settle()
    }

    @Test fun theDecideDialogsDenyAsksWhyAndTheHostRecordsTheDenialWithTheWordsWritten() {
        val (activity, decide) = openDecideDialog("Allow once")
        val dialog = decide.window!!.decorView
        // Deny opens the first commit's reason sheet (ApprovalUi.answerCard, as ApprovalDialogs.approvalDialog draws it).
        clickOn(dialog, "Deny")
        pumpUntil({ shownTexts(dialog).toString() }) { shownTexts(dialog).any { it.startsWith("Deny and tell") } }
        typeInto(dialog, "Back up the database first")
        clickOn(dialog, "Deny")
        pumpUntil({ hostState() }) { synchronized(host!!.lock) { host!!.approvals["ap1"]?.str("status") } == "rejected" }
        assertEquals("Back up the database first", synchronized(host!!.lock) { host!!.approvals["ap1"]?.str("message") })
        activity.await("1 thing is waiting on you")
        settle()
    }

    @Test fun theDecideDialogsAlwaysForThisProjectAddsTheHostsRuleAndAllowsTheApproval() {
        val (activity, dialog) = openDecideDialog("Always for this project")
        clickOn(dialog.window!!.decorView, "Always for this project")
        pumpUntil({ hostState() }) { synchronized(host!!.lock) { host!!.approvals["ap1"]?.str("status") } == "approved" }
        // The host's Foreman now holds the rule (its generation moved on): this agent's command, allowed.
        val rules = synchronized(host!!.lock) { host!!.foreman.rules }
        assertEquals(2L, rules.generation)
        assertTrue(rules.toString(), rules.rules.any { it.allows && it.match.commands == listOf("pnpm db:migrate") })
        activity.await("1 thing is waiting on you")
        settle()
    }
}
