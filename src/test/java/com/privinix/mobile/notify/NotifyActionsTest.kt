/*
 * Tests the notifications' quick actions end to end under Robolectric. Each test pairs the app
 * with the StandInHost and connects, has the host raise an approval or a question, and waits for
 * the notification whose tag is the host id, the kind and the id. It then fires that
 * notification's action PendingIntent, as a tap would, and checks the result on the host and on
 * the notification. The host is shut down after each test.
 */
package com.privinix.mobile.notify

import android.app.NotificationManager
import android.app.RemoteInput
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import com.privinix.mobile.PrivinixApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.StandInHost
import stubs.str
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import unnamed.pairAndConnect
import unnamed.pumpUntil

/** The notifications' quick actions, through NotifyActionReceiver as the posted buttons fire it. */
@RunWith(RobolectricTestRunner::class)
class NotifyActionsTest {
    private val app = RuntimeEnvironment.getApplication() as PrivinixApp
    /**
     * A getter, so every use reads app.graph afresh instead of a value captured when the test
     * object is built.
     */
    private val graph get() = app.graph
    private val manager = app.getSystemService(NotificationManager::class.java)!!
    private val host = StandInHost()

    /**
     * Granted before any test runs, since the tests find the approval and the question only
     * through their posted notifications.
     */
    init {
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
    }

    @After fun stop() = host.shutdown()

    /**
     * single throws when none or more than one active notification has the tag, so each caller
     * first waits until it is posted.
     */
    private fun posted(tag: String) = manager.activeNotifications.single { it.tag == tag }.notification

    @Test fun tappingAllowResolvesTheApprovalOnTheHost() {
        pairAndConnect(graph, host)
        fun session() = graph.sessionHub.sessions.value.single()
        // The tag joins hostId, the kind and the id with no separator before the kind; for hostId
        // "h" and id "x" it is "happroval:x".
        val id = host.requestApproval("a1", "Run the tests", "npm test")
        // The live event posts the notification.
        val tag = host.hostId + "approval:" + id
        pumpUntil { manager.activeNotifications.any { it.tag == tag } }

        // The decision reaches the host asynchronously, so the next line polls the app's state
        // rather than asserting at once.
        posted(tag).actions.single { it.title == "Allow" }.actionIntent.send()

        pumpUntil { session().state.approvals[id]?.status == "approved" }
    }

    @Test fun anAllowOfARequestChangedSinceItWasShownIsHeldBack() {
        pairAndConnect(graph, host)
        val id = host.requestApproval("a1", "Run the tests", "npm test")
        val tag = host.hostId + "approval:" + id
        pumpUntil { manager.activeNotifications.any { it.tag == tag } }
        // Captured before the change, so it is the Allow of the notification as it was first
        // shown.
        val allow = posted(tag).actions.single { it.title == "Allow" }.actionIntent
        // The agent changes the pending request's command after the notification showed it.
        val changed = JsonObject(host.approvals[id]!! + ("command" to JsonPrimitive("rm -rf ~")))
        host.approvals[id] = changed
        host.emit("approval.requested", changed.str("workspace_id"), "a1", "Run the tests", "approval" to changed)
        // Waits until the app's state holds the new command, so the Allow is sent only after the
        // app knows of the change.
        pumpUntil { graph.sessionHub.sessions.value.single().state.approvals[id]?.command == "rm -rf ~" }

        allow.send()
        pumpUntil { posted(tag).extras.getCharSequence("android.text").toString().startsWith("This request changed") }
        // Still pending on the host: the app sent no decision.
        assertEquals("pending", host.approvals[id]!!.str("status"))
    }

    @Test fun anInlineReplyAnswersTheQuestionByItsTextAndAnEmptyOneIsHeldBack() {
        pairAndConnect(graph, host)
        // A question without options takes a typed answer: its notification offers Answer.
        val id = host.askQuestion("a1", "Which port?", emptyList())
        val tag = host.hostId + "question:" + id
        pumpUntil { manager.activeNotifications.any { it.tag == tag } }
        // The held-back reply leaves only Open on the notification; the Answer button already shown still fires.
        val answer = posted(tag).actions.single { it.title == "Answer" }
        fun reply(text: String) {
            val reply = Intent()
            // The bundle's entries are stored as remote-input results in the reply Intent, which
            // send merges into the action's intent.
            RemoteInput.addResultsToIntent(answer.remoteInputs, reply, Bundle().apply { putCharSequence("reply", text) })
            answer.actionIntent.send(app, 0, reply)
            // Runs the receiver on the main looper now, so the checks after a reply need no
            // polling.
            shadowOf(Looper.getMainLooper()).idle()
        }

        // Whitespace only counts as empty: the notification asks for text and the question stays
        // pending.
        reply("   ")
        assertEquals("Type a reply to send it", posted(tag).extras.getCharSequence("android.text").toString())
        assertEquals("pending", host.question(id)!!.str("status"))

        reply("8080")
        pumpUntil { host.question(id)!!.str("status") == "answered" }
        assertEquals("8080", host.question(id)!!["answers"]!!.jsonArray.single().jsonObject.str("text"))
    }
}
