package unnamed

import android.app.Activity
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.privinix.mobile.protocol.Event
import com.privinix.mobile.ui.nav.WorkspaceRoute
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.StandInHost
import stubs.repositories

/** The diff tab (ChangesPanel.content, as WorkspaceTabContent composes it) against the stand-in host's repositories. */
@RunWith(RobolectricTestRunner::class)
class ChangesPanelTest {
    private val host = StandInHost()

    // The main looper runs what the last step left queued, so that Compose's dispatcher of this thread
    // isn't left waiting on a run that the next test's looper would drop.
    @After fun stop() {
        shadowOf(Looper.getMainLooper()).idle()
        host.shutdown()
    }

    private fun show(graph: AppGraph, workspaceId: String) = showTab(host, graph, workspaceId) { model ->
        ChangesPanel.content(model, true, null, null, null, currentComposer, 0)
    }

    @Test
    fun showsTheDiffsFilesHunksAndLinesAndMarksAFileReviewed() {
        val (tab, model) = show(pairOnline(host), "w1")
        until(tab, "the diff is shown") { "2 files · +6 −1" in shownTexts(tab) }
        tap(tab, "src/cart.ts")
        until(tab, "the file's hunk is shown") { "@@ -1,4 +1,4 @@" in shownTexts(tab) }
        val texts = shownTexts(tab)
        assertTrue(texts.toString(), "-  return items.length" in texts && "+  return items.reduce((a, b) => a + b, 0)" in texts)
        tap(tab, "Mark reviewed")
        until(tab, "a file is reviewed") { "Reviewed" in shownTexts(tab) }
        assertEquals(setOf("src/cart.test.ts"), model.reviewed.value)
    }

    @Test
    fun commitsPushesOpensAPullRequestAndMergesAndHoldsBackABlankBranchName() {
        val graph = pairOnline(host)
        val (tab, model) = show(graph, "w1")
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
        until(tab, "the commit is shown") { shownTexts(tab).any { it.startsWith("Committed ") && it.endsWith("(2 files)") } }
        until(tab, "nothing is left to commit") { "No uncommitted changes" in shownTexts(tab) }
        tap(tab, "OK")
        tap(tab, "Pull request: on")
        tap(tab, "Push")
        until(tab, "the push is shown") { "Pushed fix/total to origin" in shownTexts(tab) }
        tap(tab, "OK")
        tap(tab, "Pull request: off")
        tap(tab, "Open pull request")
        until(tab, "the pull request is shown") { shownTexts(tab).any { it.startsWith("Pull request #101 opened") } }
        tap(tab, "OK")
        tap(tab, "Merge")
        until(tab, "the merge is shown") { "Merged fix/total into main" in shownTexts(tab) }
        // Each step reached the host, which said so with ship.done.
        pumpUntil("the ship.done events arrive") {
            model.workspaceEvents.value.count { (it as Event).type == "ship.done" } == 4
        }
    }

    @Test
    fun discardsAWorkspaceThroughDiscardPlannersSteps() {
        val (tab, _) = show(pairOnline(host), "w2")
        until(tab, "the diff is shown") { "main.go" in shownTexts(tab) }
        tap(tab, "Discard…")
        until(tab, "the plan is shown") { "• Uncommitted edits in this checkout and its untracked files (ignored files stay)" in shownTexts(tab) }
        tap(tab, "Discard")
        until(tab, "the steps are shown") { "✓ Reset the files" in shownTexts(tab) }
        assertTrue(shownTexts(tab).containsAll(listOf("✓ Stop the agents", "✓ Keep a backup", "Backup: refs/privinix/backup/main")))
        until(tab, "the diff is empty") { "No changes yet" in shownTexts(tab) }
    }
}

/** Shows a workspace tab's [content] (as WorkspaceTabContent composes it) for [workspaceId] of [host], with its view model. */
fun showTab(
    host: StandInHost, graph: AppGraph, workspaceId: String, content: @Composable (WorkspaceViewModel) -> Unit,
): Pair<ComponentActivity, WorkspaceViewModel> {
    val factory = viewModelFactory { initializer { WorkspaceViewModel(graph, WorkspaceRoute(host.hostId, workspaceId)) } }
    val model = ViewModelProvider.create(ViewModelStore(), factory)[WorkspaceViewModel::class]
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    activity.setContent {
        CompositionLocalProvider(LocalAppContainer provides graph) {
            AppTheme(ThemeMode.Dark, false) { content(model) }
        }
    }
    return activity to model
}

/** Runs the main looper until [done] holds; a timeout says what the tab showed. */
fun until(tab: Activity, what: String, done: () -> Boolean) =
    runCatching { pumpUntil(what, done) }.getOrElse { throw AssertionError("$what: ${shownTexts(tab)}", it) }

/** Clicks [label] once the tab shows it. */
fun tap(tab: Activity, label: String) {
    until(tab, "$label is shown") { shownTexts(tab).any { label in it } }
    clickOn(tab, label)
}
