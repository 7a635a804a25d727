package unnamed

import android.os.Looper
import com.privinix.mobile.MainActivity
import java.time.Duration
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
import org.robolectric.shadows.ShadowDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonObject
import stubs.StandInHost
import stubs.projects
import stubs.str

/** The projects screens from the program's start (the Projects tab), against the stand-in host. */
@RunWith(RobolectricTestRunner::class)
class ProjectsTest {
    private val host = StandInHost()

    @After fun stop() {
        host.shutdown()
        // The project page's menu paused the frames to their vsync times (see openMore's callers): the next test's own.
        ShadowChoreographer.setPaused(false)
    }

    /** Lets what the screens started (their loads, resuming on the main thread) finish before the test ends. */
    private fun MainActivity.settle() {
        val until = System.currentTimeMillis() + 2_000
        await("settled") { System.currentTimeMillis() > until }
    }

    /** Runs the main looper, its clock moving on (screen transitions run on it), until [done] holds for the texts shown. */
    private fun MainActivity.await(what: String, done: (List<String>) -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done(shownTexts(this))) {
            assertTrue("timed out: $what: ${shownTexts(this)}", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            layOut(this)
            Thread.sleep(10)
        }
    }

    /** Opens the project page's More (its icon button) and gives its menu's window once it shows. */
    private fun MainActivity.openMore(): android.view.View {
        nodesOf(this).last { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                nodes(node).any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("More") == true }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        await("the page's menu") { windows().any { "Remove project\u2026" in shownTexts(it) } }
        return windows().last { "Remove project\u2026" in shownTexts(it) }
    }

    /** The app started on the paired host, its Projects tab opened as a tap on it would: the projects listed. */
    private fun openProjects(): MainActivity {
        pairOnline(host)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.await("the crew") { Tab.Projects.name in it }
        clickOn(activity, Tab.Projects.name)
        activity.await("the projects") { "Add project" in it && "storefront" in it }
        return activity
    }

    @Test
    fun listsOpensAndRemovesAProjectAndShowsAHostsSpaces() {
        // project.list: storefront's card (ProjectsScreensKt.ProjectSummaryLine): its computer, its worktree (its
        // workspace's branch) and what its agent does.
        val activity = openProjects()
        assertTrue(shownTexts(activity).toString(), "Stand-in host · 1 worktree" in shownTexts(activity))
        assertTrue(shownTexts(activity).toString(), "Claude waiting for approval" in shownTexts(activity))
        // Its agent waits for an approval: the needs-you pill.
        assertTrue(shownTexts(activity).toString(), "1 needs you" in shownTexts(activity))

        // Its screen, the first commit's project page (AgentListScreen): its workspace with the agent and what it does.
        clickOn(activity, "storefront")
        activity.await("the project's screen") { "Workspaces" in it }
        assertTrue(shownTexts(activity).toString(), "Claude waiting for approval" in shownTexts(activity))

        // The page's More lists its places: one opens its host's spaces, their workspaces, the other one opens. An open
        // popup asks for every frame: frames come at their vsync times (as ChangesPanelTest's menu).
        ShadowChoreographer.setPaused(true)
        val menu = activity.openMore()
        clickOn(menu, "Stand-in host")
        // The first commit's Spaces list (CaseDispatcher kind 9): its workspaces with agents under their header.
        activity.await("the spaces") { "Spaces" in it && "WITH AGENTS" in it && "blob-api" in it }
        clickOn(activity, "blob-api")
        activity.await("the workspace's route") { "Spaces" !in it }
        activity.onBackPressedDispatcher.onBackPressed()
        activity.await("back on the spaces") { "Spaces" in it }
        activity.onBackPressedDispatcher.onBackPressed()
        activity.await("back on the project") { "Workspaces" in it }

        // project.remove, from the page's More: the dialog lists its folder; once removed the project leaves the list.
        clickOn(activity.openMore(), "Remove project\u2026")
        pumpUntil("the removal dialog") { ShadowDialog.getLatestDialog()?.window?.decorView?.let { "/home/demo/storefront" in shownTexts(it).joinToString() } == true }
        clickOn(ShadowDialog.getLatestDialog().window!!.decorView, "Remove")
        activity.await("the projects without storefront") { "No projects yet" in it && "storefront" !in it }
        assertEquals(listOf<String>(), host.projects.projects.keys.toList())

        // The empty state (ProjectsScreensKt.ProjectsContent): its Add a folder opens the add-project screen.
        clickOn(activity, "Add a folder")
        activity.await("the add-project screen") { "Folders on Stand-in host" in it }
        activity.settle()
    }

