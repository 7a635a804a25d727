package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Looper
import java.time.Duration
import com.privinix.mobile.MainActivity
import com.privinix.mobile.PrivinixApp
import com.privinix.mobile.protocol.DeepLink
import com.privinix.mobile.protocol.WorkspaceTab
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.StandInHost
import stubs.chat
import stubs.long
import stubs.reportProgram
import stubs.say
import stubs.str
import stubs.with

/** The Workspace route's jobs (the agent's chat, the tabs, the events) from the program's start, over a workspace of the paired stand-in host, opened by its link. */
@RunWith(RobolectricTestRunner::class)
class AgentChatJobsTest {
    private val host = StandInHost()
    private lateinit var activity: MainActivity

    private var started: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    @After fun stop() = endScreenThenHost(started, host)

    /** The shared wait, with a frame's layout pass, so that the lazy lists under the NavHost compose their items. */
    private fun pumpUntil(what: String = "the screen settles", check: () -> Boolean) =
        unnamed.pumpUntil({ what + ": " + shownTexts(activity) }) { if (::activity.isInitialized) layOut(activity); check() }

    private fun open(workspaceId: String, tab: WorkspaceTab? = null) {
        val graph = (RuntimeEnvironment.getApplication() as PrivinixApp).graph
        pairAndConnect(graph, host) { pumpUntil(check = it) }
        activity = Robolectric.buildActivity(MainActivity::class.java).also { started = it }.setup().get()
        // The start opens the crew once the paired host is known; the link comes after, as a tap on it would.
        pumpUntil("the crew is shown") { shows("Your crew") }
        activity.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse(DeepLink(host.hostId, workspaceId, tab = tab).toUri())))
    }

    private fun shows(text: String) = text in shownTexts(activity)

    private fun type(text: String) {
        typeInto(activity, text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun agent(id: String) = host.findAgent(id)!!

    /** The host writes the conversations under its lock: read them there too. */
    private fun said(agentId: String) = synchronized(host.lock) { host.chat.conversations[agentId].orEmpty().map { it.str("text") } }

    @Test
    fun theConversationShowsItsMessagesWithTheRunOfToolCallsGrouped() {
        open("w1")
        pumpUntil("the conversation is shown") { shows("The handler now retries on 5xx with backoff.") }
        val texts = shownTexts(activity)
        assertTrue(texts.toString(), "Add retries to the checkout webhook" in texts && "2 tool calls" in texts)
        assertFalse(texts.toString(), "pnpm test webhooks" in texts)
    }

    @Test
    fun theEventsTabListsThisWorkspacesEventsNewestFirst() {
        open("w1", WorkspaceTab.Events)
        // The host's earlier events of w1 come from events.list; w2's question is not shown.
        pumpUntil("w1's approval is listed") { shows("Run the database migration?") }
        assertFalse(shows("How many times should a failed upload retry?"))

        // A new event of the workspace is pushed and shows above the older ones.
        host.askQuestion("a1", "Which region should the replica go to?", listOf("eu", "us"))
        pumpUntil("the new question is listed first") {
            val texts = shownTexts(activity)
            "Which region should the replica go to?" in texts &&
                texts.indexOf("Which region should the replica go to?") < texts.indexOf("Run the database migration?")
        }
    }

    @Test
    fun aPromptIsSentButABlankOneIsNot() {
        open("w1")
        pumpUntil("the composer is shown") { shows("Send") }
        type("   ")
        clickOn(activity, "Send")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, said("a1").size)

        type("Also retry on timeouts")
        clickOn(activity, "Send")
        // The host handles a request under its lock: read there, the prompt and the status it sets come together.
        pumpUntil("the host has the prompt") { synchronized(host.lock) { said("a1").last() == "Also retry on timeouts" } }
        assertEquals("working", synchronized(host.lock) { agent("a1").str("execution") })
    }

    @Test
    fun aPromptWaitsInTheQueueWhileTheAgentWorksAndLeavesIt() {
        open("w1")
        pumpUntil("the composer is shown") { shows("Send") }
        type("Start with the handler")
        clickOn(activity, "Send")
        pumpUntil("the agent works and the box offers the queue") { shows("Queue") }

        clickOn(activity, "Queue")
        type("Then update the docs")
        clickOn(activity, "Send")
        pumpUntil("the host queued it") { (agent("a1")["queued"] as? JsonArray)?.size == 1 }
        assertFalse("Then update the docs" in said("a1"))
        pumpUntil("the box lists it") { shows("Queued: Then update the docs") }

        clickOn(activity, "Remove")
        pumpUntil("the host dropped it") { (agent("a1")["queued"] as JsonArray).isEmpty() }
        pumpUntil("the box no longer lists it") { !shows("Queued: Then update the docs") }
    }

    @Test
    fun aSlashCommandIsOfferedAndAQuickReplySent() {
        open("w1")
        pumpUntil("the quick replies are shown") { shows("continue") }
        type("/re")
        pumpUntil("the matching command is offered") { shows("/review [path]") }
        assertFalse(shows("/model <model>"))
        type("")
        pumpUntil("the quick replies are back") { shows("continue") }
        clickOn(activity, "continue")
        pumpUntil("the host has the reply") { said("a1").last() == "continue" }
    }

    @Test
    fun theAgentsModeIsChangedAndTheWorkingAgentStopped() {
        open("w1")
        pumpUntil("the modes are shown") { shows("plan") }
        clickOn(activity, "plan")
        pumpUntil("the host took the mode") { agent("a1").str("permission_mode") == "plan" }

        type("Go on")
        clickOn(activity, "Send")
        pumpUntil("the agent works") { shows("Stop") }
        clickOn(activity, "Stop")
        pumpUntil("the host stopped it") { agent("a1").str("execution") == "stopped" }
        pumpUntil("the box no longer offers Stop") { !shows("Stop") }
    }

    @Test
    fun anAgentWithoutItsIntegrationOffersItAndTheHostInstallsIt() {
        synchronized(host.lock) {
            host.workspace("w4", "notes", "/home/demo/notes",
                host.agent("a4", "w4", "claude", "idle").with("integration" to JsonPrimitive("not_installed")))
        }
        open("w4")
        pumpUntil("the integration is offered") { shows("Install integration") }
        clickOn(activity, "Install integration")
        pumpUntil("the host installed it") { synchronized(host.lock) { agent("a4").str("integration") } == "current" }
        pumpUntil("the offer is gone") { !shows("Install integration") }
    }

    @Test
    fun theAgentDrawerShowsTheChatOfTheAgentPicked() {
        synchronized(host.lock) {
            host.workspace("w5", "checkout", "/home/demo/checkout",
                host.agent("a5", "w5", "claude", "working"), host.agent("a6", "w5", "codex", "idle"))
            host.say("a5", "agent", "Claude's reply on checkout", null)
            host.say("a6", "agent", "Codex's reply on checkout", null)
        }
        open("w5")
        pumpUntil("the first agent's chat is shown") { shows("Claude's reply on checkout") }
        // The agent header's tap on the agent opens the drawer, as the workspace has two agents.
        clickOn(activity, "Claude")
        pumpUntil("the drawer lists the agents") { shows("\u2713 Claude") && shows("Codex") }
        clickOn(activity, "Codex")
        pumpUntil("the other agent's chat is shown") { shows("Codex's reply on checkout") && !shows("\u2713 Claude") }
    }

    @Test
    fun theDrawerListsTheWorkspacesProgramGroupsAndOneOpensItsPanel() {
        synchronized(host.lock) {
            host.workspace("w7", "release", "/home/demo/release",
                host.agent("a7", "w7", "claude", "working"), host.agent("a8", "w7", "codex", "idle"))
            host.reportProgram("w7", "t1", "build", "working", app = "cargo", progress = 40)
        }
        open("w7")
        pumpUntil("the chat is shown") { shows("Send") }
        clickOn(activity, "Claude")
        // The drawer lists the terminal's program group by its program and status (PrivinixUiHelpers.groupByTerminal's).
        pumpUntil("the drawer lists the program group") { shows("cargo \u00b7 Working \u00b7 40%") }
        clickOn(activity, "cargo \u00b7 Working \u00b7 40%")
        // The group panel (IconsKt.ProgramStatusSection) is a bottom sheet, a window of its own, titled by the program.
        val sheet = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        // Its content is the first commit's ProgramStatusContent: the program and its state, Open terminal, the details
        // card (the group's records) and the title card (the workspace).
        pumpUntil("the group panel shows the program") { sheet()?.let { listOf("cargo", "Working \u00b7 40%", "Open terminal", "release", "Workspace").all { t -> t in shownTexts(it) } } == true }
        // Open terminal hides the sheet, closes the panel and turns the workspace to its terminal tab.
        clickOn(sheet()!!, "Open terminal")
        pumpUntil("the terminal tab is shown") { sheet() == null && shownTexts(activity).any { it.startsWith("Live") } }
    }

    @Test
    fun theAgentSheetOfAOneAgentWorkspaceListsItsAgentAndOpensItsInfo() {
        open("w1")
        pumpUntil("the chat is shown") { shows("Send") }
        // With one agent, the agent header's tap opens the agent sheet rather than the drawer.
        clickOn(activity, "Claude")
        // The sheet is material3's ModalBottomSheet, a window of its own.
        val sheet = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        pumpUntil("the sheet lists the agent") { sheet()?.let { "Agents in this workspace" in shownTexts(it) } == true }
        clickOn(sheet()!!, "Agent info")
        pumpUntil("the sheet gives way to the drawer") { sheet() == null && shows("\u2713 Claude") }
    }

    @Test
    fun theLinksTabIsShownAndItsWayBackLeadsToTheChat() {
        open("w1", WorkspaceTab.Diff)
        pumpUntil("the diff tab is shown") { shows("2 files") && shows("+6 −1") }
        assertFalse(shows("Send"))
        clickOn(activity, "Close")
        pumpUntil("the chat is shown") { shows("Send") }
    }

    @Test
    fun eachTabOpensFromTheScreensTabBar() {
        open("w1")
        pumpUntil("the chat is shown") { shows("Send") }
        // The first commit's scaffold shows no tab bar over the chat, the terminal or the preview: its pager turns a page
        // (the swipe's page action) to the diff, and Back on a tab other than the chat's returns to the chat.
        val toDiff = {
            nodesOf(activity).first { it.config.getOrNull(SemanticsActions.PageRight) != null }.config[SemanticsActions.PageRight].action!!.invoke()
            pumpUntil("the diff tab's ship form is shown") { shows("Merge") }
        }
        val back = {
            activity.onBackPressedDispatcher.onBackPressed()
            pumpUntil("the chat is shown again") { shows("Send") }
        }
        toDiff()
        clickOn(activity, "Chat")
        pumpUntil("the bar's Chat shows the chat") { shows("Send") }
        toDiff()
        clickOn(activity, "Files")
        pumpUntil("the files tab is shown") { shows("5 files  \u00b7  1 changed") }
        // The header over the tab (CardRenderer.render) names the host, "offline" only once it is gone.
        assertTrue(shownTexts(activity).toString(), shows("Stand-in host"))
        clickOn(activity, "Diff")
        pumpUntil("the bar's Diff shows the ship form") { shows("Merge") }
        clickOn(activity, "Events")
        pumpUntil("the events tab is shown") { shows("Run the database migration?") }
        clickOn(activity, "Preview")
        pumpUntil("the preview tab lists the workspace's previews") { shows("Storefront dev server") }
        back()
        toDiff()
        clickOn(activity, "Terminal")
        pumpUntil("the terminal tab is shown") { shownTexts(activity).any { it.startsWith("Live") } }
        back()
        toDiff()
        host.shutdown()
        pumpUntil("the banner says the host is gone") { shownTexts(activity).any { it.endsWith("showing last known state") } }
        assertTrue(shownTexts(activity).toString(), shows("Stand-in host \u00b7 offline"))
    }

    @Test
    fun theMergedWorkspaceIsClosedOnceConfirmedAndTheRouteSaysSo() {
        open("w1", WorkspaceTab.Diff)
        pumpUntil("the ship form is shown") { shows("Merge") }
        enterText(activity, "Message", "Fix the cart total")
        tap(activity, "Commit")
        pumpUntil("the commit is shown") { shows("Committed") }
        backToChanges(activity)
        tap(activity, "Merge")
        pumpUntil("closing is offered") { shows("Close the workspace") }

        // Closing asks first; keeping it open closes nothing.
        clickOn(activity, "Close the workspace")
        pumpUntil("it asks first") { shows("Close storefront\u2019s workspace?") }
        assertTrue(shownTexts(activity).toString(), shows("• The merge in main") && shows("• Every agent in it stops"))
        clickOn(activity, "Keep it open")
        pumpUntil("the question is gone") { !shows("Close storefront\u2019s workspace?") }
        assertTrue("w1" in host.workspaces)

        clickOn(activity, "Close the workspace")
        pumpUntil("it asks again") { shows("Close workspace") }
        clickOn(activity, "Close workspace")
        pumpUntil("the host closed it") { synchronized(host.lock) { "w1" !in host.workspaces } }
        pumpUntil("the route says so") { shows("Workspace not found (it may have closed)") }
        // Back (the system's, on the diff tab) leaves for the crew.
        activity.onBackPressedDispatcher.onBackPressed()
        pumpUntil("the crew is shown again") { shows("Your crew") }
    }

    @Test
    fun theEventsTabAsksForTheOlderPageAndStopsAtAShortOne() {
        // A workspace with more events than one page (100) holds.
        synchronized(host.lock) {
            host.workspace("w3", "ledger", "/home/demo/ledger", host.agent("a3", "w3", "claude", "idle"))
            for (step in 1..120) host.emit("file.changed", "w3", "a3", "Step $step", JsonObject(emptyMap()))
        }
        val asked = { synchronized(host.lock) { host.eventPagesAsked.filter { it.str("workspace_id") == "w3" } } }
        open("w3", WorkspaceTab.Events)
        pumpUntil("the newest event is listed") { shows("Step 120") }
        pumpUntil("a full page offers the earlier ones") { toListEnd(); shows("Load earlier events") }
        assertFalse(shows("Step 20"))
        assertEquals(1, asked().size)

        clickOn(activity, "Load earlier events")
        pumpUntil("the older page is listed") { toListEnd(); shows("Step 1") }
        // That page was short: the end is reached and nothing more is asked.
        pumpUntil("no earlier events are offered") { toListEnd(); !shows("Load earlier events") && !shows("Loading events\u2026") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The older page was asked for before the oldest event of the first page.
        val step21 = synchronized(host.lock) { host.events.first { it.str("summary") == "Step 21" }.long("seq") }
        assertEquals(listOf(null, step21), asked().map { it.long("before_seq").takeIf { seq -> seq > 0 } })
    }

    /** Scrolls the shown lazy list to its last item, the timeline's offer of earlier events. */
    private fun toListEnd() {
        val list = nodesOf(activity).lastOrNull { (it.config.getOrNull(SemanticsProperties.IndexForKey)?.invoke("more") ?: -1) >= 0 } ?: return
        list.config[SemanticsActions.ScrollToIndex].action!!.invoke(list.config[SemanticsProperties.IndexForKey]("more"))
    }
}
