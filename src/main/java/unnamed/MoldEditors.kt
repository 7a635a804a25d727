/*
 * Builds the mold editing and preview cards, plus the plain helpers they rely on for template
 * variables and permission modes. moldEditor and syncVariables both run resolveVariables, which
 * gives one variable per template placeholder. moldEditor uses that list only for display inside a
 * gradient card. syncVariables writes the list back into the mold and reports it through
 * actions.onMoldChange, so the stored mold matches the template only after that call. moldPreview
 * expands the template with the entered values. The permission helpers read the shared
 * permissionModes pairs and the modeCycle list.
 */
package unnamed

import com.privinix.mobile.protocol.Mold
import com.privinix.mobile.protocol.TemplateVariable
import com.privinix.mobile.protocol.expandTemplate
import com.privinix.mobile.protocol.filledValues
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

val agents = listOf("claude", "codex", "opencode")
/**
 * Pairs of mode key to display label. permissionModeLabel matches on the key and returns the first
 * hit, so "acceptEdits" gives "Auto-edit".
 */
val permissionModes = listOf(
    "plan" to "Plan only",
    "default" to "Ask first",
    "acceptEdits" to "Auto-edit",
)
// The glow behind the mold editor card.
val gradientStops = listOf(
    GradientStop(PaletteColor.Mint, 1.0f, 0.1f, 270.0f),
    GradientStop(PaletteColor.Peach, 0.15f, 0.85f, 270.0f),
)

