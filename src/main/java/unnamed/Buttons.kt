@file:JvmName("ButtonsKt")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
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
    noteTextField(value, onChange, label, modifier, readOnly, enabled, leading, trailing, composer)

/** The filled accent button of the app's screens, [height] tall, with an optional leading [icon]: the first commit's WidgetHelpers.primaryButton. */
@Composable
@JvmName("PrimaryButton")
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: ImageVector? = null,
    height: Dp = 52.dp,
) = WidgetHelpers.primaryButton(text, onClick, modifier, enabled, icon, height.value, currentComposer, 0, 0)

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
    ) = WidgetHelpers.secondaryButton(text, onClick, modifier, enabled, icon, height.value, currentComposer, 0, 0)
}

/** The token card's (ComposeLambda3 kind 4) Rotate token: an outlined button [height] dp tall (mask bit 4: the button's own border). */
fun outlinedButton(text: String, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, border: androidx.compose.foundation.BorderStroke?, height: Float,
                   composer: androidx.compose.runtime.Composer, changed: Int, mask: Int) =
    Buttons.outlined(text, onClick, modifier, enabled, border, height, composer, changed, mask)

/** The project page's New agent: the app's filled button (WidgetHelpers.primaryButton), [height] dp tall with its leading [icon]. */
fun textButton(text: String, onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, icon: ImageVector?, height: Float,
               composer: androidx.compose.runtime.Composer, changed: Int, mask: Int) =
    WidgetHelpers.primaryButton(text, onClick, modifier ?: Modifier, if (mask and 8 != 0) true else enabled, icon, height, composer, 0, 0)
