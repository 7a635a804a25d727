package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.privinix.mobile.protocol.ProgramStatus
import kotlinx.coroutines.CoroutineScope

/*
 * What the first commit's program group panel (IconsKt.ProgramStatusSection, which WorkspaceContent draws as
 * IconsKt.groupPanel while a group is opened) calls and the first commit lacks, written from that caller: the
 * group as the panel reads it, its bottom sheet, its effect, its content's name and its restart.
 */

/** The group's key, which the panel's effect is relaunched on: its id. */
fun ProgramGroup.key(): String = groupId

/** The record the panel is titled by: the group's primary record. */
fun ProgramGroup.primary(): ProgramStatus = primaryStatus

/** The record the group's key names, if it still holds it. */
fun ProgramGroup.current(): ProgramStatus? = findByRecordId()

/** The group's records. */
val ProgramGroup.statuses: List<*> get() = records

/**
 * The panel's bottom sheet (material3's ModalBottomSheet) in the compiled calling style, which WorkspaceContent's sheets
 * take too (SheetHost.show): defaults bit 2 its own sheet state, bit 7 the content colour that suits the container's.
 */
@OptIn(ExperimentalMaterial3Api::class)
object SheetStates {
    @JvmStatic fun rememberSheet(changed: Int, defaults: Int, composer: Composer): Any =
        withComposer(composer) { rememberModalBottomSheetState() }

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun bottomSheet(
        onDismiss: Action, modifier: Modifier?, sheetState: Any?, maxWidth: Float, gestures: Boolean, shape: Shape?,
        containerColor: Color, contentColor: Color, tonalElevation: Long, scrimColor: Any?, dragHandle: Any?, insets: Any?,
        content: ComposableLambda, composer: Composer, changed: Int, defaults: Int,
    ) = withComposer(composer) {
        ModalBottomSheet({ onDismiss() }, modifier ?: Modifier,
            if (defaults and 4 != 0) rememberModalBottomSheetState() else sheetState as SheetState,
            containerColor = containerColor, contentColor = if (defaults and 0x80 != 0) contentColorFor(containerColor) else contentColor) {
            content.invoke(this, currentComposer, 0)
        }
    }
}

/** The panel's effect (kind 20): once the panel shows a group, and again when its key changes, [onGroupChanged] runs. */
class GroupChangeEffect(
    @Suppress("unused") private val group: ProgramGroup,
    private val onGroupChanged: Action,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onGroupChanged()
    }
}

/**
 * The panel's content: the first commit's ProgramStatusContent (the program's icon, name and state, Open terminal,
 * Dismiss, the details and title cards), which ProgramStatusSection builds under this name with the same fourteen
 * captures.
 */
typealias StatusSectionContent = ProgramStatusContent

/** ProgramStatusSection's restart: the panel again. */
class ProgramStatusSectionFactory(
    private val group: ProgramGroup, private val name: String, private val location: String?, private val offline: Boolean,
    private val shown: Boolean, private val onOpen: Action, private val onGroupChanged: Action, private val onDismiss: Action,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        ProgramStatusSection(group, name, location, offline, shown, onOpen, onGroupChanged, onDismiss, composer,
            BitUtil.updateChangedFlags(changed or 1))
}
