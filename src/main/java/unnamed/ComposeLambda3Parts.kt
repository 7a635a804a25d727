package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontFamily

/*
 * Names that ComposeLambda3's kinds call and the first commit lacks, written from their calls.
 */

/** The type tokens ComposeLambda3's kinds read: the discard progress' error and backup lines are monospace. */
object FontTokens {
    @JvmField val fontFamily: FontFamily = FontFamilies.mono
    /** The app's type scale, as the tabs (ComposeLambda3 kind 6) read their label style. */
    @JvmField val typographyLocal = LocalAppTypography
}

/** The done step's mark in the discard progress (ComposeLambda3 kind 8): material's check. */
object DoneIcons {
    @JvmStatic fun checkIcon(): ImageVector = Icons.Filled.Check
}

/** What the filter chips (ComposeLambda3 kind 0) filter: their "All" chip counts [items]. */
class FilterState(@JvmField val items: List<*>)

/** A filter chip's option (ComposeLambda3 kind 0): picked, the selection holds its [id]. */
class FilterOption(@JvmField val id: String?, @JvmField val label: String)

/** The "All" chip's tap (ComposeLambda3 kind 0, kind 16): no option selected. */
class ClearFilterAction(private val selection: MutableState<Any?>, @Suppress("unused") private val kind: Byte) : () -> Unit {
    override fun invoke() {
        selection.value = null
    }
}

/** A filter chip (ComposeLambda3 kind 0): AppUiHelpers' selectable chip. */
object FilterChips {
    @JvmStatic fun chip(changed: Int, onClick: Function0<*>, composer: Composer, label: String, selected: Boolean) =
        AppUiHelpers.SelectableChip(changed, onClick, composer, Modifier, label, selected)
}

/** compose-ui's contentDescription setter under the name a code line's semantics (TaggedFunction kind 0) calls. */
object UiText {
    @JvmStatic fun setDescription(receiver: SemanticsPropertyReceiver, text: String) = SemanticsProps.setDescription(receiver, text)
}

/** What TaggedFunction's kind 1 asks whether a line index passes (only its test called). */
fun interface IndexTester {
    fun test(index: Int): Boolean
}
