package com.privinix.mobile

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Looper
import com.privinix.mobile.protocol.PairingUri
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
import unnamed.NotificationLevel
import unnamed.clickOn
import unnamed.endScreenThenHost
import unnamed.pumpUntil
import unnamed.shownTexts

/** The pairing screen, from the welcome step, pairs with the stand-in host through a pasted link. */
@RunWith(RobolectricTestRunner::class)
class PairingTest {
    private val host = StandInHost()

    @Before fun start() = host.start()

    private var started: ActivityController<MainActivity>? = null

    @After fun stop() = endScreenThenHost(started, host)

    private fun MainActivity.awaitText(text: String) = pumpUntil({ "$text is not shown: ${shownTexts(this)}" }) { text in shownTexts(this) }

    /** Presses each of [labels] in turn, once it shows. */
    private fun MainActivity.press(labels: List<String>) {
        for (label in labels) {
            awaitText(label)
            clickOn(this, label)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Starts MainActivity with a pairing link for [code] on the clipboard, and presses [labels] in turn. */
    private fun startWithLink(code: String, labels: List<String>): MainActivity {
        val app = RuntimeEnvironment.getApplication() as PrivinixApp
        val link = PairingUri(listOf(host.wssUrl), host.fingerprint, code, host.name, host.hostId).toUri()
        app.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("link", link))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { started = it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.press(labels)
        return activity
    }

    // Without the camera the scanner offers the pasted link.
    private fun pairWithCode(code: String) = startWithLink(code, listOf("I already have a pairing code", "or paste the pairing link", "Pair"))

    @Test
    fun pairsThroughThePastedLink() {
        val activity = pairWithCode(host.pairingCode)
        activity.awaitText("Agents run on your ${host.name}. They keep going when your phone is locked.")
        val app = RuntimeEnvironment.getApplication() as PrivinixApp
        assertEquals(listOf(host.hostId), app.graph.hostStore.hostsFlow.value.map { it.hostId })
    }

    @Test
    fun theScannerWithoutTheCameraAsksForItAgainOnAllowCamera() {
        val activity = startWithLink(host.pairingCode, listOf("I already have a pairing code"))
        activity.awaitText("Allow camera")
        // Opening the scanner asked once already; the button asks anew.
        val onOpening = shadowOf(activity).lastRequestedPermission
        clickOn(activity, "Allow camera")
        val asked = shadowOf(activity).lastRequestedPermission
        assertTrue(asked !== onOpening && asked.requestedPermissions.toList() == listOf(Manifest.permission.CAMERA))
    }

    @Test
    fun pairingAnotherComputerFromYouListsThePairedOnes() {
        val activity = pairWithCode(host.pairingCode)
        // Past the found step the crew opens: the scanner's camera request is still open, so Android answered the
        // app's notification request at once and the primer is done. You's "Pair a computer" opens the add step.
        activity.press(listOf("Continue", "You", "Pair a computer"))
        activity.awaitText("Online · 2 agents")
        val shown = shownTexts(activity)
        assertTrue(shown.toString(), shown.indexOf(host.name) in 0 until shown.indexOf("Online · 2 agents"))
        // The install command follows the source picked.
        clickOn(activity, "npm")
        activity.awaitText("npm i -g @droidtty/cli\ndroidtty-cli tui")
    }

    @Test
    fun getStartedScansThenPairsThroughTheLinkAndAsksForNotifications() {
        val app = RuntimeEnvironment.getApplication() as PrivinixApp
        // The camera is allowed, so the scanner asks for nothing; notifications are not. (A camera request
        // left open would make Android answer the app's own notification request at once, as "asked".)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = startWithLink(host.pairingCode, listOf("Get started", "I've installed it"))
        // The scanner looks through the camera stand-in, which reads no codes: the pasted link pairs.
        activity.awaitText("Point the camera at the QR code.")
        activity.press(listOf("or paste the pairing link", "Pair", "Continue"))
        // Pairing primed the notification step, which the found step's Continue opens.
        activity.awaitText("Allow notifications")
        assertEquals(NotificationLevel.PrimerPending, app.graph.settings.current().notifications)
        // Android's answer (allowed) notes the level as asked and the crew opens.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        clickOn(activity, "Allow notifications")
        activity.awaitText("Crew")
        assertEquals(NotificationLevel.Asked, app.graph.settings.current().notifications)
    }

    @Test
    fun aWrongCodeShowsTheFailureAndTakesThePrimerBack() {
        val activity = pairWithCode(if (host.pairingCode == "000000") "000001" else "000000")
        activity.awaitText("Try again")
        val app = RuntimeEnvironment.getApplication() as PrivinixApp
        assertEquals(emptyList<Any>(), app.graph.hostStore.hostsFlow.value)
        assertEquals(NotificationLevel.Never, app.graph.settings.current().notifications)
    }
}
