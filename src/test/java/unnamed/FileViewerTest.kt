package unnamed

import android.os.Looper
import java.time.Duration
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import com.privinix.mobile.PrivinixApp
import com.privinix.mobile.protocol.FilesResult
import com.privinix.mobile.ui.nav.FileRoute
import com.privinix.mobile.ui.nav.WorkspaceRoute
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.serialization.KSerializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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
    val deadline = System.currentTimeMillis() + 15_000
    while (!done()) {
        assertTrue("timed out: ${what()}", System.currentTimeMillis() < deadline)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(10)
    }
}

fun pumpUntil(what: String, done: () -> Boolean) = pumpUntil({ what }, done)

/** The file route's screen (UiHelpers.FileViewerScreen, as the File route composes it) and a workspace's file list, against the stand-in host. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class FileViewerTest {
    private val host = StandInHost()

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
        // Until its line is coloured: work still in flight when a test ends can stall Compose in the next one.
        pumpUntil("the large file is shown") { "1 lines" in shownTexts(large) }
        assertTrue(shownTexts(large).toString(), shownTexts(large).containsAll(listOf("512.0 KB", "Truncated at 512 KiB")))
    }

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
