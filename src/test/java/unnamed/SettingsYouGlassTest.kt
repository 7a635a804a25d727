package unnamed

import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.hardware.biometrics.BiometricPrompt
import android.os.Looper
import android.view.WindowManager
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.core.view.WindowCompat
import com.privinix.mobile.MainActivity
import com.privinix.mobile.PrivinixApp
import com.privinix.mobile.protocol.ConnectionState
import com.privinix.mobile.protocol.DeepLink
import com.privinix.mobile.protocol.WorkspaceTab
import com.privinix.mobile.ui.nav.GlassRoute
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import stubs.StandInHost
import stubs.with
import stubs.changeForemanRules
import stubs.clearProgram
import stubs.programSeen
import stubs.reportLimits
import stubs.reportProgram

/** The You route and its pages, the Settings route, the program status debugger and the design gallery. */
@RunWith(RobolectricTestRunner::class)
class SettingsYouGlassTest {
    private val app get() = RuntimeEnvironment.getApplication() as PrivinixApp
    private val graph get() = app.graph
    private var host: StandInHost? = null
    private val started = mutableListOf<ActivityController<out ComponentActivity>>()

    /**
     * The screens go first, so that no change the host's going away makes reaches a composition
     * (and Compose's main-thread dispatcher) once the test has ended.
     */
    @After fun stop() {
        started.forEach { it.pause().stop().destroy() }
        idle()
        host?.shutdown()
    }

