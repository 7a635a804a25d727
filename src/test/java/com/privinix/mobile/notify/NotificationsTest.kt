package com.privinix.mobile.notify

import android.app.NotificationManager
import com.privinix.mobile.PrivinixApp
import com.privinix.mobile.protocol.Event
import com.privinix.mobile.protocol.IncomingEvent
import java.time.Instant
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppSettings
import unnamed.SettingsRef
import unnamed.copy

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private val app = RuntimeEnvironment.getApplication() as PrivinixApp
    private val manager = app.getSystemService(NotificationManager::class.java)!!

    init {
        // The user has allowed notifications.
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
    }

    private fun approvalRequested(seq: Long, id: String, command: String = "npm test") = Event(
        id = "e$seq", seq = seq, workspaceId = "w1", agentId = "a1", type = "approval.requested",
        timestamp = Instant.now().toString(), summary = "wants to run a command",
        payload = buildJsonObject {
            putJsonObject("approval") {
                put("id", id); put("workspace_id", "w1"); put("agent_id", "a1")
                put("title", "Run the tests"); put("command", command)
            }
        },
    )

    @Test
    fun anApprovalRequestPostsANotificationWithAllowAndDeny() {
        val ref = SettingsRef("host1", "Desk", false)
        app.graph.notifications.handleEvent(ref, IncomingEvent(approvalRequested(5, "ap1"), false), null)

        val posted = manager.activeNotifications.single { it.tag == "host1approval:ap1" }
        val notification = posted.notification
        assertEquals(listOf("Allow", "Deny"), notification.actions.map { it.title.toString() })
        assertEquals("approvals", notification.channelId)
        // The lock screen shows a version without the details; a tap opens the approval's link.
        assertEquals("An agent needs approval", notification.publicVersion.extras.getCharSequence("android.title").toString())
        assertTrue(shadowIntent(notification.contentIntent).dataString!!.contains("approval=ap1"))

        // A second approval groups both under one summary; a replay of the same seq posts nothing new.
        app.graph.notifications.handleEvent(ref, IncomingEvent(approvalRequested(6, "ap2"), false), null)
        app.graph.notifications.handleEvent(ref, IncomingEvent(approvalRequested(6, "ap3"), true), null)
        val tags = manager.activeNotifications.map { it.tag }.toSet()
        assertEquals(setOf("host1approval:ap1", "host1approval:ap2", "summary:approvals"), tags)

        // With approvals turned off on the notifications page, a new request posts nothing.
        app.graph.settings.update { (it as AppSettings).copy(notifyApprovals = false) }
        app.graph.notifications.handleEvent(ref, IncomingEvent(approvalRequested(8, "ap4"), false), null)
        assertTrue(manager.activeNotifications.none { it.tag == "host1approval:ap4" })
    }

    @Test
    fun anActionsOutcomeRewritesItsNotification() {
        val ref = SettingsRef("host1", "Desk", false)
        app.graph.notifications.handleEvent(ref, IncomingEvent(approvalRequested(7, "ap7"), false), null)
        fun posted() = manager.activeNotifications.single { it.tag == "host1approval:ap7" }.notification
        val allow = unnamed.NotifyCommand("host1", "host1approval:ap7", unnamed.DecideEvent("ap7", "w1", "", "", true))

        // An error keeps the notification with the message and only the Open action.
        app.graph.notifier.reportError(allow, "Not connected to Desk")
        assertEquals("Not connected to Desk", posted().extras.getCharSequence("android.text").toString())
        assertEquals(listOf("Open"), posted().actions.map { it.title.toString() })

        // Done: the outcome shows, the buttons go, and the notification times out.
        app.graph.notifier.updateNotificationText(allow, null)
        assertEquals("Allowed", posted().extras.getCharSequence("android.text").toString())
        assertEquals(emptyList<String>(), posted().actions.orEmpty().map { it.title.toString() })
        assertEquals(4000L, posted().timeoutAfter)
    }

    @Test
    fun aChangedRequestsAllowCarriesANewKey() {
        val ref = SettingsRef("host1", "Desk", false)
        fun reviewedKey() = android.net.Uri.parse(shadowIntent(manager.activeNotifications.single { it.tag == "host1approval:ap9" }
            .notification.actions.first { it.title.toString() == "Allow" }.actionIntent).dataString).getQueryParameter("r")
        // "Aa" and "BB" have the same String hash, so both requests' shown values have the same List hash.
        app.graph.notifications.handleEvent(ref, IncomingEvent(approvalRequested(9, "ap9", "rm Aa"), false), null)
        val shown = reviewedKey()
        app.graph.notifications.handleEvent(ref, IncomingEvent(approvalRequested(10, "ap9", "rm BB"), false), null)

        // The allow of the request first shown does not stand for the changed one.
        assertNotEquals(shown, reviewedKey())
    }

    private fun shadowIntent(pending: android.app.PendingIntent) =
        org.robolectric.Shadows.shadowOf(pending).savedIntent
}
