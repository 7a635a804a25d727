package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/*
 * What the first commit's controls in WidgetHelpers (the pill buttons pillButton, primaryButton and
 * secondaryButton; segmentedControl; toggleSwitch) call and lack, written from them.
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

/** A choice of WidgetHelpers.segmentedControl: its value ([first]) and its title ([second]). */
open class OptionPair(@JvmField val first: Any?, @JvmField val second: Any?)

/** A segmented control's option picked (its kind 0): [onSelect] gets the option's value. */
class OptionClick(private val onSelect: Function1<Any?, Any?>, private val value: Any?, @Suppress("unused") private val kind: Byte) : Function0<Unit> {
    override fun invoke() {
        onSelect.invoke(value)
    }
}

/** WidgetHelpers.segmentedControl's restart (its kind 1): the control again. */
class SegmentedRestart(
    private val options: List<*>, private val selected: Any?, private val onSelect: Function1<Any?, Any?>, private val modifier: Modifier?,
    private val changed: Int, private val defaults: Int, @Suppress("unused") private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        WidgetHelpers.segmentedControl(options, selected, onSelect, modifier, composer, BitUtil.updateChangedFlags(changed or 1), defaults)
}

/** A dp value as the switch reads its animated thumb offset ([value] in dp). */
class DpValue(@JvmField val value: Float)

/** animateColorAsState toward [target] (packed), as the switch's track calls it: its value a PackedColor. */
object ColorAnimations {
    @JvmStatic fun animate(target: Long, spec: AnimationSpec<Color>?, label: String, composer: Composer, changed: Int, defaults: Int): State<PackedColor> =
        withComposer(composer) {
            val color = if (spec == null) animateColorAsState(colorOf(target), label = label) else animateColorAsState(colorOf(target), spec, label)
            object : State<PackedColor> {
                override val value: PackedColor get() = PackedColor(color.value.packed())
            }
        }
}

/** animateDpAsState toward [target] dp, as the switch's thumb calls it: its value a DpValue. */
object DpAnimations {
    @JvmStatic fun animate(target: Float, spec: AnimationSpec<Dp>?, composer: Composer, changed: Int, defaults: Int): State<DpValue> =
        withComposer(composer) {
            val dp = if (spec == null) animateDpAsState(target.dp) else animateDpAsState(target.dp, spec)
            object : State<DpValue> {
                override val value: DpValue get() = DpValue(dp.value.value)
            }
        }
}

/** Modifier.shadow, [elevation] dp under [shape]: colours passed as 0 are the default shadow colour. */
object ShadowHelpers {
    @JvmStatic fun shadow(modifier: Modifier, elevation: Float, shape: Shape, ambient: Long, spot: Long, defaults: Int): Modifier =
        modifier.shadow(elevation.dp, shape, ambientColor = if (ambient == 0L) DefaultShadowColor else colorOf(ambient),
            spotColor = if (spot == 0L) DefaultShadowColor else colorOf(spot))
}

/** WidgetHelpers.toggleSwitch's restart: the switch again. */
class ToggleRestart(
    private val checked: Boolean, private val onCheckedChange: Function1<*, *>?, private val modifier: Modifier?, private val enabled: Boolean,
    private val changed: Int, private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        WidgetHelpers.toggleSwitch(checked, onCheckedChange, modifier, enabled, composer, BitUtil.updateChangedFlags(changed or 1), defaults)
}

/**
 * A folder's repository as WidgetHelpers.repoCandidateRow draws it: its [path], whether it is [alreadyAdded] as a
 * project (then drawn faded and not selectable) and whether it is [starred].
 */
class RepoCandidate(@JvmField val path: String, @JvmField val alreadyAdded: Boolean, @JvmField val starred: Boolean)

/** The repository row's folder mark, under the name it calls. */
object PrivinixHelpers {
    @JvmStatic fun folderIcon(): ImageVector = AppIcons.folder
}

/** repoCandidateRow's restart (kind 0): the row again with the same arguments. */
class RepoRowRestart(
    private val candidate: RepoCandidate,
    private val selected: Boolean,
    private val onClick: Function0<Any?>,
    private val changed: Int,
    @Suppress("unused") private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        WidgetHelpers.repoCandidateRow(candidate, selected, onClick, composer, BitUtil.updateChangedFlags(changed or 1))
}
