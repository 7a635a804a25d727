package unnamed

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.LifecycleRegistry
import com.privinix.mobile.MainActivity
import com.privinix.mobile.protocol.RuleThen
import com.privinix.mobile.ui.nav.PairRoute
import com.privinix.mobile.ui.nav.WorkspaceRoute
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.toRoute
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.StandInHost
import stubs.changeForemanRules
import stubs.foreman

/** The Foreman, Devices and Search routes, opened from the app's start paired with the stand-in host through their entries (the You page's, the Projects screen's). */
@RunWith(RobolectricTestRunner::class)
class ForemanDevicesSearchTest {
    private val host = StandInHost()

    @After fun stop() = host.shutdown()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The app's navigator: AppNav's NavHost registers it with the activity's lifecycle. */
    private fun MainActivity.navigator(): Navigator {
        val observers = LifecycleRegistry::class.java.getDeclaredField("observerMap").apply { isAccessible = true }.get(lifecycle)
        for (entry in observers as Iterable<*>) {
            val observer = (entry as Map.Entry<*, *>).key!!
            for (field in observer.javaClass.declaredFields) {
                (field.apply { isAccessible = true }.get(observer) as? Navigator)?.let { return it }
            }
        }
        error("no navigator")
    }

    /** The app started as a device starts it, paired with the stand-in host, then tapped through [taps] (a tab, an entry on it). */
    private lateinit var graph: AppGraph

    private fun open(vararg taps: String): MainActivity {
        graph = pairOnline(host)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        for (label in taps) {
            activity.await(label)
            clickOn(activity, label)
        }
        idle()
        return activity
    }

    private fun MainActivity.await(text: String) {
        val deadline = System.currentTimeMillis() + 60_000
        while (text !in shownTexts(this)) {
            assertTrue("timed out: $text in ${shownTexts(this)}", System.currentTimeMillis() < deadline)
            idle()
            Thread.sleep(10)
        }
    }

