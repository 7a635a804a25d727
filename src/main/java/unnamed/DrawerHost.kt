@file:JvmName("DrawerHostKt")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.privinix.mobile.protocol.Agent
import com.privinix.mobile.protocol.Workspace

/**
 * The workspace screen's agent drawer, which WorkspaceContent draws while its drawer flag is set (the
 * agent header's tap, HeaderToggle kind 1, when the workspace has agents to switch between) and which the
 * first commit lacks: written from that caller in its plainest form, under the arguments it hands. A panel
 * at the screen's start over a scrim that closes it ([onDismiss]): the workspace's name and its agents,
 * the one shown ([agent]) marked; a tap on an agent hands its id to [onSelect] and closes the drawer. Under
 * them the workspace's program groups ([groups], PrivinixUiHelpers.groupByTerminal's), each by its primary
 * program's name and status; a tap hands the group to [onOpenGroup], which opens its panel. The host's id,
 * the loading and pending flags and the tab and new-agent callbacks are taken as they come.
 */
@Suppress("UNUSED_PARAMETER")
fun drawer(
    workspace: Workspace, agent: Agent?, hostId: String?, loading: Boolean, onSelect: Callback, onDismiss: Function0<*>,
    onOpenTab: Callback, onNewAgent: Function0<*>, groups: List<*>, pending: Boolean, onOpenGroup: Callback,
    composer: Composer, changed: Int,
) = withComposer(composer) {
    val colors = LocalPrivinixColors.current
    val type = LocalPrivinixTypography.current
    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f)).clickable { onDismiss.invoke() }) {
        Column(
            Modifier.fillMaxHeight().width(300.dp).background(colors.surface).clickable(enabled = false) {}.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(workspace.name, Modifier.padding(bottom = 8.dp), color = colors.textPrimary, style = type.heading)
            for (each in workspace.agents) {
                val shown = each.id == agent?.id
                Text(
                    (if (shown) "\u2713 " else "") + each.displayName,
                    Modifier.fillMaxWidth().clickable { onSelect.invoke(each.id); onDismiss.invoke() }.padding(vertical = 10.dp),
                    color = if (shown) colors.textPrimary else colors.textSecondary,
                    style = type.body,
                )
            }
            for (group in groups) {
                val primary = (group as ProgramGroup).primaryStatus
                Text(
                    programDisplayName(primary) + " \u00b7 " + PrivinixUiHelpers.getStatusLabel(primary),
                    Modifier.fillMaxWidth().clickable { onOpenGroup.invoke(group) }.padding(vertical = 10.dp),
                    color = colors.textSecondary,
                    style = type.body,
                )
            }
        }
    }
}
