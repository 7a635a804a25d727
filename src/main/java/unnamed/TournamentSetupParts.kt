package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/*
 * The new tournament's sheet (TournamentViews.ConfirmSheet, its content CrewDecideLambda opcode 0) calls these,
 * and the first commit lacks them: written from those callers.
 */

/**
 * What the new tournament's sheet does on a tap: [name] is the header's way back (TournamentViews.Header's
 * onBack, under the name the sheet reads), [onStart] its Start, [onToggle] an entrant's row picked or let go
 * (by its key), [onPrompt] the prompt typed, [onFolder] the next folder to race in.
 */
open class Draft(
    @JvmField val name: () -> Any?,
    @JvmField val onStart: () -> Any?,
    @JvmField val onToggle: (String) -> Unit,
    @JvmField val onPrompt: (String) -> Unit,
    @JvmField val onFolder: () -> Unit,
)

/** The same, under the name ConfirmSheet takes it by. */
class ConfirmCallbacks(onBack: () -> Any?, onStart: () -> Any?, onToggle: (String) -> Unit, onPrompt: (String) -> Unit, onFolder: () -> Unit) :
    Draft(onBack, onStart, onToggle, onPrompt, onFolder)

/** An entrant's row tapped (kind 10): it is picked, or let go if it was. */
class TabSelectLambda(private val draft: Draft, private val choice: EntrantChoice, @Suppress("unused") private val kind: Byte) : c32 {
    override fun invoke(): Any? = draft.onToggle(choice.key)
}

/** ConfirmSheet's restart block: composes it again with the same arguments. */
class ConfirmSheetLambda(
    private val prompt: String, private val plan: Workspace2?, private val picked: Set<*>, private val callbacks: ConfirmCallbacks,
    private val inProgress: Boolean, private val message: String?, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        TournamentViews.ConfirmSheet(prompt, plan, picked, callbacks, inProgress, message, composer, BitUtil.updateChangedFlags(changed or 1), defaults)
}

/** The app's buttons under the name the new tournament's Start calls: Primary is WidgetHelpers.primaryButton. */
object Button {
    @JvmStatic
    fun Primary(text: String, onClick: () -> Any?, modifier: Modifier, enabled: Boolean, icon: androidx.compose.ui.graphics.vector.ImageVector?,
        height: Float, composer: Composer, changed: Int, defaults: Int) =
        WidgetHelpers.primaryButton(text, onClick, modifier, enabled, icon, height, composer, changed, defaults)
}

/**
 * ComposeBlock kind 0, the new tournament's panel: the prompt the agents race on, and the folder they race in
 * ([workspace]: its project on its computer; a tap takes the computer's next project), or that there is none.
 */
@Composable
internal fun tournamentSetupPanel(palette: AppPalette, draft: Draft, workspace: Workspace2?, prompt: String) {
    Column {
        OutlinedTextField(prompt, { draft.onPrompt(it) }, Modifier.fillMaxWidth(), label = { Text("Prompt") }, minLines = 2)
        val where = if (workspace == null) "No folder on this computer" else workspace.project + " \u00b7 " + workspace.hostName
        Text(where, Modifier.fillMaxWidth().clickable { draft.onFolder() }.padding(top = 12.dp),
            color = colorOf(palette.mutedText), style = LocalAppTypography.current.body)
    }
}

/** AgentComponentsKt.Message: a sheet's [message] in the warning colour, nothing while there is none. */
fun sheetMessage(message: String?, modifier: Modifier?, composer: Composer, changed: Int) = withComposer(composer) {
    if (message != null) Text(message, (modifier ?: Modifier).padding(horizontal = 14.dp, vertical = 6.dp), color = LocalAppColors.current.warning)
}
