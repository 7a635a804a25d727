package unnamed

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.WindowManagerGlobal
import androidx.compose.ui.semantics.SemanticsActions
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.privinix.mobile.MainActivity
import com.privinix.mobile.PrivinixApp
import com.privinix.mobile.protocol.ConnectionState
import com.privinix.mobile.protocol.DeepLink
import com.privinix.mobile.protocol.WorkspaceTab
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubs.StandInHost
import stubs.repositories
import stubs.str

/** The diff tab (ChangesPanel.content) from the program's start, opened by a workspace link, against the stand-in host's repositories. */
@RunWith(RobolectricTestRunner::class)
class ChangesPanelTest {
    private val host = StandInHost()

    // The main looper runs what the last step left queued, so that Compose's dispatcher of this thread
    // isn't left waiting on a run that the next test's looper would drop.
    @After fun stop() {
        shadowOf(Looper.getMainLooper()).idle()
        host.shutdown()
    }

    private fun show(workspaceId: String) = openTab(host, workspaceId, WorkspaceTab.Diff)

    @Test
    fun showsTheDiffsFilesHunksAndLinesAndMarksAFileReviewed() {
        val tab = show("w1")
        until(tab, "the diff is shown") { shownTexts(tab).containsAll(listOf("2 files", "+6 −1")) }
        // The counts (the first commit's DiffCounts) are described in words, the diff's and each file's.
        val described = nodesOf(tab).mapNotNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.firstOrNull() }
        assertTrue(described.toString(), described.containsAll(listOf("6 additions, 1 deletions", "1 additions, 1 deletions", "5 additions, 0 deletions")))
        tap(tab, "src/cart.ts")
        // The file is drawn by the first commit's DiffViewKt.FileDiff (parsed, cached, folded): its hunk is the first commit's HunkHeader ("Line 1", read as its change and new lines), each line its UnifiedLine,
        // read as its description (DiffViewKt.describeLine).
        val descriptions = { nodesOf(tab).mapNotNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.firstOrNull() } }
        until(tab, "the file's hunk is shown") { "Change 1 of 1, new lines 1 to 4" in descriptions() }
        assertTrue(descriptions().toString(), descriptions().containsAll(listOf("Line 3 removed:   return items.length",
            "Line 3 added:   return items.reduce((a, b) => a + b, 0)", "Line 4: }")))
        assertTrue("the note line is its MetaLine", "No newline at end of file" in shownTexts(tab))
        // The header's menu (ComposableContent2's items) copies the hunk as UnifiedDiff.formatHunk writes it. An open popup
        // asks for every frame (Compose's Popup polls its place on screen), and Robolectric's vsync, unpaused, advances the
        // clock and runs the next frame at once, so the looper would never idle: frames come at their vsync times instead.
        ShadowChoreographer.setPaused(true)
        nodesOf(tab).first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.firstOrNull()?.startsWith("Change 1 of 1") == true }
            .let { header -> nodes(header).last { it.config.getOrNull(SemanticsActions.OnClick) != null } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val menu = { windows().lastOrNull { "Copy change" in shownTexts(it) } }
        pumpUntil("the hunk's menu is open") { menu() != null }
        assertFalse("no Ask without an agent to ask", "Ask about this change" in shownTexts(menu()!!))
        clickOn(menu()!!, "Copy change")
        val clip = (tab.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        assertTrue(clip, clip.startsWith("@@ -1,4 +1,4 @@") && "-  return items.length" in clip)
        // The agent's rationale for line 3 is the first commit's RationaleCard above it (WHY and its why, read as one);
        // tapped, the sheet says why and what asked for it.
        val why = { nodesOf(tab).firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.firstOrNull() == "Why, line 3: The total adds the prices; it counted the items" } }
        until(tab, "the rationale's card is shown") { why() != null }
        why()!!.config[SemanticsActions.OnClick].action!!.invoke()
        pumpUntil("the rationale's sheet is open") { windows().any { "The cart total is wrong" in shownTexts(it) } }
        tap(tab, "Mark reviewed")
        until(tab, "a file is reviewed") { "Reviewed" in shownTexts(tab) }
        assertEquals(setOf(Triple(host.hostId, "w1", "src/cart.test.ts")), ReviewedItems.rows.value)
    }

    @Test
    fun commitsPushesOpensAPullRequestAndMergesAndHoldsBackABlankBranchName() {
        val tab = show("w1")
        until(tab, "the status is shown") { shownTexts(tab).any { it.startsWith("from main") } }

        tap(tab, "Rename branch")
        until(tab, "the name is asked") { "Branch" in shownTexts(tab) }
        enterText(tab, "Branch", "  ")
        assertFalse("a blank name can't be confirmed", takesTaps(tab, "Rename"))
        enterText(tab, "Branch", "fix/total")
        tap(tab, "Rename")
        until(tab, "the branch is renamed") { "fix/total" in shownTexts(tab) }
        assertEquals("fix/total", host.repositories["w1"]?.branch)

        enterText(tab, "Message", "Fix the cart total")
        tap(tab, "Commit")
        // Each result in the first commit's words (its git result screen), until Back to changes.
        until(tab, "the commit is shown") { "2 files committed on fix/total. Nothing was pushed." in shownTexts(tab) }
        backToChanges(tab)
        until(tab, "nothing is left to commit") { "No uncommitted changes" in shownTexts(tab) }
        tap(tab, "Pull request: on")
        tap(tab, "Push")
        until(tab, "the push is shown") { "fix/total is on origin." in shownTexts(tab) }
        // Back on the changes the form starts again: no message, a pull request in the push's place.
        backToChanges(tab)
        enterText(tab, "Message", "Fix the cart total")
        tap(tab, "Open pull request")
        until(tab, "the pull request is shown") { "Pull request opened" in shownTexts(tab) }
        assertTrue("#101 Fix the cart total" in shownTexts(tab))
        backToChanges(tab)
        tap(tab, "Merge")
        until(tab, "the merge is shown") { "Merged into main" in shownTexts(tab) }
        assertTrue("fix/total is in main on storefront." in shownTexts(tab))
        // Each step reached the host, which said so with ship.done.
        assertEquals(4, synchronized(host.lock) { host.events.count { it.str("type") == "ship.done" } })
        // Closed from here, the workspace is gone; the header's Back leaves for the crew.
        tap(tab, "Close the workspace")
        tap(tab, "Close workspace")
        until(tab, "the route says it is gone") { "Workspace not found (it may have closed)" in shownTexts(tab) }
        tap(tab, "Back")
        until(tab, "the crew is shown again") { "Your crew" in shownTexts(tab) }
    }

    @Test
    fun aStepOnAHostGoneOfflineSaysSo() {
        val tab = show("w1")
        until(tab, "the status is shown") { shownTexts(tab).any { it.startsWith("from main") } }
        // The host goes away: neither the rename nor the status read after it can reach it.
        host.shutdown()
        val link = (tab.application as PrivinixApp).graph.hostRepository.linkFor(host.hostId)!!
        until(tab, "the host is offline") { link.connection.value !is ConnectionState.Online }
        tap(tab, "Rename branch")
        until(tab, "the name is asked") { "Branch" in shownTexts(tab) }
        enterText(tab, "Branch", "fix/total")
        // A failure that escaped the step would crash the app: the main thread's handler would get it.
        val escaped = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> escaped += e }
        try {
            tap(tab, "Rename")
            until(tab, "the step says why it failed") { "Offline — reconnect to do this" in shownTexts(tab) }
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = handler
        }
        assertEquals(emptyList<Throwable>(), escaped)
    }

    @Test
    fun discardsAWorkspaceThroughDiscardPlannersSteps() {
        val tab = show("w2")
        until(tab, "the diff is shown") { "main.go" in shownTexts(tab) }
        tap(tab, "Discard…")
        until(tab, "the plan is shown") { "• Uncommitted edits in this checkout and its untracked files (ignored files stay)" in shownTexts(tab) }
        assertTrue(shownTexts(tab).toString(), "• Codex stops" in shownTexts(tab))
        tap(tab, "Discard")
        until(tab, "the steps are shown") { "✓ Reset the files" in shownTexts(tab) }
        assertTrue(shownTexts(tab).containsAll(listOf("✓ Stop the agents", "✓ Keep a backup", "Backup: refs/privinix/backup/main")))
        until(tab, "the diff is empty") { "No changes yet" in shownTexts(tab) }
    }
}

