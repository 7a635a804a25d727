package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.privinix.mobile.PrivinixApp
import com.privinix.mobile.protocol.HttpClientFactory
import com.privinix.mobile.protocol.PairingUri
import com.privinix.mobile.ui.nav.WorkspaceRoute
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.StandInHost

/** The workspace's events tab, as WorkspaceTabContent calls it, over a workspace of the paired stand-in host. */
@RunWith(RobolectricTestRunner::class)
class WorkspaceEventsTest {
    private val host = StandInHost()

    @Before fun start() = host.start()

    @After fun stop() = host.shutdown()

    private fun awaitTrue(what: String, check: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!check()) {
            assertTrue(what, System.currentTimeMillis() < until)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun theTabShowsThisWorkspacesEventsNewestFirst() {
        val graph = (RuntimeEnvironment.getApplication() as PrivinixApp).graph
        val uri = PairingUri(listOf(host.wssUrl), host.fingerprint, host.pairingCode, host.name, host.hostId)
        runBlocking { graph.hostStore.pairHost(uri, "Test phone", HttpClientFactory.pinned) }
        graph.hostRepository.reconnect(host.hostId)
        val factory = viewModelFactory { initializer { WorkspaceViewModel(graph, WorkspaceRoute(host.hostId, "w1")) } }
        val model = ViewModelProvider.create(ViewModelStore(), factory)[WorkspaceViewModel::class]
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AppTheme(ThemeMode.Dark, false) { UiSupport.tabContent(model, currentComposer, 0) } }

        // The host's earlier events of w1 come from events.list; w2's question is not shown.
        awaitTrue("w1's approval is listed") { "Run the database migration?" in shownTexts(activity) }
        assertFalse("How many times should a failed upload retry?" in shownTexts(activity))

        // A new event of the workspace is pushed and shows above the older ones.
        host.askQuestion("a1", "Which region should the replica go to?", listOf("eu", "us"))
        awaitTrue("the new question is listed first") {
            val texts = shownTexts(activity)
            "Which region should the replica go to?" in texts &&
                texts.indexOf("Which region should the replica go to?") < texts.indexOf("Run the database migration?")
        }
    }
}
