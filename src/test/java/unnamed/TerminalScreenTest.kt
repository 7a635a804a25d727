package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.privinix.mobile.PrivinixApp
import com.privinix.mobile.protocol.WorkspaceTab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.StandInHost
import stubs.terminals

/** The workspace's terminal tab (AnimationVectors.content, as the Workspace route composes it for a link's terminal tab) over the stand-in host's shell. */
@RunWith(RobolectricTestRunner::class)
class TerminalScreenTest {
    private val host = StandInHost()

    @After fun stop() {
        shadowOf(Looper.getMainLooper()).idle()
        host.shutdown()
    }

    private fun terminalView(view: View): TerminalView? = view as? TerminalView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { terminalView(group.getChildAt(it)) } }

    /** Types [line] into the input bar and sends it with the keyboard's action. */
    private fun typeLine(activity: ComponentActivity, line: String) {
        val field = nodesOf(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(line))
        field.config[SemanticsActions.OnImeAction].action!!.invoke()
    }

    @Test
    fun opensTheWorkspacesShellTypesAndSendsKeysResizesDrawsItsOutputAndStartsAgainAfterExit() {
        // The Settings route's terminal settings first (You, Settings): a bar cursor, 50,000 lines kept; the bell stays on Vibrate.
        val activity = openTab(host, "w1", WorkspaceTab.Terminal) { start ->
            listOf("You", "Settings", "Cursor", "Bar", "Scrollback", String.format("%,d", 50000)).forEach { tap(start, it) }
        }
        until(activity, "the shell is live") { shownTexts(activity).any { it.startsWith("Live") } }
        val view = terminalView(activity.window.decorView)!!
        val shell = view.controller!!
        until(activity, "the prompt") { shell.screenText() == "/home/demo/storefront \$" }
        // The terminal applies them: the view draws a bar cursor, and the bell (a Tab with nothing to complete) vibrates.
        assertEquals(CursorStyle.Bar, shell.cursorStyleState?.first)
        clickOn(activity, "TAB")
        until(activity, "the bell") { shadowOf(activity.getSystemService(Vibrator::class.java)).milliseconds == 30L }
        // With no agent selected there is no pane to mirror: the Agent chip takes no taps.
        assertFalse(takesTaps(activity, "Agent"))
        // A key of the keys bar, then a line from the input bar: "/" makes the command one the shell lacks.
        clickOn(activity, "/")
        until(activity, "the key's echo") { shell.screenText().endsWith("\$ /") }
        typeLine(activity, "echo hi")
        until(activity, "the shell's answer") { "sh: /echo: command not found" in shell.screenText() }
        typeLine(activity, "echo hi")
        until(activity, "the echo") { shell.screenText().lines().takeLast(2) == listOf("hi", "/home/demo/storefront \$") }
        // The keys bar's Keypad shows the first commit's pad over the terminal (ComposeLambda3 kind 11); its lock keeps
        // the pad's place, in the settings.
        clickOn(activity, "Keypad")
        // The pad is a BoxWithConstraints' content, composed as the overlay is laid out.
        until(activity, "the keypad") { layOut(activity); pressable(activity, "Lock the keypad's place") != null }
        pressable(activity, "Lock the keypad's place")!!.config[SemanticsActions.OnClick].action!!.invoke()
        until(activity, "the pad locked") { (RuntimeEnvironment.getApplication() as PrivinixApp).graph.settings.current().dpadLocked }
        until(activity, "the lock's new word") { layOut(activity); pressable(activity, "Unlock the keypad's place") != null }
        // Of seq's 50,500 lines the terminal keeps the setting's 50,000 above its screen: the lines the view's scrollbar spans.
        typeLine(activity, "seq 50500")
        until(activity, "seq's last line") { shell.screenText().lines().takeLast(2) == listOf("50500", "/home/demo/storefront \$") }
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        assertEquals(50000 + shell.buffer.rows, shell.buffer.totalLines)

        // The view's grid reached the host once the shell opened. A smaller window gives the view a new size, whose
        // grid the view sends 120 ms after it settles (under Robolectric only once the looper's clock moves on, as until's does).
        val terminal = host.terminals.values.single()
        assertEquals(view.gridColumns to view.gridRows, terminal.cols to terminal.rows)
        val rows = view.gridRows
        activity.window.setLayout(activity.window.decorView.width, activity.window.decorView.height - 100)
        until(activity, "the view's new size") { view.gridRows < rows }
        until(activity, "the host's new size") { terminal.rows == view.gridRows }
        assertEquals(view.gridColumns, terminal.cols)

        // exit ends the shell on the host; the panel offers to start a new one.
        typeLine(activity, "exit")
        until(activity, "the session ended") { "Start again" in shownTexts(activity) }
        assertTrue(host.terminals.isEmpty())
        clickOn(activity, "Start again")
        until(activity, "a new shell") { host.terminals.size == 1 && shownTexts(activity).any { it.startsWith("Live") } }
        assertEquals("shell", host.terminals.values.single().kind)
    }

    @Test
    fun mirrorsTheSelectedAgentsPaneAtItsSizeAndSwitchesToTheShell() {
        // The link selects the agent: its pane is mirrored at the size the host answered.
        val activity = openTab(host, "w1", WorkspaceTab.Terminal, agentId = "a1")
        until(activity, "the mirror is live") { "exact · 80×24" in shownTexts(activity) }
        val mirror = terminalView(activity.window.decorView)!!.controller!!
        until(activity, "the pane's output") { mirror.screenText() == "[mirroring w1:a1]" }
        assertEquals(80 to 24, mirror.pendingSize)
        assertEquals("w1:a1", host.terminals.values.single().paneId)
        // The Shell chip opens the workspace's shell in its place.
        clickOn(activity, "Shell")
        until(activity, "the shell") { terminalView(activity.window.decorView)!!.controller!!.screenText() == "/home/demo/storefront \$" }
        assertEquals(listOf("agent", "shell"), host.terminals.values.map { it.kind })
    }

    @Test
    fun theAgentHeadersTerminalOpensTheShellOverTheChatOnAPhoneAndUnderItInAWideWindowItsPreviewChipTheTab() {
        val activity = openTab(host, "w1", WorkspaceTab.Agent)
        until(activity, "the agent header") { terminalButton(activity) != null }
        // On the phone the same panel floats over the chat (WorkspaceTabContent's overlay): the shell takes a line, and
        // the header's button, now Close terminal, folds it away.
        terminalButton(activity)!!.config[SemanticsActions.OnClick].action!!.invoke()
        until(activity, "the panel over the chat") { listOf("Terminal", "Agent", "Shell", "Preview").all { it in shownTexts(activity) } }
        until(activity, "the shell's prompt") { terminalView(activity.window.decorView)?.controller?.screenText() == "/home/demo/storefront \$" }
        // Its input bar is drawn after the chat's field.
        val field = nodesOf(activity).last { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("echo hi"))
        field.config[SemanticsActions.OnImeAction].action!!.invoke()
        until(activity, "the echo") { terminalView(activity.window.decorView)!!.controller!!.screenText().lines().takeLast(2) == listOf("hi", "/home/demo/storefront \$") }
        terminalButton(activity, "Close terminal")!!.config[SemanticsActions.OnClick].action!!.invoke()
        until(activity, "the panel folded") { "Shell" !in shownTexts(activity) && terminalView(activity.window.decorView) == null }
        // The first commit's PanelComposables.PreviewPanel (WorkspaceTabContent's stacked panel): the terminal under
        // the chat, its chips the terminal's and Preview. The scaffold stacks it from 840 dp of its own width; the
        // window is laid out that wide over the phone's layout (a tablet's detail pane gets half the screen).
        activity.window.setLayout((900 * activity.resources.displayMetrics.density).toInt(), activity.window.decorView.height)
        terminalButton(activity)!!.config[SemanticsActions.OnClick].action!!.invoke()
        until(activity, "the panel under the chat") { listOf("Terminal", "Agent", "Shell", "Preview").all { it in shownTexts(activity) } }
        // The shell is the one the phone's panel opened, its echo kept.
        until(activity, "the shell's prompt") { terminalView(activity.window.decorView)?.controller?.screenText()?.lines()?.takeLast(2) == listOf("hi", "/home/demo/storefront \$") }
        assertEquals(1, host.terminals.size)
        clickOn(activity, "Preview")
        until(activity, "the preview tab") { "Storefront dev server" in shownTexts(activity) }
    }

    private fun pressable(activity: ComponentActivity, description: String) = nodesOf(activity).lastOrNull { node ->
        node.config.getOrNull(SemanticsActions.OnClick) != null &&
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.firstOrNull()?.endsWith(description) == true
    }

    private fun terminalButton(activity: ComponentActivity, description: String = "Open terminal") =
        nodesOf(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(description) }
}
