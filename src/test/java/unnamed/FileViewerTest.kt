package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import com.privinix.mobile.PrivinixApp
import com.privinix.mobile.protocol.ConnectionState
import com.privinix.mobile.protocol.HttpClientFactory
import com.privinix.mobile.protocol.PairingUri
import com.privinix.mobile.ui.nav.FileRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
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

/** Pairs the app's graph with the stand-in host and waits until its link is online. */
fun pairOnline(host: StandInHost): AppGraph {
    val graph = (RuntimeEnvironment.getApplication() as PrivinixApp).graph
    val uri = PairingUri(listOf(host.wssUrl), host.fingerprint, host.pairingCode, host.name, host.hostId)
    runBlocking { withContext(Dispatchers.IO) { graph.hostStore.pairHost(uri, "Test phone", HttpClientFactory.pinned) } }
    pumpUntil("the link is online") { graph.hostRepository.linkFor(host.hostId)?.connection?.value is ConnectionState.Online }
    return graph
}

/** Runs the main looper until [done] holds. */
fun pumpUntil(what: String, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 15_000
    while (!done()) {
        assertTrue("timed out: $what", System.currentTimeMillis() < deadline)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** The file route's screen (UiHelpers.FileViewerScreen, as HostRouteEffect composes it) against the stand-in host. */
@RunWith(RobolectricTestRunner::class)
class FileViewerTest {
    private val host = StandInHost()

    @Before fun start() = host.start()

    @After fun stop() = host.shutdown()

    private fun show(graph: AppGraph, path: String): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CompositionLocalProvider(LocalAppContainer provides graph) {
                AppTheme(ThemeMode.Dark, false) {
                    UiHelpers.FileViewerScreen(FileRoute(host.hostId, "w1", path), {}, {}, currentComposer, 0)
                }
            }
        }
        return activity
    }

    @Test
    fun readsAFileWithItsColoursAndShowsWhatTheCodeShowsForAMissingOrTooLargeFile() {
        val graph = pairOnline(host)
        val cart = show(graph, "src/cart.ts")
        pumpUntil("the file is shown") { "4 lines" in shownTexts(cart) }
        val texts = shownTexts(cart)
        assertEquals(listOf("cart.ts", "src", "TypeScript", "4 lines", "105 B"), texts.subList(1, 6))
        assertTrue(texts.toString(), "export function total(items: number[]): number {" in texts)

        val missing = show(graph, "nope.txt")
        pumpUntil("the error is shown") { "Can't open file" in shownTexts(missing) }
        assertTrue(shownTexts(missing).toString(), "Couldn't open file: No such file: nope.txt" in shownTexts(missing))

        val large = show(graph, "dist/bundle.js")
        pumpUntil("the large file is shown") { "Truncated at 512 KiB" in shownTexts(large) }
        assertTrue(shownTexts(large).toString(), "512.0 KB" in shownTexts(large))
    }
}
