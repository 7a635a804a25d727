/*
 * Builds two small pipeline-screen pieces and picks the placeholder a station's prompt uses for
 * incoming work. Both composables take their colors and typography from LocalTouchTerminal.current
 * rather than from parameters, and neither holds state. The label row pairs a faint teal rail
 * segment with a teal pill carrying an icon and text. The caption is plain secondary-ink text.
 */
@file:JvmName("PipelineScreens")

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


@Composable
fun showLabel(label: String) {
    val colors = LocalTouchTerminal.current.colors
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The fixed 38dp box centers the rail segment, so the pill starts at the same offset on
        // every label row.
        Box(
            modifier = Modifier.width(38.dp).height(30.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Alpha 0.35 keeps the rail fainter than the full-teal icon and text, and the pill
            // background uses only 0.1.
            RailLine(color = colors.teal.copy(alpha = 0.35f), modifier = Modifier.height(30.dp))
        }
        Spacer(modifier = Modifier.width(14.dp))
        Row(
            modifier = Modifier
                .clip(TouchShapes.pill)
                .background(colors.teal.copy(alpha = 0.1f))
                .padding(horizontal = 12.dp, vertical = 5.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null contentDescription marks the icon as decorative, so the label text carries
            // the meaning.
            Icon(
                imageVector = HandoffIcon,
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = colors.teal,
            )
            // With maxLines = 1 and no overflow given, a long label is cut off at one line.
            Text(
                text = label,
                color = colors.teal,
                maxLines = 1,
                style = LocalTouchTerminal.current.typography.caption.copy(fontSize = 14.sp),
            )
        }
    }
}

@Composable
fun showCaption(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(start = 4.dp, top = 18.dp, bottom = 10.dp),
        color = LocalTouchTerminal.current.colors.inkSecondary,
        style = LocalTouchTerminal.current.typography.caption,
    )
}

// Placeholder that a station's prompt uses for the previous station's output.
fun handoffPlaceholder(station: Station?): String = when (station?.handoff) {
    // A null station and a station whose handoff is null both reach this branch, because
    // station?.handoff is null in either case. Any handoff string not listed above falls through
    // to "{diff}".
    null -> "{task}"
    "plan" -> "{plan}"
    "diff_and_notes" -> "{notes}"
    else -> "{diff}"
}
