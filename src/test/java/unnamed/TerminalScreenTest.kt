package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.privinix.mobile.ui.nav.WorkspaceRoute
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.StandInHost

/** The workspace's terminal tab (AnimationVectors.content, as WorkspaceTabContent composes it) over the stand-in host's shell. */
@RunWith(RobolectricTestRunner::class)
class TerminalScreenTest {
    private val host = StandInHost()

    @After fun stop() = host.shutdown()

    private fun terminalView(view: View): TerminalView? = view as? TerminalView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { terminalView(group.getChildAt(it)) } }

    @Test
    fun opensTheWorkspacesShellAndItsViewShowsThePrompt() {
        val graph = pairOnline(host)
        val factory = viewModelFactory { initializer { WorkspaceViewModel(graph, WorkspaceRoute(host.hostId, "w1")) } }
        val vm = ViewModelProvider.create(ViewModelStore(), factory)[WorkspaceViewModel::class]
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CompositionLocalProvider(LocalAppContainer provides graph) {
                AppTheme(ThemeMode.Dark, false) { AnimationVectors.content(vm, null, {}, {}, currentComposer, 0) }
            }
        }
        pumpUntil("the shell is live") { shownTexts(activity).any { it.startsWith("Live") } }
        val view = terminalView(activity.window.decorView)!!
        val shell = view.controller!!
        pumpUntil("the prompt") { shell.screenText() == "/home/demo/storefront \$" }
    }
}
