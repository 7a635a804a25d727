package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.LayoutDirection

// What WidgetHelpers.hostTabs and pathField (the add-project screen's computer tabs and typed path) call and
// the first commit lacks, written from their calls.

/** A computer's tab tapped (kind 2): [onSelect] gets the computer's id. */
class TabClick(private val onSelect: Function1<Any?, Any?>, private val host: PairedComputer, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    () -> Unit {
    override fun invoke() {
        onSelect.invoke(host.id)
    }
}

/** hostTabs' restart (kind 0): the tabs again with the same arguments. */
class TabsRestart(
    private val hosts: java.util.ArrayList<*>,
    private val selectedId: String?,
    private val onSelect: Function1<Any?, Any?>,
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        WidgetHelpers.hostTabs(hosts, selectedId, onSelect, composer, BitUtil.updateChangedFlags(changed or 1))
}

/** The tabs' spacing alignment (kind 28): spacedBy's, from the start. */
class SharedLambdas(@Suppress("UNUSED_PARAMETER") kind: Byte) : (Int, LayoutDirection) -> Int {
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int = Alignment.Start.align(0, size, layoutDirection)
}

/** The node updater's key hash under the name hostTabs calls, and a name and its suffix joined (a computer "· offline"). */
class TextBuilder : NodeUpdater() {
    companion object {
        @JvmStatic fun concat(first: String?, second: String): String = CommonHelpers.concat(first, second)
    }
}

/** The first computer's tab mark (placeholder art). */
object HostIcons {
    @JvmStatic fun localHost() = AppIcons.localHost
}

/** The other computers' tab mark (placeholder art). */
object CommonIcons {
    @JvmStatic fun remoteHost() = AppIcons.remoteHost
    /** The picked mark (WidgetHelpers.repoCandidateRow's): material's Check. */
    @JvmStatic fun check(): androidx.compose.ui.graphics.vector.ImageVector = Icons.Filled.Check
}

/** KeyboardOptions as pathField compiles them (capitalization, IME action, mask): KeyboardOptionsSpec under this name. */
class KeyboardConfig(capitalization: Int, imeAction: Int, mask: Int) : KeyboardOptionsSpec(capitalization, imeAction, mask)

/** The path field's semantics (kind 2): the field read as the folder path it takes. */
class FieldSemantics(@Suppress("UNUSED_PARAMETER") kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Folder path"
    }
}

/** pathField's restart (kind 0): the field again with the same arguments. */
class TextFieldRestart(
    private val value: String,
    private val onValueChange: Function1<Any?, Any?>,
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        WidgetHelpers.pathField(value, onValueChange, composer, BitUtil.updateChangedFlags(changed or 1))
}
