package unnamed

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The pairing screen's first step under the app's theme. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PairingScreenTest {
    private fun rootOf(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { rootOf(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    @Test
    fun theWelcomeStepShowsItsOptionsAndGetStartedStartsPairing() {
        var started = 0
        val colors = PairingColors(0xFF00FF00L shl 32, 0xFF808080L shl 32, 0xFF0000FFL shl 32)
        @Suppress("UNCHECKED_CAST")
        val options = PairingScreenLambda({ started++ }, {}, {}, colors) as (ColumnScope, Composer, Int) -> Unit
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme(ThemeMode.Dark, false, 1f) { Column { options(this, currentComposer, 0) } }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val all = nodes(rootOf(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        val texts = all.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }
        assertTrue(texts.toString(), texts.containsAll(listOf(
            "Pairs with your computer in about a minute", "Get started", "I already have a pairing code", "No computer handy? Try the demo")))

        val getStarted = all.first { node -> node.config.getOrNull(SemanticsActions.OnClick) != null &&
            nodes(node).any { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text -> text.text == "Get started" } } }
        getStarted.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, started)
    }
}
