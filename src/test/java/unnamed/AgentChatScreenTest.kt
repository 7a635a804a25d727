/*
 * Composes the chat's conversation list under the dark theme in a Robolectric activity and checks
 * the texts it shows, in order. Six items become five texts: the two tool items next to each other
 * fold into one "2 tool calls" entry, and the two identical "Thanks" items both stay.
 */
package unnamed

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.Modifier
import com.privinix.mobile.protocol.ConversationItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The agent chat's conversation list (AgentChatKt.ConversationList) under the app's theme. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AgentChatScreenTest {
    @Test
    fun itShowsTheMessagesAndGroupsARunOfToolCallsEvenWhenTwoItemsShareAKey() {
        // Every item gets this same time, so the last two items match in role, text and time.
        val at = "2026-01-05T10:00:00Z"
        val items = listOf(
            ConversationItem("user", "Fix the login bug", at),
            ConversationItem("tool", "$ ./gradlew test", at, tool = "Bash", callId = "c1"),
            ConversationItem("tool", "Read Login.kt", at, tool = "Read", callId = "c2"),
            ConversationItem("agent", "Done: the token was read before it was set.", at),
            ConversationItem("user", "Thanks", at),
            ConversationItem("user", "Thanks", at),
        )
        // The item list is the third argument. The expected texts below are exactly those of the
        // items, so none of the other fixed values may add a text of its own.
        val uiState = ChatUiState(
            null, null, items, true, null, "desk", null, emptyList(), emptyList(), emptyList(), 0, null,
            false, false, false, null, false, false,
        )
        // Every callback is a no-op: the test only reads what is shown and never taps.
        val actions = ChatActions({}, {}, {}, {}, {}, {}, {}, { _, _, _ -> }, { _, _ -> }, {})
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme(ThemeMode.Dark, false) {
                ConversationList(uiState, actions, rememberLazyListState(), PaddingValues(), Modifier)
            }
        }
        // Idling the main looper runs the queued composition and layout, so the semantics tree is
        // filled before the texts are read.
        shadowOf(Looper.getMainLooper()).idle()

        // The tool items' own texts ("$ ./gradlew test", "Read Login.kt") are not expected. Only
        // their count appears, between the user's request and the agent's answer.
        assertEquals(
            listOf("Fix the login bug", "2 tool calls", "Done: the token was read before it was set.", "Thanks", "Thanks"),
            shownTexts(activity),
        )
    }
}