    /** The dialog just opened, once it shows [label]. */
    private fun dialog(label: String): android.view.View {
        pumpUntil("the dialog shows $label") { ShadowDialog.getLatestDialog()?.window?.decorView?.let { label in shownTexts(it) } == true }
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    @Test
    fun foremanShowsItsDecisionsAndItsRulesAreAddedEditedAndTurnedOffOnTheHost() {
        val activity = open(Tab.You.name, "Allow tests")
        activity.await("Foreman answered 1 thing while you were away")
        assertTrue(shownTexts(activity).containsAll(listOf("Run the tests", "Allow tests", "Foreman never answers high risk. Those wait for you.")))
        // A decision the Foreman makes while the log is open shows in it.
        host.requestApproval("a1", "Run the tests again", "pnpm test --watch")
        activity.await("Run the tests again")
        // The log opened again: the decision watched as it came in was seen, so nothing is new.
        activity.onBackPressedDispatcher.onBackPressed()
        pumpUntil("Back leaves the log") { "Run the tests again" !in shownTexts(activity) }
        activity.await("Allow tests")
        clickOn(activity, "Allow tests")
        activity.await("Run the tests again")
        assertTrue(shownTexts(activity).toString(), "Nothing new since you last looked" in shownTexts(activity))
        // Ask me next time (on the older decision's card): an ask rule for its command goes before the rule that answered; Undo takes it out.
        clickOn(activity, "Ask me next time")
        activity.await("Undo")
        assertEquals(listOf("pnpm test") to RuleThen.Ask, host.foreman.rules.rules.first().let { it.match.commands to it.then })
        clickOn(activity, "Undo")
        pumpUntil("the ask rule taken out") { "Undo" !in shownTexts(activity) }
        assertEquals(listOf("Allow tests"), host.foreman.rules.rules.map { it.name })


        clickOn(activity, "Rules")
        activity.await("Allow · pnpm test*")
        // A new rule can't be saved without a name; a blank command pattern is held back from it.
        clickOn(activity, "New rule")
        activity.await("Name this rule")
        assertFalse(takesTaps(activity, "Save rule"))
        typeInto(activity, "Lint")
        clickOn(activity, "Commands")
        typeInto(dialog("Add a command"), "   ")
        clickOn(dialog("Add"), "Add")
        activity.await("With no conditions, this allows every low- and medium-risk request.")
        assertTrue(takesTaps(activity, "Save rule"))
        clickOn(activity, "Save rule")
        activity.await("Allow · anything low risk")
        val lint = host.foreman.rules.rules.last()
        assertEquals("Lint" to null, lint.name to lint.match.commands)

        // Edited: it asks now. Turned off: the Foreman, by its switch on the host's card.
        clickOn(activity, "Lint")
        activity.await("Delete rule")
        clickOn(activity, "Ask me")
        // Its agents, from the first commit's picker: Codex ticked, then Done.
        clickOn(activity, "Agents")
        clickOn(dialog("Which agents?"), "Codex")
        clickOn(dialog("Which agents?"), "Done")
        activity.await("Codex")
        // The first commit's Save saves the draft as last drawn: it waits, as a person would, for the pick to show.
        pumpUntil("Ask me is picked") { nodesOf(activity).any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Ask me, selected") == true } }
        clickOn(activity, "Save rule")
        activity.await("Ask me · Codex")
        assertEquals(RuleThen.Ask to listOf("codex"), host.foreman.rules.rules.last().let { it.then to it.match.agents })
        nodesOf(activity).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        activity.await("Foreman is paused")
        assertTrue(host.foreman.rules.paused)

        // Turned on again on the host itself: its foreman.rules_changed folds in.
        host.changeForemanRules { it.copy(paused = false) }
        activity.await("Foreman is on")
    }

    @Test
    fun theRoundAddUnderTheWhenCardOpensTheCommandDialog() {
        val activity = open(Tab.You.name, "Allow tests", "Rules", "New rule")
        activity.await("Name this rule")
        // The round add (an icon, no text) is the tappable node that follows the When card's Commands row.
        val taps = nodesOf(activity).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        val commands = taps.indexOfLast { node -> nodes(node).any { "Commands" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } } }
        taps[commands + 1].config[SemanticsActions.OnClick].action!!.invoke()
        dialog("Add a command")
    }

    @Test
    fun devicesListsRevokesRotatesAndShowsTheAuditFeedAndWhatARevokedPhoneShows() {
        synchronized(host.lock) { host.devices["dev_tab"] = StandInHost.Device("dev_tab", "Tablet", "t", host.now(), host.now()) }
        val activity = open(Tab.You.name, host.name)
        activity.await("Tablet")
        // The computer's card: its projects (project.list) and the agents it can start (launch.options).
        activity.await("AGENTS YOU CAN START")
        assertTrue(shownTexts(activity).toString(), shownTexts(activity).containsAll(listOf(host.name, "Online", "Computers", "This phone", "Paired a device", "1 PROJECT", "storefront", "Codex", "Ready", "Remove this computer")))
        // The page is the first commit's bridge page: when this phone was paired, from the computer's device list.
        assertTrue(shownTexts(activity).any { it.startsWith("Paired ") && it.endsWith(" \u00b7 Crash reports stay on this computer") })

        clickOn(activity, "Remove")
        clickOn(dialog("Remove Tablet?"), "Remove")
        activity.await("Tablet removed.")
        activity.await("Removed a device")
        assertFalse("Tablet" in shownTexts(activity))
        assertNull(synchronized(host.lock) { host.devices["dev_tab"] })

        clickOn(activity, "Rotate access token")
        clickOn(dialog("Rotate the token?"), "Rotate")
        activity.await("Token rotated. The old one no longer works.")
        // The audit log's row names the newest entry: this phone's rotation.
        pumpUntil("the audit row names the rotation") { shownTexts(activity).any { it.endsWith(" \u00b7 You rotated token") } }
        val phone = synchronized(host.lock) { host.devices.values.single() }
        assertEquals(phone.token, graph.hostStore.findHost(host.hostId)!!.token)

        // This phone removed: the host revokes it, and the page shows what the code shows on `revoked`.
        clickOn(activity, "Remove this phone")
        clickOn(dialog("Remove this phone?"), "Remove")
        activity.await("Access revoked")
        assertFalse(shownTexts(activity).toString(), shownTexts(activity).any { it.startsWith("Couldn't remove") })
        assertTrue(shownTexts(activity).containsAll(listOf("This phone's access was removed", "${host.name} revoked it. Pair again to reconnect.")))
        clickOn(activity, "Pair again")
        idle()
        assertTrue(activity.navigator().currentBackStackEntry!!.destination.hasRoute(PairRoute::class))
    }

    @Test
    fun removeThisComputerUnpairsItAndLeavesItsPage() {
        val activity = open(Tab.You.name, host.name)
        activity.await("Remove this computer")
        clickOn(activity, "Remove this computer")
        idle()
        assertNull(graph.hostStore.findHost(host.hostId))
        assertFalse(activity.navigator().currentBackStackEntry!!.destination.hasRoute(com.privinix.mobile.ui.nav.DevicesRoute::class))
    }

    /** What the search's hits are read by: each is a row (AgentSearchUi.SectionHeader) that says its title. */
    private fun described(activity: MainActivity) =
        nodesOf(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.firstOrNull() }

    private fun MainActivity.awaitDescribed(text: String) = pumpUntil({ described(this).toString() }) { text in described(this) }

    private fun clickDescribed(activity: MainActivity, text: String) = nodesOf(activity).last {
        it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.ContentDescription)?.firstOrNull() == text
    }.config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun searchMatchesAgentsProjectsAndFilesShowsTheEmptyStateWhenNothingMatchesAndOpensAFile() {
        // A message of ours: the prompt Codex (a2, in w2) was given.
        synchronized(host.lock) {
            val workspace = host.workspaces.getValue("w2")
            val agent = (workspace["agents"] as kotlinx.serialization.json.JsonArray).single() as kotlinx.serialization.json.JsonObject
            val task = kotlinx.serialization.json.Json.parseToJsonElement("""{"id": "t1", "agent_id": "a2", "prompt": "Tidy the invoice totals", "started_at": "${java.time.Instant.now()}"}""")
            val agents = kotlinx.serialization.json.JsonArray(listOf(kotlinx.serialization.json.JsonObject(agent + ("task" to task))))
            host.workspaces["w2"] = kotlinx.serialization.json.JsonObject(workspace + ("agents" to agents))
        }
        val activity = open(Tab.Projects.name, "Search")
        activity.await("Find agents, projects, files and what your agents said, on every paired computer.")
        typeInto(activity, "q")
        activity.await("Keep typing to search files\u2026")
        // "blob" names the blob-api workspace, and so its agent; no file name has it.
        typeInto(activity, "blob")
        activity.await("No file names match \u201cblob\u201d.")
        assertTrue(shownTexts(activity).containsAll(listOf("AGENTS", "PROJECTS", "FILES")))
        assertTrue(described(activity).toString(), described(activity).containsAll(listOf("Agent Codex in blob-api", "Project blob-api on ${host.name}")))
        typeInto(activity, "cart")
        activity.awaitDescribed("File src/cart.ts in storefront")
        assertFalse("AGENTS" in shownTexts(activity))
        typeInto(activity, "zzz")
        activity.await("No file names match \u201czzz\u201d.")
        assertFalse("PROJECTS" in shownTexts(activity) || "AGENTS" in shownTexts(activity))

        // A file opens its viewer (the File route); Back leaves it for the search.
        typeInto(activity, "cart")
        activity.awaitDescribed("File src/cart.ts in storefront")
        clickDescribed(activity, "File src/cart.ts in storefront")
        activity.await("4 lines")
        activity.onBackPressedDispatcher.onBackPressed()
        pumpUntil("Back leaves the file") { "4 lines" !in shownTexts(activity) }
        // The opened hit's query is kept: with the query cleared it is among the recent searches, and picked it searches again.
        typeInto(activity, "")
        activity.await("RECENT")
        clickOn(activity, "cart")
        activity.awaitDescribed("File src/cart.ts in storefront")

        // A message hit opens the workspace of the agent it was said to; Back leaves it for the search.
        typeInto(activity, "invoice")
        activity.await("MESSAGES")
        clickDescribed(activity, "Message from Codex: Tidy the invoice totals")
        idle()
        assertEquals(WorkspaceRoute(host.hostId, "w2", "a2"), activity.navigator().currentBackStackEntry!!.toRoute<WorkspaceRoute>())
        activity.onBackPressedDispatcher.onBackPressed()
        activity.awaitDescribed("Message from Codex: Tidy the invoice totals")

        typeInto(activity, "storefront")
        activity.awaitDescribed("Project storefront on ${host.name}")
        clickDescribed(activity, "Project storefront on ${host.name}")
        idle()
        assertEquals(WorkspaceRoute(host.hostId, "w1"), activity.navigator().currentBackStackEntry!!.toRoute<WorkspaceRoute>())
    }

    /** The search's agent picker (its Ask by voice): each agent the first commit's AgentRow; the one tapped opens its workspace on it. */
    @Test
    fun theSearchsAgentPickerOpensTheAgentTapped() {
        val activity = open(Tab.Projects.name, "Search")
        activity.awaitDescribed("Ask by voice")
        clickDescribed(activity, "Ask by voice")
        val sheet = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        pumpUntil("the picker lists the agents") { sheet()?.let { "Ask @Codex \u2026" in shownTexts(it) } == true }
        clickOn(sheet()!!, "Ask @Codex \u2026")
        pumpUntil("the workspace opens on the agent") { activity.navigator().currentBackStackEntry?.destination?.hasRoute(WorkspaceRoute::class) == true }
        assertEquals(WorkspaceRoute(host.hostId, "w2", "a2"), activity.navigator().currentBackStackEntry!!.toRoute<WorkspaceRoute>())
    }
}
