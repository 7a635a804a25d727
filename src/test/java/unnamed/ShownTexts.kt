package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString

private fun rootOf(view: View): RootForTest? = view as? RootForTest
    ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { rootOf(group.getChildAt(it)) } }

/** [node] and every node under it. */
fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

private fun nodesOf(view: View) = nodes(rootOf(view)!!.semanticsOwner.unmergedRootSemanticsNode)

/** Every semantics node of the activity's Compose content, unmerged. */
fun nodesOf(activity: Activity) = nodesOf(activity.window.decorView)

/** Lays the Compose content out, as a frame would (Robolectric draws none), so that lazy lists compose their items. */
fun layOut(activity: Activity) = rootOf(activity.window.decorView)?.measureAndLayoutForTest()

private fun textsOf(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

/** The texts a window's (an activity's) Compose content shows, in the order of its semantics tree. */
fun shownTexts(view: View): List<String> = nodesOf(view).flatMap { textsOf(it) }

fun shownTexts(activity: Activity): List<String> = shownTexts(activity.window.decorView)

/** Clicks the clickable node that shows [label] itself or in a child, as a tap on it would. */
fun clickOn(activity: Activity, label: String) {
    val node = nodesOf(activity).last { node ->
        node.config.getOrNull(SemanticsActions.OnClick) != null && nodes(node).any { label in textsOf(it) }
    }
    node.config[SemanticsActions.OnClick].action!!.invoke()
}

/** The text of the selected tab (of the bottom bar or the rail), or null. */
fun selectedTab(activity: Activity): String? =
    nodesOf(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.Selected) == true }?.let { nodes(it).flatMap { textsOf(it) }.firstOrNull() }

/** Clicks the clickable node of a window (a dialog's) that shows [label], as a tap on it would. */
fun clickOn(view: View, label: String) {
    val node = nodesOf(view).last { node ->
        node.config.getOrNull(SemanticsActions.OnClick) != null && nodes(node).any { label in textsOf(it) }
    }
    node.config[SemanticsActions.OnClick].action!!.invoke()
}

/** Types [text] into the [index]th text field of a window, as the keyboard would. */
fun typeInto(view: View, text: String, index: Int = 0) {
    val field = nodesOf(view).filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index]
    field.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(text))
}

fun typeInto(activity: Activity, text: String, index: Int = 0) = typeInto(activity.window.decorView, text, index)

/** Flips the switch in the clickable row that shows [label]. */
fun toggle(activity: Activity, label: String) {
    val row = nodesOf(activity).last { node ->
        node.config.getOrNull(SemanticsActions.OnClick) != null && nodes(node).any { label in textsOf(it) }
    }
    nodes(row).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.config[SemanticsActions.OnClick].action!!.invoke()
}

/** Types [text] into the text field that shows [label] (its label or its placeholder), as the keyboard would. */
fun enterText(activity: Activity, label: String, text: String) {
    val node = nodesOf(activity).last { node ->
        node.config.getOrNull(SemanticsActions.SetText) != null && nodes(node).any { label in textsOf(it) }
    }
    node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    pumpUntil("the text is typed") { true }
}

/** Whether the clickable node that shows [label] takes taps (it is not disabled). */
fun takesTaps(activity: Activity, label: String): Boolean = nodesOf(activity).last { node ->
    node.config.getOrNull(SemanticsActions.OnClick) != null && nodes(node).any { label in textsOf(it) }
}.config.getOrNull(SemanticsProperties.Disabled) == null
