/*
 * Works out how much of a plan's limit window is in use and draws it as a warning card.
 * usedPercentAt reads 0 once the window's parsed reset time has come; otherwise it reads the
 * window's own percent. LimitWindowCard takes that figure for the text and the bar, and adds a
 * reset countdown only when a reset time parses.
 */
@file:JvmName("ProtocolUiKt")
@file:JvmMultifileClass

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.privinix.mobile.protocol.LimitWindow
import com.privinix.mobile.protocol.PlanLimits
import java.time.Duration
import java.time.Instant

/** How much of a limit window is used at [now]: nothing once the window has reset. */
fun usedPercentAt(window: LimitWindow, now: Instant): Double {
    val resetsAt = window.resetsAt?.let { WorkspaceUtils.parseInstant(it) }
    // A reset time equal to now already counts as reset, since !isAfter holds.
    return if (resetsAt != null && !resetsAt.isAfter(now)) 0.0 else window.usedPercent
}

/** A plan's limit window as the crew warns of it: the plan, the computer, how much is used and when it resets. */
@Composable
fun LimitWindowCard(limits: PlanLimits, window: LimitWindow, hostLabel: String?, now: Instant, modifier: Modifier?) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    val used = usedPercentAt(window, now)
    val resetsAt = window.resetsAt?.let { WorkspaceUtils.parseInstant(it) }
    // Blank labels and a null host are dropped, so a card reads "Pro · Weekly" rather than "Pro ·
    // Weekly · ".
    val plan = listOfNotNull(limits.plan ?: limits.provider, window.label.ifEmpty { null }, hostLabel).joinToString(" · ")
    AppCard(modifier = (modifier ?: Modifier).padding(top = 8.dp), onClick = {}, containerColor = colors.surface, borderColor = colors.warning, selected = false) {
        Text(plan, color = colors.text, style = typography.title)
        // toInt truncates: 87.9 used shows "87% used".
        Text("${used.toInt()}% used" + (resetsAt?.let { " · resets in " + WorkspaceUtils.formatDuration(Duration.between(now, it)) } ?: ""), color = colors.warning, style = typography.body)
        Column(Modifier.fillMaxWidth().padding(top = 6.dp)) {
            // The bar takes a fraction, so 87.9 becomes 0.879; 120 is held at a full bar.
            LinearProgressIndicator(progress = { (used / 100).toFloat().coerceIn(0f, 1f) }, modifier = Modifier.fillMaxWidth(), color = colors.warning)
        }
    }
}
