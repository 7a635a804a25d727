package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** The line rail that joins the stations down the pipeline (PipelineScreens.showLabel): a 2 dp vertical stroke. */
@Composable
fun RailLine(color: Color, modifier: Modifier = Modifier) {
    Box(modifier.width(2.dp).background(color))
}

/** The handoff label's icon (PipelineScreens.showLabel); the art is missing, so AppIcons' placeholder. */
val HandoffIcon: ImageVector get() = AppIcons.handoff
