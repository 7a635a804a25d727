package com.privinix.mobile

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
import stubs.StandInHost
import unnamed.NotificationLevel
import unnamed.clickOn
import unnamed.shownTexts

/** The pairing screen, from the welcome step, pairs with the stand-in host through a pasted link. */
@RunWith(RobolectricTestRunner::class)
class PairingTest {
    private val host = StandInHost()

    @Before fun start() = host.start()

    @After fun stop() = host.shutdown()

    private fun MainActivity.awaitText(text: String) {
        val until = System.currentTimeMillis() + 10_000
        while (text !in shownTexts(this)) {
            assertTrue("$text is not shown: ${shownTexts(this)}", System.currentTimeMillis() < until)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun pairWithCode(code: String): MainActivity {
        val app = RuntimeEnvironment.getApplication() as PrivinixApp
        val link = PairingUri(listOf(host.wssUrl), host.fingerprint, code, host.name, host.hostId).toUri()
        app.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("link", link))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Without the camera the scanner offers the pasted link.
        for (label in listOf("I already have a pairing code", "or paste the pairing link", "Pair")) {
            activity.awaitText(label)
            clickOn(activity, label)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return activity
    }

    @Test
    fun pairsThroughThePastedLink() {
        val activity = pairWithCode(host.pairingCode)
        activity.awaitText("Agents run on your ${host.name}. They keep going when your phone is locked.")
        val app = RuntimeEnvironment.getApplication() as PrivinixApp
        assertEquals(listOf(host.hostId), app.graph.hostStore.hostsFlow.value.map { it.hostId })
    }

    @Test
    fun pairingAnotherComputerFromYouListsThePairedOnes() {
        val activity = pairWithCode(host.pairingCode)
        // Past the found step the crew opens (notifications are allowed here); You's "Pair a computer" opens the add step.
        for (label in listOf("Continue", "You", "Pair a computer")) {
            activity.awaitText(label)
            clickOn(activity, label)
            shadowOf(Looper.getMainLooper()).idle()
        }
        activity.awaitText("Online · 2 agents")
        val shown = shownTexts(activity)
        assertTrue(shown.toString(), shown.indexOf(host.name) in 0 until shown.indexOf("Online · 2 agents"))
        // The install command follows the source picked.
        clickOn(activity, "npm")
        activity.awaitText("npm i -g @droidtty/cli\ndroidtty-cli tui")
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
