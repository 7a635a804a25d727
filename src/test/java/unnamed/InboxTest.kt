/*
 * Before each test a host is paired and connected, MainActivity opens, and the Inbox is tapped
 * once its entry counts two waiting items, an approval and a question. The tests then act on the
 * cards, through the Allow accessibility action, a number key on the focused question, or a typed
 * answer, and check the status the host recorded. The local pumpUntil lays out the activity before
 * every check and reports its shown texts on timeout; after each test the activity is ended, then
 * the host.
 */
package unnamed

import android.os.Looper
import android.view.KeyEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.privinix.mobile.MainActivity
import com.privinix.mobile.PrivinixApp
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.StandInHost
import stubs.str

/** The Inbox route as MainActivity opens it (the first commit's InboxView, its list WorkspaceSectionsRenderer, an approval's card ApprovalCard, a question's card questionBlock) on a host paired for real: what waits on the user, approving and answering from its cards. */
@RunWith(RobolectricTestRunner::class)
class InboxTest {
    private val app = RuntimeEnvironment.getApplication() as PrivinixApp
    private val graph get() = app.graph
    private val host = StandInHost()
    private lateinit var activity: MainActivity
    private var screen: ActivityController<MainActivity>? = null
    /**
     * Ids the host already holds for the waiting approval and question.
     */
    private val approvalId = "ap1"
    private val questionId = "q2"

    @Before fun pairAndOpenTheInbox() {
        pairAndConnect(graph, host, ::pumpUntil)
        // The host's agents asked before the phone paired: an approval (ap1), then a question (q2). The app opens on the crew.
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = screen!!.get()
        // The two waiting items arrive after connecting, so the entry's count is awaited before
        // tapping it.
        pumpUntil { "Inbox (2)" in shownTexts(activity) }
        clickOn(activity, "Inbox (2)")
        pumpUntil { "2 things are waiting on you" in shownTexts(activity) }
    }

    @After fun stop() = endScreenThenHost(screen, host)

    /**
     * Before the activity exists, as during pairing in setup, it skips layout and reports no
     * texts.
     */
    private fun pumpUntil(done: () -> Boolean) = pumpUntil({ if (::activity.isInitialized) shownTexts(activity).toString() else "" }) {
        if (::activity.isInitialized) layOut(activity)
        done()
    }

    @Test fun theInboxListsWhatWaitsNewestFirstAndAllowLeavesItResolved() {
        // The question came after the approval, so it stands first.
        val texts = shownTexts(activity)
        // Newest first: the later question must come before the approval's command.
        assertTrue(texts.toString(), texts.indexOf("How many times should a failed upload retry?") < texts.indexOf("pnpm db:migrate"))

        // Allow is a custom accessibility action on the card, and single requires exactly one
        // across the screen.
        val allow = nodesOf(activity).flatMap { it.config.getOrNull(SemanticsActions.CustomActions).orEmpty() }.single { it.label == "Allow" }
        allow.action()

        pumpUntil { "1 thing is waiting on you" in shownTexts(activity) }
        // Read under host.lock, since the host's own threads write its approvals.
        assertEquals("approved", synchronized(host.lock) { host.approvals[approvalId]?.str("status") })
        assertTrue(shownTexts(activity).toString(), "pnpm db:migrate" !in shownTexts(activity))
    }

    @Test fun aNumberKeyAnswersTheQuestionByItsOptionAndANumberPastTheOptionsSendsNothing() {
        // The question's card is the last focusable node whose subtree holds its text; focusing it
        // sends the key events below to it.
        val card = nodesOf(activity).last { node ->
            node.config.getOrNull(SemanticsActions.RequestFocus) != null &&
                nodes(node).any { "How many times should a failed upload retry?" in it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        }
        card.config[SemanticsActions.RequestFocus].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        fun press(code: Int) {
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
            shadowOf(Looper.getMainLooper()).idle()
        }
        // 9 lies past the question's options, so its status stays pending.
        press(KeyEvent.KEYCODE_9)
        assertEquals("pending", host.question(questionId)!!.str("status"))

        // Keys count from one and indexes from zero: key 2 records option index 1.
        press(KeyEvent.KEYCODE_2)
        pumpUntil { host.question(questionId)!!.str("status") == "answered" }
        val answers = host.question(questionId)!!["answers"]!!.jsonArray
        assertEquals("[1]", answers.single().jsonObject["option_indexes"].toString())
        pumpUntil { "1 thing is waiting on you" in shownTexts(activity) }
    }

    @Test fun wordsAnswerAQuestionAndAnEmptyAnswerIsHeldBack() {
        // A question with no options, answered only in words.
        val asked = host.askQuestion("a2", "What should the release be called?", emptyList())
        pumpUntil { "Answer in your words" in shownTexts(activity) }
        clickOn(activity, "Answer in your words")
        pumpUntil { "Send answer" in shownTexts(activity) }
        // Nothing written yet: Send answer takes no taps and the host hears nothing.
        assertTrue(!takesTaps(activity, "Send answer"))
        assertEquals("pending", host.question(asked)!!.str("status"))

        typeInto(activity, "Calm otter")
        pumpUntil { takesTaps(activity, "Send answer") }
        clickOn(activity, "Send answer")
        pumpUntil { host.question(asked)!!.str("status") == "answered" }
        // The answer's text is a JSON string, so its printed form keeps the quotes.
        assertEquals("\"Calm otter\"", host.question(asked)!!["answers"]!!.jsonArray.single().jsonObject["text"].toString())
    }
}
