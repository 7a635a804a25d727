package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.privinix.mobile.ui.nav.WorkspaceRoute
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.StandInHost

/** The workspace's files tab (GitPanelUtils.content, as WorkspaceTabContent composes it) over the stand-in host's files. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class FilesTabTest {
    private val host = StandInHost()

    @After fun stop() = host.shutdown()

    /** The descriptions of the rows and folder headers shown (their texts are cleared into one description). */
    private fun rows(activity: ComponentActivity): List<String> {
        layOut(activity)
        return nodesOf(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.firstOrNull() }
    }

    /** Waits as pumpUntil does; a timeout tells what the tab showed. */
    private fun waitFor(activity: ComponentActivity, what: String, done: () -> Boolean) = try {
        pumpUntil(what, done)
    } catch (e: AssertionError) {
        throw AssertionError(what + ": " + rows(activity) + " " + shownTexts(activity), e)
    }

    private fun tap(activity: ComponentActivity, description: String) =
        nodesOf(activity).first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.firstOrNull() == description }
            .config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun listsTheWorkspacesFilesByFolderFoldsAFolderFindsAndOpensAFile() {
        val graph = pairOnline(host)
        val factory = viewModelFactory { initializer { WorkspaceViewModel(graph, WorkspaceRoute(host.hostId, "w1")) } }
        val vm = ViewModelProvider.create(ViewModelStore(), factory)[WorkspaceViewModel::class]
        val opened = mutableListOf<Any?>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CompositionLocalProvider(LocalAppContainer provides graph) {
                AppTheme(ThemeMode.Dark, false) { GitPanelUtils.content(vm, { path: Any? -> opened += path }, currentComposer, 0) }
            }
        }
        // files.list: the folders, the root first, each with its files; the summary counts the changed one.
        waitFor(activity, "the files") { "cart.ts, in src, modified" in rows(activity) }
        assertEquals(
            listOf("Folder ./, 2 files", "package.json", "README.md", "Folder dist, 1 files", "bundle.js, in dist",
                "Folder src, 1 files", "cart.ts, in src, modified", "Folder src/db, 1 files", "migrate.sql, in src/db"),
            rows(activity).filter { it != "" && it != "Find file" },
        )
        waitFor(activity, "the summary") { "5 files  \u00b7  1 changed" in shownTexts(activity) }

        // A folder folds and opens again.
        tap(activity, "Folder src, 1 files")
        waitFor(activity, "src folded") { "cart.ts, in src, modified" !in rows(activity) && "migrate.sql, in src/db" in rows(activity) }
        tap(activity, "Folder src, 1 files")
        waitFor(activity, "src open") { "cart.ts, in src, modified" in rows(activity) }

        // A search that nothing matches shows what the tab says for it; one that matches lists the file, which opens by its path.
        typeInto(activity, "zzz")
        waitFor(activity, "no matches") { "No matches" in shownTexts(activity) }
        assertEquals(listOf("Nothing in this workspace matches \u201czzz\u201d."), shownTexts(activity).filter { "zzz" in it })
        typeInto(activity, "cart")
        waitFor(activity, "the match") { shownTexts(activity).any { it.startsWith("1 match") } && "cart.ts, in src, modified" in rows(activity) }
        tap(activity, "cart.ts, in src, modified")
        waitFor(activity, "the file opened") { opened.isNotEmpty() }
        assertEquals(listOf<Any?>("src/cart.ts"), opened)
    }
}
