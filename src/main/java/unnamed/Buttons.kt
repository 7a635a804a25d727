@file:JvmName("ButtonsKt")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The line run page's station status mark, agent badge and note field (LineRunParts.kt). */
@JvmName("statusIcon")
fun statusIcon(chip: StationChip, modifier: Modifier?, size: Float, animated: Boolean, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
    stationStatusIcon(chip, modifier, size, composer)

@JvmName("harnessBadge")
fun harnessBadge(harness: AgentHarness, size: Float, composer: androidx.compose.runtime.Composer, changed: Int) = agentBadge(harness, size, composer)

@JvmName("noteField")
fun noteField(value: String?, onChange: Function1<Any?, Any?>?, label: String, modifier: Modifier?, readOnly: Boolean, enabled: Boolean,
    leading: Any?, trailing: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
    noteTextField(value, onChange, label, modifier, leading, trailing, composer)

/** The filled accent button of the app's screens, [height] tall, with an optional leading [icon]. */
@Composable
@JvmName("PrimaryButton")
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: ImageVector? = null,
    height: Dp = 52.dp,
) {
    val colors = LocalAppColors.current
    Button(
        onClick,
        modifier.height(height),
        enabled = enabled,
        shape = AppShapes.medium,
        colors = ButtonDefaults.buttonColors(
            containerColor = colors.accent,
            contentColor = colors.onAccent,
            disabledContainerColor = colors.surfaceHighlight,
            disabledContentColor = colors.textMuted,
        ),
    ) {
        ButtonLabel(text, icon)
    }
}

/** A button's optional leading [icon] and its [text]. */
@Composable
private fun ButtonLabel(text: String, icon: ImageVector?) {
    if (icon != null) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(8.dp))
    }
    Text(text, style = LocalAppTypography.current.label)
}

/** The confirm and cancel buttons of the app's dialogs and sheets. */
object DialogButtons {
    @JvmStatic
    @Composable
    @JvmName("PrimaryButton")
    fun PrimaryButton(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        icon: ImageVector? = null,
        height: Dp = 52.dp,
    ) = unnamed.PrimaryButton(text, onClick, modifier, enabled, icon, height)

    @JvmStatic
    @Composable
    @JvmName("SecondaryButton")
    fun SecondaryButton(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        icon: ImageVector? = null,
        height: Dp = 52.dp,
    ) {
        val colors = LocalAppColors.current
        OutlinedButton(
            onClick,
            modifier.height(height),
            enabled = enabled,
            shape = AppShapes.medium,
            border = BorderStroke(1.dp, colors.outlineStrong),
            colors = ButtonDefaults.outlinedButtonColors(contentColor = colors.textPrimary, disabledContentColor = colors.textMuted),
        ) {
            ButtonLabel(text, icon)
        }
    }
}
