/*
 * Composes the shared icon button directly inside AppTheme on a bare ComponentActivity, then reads
 * it back through Compose semantics: the clickable node's subtree must show only its label, and
 * invoking its click must run the callback once.
 */
package unnamed

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The shared icon button, as its restart body composes it, under the app's theme. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IconButtonContentTest {
    /**
     * Depth-first search of the view tree for the first view that is a Compose root, whose
     * semantics owner the test reads; null if there is none.
     */
    private fun rootOf(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { rootOf(group.getChildAt(it)) } }

    /**
     * Flattens a semantics subtree in pre-order, each parent before its children.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    @Test
    fun theButtonShowsItsLabelAndClicks() {
        var clicks = 0
        val label: @Composable () -> Unit = { Text("Approve") }
        @Suppress("UNCHECKED_CAST")
        val button = IconButtonContent({ clicks++ }, Modifier, null, 1f, true, null, 0L, 0L, 0L, null, null, InheritMarker(),
            label as Function2<Any?, Any?, Any?>, 0, 0x1FC)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AppTheme(ThemeMode.Dark, false, 1f) { button.invoke(currentComposer, 0) } }
        shadowOf(Looper.getMainLooper()).idle()
        // The unmerged tree keeps the label's Text as its own node under the clickable one.
        val all = nodes(rootOf(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        val clickable = all.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        assertEquals(listOf("Approve"), nodes(clickable).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } })
        clickable.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, clicks)
    }
}