/** A full-width 56 dp tappable row: the title on the left, [trailing] content on the right. */
@Composable
fun actionRow(title: String, onClick: () -> Unit, trailing: @Composable () -> Unit) {
    val colors = LocalAppTheme.current.colors
    Row(
        Modifier
            .fillMaxWidth()
            .height(56.dp)
            .clickable(role = Role.Button, onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight lets the title take all the width the trailing row leaves over, which pushes
        // the trailing content to the right edge.
        Text(
            title,
            Modifier.weight(1f),
            color = colors.text,
            style = LocalAppTheme.current.typography.body.copy(fontSize = 16.sp),
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            trailing()
        }
    }
}

/** The mold editor card, its variables resolved against the template's placeholders. */
@Composable
fun moldEditor(
    mold: Mold,
    hosts: List<*>,
    actions: MoldEditorActions,
    title: String? = null,
    promptLabel: String? = null,
    onPermissionModeChange: (String) -> Unit = {},
    showPrompt: Boolean = false,
    status: String? = null,
) {
    val colors = LocalAppTheme.current.colors
    val theme = LocalAppTheme.current
    // This is recomputed on each composition from the current template. Defined variables whose
    // name is no longer a placeholder are dropped, and new placeholders get bare entries. mold
    // itself is not changed here.
    val variables = resolveVariables(mold.template, mold.variables)
    GradientCard(stops = gradientStops) {
        MoldEditorBody(
            status,
            actions,
            mold,
            colors,
            showPrompt,
            hosts,
            theme,
            title,
            variables,
            promptLabel,
            onPermissionModeChange,
        )
    }
}

/** Reports [mold] with its variables re-resolved against its template. */
fun syncVariables(actions: MoldEditorActions, mold: Mold) {
    // Every other field of the mold is kept by copy. Example: a template with {file} and {repo},
    // and defined variables repo (labelled) and old, yields a bare file and the labelled repo; old
    // is gone.
    actions.onMoldChange(mold.copy(variables = resolveVariables(mold.template, mold.variables)))
}

/**
 * A preview card that fills the mold's template with values (passed through filledValues) and
 * parses the agent from mold.kind. Its gradient puts Peach first, where the editor's puts Mint
 * first.
 */
@Composable
fun moldPreview(
    mold: Mold,
    values: Map<String, String>,
    state: MoldPreviewState,
    actions: MoldPreviewActions,
    multiLine: Boolean = false,
    muted: String? = null,
) {
    val colors = LocalAppTheme.current.colors
    val theme = LocalAppTheme.current
    val expansion = expandTemplate(mold.template, mold.variables, filledValues(values))
    // This counts the mold's defined variables, not the placeholders in the template, so the two
    // can differ until syncVariables has run.
    val variableCount = mold.variables.size
    val agent = AgentKind.parse(mold.kind)
    GradientCard(
        stops = listOf(
            GradientStop(PaletteColor.Peach, 1.0f, 0.06f, 270.0f),
            GradientStop(PaletteColor.Mint, 0.05f, 0.45f, 270.0f),
        ),
    ) {
        MoldPreviewBody(
            muted,
            actions,
            colors,
            mold,
            agent,
            theme,
            variableCount,
            values,
            expansion,
            multiLine,
            state,
        )
    }
}

/**
 * A variable block: the `{name}` chip, the label line and the required/default hint. While
 * [focused] it also shows the label and default fields and the required switch.
 */
@Composable
fun variableEditor(
    variable: TemplateVariable,
    focused: Boolean,
    onName: () -> Unit,
    onChange: (TemplateVariable) -> Unit,
) {
    val colors = LocalAppTheme.current.colors
    val typography = LocalAppTheme.current.typography
    Column(
        Modifier
            .fillMaxWidth()
            .clip(AppShapes.card)
            .background(colors.accent.copy(alpha = 0.09f)),
    ) {
        // The whole header row is the tap target for onName, including the chip, the label and the
        // hint.
        Row(
            Modifier
                .fillMaxWidth()
                .clickable(role = Role.Button, onClick = onName)
                .padding(horizontal = 14.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A fixed 96 dp width with one ellipsized line keeps a long name from crowding out the
            // label.
            Text(
                "{${variable.name}}",
                Modifier.width(96.dp),
                color = colors.accent,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = typography.mono.copy(fontSize = 14.sp),
            )
            // Only a null label shows the muted prompt. An empty string is not null, so it shows
            // as blank text in the normal colour.
            Text(
                variable.label ?: "Add a label",
                Modifier.weight(1f),
                color = if (variable.label == null) colors.textMuted else colors.text,
                maxLines = 1,
                style = typography.body,
            )
            Text(
                when {
                    // Required takes precedence over a default: required with default "main" shows
                    // "Required", while not required with "main" shows "Default main".
                    variable.required -> "Required"
                    variable.default.isNullOrEmpty() -> "Optional"
                    else -> "Default ${variable.default}"
                },
                color = colors.textSecondary,
                maxLines = 1,
                style = typography.label.copy(fontSize = 14.sp),
            )
        }
        if (focused) {
            Column(
                Modifier.padding(start = 14.dp, end = 14.dp, bottom = 12.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Clearing this field stores "" rather than null, so afterwards the header shows a
                // blank label instead of "Add a label".
                PhoneTextInput(
                    variable.label ?: "",
                    { onChange(variable.copy(label = it)) },
                    "What to ask for",
                    Modifier.fillMaxWidth(),
                    singleLine = true,
                )
                // Clearing this field stores "", which the hint still reads as "Optional" because
                // isNullOrEmpty covers it.
                PhoneTextInput(
                    variable.default ?: "",
                    { onChange(variable.copy(default = it)) },
                    "Default (optional)",
                    Modifier.fillMaxWidth(),
                    singleLine = true,
                )
                // The row toggles required by copying the variable with the flag negated and
                // handing it to onChange.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .clickable(role = Role.Switch) { onChange(variable.copy(required = !variable.required)) }
                        .padding(vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        "Must be filled in",
                        Modifier.weight(1f),
                        color = colors.text,
                        style = typography.body,
                    )
                    // With a null onCheckedChange the switch only shows the state, and taps are
                    // handled by the enclosing row.
                    PhoneSwitch(checked = variable.required, onCheckedChange = null)
                }
            }
        }
    }
}

/**
 * The label of the permission mode a field carries — **Claude only** (the one agent with these
 * modes). Any other agent answers `null`; an unset mode reads as `"default"`.
 */
fun permissionModeLabel(agent: String, mode: String?): String? {
    // The agent string goes through AgentKind.parse, and any result other than Claude returns
    // null.
    if (AgentKind.parse(agent) != AgentKind.Claude) return null
    // A null mode is looked up as "default" and gives "Ask first". A mode string with no matching
    // pair gives null.
    return permissionModes.firstOrNull { it.first == (mode ?: "default") }?.second
}

/** Advance one step round the fixed cycle; an unknown value starts again at the first entry. */
fun nextPermissionMode(mode: String?): String {
    // indexOfFirst gives -1 for a null or unknown mode, so the next step returns the first entry.
    // For the last entry, i + 1 equals the size, and mod wraps it to 0.
    val i = modeCycle.indexOfFirst { it.first == mode }
    return modeCycle[(i + 1).mod(modeCycle.size)].first
}

/** One variable per template placeholder, a bare one where the mold defines no such name. */
fun resolveVariables(template: String, defined: List<TemplateVariable>): List<TemplateVariable> =
    findPlaceholders(template).map { name -> defined.firstOrNull { it.name == name } ?: TemplateVariable(name) }
