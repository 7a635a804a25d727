package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.privinix.mobile.protocol.Line
import com.privinix.mobile.protocol.Station
import com.privinix.mobile.protocol.TemplateVariable

/**
 * Each station's prompt must consume the placeholder that handoffPlaceholder gives for the station
 * before it: "Code" reads "{plan}" because "Plan" hands off "plan", and "Review" reads "{diff}"
 * because "Code" hands off "diff". The first station of each line reads "{task}".
 */
val presetLines = listOf(
    Line(
        name = "Ship a fix",
        task = listOf(TemplateVariable(name = "task", description = "What should it do?", true)),
        stations = listOf(
            Station(
                name = "Plan",
                provider = "claude",
                permissionMode = "plan",
                prompt = """
                    Plan how to do this, step by step. Don't change any files.

                    {task}
                """.trimIndent(),
                handoff = "plan",
            ),
            Station(
                name = "Code",
                provider = "claude",
                permissionMode = "acceptEdits",
                prompt = """
                    Build what the plan says. Run the tests before you finish.

                    {plan}
                """.trimIndent(),
                handoff = "diff",
            ),
            Station(
                name = "Review",
                provider = "codex",
                permissionMode = null,
                prompt = """
                    Review this change. List what is wrong or risky. Don't edit files.

                    {diff}
                """.trimIndent(),
                handoff = "diff_and_notes",
                isLastStation = true,
            ),
        ),
    ),
    Line(
        name = "Quick patch",
        task = listOf(TemplateVariable(name = "task", description = "What should it do?", true)),
        stations = listOf(
            Station(
                name = "Code",
                provider = "claude",
                permissionMode = "acceptEdits",
                prompt = """
                    {task}

                    Run the tests before you finish.
                """.trimIndent(),
                handoff = "diff",
                isLastStation = true,
            ),
        ),
    ),
)

/**
 * Keep in step with the cases in handoffPlaceholder; "plan" maps to "{plan}", "diff_and_notes" to
 * "{notes}", and "diff" to "{diff}".
 */
val handoffTypes = listOf("plan", "diff", "diff_and_notes")

@Composable
fun showLineCard(
    list: List<Station>,
    i: Int,
    line: Line,
    map: Map<String, String>,
    workspace: Workspace2,
    actions: LineActions,
    busy: Boolean = false,
    message: String? = null,
) {
    val colors = LocalTouchTerminal.current.colors
    // Each GlowSpot takes a color and three numbers; the two spots here use opposite first values
    // (1.0 and 0.0) with the same final 270.0.
    GlowBackground(
        glows = listOf(
            GlowSpot(PaletteColor.Mint, 1.0f, 0.08f, 270.0f),
            GlowSpot(PaletteColor.Peach, 0.0f, 0.8f, 270.0f),
        ),
    ) {
        Column {
            Text(text = line.name, color = colors.ink)
            // The message line is omitted entirely when null, so the card shrinks to the name
            // alone.
            if (message != null) {
                Text(text = message, color = colors.inkSecondary)
            }
        }
    }
}

@Composable
fun showKeyValue(onClick: () -> Unit, icon: ImageVector, modifier: Modifier, title: String, value: String) {
    val colors = LocalTouchTerminal.current.colors
    PanelCard(
        modifier = modifier,
        shape = TouchShapes.card,
        contentPadding = PaddingValues(horizontal = 14.dp, vertical = 12.dp),
        onClick = onClick,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(imageVector = icon, contentDescription = null, tint = colors.teal)
            Spacer(modifier = Modifier.width(8.dp))
            Text(text = title, color = colors.ink)
            Spacer(modifier = Modifier.width(8.dp))
            Text(text = value, color = colors.inkSecondary)
        }
    }
}

@Composable
fun showLabeledBlock(title: String, value: String, onClick: () -> Unit, trailing: @Composable () -> Unit) {
    val colors = LocalTouchTerminal.current.colors
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(role = Role.Button, onClick = onClick)
            .padding(vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f lets the text column take the leftover width so trailing keeps its natural
        // size at the end of the row.
        Column(
            modifier = Modifier.weight(1f).padding(end = 10.dp),
        ) {
            Text(
                text = title,
                color = colors.ink,
                style = LocalTouchTerminal.current.typography.title.copy(fontSize = 17.sp),
            )
            Text(
                text = value,
                color = colors.inkSecondary,
                style = LocalTouchTerminal.current.typography.body.copy(fontSize = 14.sp),
            )
        }
        trailing()
    }
}

@Composable
fun showHandoffArrow(title: String, i: Int, list: List<Station>, expanded: Boolean, actions: StationActions) {
    val colors = LocalTouchTerminal.current.colors
    // Throws if i is outside list; callers must pass an index into the same list.
    val station = list[i]
    // With i at the final index, getOrNull(i + 1) below yields null and term falls back to
    // "Merge", but that text is hidden by the isLast check further down.
    val isLast = i == list.size - 1
    // Name of the station that receives this one's output.
    val term = list.getOrNull(i + 1)?.name ?: "Merge"
    val previous = list.getOrNull(i - 1)
    // The placeholder comes from the station before this one, not from this station, so index 0
    // always shows "{task}".
    val handoff = handoffPlaceholder(previous)

    GlowBackground(
        glows = listOf(
            GlowSpot(PaletteColor.Peach, 1.0f, 0.05f, 270.0f),
            GlowSpot(PaletteColor.Mint, 0.0f, 0.62f, 270.0f),
        ),
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(
                text = handoff,
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
                color = colors.inkSecondary,
            )
            if (!isLast) {
                Text(
                    text = term,
                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
                    color = colors.teal,
                )
            }
        }
    }
}

@Composable
fun showStationRow(title: String, subtitle: String, state: ActionState?, onClick: (() -> Unit)?) {
    val colors = LocalTouchTerminal.current.colors
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(if (onClick != null) Modifier.clickable(role = Role.Button, onClick = onClick) else Modifier)
            .padding(vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        StateBadge(state = state, size = 38.dp)
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                color = colors.ink,
                maxLines = 1,
                style = LocalTouchTerminal.current.typography.title.copy(fontSize = 17.sp),
            )
            Text(
                text = subtitle,
                color = colors.inkSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalTouchTerminal.current.typography.body.copy(fontSize = 14.sp),
            )
        }
        if (onClick != null) {
            Icon(
                imageVector = ChevronIcon,
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = colors.inkFaint,
            )
        }
    }
}

/**
 * Only the last station is forced to true; earlier stations keep whatever isLastStation they
 * already carry, so a line built by reordering can end up with more than one station flagged. An
 * empty station list is returned unchanged.
 */
fun markLastStationFinal(line: Line): Line = line.copy(
    stations = line.stations.mapIndexed { idx, it ->
        if (idx == line.stations.size - 1) it.copy(isLastStation = true) else it
    },
)