/**
 * Opens [workspaceId]'s [tab] from the program's start: the app paired with [host], then (after [first], from the crew)
 * the workspace's link with the tab (and [agentId]'s agent selected).
 */
fun openTab(host: StandInHost, workspaceId: String, tab: WorkspaceTab, agentId: String? = null, first: (MainActivity) -> Unit = {}): MainActivity {
    pairOnline(host)
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // The start opens the crew once the paired host is known; the link comes after, as a tap on it would.
    until(activity, "the crew is shown") { "Your crew" in shownTexts(activity) }
    first(activity)
    activity.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse(DeepLink(host.hostId, workspaceId, agentId, tab).toUri())))
    return activity
}

/** Runs the main looper, laying the tab out (the route's lists need it), until [done] holds; a timeout says what the tab showed. */
fun until(tab: Activity, what: String, done: () -> Boolean) =
    runCatching { pumpUntil(what) { layOut(tab); done() } }.getOrElse { throw AssertionError("$what: ${shownTexts(tab)}", it) }

/**
 * Leaves a ship step's result screen by its Back to changes, tapped again while it stays: the first commit's forget
 * keeps the result while a step runs (the status read that the commit's changes start).
 */
fun backToChanges(tab: Activity) = until(tab, "the changes are shown again") {
    if (runCatching { takesTaps(tab, "Back to changes") }.getOrDefault(false)) clickOn(tab, "Back to changes")
    "Back to changes" !in shownTexts(tab)
}

/** Clicks [label] once the tab shows it taking taps (a ship step's buttons wait while another step runs). */
fun tap(tab: Activity, label: String) {
    until(tab, "$label takes taps") { runCatching { takesTaps(tab, label) }.getOrDefault(false) }
    clickOn(tab, label)
}

/** The views of every window open (the activity's, a dialog's, a popup's such as a dropdown menu's), the newest last. */
@Suppress("UNCHECKED_CAST")
fun windows(): List<View> = WindowManagerGlobal::class.java.getDeclaredField("mViews")
    .apply { isAccessible = true }.get(WindowManagerGlobal.getInstance()).let { (it as List<View>).toList() }
