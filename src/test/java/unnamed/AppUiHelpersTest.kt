/*
 * Tests the pairing-error rules as plain calls, then composes the section header, message bubbles,
 * info row, message row and agent card under the app's theme in a Robolectric activity. After
 * idling the main looper, each composed test reads the screen through its semantics tree. The
 * message-row test also drives the field and the send button through their SetText and OnClick
 * semantics actions.
 */
package unnamed

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.privinix.mobile.protocol.HmpException
import com.privinix.mobile.protocol.PairingUri
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** AppUiHelpers' pairing-error rules, and its section header, message bubble and info row composed under the app's theme. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppUiHelpersTest {
    @Test
    fun pairingErrorsAreSortedByTheHostsCodeOrTheConnectionMessage() {
        // The host's code picks the type: "forbidden" gives AccessDenied and "pin_mismatch" gives
        // PinMismatch.
        assertSame(AccessDenied, AppUiHelpers.classifyError(HmpException("forbidden", "no"), false))
        assertSame(PinMismatch, AppUiHelpers.classifyError(HmpException("pin_mismatch", "wrong code"), false))
        // A connection IOException with the flag set comes back as HostOffline.
        assertSame(HostOffline, AppUiHelpers.classifyError(IOException("Failed to connect to /127.0.0.1"), true))
        // The cast fails the test if any other type comes back. The blank "  " message is then
        // expected as null, not as spaces.
        val unreachable = AppUiHelpers.classifyError(HmpException("timeout", "  "), false) as HostUnreachable
        assertEquals(null, unreachable.message)
        // An exception with no message falls back to the generic text.
        assertEquals("Something went wrong.", (AppUiHelpers.classifyError(IllegalStateException(), false) as PairingFailed).message)

        // The host id "host-1" and the code "4821" are what the descriptions below repeat.
        val uri = PairingUri(listOf("wss://127.0.0.1:7777"), "ab", "4821", null, "host-1")
        // The parts are joined with " · ": the error's message, the host id, then "code" and the
        // code.
        assertEquals("refused · host-1 · code 4821", AppUiHelpers.describePairingError(HostUnreachable("refused"), uri))
        // AccessDenied carries no message here, so only the host and code parts remain.
        assertEquals("host-1 · code 4821", AppUiHelpers.describePairingError(AccessDenied, uri))
    }

    @Test
    fun theHeaderBubbleAndRowShowTheirTextsAndAPendingBubbleItsNote() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme(ThemeMode.Dark, false) {
                Column {
                    AppUiHelpers.SectionHeader("Recent", currentComposer, 0)
                    // A pending bubble (true) shows its note "Sent once it's up" right after its
                    // text. The bubble below (false) shows only its text.
                    AppUiHelpers.SentOnceHint("Fix the build", true, currentComposer, 0, 0)
                    AppUiHelpers.SentOnceHint("Add tests", false, currentComposer, 0, 2)
                    AppUiHelpers.InfoRow("2 agents working", null, PackedColor(0xFF00AA00L shl 32), 0L, 0f, currentComposer, 0, 24)
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        // The texts follow the Column's order, and the InfoRow adds only its label.
        assertEquals(listOf("Recent", "Fix the build", "Sent once it's up", "Add tests", "2 agents working"), shownTexts(activity))
    }

    @Test
    fun theMessageRowSendsWhatWasTypedThenEmptiesTheFieldAndSendsNothingWhileBlank() {
        val sent = mutableListOf<Any?>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme(ThemeMode.Dark, false) {
                AppUiHelpers.ErrorMessageBlock("Message the agent", true, { text: Any? -> sent += text }, currentComposer, 0)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        // Flattens the unmerged tree depth-first, so the field and the icon button can each be
        // found as separate nodes.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        fun nodes() = all(findRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        // The message field is the first node that takes SetText.
        fun field() = nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
        // The send button is told apart only by its content description, "Send".
        fun send() = nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Send") }

        // While the field is blank, the send button is disabled.
        assertTrue(SemanticsProperties.Disabled in send().config)
        // SetText stands in for typing. The idle after it lets recomposition enable the button.
        field().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Run the tests"))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(SemanticsProperties.Disabled in send().config)
        // After the click and the idle, the callback has received exactly the typed string, and
        // the field reads empty again.
        send().config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Any?>("Run the tests"), sent)
        assertEquals("", field().config.getOrNull(SemanticsProperties.EditableText)?.text)
    }

    @Test
    fun theAgentCardShowsTheAgentsMarkTitleAndSubtitleAndTakesAClick() {
        var clicks = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme(ThemeMode.Light, false) {
                AppUiHelpers.AgentCard("fix-build", "storefront · working", AgentHarness.Codex, AttentionChip.Working,
                    { clicks++ }, 0L, null, null, currentComposer, 0, 32)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        // The agent's mark comes first as the text "X", ahead of the title and the subtitle.
        assertEquals(listOf("X", "fix-build", "storefront · working"), shownTexts(activity))
        // Tapping the title reaches the card's click, which must run exactly once.
        clickOn(activity, "fix-build")
        assertEquals(1, clicks)
    }

    /**
     * Searches the view tree depth-first for the first view that is a RootForTest, or returns null
     * if there is none.
     */
    private fun findRoot(view: android.view.View): RootForTest? = view as? RootForTest
        ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findRoot(group.getChildAt(it)) } }
}
