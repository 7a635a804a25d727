package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.privinix.mobile.protocol.Expansion
import com.privinix.mobile.protocol.Mold
import com.privinix.mobile.protocol.TemplateVariable
import com.privinix.mobile.protocol.filledValues as protocolFilledValues

/*
 * What the first commit's mold editor and preview (MoldEditors.kt: moldEditor, moldPreview, variableEditor)
 * call and the first commit lacks, written from their callers: the glow card they sit in, the editor's body
 * and actions, the preview's body (the run-mold sheet, MoldFillScreen, with the same eleven values), and the
 * text field, switch and template helpers they name.
 */

/** The preview's actions are the run-mold sheet's (SceneContentLambda hands moldPreview a MoldRunActions). */
typealias MoldPreviewActions = MoldRunActions

/** Where the previewed mold runs: the computer and folder the sheet's target card shows. */
typealias MoldPreviewState = RunTarget

/** The mold editor's actions: a change to the mold, Save, and Delete (none for a new mold); [enabled] while no request runs. */
class MoldEditorActions(
    @JvmField val onMoldChange: (Mold) -> Unit,
    @JvmField val onSave: () -> Unit,
    @JvmField val onDelete: (() -> Unit)?,
    @JvmField val enabled: Boolean,
)

/** A card on the theme's surface with [stops]' glows behind its column [content]. */
@Composable
fun GradientCard(stops: List<GradientStop>, content: @Composable ColumnScope.() -> Unit) =
    SurfaceKt.Surface(Modifier.fillMaxWidth().clip(AppShapes.card), stops, content, currentComposer, 0, 0)

/**
 * The mold editor's body: its title, name, agent (a tap for the next), Claude's permission mode (a tap for the
 * next), the prompt with its `{blanks}`, a block per blank (a tap opens its label, default and requirement),
 * Save and Delete, and the last request's failure.
 */
@Composable
fun MoldEditorBody(
    status: String?, actions: MoldEditorActions, mold: Mold, colors: AppColors, showPrompt: Boolean, hosts: List<*>,
    theme: AppTheme, title: String?, variables: List<TemplateVariable>, promptLabel: String?, onPermissionModeChange: (String) -> Unit,
) {
    var focused by remember { mutableStateOf<String?>(null) }
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(title ?: if (mold.id.isEmpty()) "New mold" else "Edit mold", color = colors.textPrimary, style = theme.typography.display)
        PhoneTextInput(mold.name, { actions.onMoldChange(mold.copy(name = it)) }, "Name", Modifier.fillMaxWidth(), singleLine = true)
        actionRow("Agent", { syncVariables(actions, mold.copy(kind = agents[(agents.indexOf(mold.kind) + 1) % agents.size], mode = null)) }) {
            Text(ListUpdater.fromKind(mold.kind).displayName, color = colors.accent)
        }
        val mode = permissionModeLabel(mold.kind, mold.mode)
        if (mode != null) actionRow("Permissions", { onPermissionModeChange(nextPermissionMode(mold.mode)) }) { Text(mode, color = colors.accent) }
        PhoneTextInput(mold.template, { syncVariables(actions, mold.copy(template = it)) }, promptLabel ?: "Prompt, with {blanks}", Modifier.fillMaxWidth())
        for (variable in variables) {
            variableEditor(variable, focused == variable.name, { focused = if (focused == variable.name) null else variable.name }) { changed ->
                actions.onMoldChange(mold.copy(variables = variables.map { if (it.name == changed.name) changed else it }))
            }
        }
        Button(actions.onSave, enabled = actions.enabled) { Text("Save mold") }
        val delete = actions.onDelete
        if (delete != null) TextButton(delete, enabled = actions.enabled) { Text("Delete mold", color = colors.error) }
        if (status != null) Text(status, color = colors.warning)
    }
}

/** The mold preview's body: the run-mold sheet (MoldFillScreen) on the same values, the agent's harness as its runner. */
@Composable
fun ColumnScope.MoldPreviewBody(
    muted: String?, actions: MoldPreviewActions, colors: AppColors, mold: Mold, agent: AgentKind, theme: AppTheme, variableCount: Int,
    values: Map<String, String>, expansion: Expansion, multiLine: Boolean, state: MoldPreviewState,
) {
    MoldFillScreen(muted, MoldRunCallbacks(actions), SheetPalette(colors), mold, state, theme, variableCount, values, expansion, multiLine,
        MoldRunner(ListUpdater.fromKind(agent.name.lowercase()))).invoke(this, currentComposer, 0)
}

/** A text field with its label (the variable block's label and default). */
@Composable
fun PhoneTextInput(value: String, onValueChange: (String) -> Unit, label: String, modifier: Modifier = Modifier, singleLine: Boolean = false) =
    OutlinedTextField(value, onValueChange, modifier, label = { Text(label) }, singleLine = singleLine)

/** A switch; a null [onCheckedChange] leaves it for show, its row taking the tap. */
@Composable
fun PhoneSwitch(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?) = Switch(checked, onCheckedChange)

/** The permission modes in the order a tap walks them. */
val modeCycle get() = permissionModes

/** The names of a template's `{blanks}`, each once, in order: the first commit's RunSummaryKt.findPlaceholders. */
@Suppress("UNCHECKED_CAST")
fun findPlaceholders(template: String): List<String> = RunSummaryKt.findPlaceholders(template) as List<String>

/** A match's first group (kind 26: a placeholder's name, in RunSummaryKt.findPlaceholders). */
class GroupMapper(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(match: Any?): Any? = (match as MatchResult).groupValues[1]
}

/** An item as its own key (kind 1: findPlaceholders keeps each name once). */
class IdentitySelector(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = value
}

/** kotlin's sequence iterators under the names findPlaceholders holds them by. */
interface BaseIterator : Iterator<Any?>

/** A sequence's items, in order. */
class MappingIterator(source: Sequence<*>) : Iterator<Any?> by source.iterator()

/** The items of [source] whose [selector] key has not come before, in order. */
class DistinctIterator(private val source: Iterator<*>, private val selector: (Any?) -> Any?) : BaseIterator {
    private val seen = HashSet<Any?>()
    private var pending: Any? = null
    private var ready = false

    override fun hasNext(): Boolean {
        while (!ready && source.hasNext()) {
            val item = source.next()
            if (seen.add(selector(item))) {
                pending = item
                ready = true
            }
        }
        return ready
    }

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        ready = false
        return pending
    }
}

/** The typed values the preview expands with (the blank ones left out), as the editor's file calls it. */
fun filledValues(values: Map<String, String>): Map<String, String> = values.protocolFilledValues()
