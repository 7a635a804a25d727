package unnamed

import android.os.Looper
import java.time.Duration
import com.privinix.mobile.PrivinixApp
import com.privinix.mobile.protocol.FilesResult
import com.privinix.mobile.ui.nav.WorkspaceRoute
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.serialization.KSerializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.StandInHost

/** Pairs the app's graph with the stand-in host (started here) and waits until it is online. */
fun pairOnline(host: StandInHost): AppGraph {
    val graph = (RuntimeEnvironment.getApplication() as PrivinixApp).graph
    pairAndConnect(graph, host) { done -> pumpUntil("the host is online", done) }
    return graph
}

/** Runs the main looper, its clock moving on, until [done] holds; [what] says what is awaited when it times out. */
fun pumpUntil(what: () -> String = { "" }, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 60_000
    while (!done()) {
        if (System.currentTimeMillis() >= deadline) throw AssertionError("timed out: ${what()}")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(10)
    }
}

fun pumpUntil(what: String, done: () -> Boolean) = pumpUntil({ what }, done)

/** A workspace's file list through the host's cache, against the stand-in host (the File route's viewer: FilesTabTest). */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class FileViewerTest {
    private val host = StandInHost()

    @After fun stop() = host.shutdown()

    @Test
    fun listsAWorkspacesFilesWithTheirChangesThroughTheCache() {
        val graph = pairOnline(host)
        val viewModel = WorkspaceViewModel(graph, WorkspaceRoute(host.hostId, "w1"))
        val listing = graph.scope.async {
            @Suppress("UNCHECKED_CAST")
            graph.hostRepository.fetchWithCache(host.hostId, "files|w1", FilesResult.serializer() as KSerializer<Any>, FilesLambda(viewModel, 1))
        }
        pumpUntil("the listing") { listing.isCompleted }
        val files = (listing.getCompleted().getOrThrow().value as FilesResult).files
        assertEquals(listOf("README.md", "package.json", "src/cart.ts", "src/db/migrate.sql", "dist/bundle.js"), files.map { it.path })
        assertEquals(listOf("src/cart.ts"), files.filter { it.status == "modified" }.map { it.path })
    }
}