    private fun <T : ComponentActivity> start(controller: ActivityController<T>): T = controller.setup().also { started += it }.get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds, laying the screens out as frames would (the debugger's list is lazy). */
    private fun pumpUntil(what: () -> String, done: () -> Boolean) = unnamed.pumpUntil(what) { started.forEach { layOut(it.get()) }; done() }

    /** The app started as a device starts it, by [intent] when there is one. */
    private fun launch(intent: Intent? = null): MainActivity {
        val activity = start(Robolectric.buildActivity(MainActivity::class.java, intent))
        idle()
        return activity
    }

    /** The app started, on its You tab (a link that names no workspace opens it). */
    private fun launchOnYou(): MainActivity = launch(Intent(Intent.ACTION_VIEW, Uri.parse(DeepLink("somewhere").toUri())))

    private fun MainActivity.await(text: String) = pumpUntil({ shownTexts(this).toString() }) { text in shownTexts(this) }

    /** The dialog just opened, once it shows [label]. */
    private fun dialog(label: String): android.view.View {
        pumpUntil({ "the dialog shows $label" }) { ShadowDialog.getLatestDialog()?.window?.decorView?.let { label in shownTexts(it) } == true }
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    private fun MainActivity.tap(vararg labels: String) = labels.forEach { clickOn(this, it); idle() }

    /** Pairs with a stand-in host and waits for it to come online. */
    private fun pairedHost(): StandInHost {
        val host = StandInHost().also { this.host = it }
        pairAndConnect(graph, host) { done -> pumpUntil({ "host online" }, done) }
        return host
    }

    @Test
    fun eachSettingIsWrittenFromItsPageAndKeptAcrossARestart() {
        val activity = launchOnYou()
        activity.await("Appearance")
        // No computer paired yet: the first commit's empty state, with its way to pair one.
        assertTrue(shownTexts(activity).containsAll(listOf("No computers yet", "Pair a computer")))
        activity.tap("Appearance", "Dark", "‹ You")
        // Android keeps the app's notifications off (not granted): the page's card leads to Android's page of them.
        activity.tap("Notifications", "Turn on notifications")
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(activity).nextStartedActivity.action)
        activity.tap("Questions", "Quiet hours", "Starts")
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(23, 15)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue("23:15" in shownTexts(activity))
        activity.tap("‹ You", "Security", "Screen privacy")
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
        // The lock changes only once the unlock passes: a cancelled prompt leaves it off.
        activity.tap("Lock the app")
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "")
        idle()
        assertFalse(graph.settings.current().biometricLock)
        activity.tap("Lock the app")
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        idle()

        activity.tap("‹ You", "Settings")
        // The first commit's Supported agents section: every agent kind, Shell last.
        assertEquals(listOf("SUPPORTED AGENTS", "Claude", "Codex", "OpenCode", "Shell"),
            shownTexts(activity).filter { it == "SUPPORTED AGENTS" || it in AgentKind.entries.map { kind -> kind.label } })
        activity.tap("Cursor", "Bar", "Scrollback", String.format("%,d", 50000), "Bell", "Flash", "Open workspaces on", "Diff")

        val kept = SettingsStore(app).current()
        assertEquals(graph.settings.current(), kept)
        assertEquals(ThemeMode.Dark, kept.theme)
        assertFalse(kept.notifyQuestions)
        assertEquals(listOf(true, 23 * 60 + 15), listOf(kept.quietHours, kept.quietStart))
        assertEquals(listOf(true, true), listOf(kept.biometricLock, kept.screenPrivacy))
        assertEquals(listOf<Any>(CursorStyle.Bar, 50000, BellMode.Visual, WorkspaceTab.Diff), listOf(kept.cursorStyle, kept.scrollback, kept.bell, kept.defaultTab))
        assertEquals("Visual", app.getSharedPreferences("privinix_settings", Context.MODE_PRIVATE).getString("bell", null))

        // The next start: dark bars, the lock gate and the screen kept private.
        val next = start(Robolectric.buildActivity(MainActivity::class.java))
        idle()
        assertFalse(WindowCompat.getInsetsController(next.window, next.window.decorView).isAppearanceLightStatusBars)
        assertEquals("Droidtty is locked", shownTexts(next).first())
        assertTrue(next.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
        // A stored theme or cursor this version doesn't know (another version's) reads as the default, not a failed start.
        app.getSharedPreferences("privinix_settings", Context.MODE_PRIVATE).edit().putString("theme", "Sepia").putString("cursorStyle", "Beam").commit()
        assertEquals(listOf<Any>(ThemeMode.Light, CursorStyle.Block), SettingsStore(app).current().let { listOf(it.theme, it.cursorStyle) })
    }

    @Test
    fun theYouPageShowsThePairedComputerWithItsPlanUsage() {
        val host = pairedHost()
        synchronized(host.lock) { host.devices["dev_tab"] = StandInHost.Device("dev_tab", "Tablet", "t", host.now(), host.now()) }
        host.reportLimits("a1", "anthropic", "max", "5-hour", 41.7)
        pumpUntil({ "limits: " + graph.sessionHub.sessions.value.map { s -> s.state.workspaces.flatMap { it.agents }.map { it.limits } } }) {
            graph.sessionHub.sessions.value.any { s -> s.state.workspaces.any { w -> w.agents.any { it.limits != null } } }
        }
        val activity = launch()
        activity.await("You")
        activity.tap("You")
        activity.await("Online \u00b7 2 agents \u00b7 41% of plan used")
        assertTrue(host.name in shownTexts(activity))
        // A report the app can't read (its window's figure is no number) is dropped; the next one shows.
        val unreadable = buildJsonObject { put("windows", buildJsonArray { add(buildJsonObject { put("id", "5-hour"); put("used_percent", "most") }) }) }
        host.emit("agent.status_changed", "w1", "a1", "limits", buildJsonObject { put("agent", synchronized(host.lock) { host.findAgent("a1")!!.with("limits" to unreadable) }) })
        host.reportLimits("a1", "anthropic", "max", "5-hour", 55.2)
        activity.await("Online \u00b7 2 agents \u00b7 55% of plan used")
        // The Foreman row: the host's rules, and a rule the host adds on its own screen; a change that holds no rule list is dropped.
        activity.await("Allow tests")
        host.emit("foreman.rules_changed", null, null, "Foreman rules", buildJsonObject { put("rules", "all of them") })
        host.changeForemanRules { it.copy(rules = it.rules + it.rules[0].copy(id = "rule_reads", name = "Allow reads")) }
        activity.await("Allow tests\nAllow reads")
        // The security figures from the host's audit (AuditFeeds): the token made at today's pairing, today's entries.
        activity.await("Token made today")
        // The first commit's Audit log row beside it: today's entries.
        pumpUntil({ shownTexts(activity).toString() }) { "Audit log" in shownTexts(activity) && shownTexts(activity).any { it.matches(Regex("\\d+ today")) } }
        activity.tap("Security")
        pumpUntil({ shownTexts(activity).toString() }) { shownTexts(activity).any { it.matches(Regex("\\d+ today")) } }
        // The first commit's security page (SettingsPage mode 1): the paired devices, this phone's token, its rows.
        activity.await("Made today on " + host.name)
        assertTrue(shownTexts(activity).containsAll(listOf("PAIRED DEVICES", "Tablet", "Access token", "Lock the app")))
        activity.tap("Remove")
        clickOn(dialog("Remove Tablet?"), "Remove")
        activity.await("Tablet removed.")
        pumpUntil({ shownTexts(activity).toString() }) { "Tablet" !in shownTexts(activity) }
        assertNull(synchronized(host.lock) { host.devices["dev_tab"] })
        activity.tap("Rotate token")
        activity.await("Token rotated. The old one no longer works.")
        assertEquals(synchronized(host.lock) { host.devices.values.single().token }, graph.hostStore.findHost(host.hostId)!!.token)
        activity.tap("\u2039 You")

        // The host goes away: the computer stays on the page, offline.
        host.shutdown()
        this.host = null
        pumpUntil({ shownTexts(activity).toString() }) { "Offline" in shownTexts(activity) }
        // The You page opened again: the offline host's rules can't be read, so the Foreman's section is left out.
        activity.tap("Crew", "You")
        activity.await("Offline")
        assertTrue(shownTexts(activity).toString(), listOf("FOREMAN", "No rules yet").none { it in shownTexts(activity) })
    }

    @Test
    fun theDebuggerFollowsAProgramsStatusMarksItSeenAndDropsItWhenCleared() {
        val host = pairedHost()
        val activity = launch()
        activity.await("You")
        activity.tap("You", "Settings", "Droidtty 0.7.0")
        activity.await("No program statuses")
        host.reportProgram("w1", "t1", "build", "working", app = "cargo", progress = 40)
        // A state the app does not know is dropped, not shown.
        host.reportProgram("w1", "t2", null, "paused", app = "make")
        pumpUntil({ shownTexts(activity).toString() }) { "1 record \u00b7 OSC 7501" in shownTexts(activity) }
        // The first commit's row: the program's name and its state.
        assertTrue(shownTexts(activity).toString(), "cargo \u00b7 Working \u00b7 40%" in shownTexts(activity))
        assertFalse(shownTexts(activity).any { it.startsWith("make") })
        host.reportProgram("w1", "t1", "build", "done", app = "cargo")
        pumpUntil({ shownTexts(activity).toString() }) { "cargo \u00b7 Done" in shownTexts(activity) }

        activity.tap("Mark seen")
        pumpUntil({ "seen on the host" }) { host.programSeen("t1", "build") == true }
        pumpUntil({ shownTexts(activity).toString() }) { shownTexts(activity).any { it.startsWith("seen \u00b7 ") } }

        host.clearProgram("w1", "t1", "build")
        pumpUntil({ shownTexts(activity).toString() }) { "No program statuses" in shownTexts(activity) }
    }

    /** The Glass route at [id], its content as the app's graph registers it. */
    private fun gallery(id: String): ComponentActivity {
        val activity = start(Robolectric.buildActivity(ComponentActivity::class.java))
        activity.setContent {
            AppTheme(ThemeMode.Light, false, 1f) {
                NavHost(rememberNavController(), GlassRoute(id)) { NavGraphs.composable(this, GlassRoute::class, RouteSingletons.glassContent) }
            }
        }
        idle()
        return activity
    }

    @Test
    fun theGalleryDrawsTheYouPageOnItsSampleDataAndListsItsEntriesForAnUnknownId() {
        // G.06, the first commit's You tab entry (HomeTabs): the You page on its sample settings, under the tab bar.
        val activity = gallery("G.06")
        val shown = shownTexts(activity)
        assertTrue(shown.toString(), shown.containsAll(listOf("MacBook", "Studio", "Allow reads\nAllow tests\nLow-risk edits in worktrees", "Light")))
        assertTrue(shown.toString(), shown.containsAll(listOf("Crew", "Projects", "Build", "You")))
        assertTrue("Online \u00b7 3 agents \u00b7 41% of plan used" in shown)

        val index = gallery("G.99")
        assertEquals(
            listOf("Design gallery", "No screen \u201cG.99\u201d") + listOf(
                "G.01  Your crew", "G.02  Decide", "G.03  Thread + terminal", "G.04  Changes", "G.05  Build", "G.06  You \u00b7 Foreman",
                "G.07  iPad \u00b7 Crew + thread + terminal", "F6.01  Build home", "F6.02  New line", "F6.03  Station editor",
                "F6.04  Line running", "F6.05  Line at Merge", "F6.06  Tournament setup", "F6.07  Tournament compare",
                "F6.08  Mold editor", "F6.09  Run a mold", "F6.10  Floor", "F6.11  Build empty", "F6.12  iPad \u00b7 Floor + line",
            ),
            shownTexts(index),
        )
    }
}