    @Test
    fun addsAProjectFromARecentFolderAfterAPathTheHostLacks() {
        val activity = openProjects()
        clickOn(activity, "Add project")
        // launch.options: the host's recent folders.
        activity.await("the recent folders") { "Folders on Stand-in host" in it && "/home/demo/blob-api" in it }

        // A blank path is held back; a path the host lacks is refused.
        clickOn(activity, "Type a path instead")
        activity.await("the path field") { "~/code/payments" in it }
        typeInto(activity, "  ")
        activity.await("the blank path") { "Add a folder" in it }
        assertFalse(takesTaps(activity, "Add a folder"))
        typeInto(activity, "/home/demo/nowhere")
        activity.await("the typed path") { takesTaps(activity, "Add a folder") }
        clickOn(activity, "Add a folder")
        activity.await("the host's refusal") { "No such folder: /home/demo/nowhere" in it }

        // project.add with a recent folder: the new project's screen opens.
        clickOn(activity, "Pick a recent folder")
        activity.await("the recent folders again") { "/home/demo/blob-api" in it }
        clickOn(activity, "/home/demo/blob-api")
        activity.await("the chosen folder") { "Add blob-api" in it }
        clickOn(activity, "Add blob-api")
        activity.await("the new project's screen") { "Workspaces" in it && "blob-api" in it }
        assertTrue(host.projects.projects.toString(), "p_blob-api" in host.projects.projects)
        activity.onBackPressedDispatcher.onBackPressed()
        activity.await("the projects with blob-api") { "blob-api" in it && "storefront" in it && "Add project" in it }
        activity.settle()
    }

    @Test
    fun startsAnAgentInAProjectsFolderAfterAFolderTheHostLacks() {
        val activity = openProjects()
        clickOn(activity, "storefront")
        activity.await("the project's screen") { "New agent" in it && "Workspaces" in it }
        clickOn(activity, "New agent")
        // launch.options: the agents the host can start, each with its options; the project's folder is picked.
        activity.await("the new-agent screen") { "New agent" in it && "Codex" in it && "Workspaces" !in it }
        // Back pops the screen's only pane: out to the project's screen.
        clickOn(activity, "Back")
        activity.await("the project's screen again") { "Workspaces" in it && "Codex" !in it }
        clickOn(activity, "New agent")
        activity.await("the new-agent screen again") { "New agent" in it && "Codex" in it }
        assertFalse("held back until an agent is picked", takesTaps(activity, "Start"))
        clickOn(activity, "Codex")
        activity.await("Codex's options") { "Full auto" in it }
        clickOn(activity, "Full auto")

        // A folder the host lacks is refused: nothing starts, and the start's status (the first commit's) says so.
        typeInto(activity, "/home/demo/nowhere")
        activity.await("the typed folder") { takesTaps(activity, "Start Codex") }
        shadowOf(Looper.getMainLooper()).idle()
        clickOn(activity, "Start Codex")
        activity.await("the host's refusal") { "Couldn't start on ${host.name}" in it && "No such folder: /home/demo/nowhere" in it }
        assertTrue(host.projects.starts.isEmpty())

        // The project's folder: launch.start, journaled until the host answered, and the new workspace opens.
        clickOn(activity, "/home/demo/storefront")
        clickOn(activity, "Start Codex")
        activity.await("the new workspace with its agent") { "Message Codex" in it && "New agent" !in it }
        val workspace = synchronized(host.lock) { host.workspaces.getValue("w101") }
        assertEquals("/home/demo/storefront", workspace.str("cwd"))
        val agent = (workspace["agents"] as JsonArray).single().jsonObject
        assertEquals(listOf("codex", "[\"--full-auto\"]"), listOf(agent.str("kind"), agent["options"].toString()))
        assertEquals(listOf<LaunchPlan>(), startJournal.values())
        activity.settle()
    }
}
