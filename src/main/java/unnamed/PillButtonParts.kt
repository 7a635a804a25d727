package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.LayoutDirection

/*
 * What the first commit's pill buttons (WidgetHelpers.pillButton, primaryButton and secondaryButton)
 * call and lack, written from them.
 */

/** Modifier.alpha under the pill's name (its half-opacity while disabled). */
object GraphicsModifiers {
    @JvmStatic fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}

/** The pill's press feedback: the app's press effect (ComposeComponents.pressEffect) over its interaction source. */
object InteractionModifiers {
    @JvmStatic fun interactive(modifier: Modifier, source: InteractionTracker, enabled: Boolean, composer: Composer, changed: Int, defaults: Int): Modifier =
        ComposeComponents.pressEffect(modifier, source, enabled, composer, changed, defaults)
}

/** Where a spacedBy row's items sit in its free space (kind 1: along [alignment], the pill's centred icon and text). */
class AlignLambdas(private val alignment: Alignment.Horizontal, @Suppress("unused") private val kind: Byte) : (Int, LayoutDirection) -> Int {
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int = alignment.align(0, size, layoutDirection)
}

/** WidgetHelpers.pillButton's restart: the pill again. */
class PillRestart(
    private val text: String, private val onClick: Function0<*>, private val modifier: Modifier, private val enabled: Boolean,
    private val icon: ImageVector?, private val height: Float, private val containerColor: Long, private val contentColor: Long,
    private val borderColor: PackedColor?, private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = WidgetHelpers.pillButton(
        text, onClick, modifier, enabled, icon, height, containerColor, contentColor, borderColor, composer, BitUtil.updateChangedFlags(changed or 1))
}

/** The restart of WidgetHelpers.secondaryButton (kind 0) and primaryButton (kind 1): the button again. */
class ButtonRestart(
    private val text: String, private val onClick: Function0<*>, private val modifier: Modifier?, private val enabled: Boolean,
    private val icon: ImageVector?, private val height: Float, private val changed: Int, private val defaults: Int, private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        val flags = BitUtil.updateChangedFlags(changed or 1)
        if (kind.toInt() == 0) WidgetHelpers.secondaryButton(text, onClick, modifier, enabled, icon, height, composer, flags, defaults)
        else WidgetHelpers.primaryButton(text, onClick, modifier, enabled, icon, height, composer, flags, defaults)
    }
}
