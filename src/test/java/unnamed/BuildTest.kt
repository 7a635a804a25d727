package unnamed

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.privinix.mobile.MainActivity
import com.privinix.mobile.PrivinixApp
import com.privinix.mobile.protocol.StationRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.StandInHost
import stubs.finishEntrant
import stubs.finishStation
import stubs.runIds
import stubs.str
import stubs.tournamentIds

/** The Build tab from the app's start, on a paired stand-in host: its lines, molds and tournaments. */
@RunWith(RobolectricTestRunner::class)
class BuildTest {
    private val app = RuntimeEnvironment.getApplication() as PrivinixApp
    private val host = StandInHost()
    private lateinit var activity: MainActivity

    @Before fun pairAndOpenBuild() {
        pairAndConnect(app.graph, host, ::pumpUntil)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await("Build")
        tap("Build")
        await("Ship a fix")
    }

    @After fun stop() = host.shutdown()

    private fun pumpUntil(done: () -> Boolean) = pumpUntil({ if (::activity.isInitialized) shownTexts(activity).toString() else "" }, done)

    private fun await(text: String) = pumpUntil { text in shownTexts(activity) }

    /** Taps the page's Back (an icon button, told by its description). */
    private fun tapBack() {
        nodesOf(activity).last { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                nodes(node).any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Back") == true }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun tap(vararg labels: String) = labels.forEach { clickOn(activity, it); shadowOf(Looper.getMainLooper()).idle() }

    @Test fun aLineIsStartedOnceItsBlankIsFilledThenContinuedStoppedSavedAndDeleted() {
        tap("Ship a fix", "Start line")
        await("Pick a template")
        assertFalse(takesTaps(activity, "Start line"))
        enterText(activity, "What should it do?", "Add a dark mode")
        pumpUntil { takesTaps(activity, "Start line") }
        tap("Start line")
        await("Claude is working at Plan. Merge waits for you.")
        host.finishStation(host.runIds.single())
        await("Plan is done. It waits for you before Code.")
        // Back home, the run's card (the first commit's) opens its page again.
        tapBack()
        pumpUntil { shownTexts(activity).any { it.startsWith("Plan \u00b7 1 of ") } }
        tap(shownTexts(activity).first { it.startsWith("Plan \u00b7 1 of ") })
        await("Plan is done. It waits for you before Code.")
        // Read shows the station's output in a sheet; Done closes it.
        tap("Read")
        await("Done")
        tap("Done")
        pumpUntil { "Done" !in shownTexts(activity) }
        // Redo sends Plan back only with a note for it.
        assertFalse(takesTaps(activity, "Redo Plan"))
        enterText(activity, "Note for Code (optional)", "Smaller steps")
        pumpUntil { takesTaps(activity, "Redo Plan") }
        tap("Redo Plan")
        await("Claude is working at Plan. Merge waits for you.")
        host.finishStation(host.runIds.single())
        await("Plan is done. It waits for you before Code.")
        tap("Continue")
        await("Claude is working at Code. Merge waits for you.")
        // The host may tell of Code before it answers Continue, and the page drops a tap while a request is on
        // its way (Stop is enabled all along): tap Stop again until the host has stopped the line.
        pumpUntil { "You stopped the line at Code." in shownTexts(activity) || run { tap("Stop"); false } }

        tapBack()
        tap("Ship a fix")
        enterText(activity, "Name", "Ship it")
        tap("Save line")
        // The saved line opens again once the host answers: go back only after that.
        pumpUntil { takesTaps(activity, "Save line") }
        tap("\u2039 Build")
        await("Ship it")
        tap("Ship it", "Delete line")
        await("New line")
        assertFalse(shownTexts(activity).toString(), "Ship it" in shownTexts(activity))
    }

    @Test fun aStationHandsOnTheLastLineOfItsOutput() {
        assertEquals("All tests pass", RunSummaryKt.handedOnSummary(StationRun(output = "Plan\n\nAll tests pass\n---")))
    }

    @Test fun aMoldRunsOnlyOnceItsRequiredBlankIsFilled() {
        await("Fix a bug")
        tap("Fix a bug")
        await("Still blank: bug")
        assertFalse(takesTaps(activity, "Start"))
        enterText(activity, "Required", "the login crash")
        await("Fix the login crash in the app. Run the tests.")
        tap("Start")
        pumpUntil { shownTexts(activity).any { it.startsWith("Started in workspace ") } }
        val started = synchronized(host.lock) { host.workspaces.values.single { it.str("name") == "Fix a bug" } }
        assertTrue(started.toString(), started.str("id")!! in shownTexts(activity).single { it.startsWith("Started") })
    }

    @Test fun aMoldIsMadeWithARequiredBlankThenDeleted() {
        tap("New mold")
        await("Save mold")
        enterText(activity, "Prompt, with {blanks}", "Triage {issue}")
        await("{issue}")
        // The host refuses a mold without a name, and the editor says so.
        tap("Save mold")
        pumpUntil { shownTexts(activity).any { "needs a name" in it } }
        enterText(activity, "Name", "Triage")
        tap("{issue}", "Must be filled in")
        tap("Save mold")
        // The saved mold opens to run, its blank required; its Edit renames it, and leads to Delete.
        await("Still blank: issue")
        tap("Edit")
        await("Delete mold")
        enterText(activity, "Name", "Triage issues")
        tap("Save mold")
        await("Still blank: issue")
        pumpUntil { "Triage issues" in shownTexts(activity) }
        tap("Edit")
        await("Delete mold")
        tap("Delete mold")
        pumpUntil { "Fix a bug" in shownTexts(activity) && "Triage issues" !in shownTexts(activity) }
    }

    @Test fun aTournamentStartsWithTwoAgentsIsPickedAndAnotherIsStopped() {
        tap("New tournament")
        enterText(activity, "Prompt", "Write the README")
        tap("Claude")
        // One agent is no race: Start waits for a second.
        pumpUntil { "1 picked" in shownTexts(activity) }
        assertFalse(takesTaps(activity, "Start 1 agents"))
        tap("Codex")
        // The page takes each tap once it has composed the one before.
        pumpUntil { takesTaps(activity, "Start 2 agents") }
        tap("Start 2 agents")
        await("Still racing")
        val id = host.tournamentIds.single()
        host.finishEntrant(id, 0)
        host.finishEntrant(id, 1)
        await("Pick a winner")
        tap("Codex")
        pumpUntil { takesTaps(activity, "Keep Codex's work") }
        tap("Keep Codex's work")
        // The discard dialog tells what happens to the other one; its confirm keeps Codex's work on the host.
        pumpUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.let { "Keep Codex's work?" in shownTexts(it) } == true }
        clickOn(ShadowDialog.getLatestDialog().window!!.decorView, "Pick Codex, discard 1")
        await("Winner kept")

        tapBack()
        tap("New tournament")
        enterText(activity, "Prompt", "Tidy the tests")
        tap("Claude", "OpenCode")
        pumpUntil { takesTaps(activity, "Start 2 agents") }
        tap("Start 2 agents")
        await("Still racing")
        pumpUntil { takesTaps(activity, "Stop every agent") }
        tap("Stop every agent")
        await("Stopped")
        assertEquals(2, host.tournamentIds.size)
    }

    @Test fun aBuildPageOpensFromTheListOfPagesAtWhatItShows() {
        tap("Build pages")
        await("Run a mold")
        tap("Run a mold")
        await("Still blank: bug")
    }
}
