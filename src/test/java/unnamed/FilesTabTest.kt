package unnamed

import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.privinix.mobile.MainActivity
import com.privinix.mobile.protocol.DeepLink
import com.privinix.mobile.protocol.WorkspaceTab
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubs.StandInHost
import stubs.files

/** The workspace's files tab (GitPanelUtils.content, as the Workspace route composes it for its files tab) over the stand-in host's files. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class FilesTabTest {
    private val host = StandInHost()

    private var started: ActivityController<MainActivity>? = null

    @After fun stop() = endScreenThenHost(started, host)

    /** The descriptions of the rows and folder headers shown (their texts are cleared into one description). */
    private fun rows(activity: ComponentActivity): List<String> {
        layOut(activity)
        return nodesOf(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.firstOrNull() }
    }

    /** Waits as pumpUntil does; a timeout tells what the tab showed. */
    private fun waitFor(activity: ComponentActivity, what: String, done: () -> Boolean) = try {
        pumpUntil(what, done)
    } catch (e: AssertionError) {
        throw AssertionError(what + ": " + rows(activity) + " " + shownTexts(activity), e)
    }

    /** Taps the clickable node described as [description] itself or in a child (an icon button's icon). */
    private fun tap(activity: ComponentActivity, description: String) =
        nodesOf(activity).last { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                nodes(node).any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.firstOrNull() == description }
        }.config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun listsTheWorkspacesFilesByFolderFindsAndOpensOneWithItsColoursAndShowsALargeOrMissingOne() {
        val graph = pairOnline(host)
        // From the program's start: once the crew shows, the workspace's link asks for its files tab.
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { started = it }.setup().get()
        pumpUntil("the crew") { "Your crew" in shownTexts(activity) }
        activity.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse(DeepLink(host.hostId, "w1", tab = WorkspaceTab.Files).toUri())))
        // files.list: the folders, the root first, each with its files; the summary counts the changed one.
        waitFor(activity, "the files") { "cart.ts, in src, modified" in rows(activity) }
        assertEquals(
            listOf("Folder ./, 2 files", "package.json", "README.md", "Folder dist, 1 files", "bundle.js, in dist",
                "Folder src, 1 files", "cart.ts, in src, modified", "Folder src/db, 1 files", "migrate.sql, in src/db"),
            rows(activity).filter { it != "" && it != "Find file" },
        )
        waitFor(activity, "the summary") { "5 files  \u00b7  1 changed" in shownTexts(activity) }

        // A folder folds and opens again.
        tap(activity, "Folder src, 1 files")
        waitFor(activity, "src folded") { "cart.ts, in src, modified" !in rows(activity) && "migrate.sql, in src/db" in rows(activity) }
        tap(activity, "Folder src, 1 files")
        waitFor(activity, "src open") { "cart.ts, in src, modified" in rows(activity) }

        // A search that nothing matches shows what the tab says for it; one that matches lists the file, which opens by its path.
        typeInto(activity, "zzz")
        waitFor(activity, "no matches") { "No matches" in shownTexts(activity) }
        assertEquals(listOf("Nothing in this workspace matches \u201czzz\u201d."), shownTexts(activity).filter { "zzz" in it })
        typeInto(activity, "cart")
        waitFor(activity, "the match") { shownTexts(activity).any { it.startsWith("1 match") } && "cart.ts, in src, modified" in rows(activity) }
        // Claude's task changed the file, so its viewer offers Changes.
        synchronized(host.lock) {
            host.emit("task.started", "w1", "a1", "Fix the total", buildJsonObject {
                put("task", buildJsonObject { put("id", "t1"); put("agent_id", "a1"); put("changed_files", buildJsonArray { add(buildJsonObject { put("path", "src/cart.ts"); put("status", "modified") }) }) })
            })
        }
        pumpUntil("the task") { graph.hostRepository.sessions.value.any { it.state?.workspace("w1")?.agents?.any { it.task != null } == true } }
        // The row opens the file's route: its viewer reads it (file.read).
        tap(activity, "cart.ts, in src, modified")
        waitFor(activity, "the file opened") { "4 lines" in shownTexts(activity) }
        val texts = shownTexts(activity)
        assertEquals(listOf("cart.ts", "src", "TypeScript", "4 lines", "105 B"), texts.subList(texts.indexOf("cart.ts"), texts.indexOf("cart.ts") + 5))
        waitFor(activity, "its coloured lines") { layOut(activity); "export function total(items: number[]): number {" in shownTexts(activity) }
        // Changes closes the viewer and turns the workspace it was opened from to its diff tab (DiffTabNavigation kind 0).
        tap(activity, "Changes")
        waitFor(activity, "the diff tab") { layOut(activity); shownTexts(activity).containsAll(listOf("2 files", "+6 −1")) }

        // A file over the host's limit shows the part read and says so; one gone from the host since the list shows the error.
        clickOn(activity, "Files")
        waitFor(activity, "the tab again, its search kept") { "Find file" in rows(activity) && shownTexts(activity).any { it.startsWith("1 match") } }
        typeInto(activity, "bundle")
        waitFor(activity, "the large file's row") { "bundle.js, in dist" in rows(activity) }
        tap(activity, "bundle.js, in dist")
        waitFor(activity, "the large file") { "1 lines" in shownTexts(activity) }
        assertTrue(shownTexts(activity).toString(), shownTexts(activity).containsAll(listOf("512.0 KB", "Truncated at 512 KiB")))
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor(activity, "the tab again") { "Find file" in rows(activity) }
        typeInto(activity, "README")
        waitFor(activity, "the README's row") { "README.md" in rows(activity) }
        synchronized(host.lock) { host.files.getValue("w1").remove("README.md") }
        tap(activity, "README.md")
        waitFor(activity, "the error") { "Can't open file" in shownTexts(activity) }
        assertTrue(shownTexts(activity).toString(), "Couldn't open file: No such file: README.md" in shownTexts(activity))
    }
}
