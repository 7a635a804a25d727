/*
 * Drives MainActivity under Robolectric against a StandInHost, which is started before each test
 * and shut down after it. The test presses its way through pairing, then sends intents and a Back
 * press and checks what shows after each step. The host answers on its own threads, so every check
 * goes through await, which keeps the main looper running until the screen catches up.
 */
package com.privinix.mobile

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.privinix.mobile.protocol.DeepLink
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
import unnamed.Tab
import unnamed.clickOn
import unnamed.layOut
import unnamed.selectedTab
import unnamed.shownTexts

/**
 * The navigation from the program's start: pairing with the stand-in host opens the crew (the Crew
 * tab) with the host's agents, a workspace link opens that workspace's route over it, Back comes back to the crew, and a
 * pairing link opens pairing on it.
 */
@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    private val host = StandInHost()

    @Before fun start() = host.start()

    @After fun stop() = host.shutdown()

    /**
     * Checks done every 20 ms and idles the main looper between checks, so work posted after the
     * host's replies gets to run. After 60 seconds the assertion fails with what and the texts
     * shown at that moment.
     */
    private fun MainActivity.await(what: String, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 60_000
        while (!done()) {
            assertTrue("$what: ${shownTexts(this)}", System.currentTimeMillis() < until)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun pairingOpensTheCrewAndAWorkspaceLinkOpensItsRoute() {
        val app = RuntimeEnvironment.getApplication() as PrivinixApp
        val link = PairingUri(listOf(host.wssUrl), host.fingerprint, host.pairingCode, host.name, host.hostId).toUri()
        app.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("link", link))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Each label is awaited before its click, since each screen shows only once the previous
        // press has been handled.
        for (label in listOf("I already have a pairing code", "or paste the pairing link", "Pair", "Continue")) {
            activity.await("$label is not shown") { label in shownTexts(activity) }
            clickOn(activity, label)
        }
        activity.await("the crew is not open") { selectedTab(activity) == Tab.Crew.name }
        activity.await("the crew does not show its agents") { layOut(activity); shownTexts(activity).containsAll(listOf("Claude", "Codex")) }

        // The link is delivered to the running activity through onNewIntent. The null
        // pendingDeepLink afterwards shows that the navigation took the link instead of holding
        // it.
        activity.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse(DeepLink(host.hostId, "w1").toUri())))
        activity.await("the workspace is not open") { Tab.Crew.name !in shownTexts(activity) }
        assertEquals(null, activity.pendingDeepLink.value)

        activity.onBackPressedDispatcher.onBackPressed()
        activity.await("Back does not return to the crew") { selectedTab(activity) == Tab.Crew.name }

        // A pairing link opens pairing on that link.
        activity.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        // Both conditions must hold: the Pair text shows, and the Crew label is gone, so pairing
        // has replaced the crew rather than showing beside it.
        activity.await("the pairing link is not open") { "Pair" in shownTexts(activity) && Tab.Crew.name !in shownTexts(activity) }
    }
}
