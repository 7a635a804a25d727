package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.privinix.mobile.MainActivity
import com.privinix.mobile.protocol.DeepLink
import com.privinix.mobile.protocol.WorkspaceTab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.StandInHost
import stubs.terminals

/** The workspace's terminal tab (AnimationVectors.content, as the Workspace route composes it for a link's terminal tab) over the stand-in host's shell. */
@RunWith(RobolectricTestRunner::class)
class TerminalScreenTest {
    private val host = StandInHost()

    @After fun stop() = host.shutdown()

    private fun terminalView(view: View): TerminalView? = view as? TerminalView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { terminalView(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun root(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /** Types [line] into the input bar and sends it with the keyboard's action. */
    private fun typeLine(activity: ComponentActivity, line: String) {
        val field = nodes(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
            .first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(line))
        field.config[SemanticsActions.OnImeAction].action!!.invoke()
    }

    @Test
    fun opensTheWorkspacesShellTypesAndSendsKeysDrawsItsOutputAndStartsAgainAfterExit() {
        pairOnline(host)
        // From the program's start: once the crew shows, the workspace's link asks for its terminal tab.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        pumpUntil("the crew") { "Your crew" in shownTexts(activity) }
        activity.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse(DeepLink(host.hostId, "w1", tab = WorkspaceTab.Terminal).toUri())))
        pumpUntil("the shell is live") { shownTexts(activity).any { it.startsWith("Live") } }
        val view = terminalView(activity.window.decorView)!!
        val shell = view.controller!!
        pumpUntil("the prompt") { shell.screenText() == "/home/demo/storefront \$" }
        // A key of the keys bar, then a line from the input bar: "/" makes the command one the shell lacks.
        clickOn(activity, "/")
        pumpUntil("the key's echo") { shell.screenText().endsWith("\$ /") }
        typeLine(activity, "echo hi")
        pumpUntil("the shell's answer") { "sh: /echo: command not found" in shell.screenText() }
        typeLine(activity, "echo hi")
        pumpUntil("the echo") { shell.screenText().lines().takeLast(2) == listOf("hi", "/home/demo/storefront \$") }
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))

        // exit ends the shell on the host; the panel offers to start a new one.
        typeLine(activity, "exit")
        pumpUntil("the session ended") { "Start again" in shownTexts(activity) }
        assertTrue(host.terminals.isEmpty())
        clickOn(activity, "Start again")
        pumpUntil("a new shell") { host.terminals.size == 1 && shownTexts(activity).any { it.startsWith("Live") } }
        assertEquals("shell", host.terminals.values.single().kind)
    }
}
