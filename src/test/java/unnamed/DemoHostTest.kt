/*
 * Drives the app's in-process demo host from pairing onward, both through the screens and through
 * the host's link directly. Each test first pairs the demo from the welcome step and waits for the
 * demo session to hold workspaces. It then either taps through the Build tab's floor, the Decide
 * dialog and the tournament page, or sends protocol calls. Direct calls run as async jobs on the
 * graph's scope while pumpUntil turns the main looper until they complete. The checks compare what
 * was shown, or what a call returned, with the state the session hub holds for host "demo".
 */
package unnamed

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.privinix.mobile.MainActivity
import com.privinix.mobile.PrivinixApp
import com.privinix.mobile.protocol.ExecutionState
import com.privinix.mobile.protocol.HmpException
import com.privinix.mobile.protocol.HostLink
import com.privinix.mobile.protocol.LaunchWorktree
import com.privinix.mobile.protocol.StationState
import com.privinix.mobile.protocol.lineList
import com.privinix.mobile.protocol.lineStart
import com.privinix.mobile.protocol.tournamentList
import kotlinx.coroutines.async
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The app's in-process demo host, paired from the pairing screen's welcome step. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class DemoHostTest {
    /**
     * A getter rather than a stored value, so each use reads the graph of the application
     * Robolectric created for the running test.
     */
    private val graph get() = (RuntimeEnvironment.getApplication() as PrivinixApp).graph

    /**
     * Sends one method whose parameters are all strings and returns the reply as a JSON object; it
     * may be called only after pairDemo.
     */
    private fun call(method: String, vararg params: Pair<String, String>): JsonObject {
        // The !! throws if no demo link exists yet, which is why every test pairs first.
        val link = graph.hostRepository.linkFor("demo")!!
        val result = graph.scope.async {
            // Each pair becomes a string field; for example ("workspace_id" to "w1") is sent as
            // {"workspace_id":"w1"}.
            runCatching { link.call(method, JsonObject(params.associate { it.first to JsonPrimitive(it.second) }), 5_000L) }
        }
        pumpUntil { result.isCompleted }
        // getOrThrow rethrows whatever the call failed with, such as an HmpException from the
        // host, so a test can catch it by its type.
        return result.getCompleted().getOrThrow().jsonObject
    }

    /**
     * Like call, but hands the link to a typed block (lineList, lineStart, tournamentList) and
     * returns that block's own result.
     */
    private fun <T> inLink(block: suspend (HostLink) -> T): T {
        val link = graph.hostRepository.linkFor("demo")!!
        val result = graph.scope.async { runCatching { block(link) } }
        pumpUntil { result.isCompleted }
        return result.getCompleted().getOrThrow()
    }

    /** Pairs the demo machines from the welcome step's "No computer handy? Try the demo", and waits for the MacBook. */
    private fun pairDemo(): MainActivity {
        // setup brings the activity to resumed, and idling the main looper runs what that queued
        // so the welcome step is on screen before the tap.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        clickOn(activity, "No computer handy? Try the demo")
        // Only the "demo" host's session is awaited; "demo-studio" is checked later through the
        // host store.
        pumpUntil { graph.sessionHub.sessions.value.firstOrNull { it.host.hostId == "demo" }?.state?.workspaces?.isNotEmpty() == true }
        return activity
    }

    @Test fun aPairedDemoMachineRunsInProcessWithItsSceneAndShipsAWorkspace() {
        val activity = pairDemo()
        // The Build tab's floor card opens the floor: the demo's machines, each with its agents' cards, counted by status.
        clickOn(activity, "Build")
        pumpUntil({ shownTexts(activity).toString() }) { "Floor" in shownTexts(activity) }
        clickOn(activity, "Floor")
        // layOut runs inside each wait so that newly shown items are laid out before their texts
        // are read.
        pumpUntil({ shownTexts(activity).toString() }) { layOut(activity); shownTexts(activity).containsAll(listOf("Studio", "Working 3")) }
        fun scrollTo(key: String) {
            // IndexForKey gives -1 for a key the list lacks, so this picks the first list that
            // holds the key; first throws when none does.
            val list = nodesOf(activity).first { (it.config.getOrNull(SemanticsProperties.IndexForKey)?.invoke(key) ?: -1) >= 0 }
            list.config[SemanticsActions.ScrollToIndex].action!!.invoke(list.config[SemanticsProperties.IndexForKey](key))
        }
        // Its Needs you tab leaves the agents that wait on the user: the working ones go.
        clickOn(activity, "Needs you 2")
        // "c/demo" is the MacBook card's key; scrolling to it brings its agent cards into view for
        // the checks.
        scrollTo("c/demo")
        pumpUntil({ shownTexts(activity).toString() }) { layOut(activity); shownTexts(activity).let { "MacBook" in it && "refunds" !in it && "webhooks" !in it } }
        scrollTo("title")
        pumpUntil({ shownTexts(activity).toString() }) { layOut(activity); "All 11" in shownTexts(activity) }
        clickOn(activity, "All 11")
        scrollTo("c/demo")
        pumpUntil({ shownTexts(activity).toString() }) { layOut(activity); shownTexts(activity).containsAll(listOf("MacBook", "refunds", "webhooks")) }
        // The lines under way follow the machines (the first two), a tap picking one.
        pumpUntil({ shownTexts(activity).toString() }) {
            layOut(activity)
            // runCatching keeps the wait going while no list holds "linecards" yet, instead of
            // failing on the first try.
            runCatching { scrollTo("linecards") }.isSuccess && shownTexts(activity).containsAll(listOf("Lines", "Refunds line", "Checkout line"))
        }
        clickOn(activity, "Refunds line")
        // What waits on the user comes next: the migration's approval, whose Review opens the Decide dialog (the queue's glass Decide pane).
        scrollTo("n/a_demo_${DemoData.approval.id}")
        pumpUntil({ shownTexts(activity).toString() }) { layOut(activity); shownTexts(activity).containsAll(listOf("Needs you", "pnpm prisma migrate deploy", "Review")) }
        clickOn(activity, "Review")
        // Only the latest dialog is read, and its decor view must show the risk, the command and
        // Hold to allow together.
        pumpUntil({ "no Decide dialog" }) { ShadowDialog.getLatestDialog()?.window?.decorView?.let { shownTexts(it).containsAll(listOf("High risk", "pnpm prisma migrate deploy", "Hold to allow")) } == true }
        val decide = ShadowDialog.getLatestDialog()
        // Back on the dialog itself is expected to dismiss it; the wait fails unless it stops
        // showing.
        decide.onBackPressed()
        pumpUntil({ "the dialog stays" }) { !decide.isShowing }
        // The header's search finds agents by name: a name no agent has leaves each machine with no card, and
        // closing the search shows them all again.
        fun tap(description: String) {
            // Finds the last clickable node with a descendant described exactly as [description],
            // such as an icon button whose icon carries the text.
            fun button() = nodesOf(activity).lastOrNull { node ->
                node.config.getOrNull(SemanticsActions.OnClick) != null && nodes(node).any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(description) }
            }
            // On timeout, the message lists every content description shown, so a renamed button
            // is easy to spot.
            pumpUntil({ nodesOf(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.ContentDescription) }.toString() }) { layOut(activity); button() != null }
            button()!!.config[SemanticsActions.OnClick].action!!.invoke()
        }
        scrollTo("head")
        tap("Search the floor")
        pumpUntil({ shownTexts(activity).toString() }) { layOut(activity); "Find an agent" in shownTexts(activity) }
        // A name no agent has: the MacBook card stays, but neither refunds nor webhooks shows
        // under it.
        typeInto(activity, "no such agent")
        scrollTo("c/demo")
        pumpUntil({ shownTexts(activity).toString() }) { layOut(activity); shownTexts(activity).let { "MacBook" in it && "refunds" !in it && "webhooks" !in it } }
        scrollTo("search")
        // Waits for a node that accepts SetText, which is the search field, before typing into it.
        pumpUntil({ shownTexts(activity).toString() }) { layOut(activity); nodesOf(activity).any { it.config.getOrNull(SemanticsActions.SetText) != null } }
        // Typed in capitals, yet the check below expects refunds to match, so the search must
        // ignore case.
        typeInto(activity, "REFUND")
        scrollTo("c/demo")
        pumpUntil({ shownTexts(activity).toString() }) { layOut(activity); shownTexts(activity).let { "refunds" in it && "webhooks" !in it } }
        scrollTo("head")
        tap("Close search")
        scrollTo("c/demo")
        pumpUntil({ shownTexts(activity).toString() }) { layOut(activity); shownTexts(activity).let { "Find an agent" !in it && it.containsAll(listOf("refunds", "webhooks")) } }
        // An agent's card opens its workspace.
        clickOn(activity, "refunds")
        pumpUntil({ shownTexts(activity).toString() }) { layOut(activity); "Working 3" !in shownTexts(activity) }
        assertTrue(graph.hostStore.isTrusted("demo") && graph.hostStore.isTrusted("demo-studio"))
        val state = graph.sessionHub.sessions.value.single { it.host.hostId == "demo" }.state
        // The demo host's workspaces, in the order the hub holds them.
        assertEquals(listOf("w1", "w2", "w3", "w4", "w7"), state.workspaces.map { it.id })
        assertEquals(setOf(DemoData.approval.id), state.approvals.keys)

        // Allowing the migration sets its agent working again.
        call("approval.respond", "approval_id" to DemoData.approval.id, "decision" to "approve")
        // The call returns before the hub's state changes, so the approved status is awaited
        // rather than read at once.
        pumpUntil { graph.sessionHub.sessions.value.single { it.host.hostId == "demo" }.state.approvals[DemoData.approval.id]?.status == "approved" }
        val checkout = graph.sessionHub.sessions.value.single { it.host.hostId == "demo" }.state.workspaces.first { it.id == "w1" }
        assertEquals(ExecutionState.Working, checkout.agents.first { it.id == DemoData.approval.agentId }.execution)

        // The router ships the Checkout workspace: a commit leaves it with no diff, and a push
        // with an outdated head is refused.
        val changed = DemoData.diffFilesForKey("w1").size
        assertTrue(changed > 0)
        assertEquals(changed, call("diff.get", "workspace_id" to "w1")["files"]!!.jsonArray.size)
        // The head is read before the commit, so the push below names a sha that is no longer
        // current.
        val head = call("ship.status", "workspace_id" to "w1")["last_commit"]!!.jsonObject["sha"]!!.jsonPrimitive.content
        val commit = call("ship.commit", "workspace_id" to "w1", "message" to "Charge once")
        // The commit reports its file count as a primitive, read as an Int; it must match the diff
        // shown before.
        assertEquals(changed, commit["files"]!!.jsonPrimitive.content.toInt())
        assertEquals(0, call("diff.get", "workspace_id" to "w1")["files"]!!.jsonArray.size)
        try {
            // fail throws an AssertionError, which the catch below does not take, so a push that
            // succeeds fails the test.
            call("ship.push", "workspace_id" to "w1", "expected_sha" to head)
            fail("a push went out for a head that is no longer current")
        } catch (e: HmpException) {
            assertEquals("conflict", e.code)
        }
    }

    @Test fun aLineStartedFromTheAppRunsItsFirstStationInANewWorktree() {
        pairDemo()
        // single requires the demo to offer exactly one line.
        val line = inLink { it.lineList() }.single()
        val run = inLink {
            it.lineStart("req_1", line.id, line.revision, "~/code/storefront", mapOf("task" to "fix refunds"), LaunchWorktree.New("fix/refunds-2", null))
        }
        assertEquals(StationState.Running, run.stations.first().state)
        assertEquals(StationState.Running, run.state)
        fun workspace() = graph.sessionHub.sessions.value.single { it.host.hostId == "demo" }.state.workspaces.firstOrNull { it.id == run.workspaceId }
        // The new workspace reaches the hub only after the run starts, so its first agent is
        // awaited.
        pumpUntil { workspace()?.agents?.isNotEmpty() == true }
        // The worktree goes beside the repo in storefront.worktrees, with the branch's slash
        // turned into a dash: "fix/refunds-2" becomes "fix-refunds-2".
        assertEquals("/Users/demo/code/storefront.worktrees/fix-refunds-2", workspace()!!.cwd)
        // The workspace's only agent is the one running the first station.
        assertEquals(run.stations.first().agentId, workspace()!!.agents.single().id)
    }

    @Test fun aTournamentStartedFromTheAppRunsEachEntrantInItsOwnWorktree() {
        val activity = pairDemo()
        clickOn(activity, "Build")
        pumpUntil { "New tournament" in shownTexts(activity) }
        clickOn(activity, "New tournament")
        pumpUntil { "One prompt, a few agents" in shownTexts(activity) }
        enterText(activity, "Prompt", "Fix the refund rounding")
        clickOn(activity, "Claude")
        // Idling lets the pick recompose before the count and the Start button are checked.
        shadowOf(Looper.getMainLooper()).idle()
        // One entrant is not a tournament: Start waits for a second agent.
        pumpUntil { "1 picked" in shownTexts(activity) }
        // With a single entrant, Start must not take taps.
        assertFalse(takesTaps(activity, "Start 1 agents"))
        clickOn(activity, "Codex")
        // The page takes Start once it has composed the second agent.
        pumpUntil { "2 picked" in shownTexts(activity) }
        // The button is recomposed after the count changes, so taking taps is awaited separately
        // from "2 picked".
        pumpUntil { takesTaps(activity, "Start 2 agents") }
        clickOn(activity, "Start 2 agents")
        // The first commit's tournament screen follows the race (the demo's agents finish in seconds).
        pumpUntil({ shownTexts(activity).toString() }) {
            // The texts are joined because "storefront · 2 agents · " is the start of a longer
            // text, not a whole text.
            shownTexts(activity).let { "Fix the refund rounding" in it && "storefront · 2 agents · " in it.joinToString("|") && it.containsAll(listOf("Claude", "Codex")) }
        }
        val tournament = inLink { it.tournamentList() }.single()
        // Entrant kinds appear in the order the agents were picked.
        assertEquals(listOf("claude", "codex"), tournament.entrants.map { it.kind })
        fun workspaces() = graph.sessionHub.sessions.value.single { it.host.hostId == "demo" }.state.workspaces
        pumpUntil { tournament.entrants.all { entrant -> workspaces().any { it.id == entrant.workspaceId && it.agents.isNotEmpty() } } }
        // Every entrant's workspace belongs to one group, the tournament's id, so the set has
        // exactly one element.
        assertEquals(setOf(tournament.id), tournament.entrants.map { entrant -> workspaces().single { it.id == entrant.workspaceId }.group?.id }.toSet())
    }
}
