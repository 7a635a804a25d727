// What the first commit's new-line editor (LineEditorContent: pick a line as the template, fill its blanks,
// pick the project and the computer, start it) calls under names the first commit lacks: written from it.
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.background
import androidx.compose.ui.unit.dp
import com.privinix.mobile.protocol.Line
import com.privinix.mobile.protocol.TemplateVariable

/** Where a new line's run starts: the project's and the computer's names (null: none picked yet). */
class WorkspaceSelection(@JvmField val projectName: String?, @JvmField val computerName: String?)

/**
 * The new-line editor's taps: Back, Save line, a template card (the line at that index), a blank's new value
 * (its name and value), the project and computer pickers, and Start line.
 */
class LineEditorActions(
    @JvmField val onBack: () -> Unit,
    @JvmField val onSave: () -> Unit,
    @JvmField val onSelect: (Int) -> Any?,
    @JvmField val onValueChange: (String, String) -> Any?,
    @JvmField val onPickProject: () -> Any?,
    @JvmField val onPickComputer: () -> Any?,
    @JvmField val onStart: () -> Any?,
)

/** A template card's tap (kind 1): picks the line at its index. */
class SelectLineAction(private val actions: LineEditorActions, private val index: Int, @Suppress("UNUSED_PARAMETER") kind: Byte) : () -> Any? {
    override fun invoke(): Any? = actions.onSelect(index)
}

/** A blank's field (kind 6): its new value goes to the editor under the blank's name. */
class VariableChangeHandler(private val actions: LineEditorActions, private val variable: TemplateVariable, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = actions.onValueChange(variable.name, value as String)
}

/** The chosen line's card (kind 21): its name, its stations up to Merge, and the first station's prompt with its blanks. */
class LineCardContent(private val line: Line, private val actions: LineEditorActions, private val colors: GlassColors, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = withComposer(composer) {
        val type = AppTheme.current.typography
        Text(line.name, color = androidx.compose.ui.graphics.Color(colors.textPrimary.toULong()), style = type.title)
        Text((line.stations.map { it.name } + "Merge").joinToString(" \u2192 "), color = androidx.compose.ui.graphics.Color(colors.textSecondary.toULong()), style = type.bodySmall)
        line.stations.firstOrNull()?.prompt?.takeIf { it.isNotBlank() }?.let {
            Text(it, Modifier.padding(top = 6.dp), color = androidx.compose.ui.graphics.Color(colors.textSecondary.toULong()), style = type.body)
        }
        Unit
    }
}

/** The project and computer pickers: a chip with its icon, its [label] over its [value], taking [onClick]. */
object Pickers {
    @JvmStatic
    fun pickerChip(changed: Int, onClick: () -> Any?, composer: Composer, icon: ImageVector, modifier: Modifier, label: String, value: String) =
        withComposer(composer) {
            val theme = AppTheme.current
            Row(
                modifier.clip(RoundedCornerShape(12.dp)).background(theme.cardBackground()).clickable { onClick() }.padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(icon, null, Modifier.size(20.dp), tint = theme.colors.textSecondary)
                Spacer(Modifier.width(10.dp))
                Column {
                    Text(label, color = theme.colors.textSecondary, style = theme.typography.bodySmall)
                    Text(value, color = theme.colors.textPrimary, style = theme.typography.label, maxLines = 1)
                }
            }
        }
}

/** The computer picker's mark. The art is missing: a plain placeholder (AppIcons'). */
object ComputerIcons {
    @JvmStatic fun computer(): ImageVector = AppIcons.workspaces
}
