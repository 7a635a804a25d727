package com.privinix.mobile.notify

import android.app.NotificationManager
import android.app.RemoteInput
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import com.privinix.mobile.PrivinixApp
import com.privinix.mobile.protocol.Event
import com.privinix.mobile.protocol.IncomingEvent
import java.time.Duration
import java.time.Instant
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.StandInHost
import unnamed.SettingsRef
import unnamed.pairAndConnect

/** The notifications' quick actions, through NotifyActionReceiver as the posted buttons fire it. */
@RunWith(RobolectricTestRunner::class)
class NotifyActionsTest {
    private val app = RuntimeEnvironment.getApplication() as PrivinixApp
    private val graph get() = app.graph
    private val manager = app.getSystemService(NotificationManager::class.java)!!
    private val host = StandInHost()

    init {
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
    }

    @After fun stop() = host.shutdown()

    private fun pumpUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    private fun post(hostId: String, type: String, key: String, value: JsonObject) =
        graph.notifications.handleEvent(
            SettingsRef(hostId, "Desk", false),
            IncomingEvent(Event(id = "e1", seq = 1, workspaceId = "w1", agentId = "a1", type = type, timestamp = Instant.now().toString(), summary = "", payload = buildJsonObject { put(key, value) }), false),
            null,
        )

    private fun posted(tag: String) = manager.activeNotifications.single { it.tag == tag }.notification

    @Test fun tappingAllowResolvesTheApprovalOnTheHost() {
        pairAndConnect(graph, host, ::pumpUntil)
        fun session() = graph.sessionHub.sessions.value.single()
        val id = host.requestApproval("a1", "Run the tests", "npm test")
        // The live event posts the notification.
        val tag = host.hostId + "approval:" + id
        pumpUntil { manager.activeNotifications.any { it.tag == tag } }

        posted(tag).actions.single { it.title == "Allow" }.actionIntent.send()

        pumpUntil { session().state.approvals[id]?.status == "approved" }
    }

    @Test fun anEmptyInlineReplyReportsAnError() {
        post("host1", "question.created", "question", buildJsonObject {
            put("id", "q1"); put("workspace_id", "w1"); put("agent_id", "a1"); put("allow_free_text", true)
            putJsonArray("items") { addJsonObject { put("question", "Which port?") } }
        })
        val answer = posted("host1question:q1").actions.single { it.title == "Answer" }
        val reply = Intent()
        RemoteInput.addResultsToIntent(answer.remoteInputs, reply, Bundle().apply { putCharSequence("reply", "   ") })

        answer.actionIntent.send(app, 0, reply)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Type a reply to send it", posted("host1question:q1").extras.getCharSequence("android.text").toString())
    }
}
