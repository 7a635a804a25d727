@file:JvmName("AgentHeaderParts")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.privinix.mobile.protocol.Agent
import com.privinix.mobile.protocol.LimitWindow
import com.privinix.mobile.protocol.PlanLimits
import java.time.Instant

/*
 * The names that AgentUiKt's agent header (AgentSection: AgentDetails over UsageSummary's chips, with
 * IconButton and Section) calls and the first commit lacks, written from those callers.
 */

/** The terminal toggle's icon, which AgentUiKt.palette builds on first use (kind 13); its art is missing: AppIcons' placeholder. */
class LazyIconInit(@Suppress("UNUSED_PARAMETER") kind: Byte) : () -> Any? {
    override fun invoke(): Any? = AppIcons.terminal
}

/** Modifier.alpha under IconButton's name. */
object Alphas {
    @JvmStatic fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}

/** A plan window's share used: as the host reported it, or none at [now] once its reset time has passed. */
object LimitMath {
    @JvmStatic fun usagePercent(window: LimitWindow, now: Instant): Double = usedPercentAt(window, now)

    @JvmStatic fun usedPercent(window: LimitWindow): Double = window.usedPercent
}

/** The usage row's pattern of a share ("87%"). */
class RegexPattern(@JvmField val regex: Regex)

object UsageFormats {
    @JvmField val percentPattern = RegexPattern(Regex("\\d+%"))
}

/** The header's back mark. */
object BackIcons {
    @JvmStatic fun backIcon(): ImageVector = AppIcons.backIcon()
}

/** An avatar's state dot, as the header picks it from the agent's status. */
enum class Attention2 { None, Working, Idle, NeedsYou }

/** AgentAvatar under the header's name, its state as AgentAvatar's chip. */
object AgentAvatars {
    @JvmStatic
    fun avatar(harness: AgentHarness, attention: Attention2, modifier: Modifier?, size: Float, description: String?,
        composer: Composer, changed: Int, defaults: Int) =
        AgentAvatar.render(
            harness,
            when (attention) {
                Attention2.Working -> AttentionChip.Working
                Attention2.NeedsYou -> AttentionChip.NeedsYou
                else -> AttentionChip.None
            },
            modifier, size, description, composer, changed, defaults,
        )
}

/** The chat composer's labels of an agent's permission mode and model, as the header's chips show them (the mode row's names). */
object ChatComposer {
    @JvmStatic fun modeLabel(mode: String): String = mode

    @JvmStatic fun modelLabel(model: String?): String? = model?.takeIf { it.isNotBlank() }
}

/** The header's description: the title, then the line under it; tapping it [action]s the agent. */
class HeaderSemantics(private val header: Navigator2, private val subtitle: String, private val action: String,
    @Suppress("UNUSED_PARAMETER") kind: Byte) : Callback1 {
    override fun invoke(receiver: Any?) {
        receiver as SemanticsPropertyReceiver
        receiver.contentDescription = header.displayName + ", " + subtitle
        receiver.role = Role.Button
    }
}

/** A chip's description; a chip that can be tapped is a button. */
class LabelSemantics(private val description: String, private val onClick: Any?, @Suppress("UNUSED_PARAMETER") kind: Byte) : Callback1 {
    override fun invoke(receiver: Any?) {
        receiver as SemanticsPropertyReceiver
        receiver.contentDescription = description
        if (onClick != null) receiver.role = Role.Button
    }
}

/** The chips' contents: the mode (kind 8) and the model (kind 1), each a short label. */
class ModeChipContent(private val colors: AppPalette, private val label: String, @Suppress("UNUSED_PARAMETER") onClick: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = withComposer(composer) {
        Text(label, color = Color(colors.content.toULong()), fontSize = 12.sp)
    }
}

class ModelChipContent(private val colors: AppPalette, private val label: String, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = withComposer(composer) {
        Text(label, color = Color(colors.muted.toULong()), fontSize = 12.sp)
    }
}

/** The usage chip: a small bar filled to the busiest window's [fraction], then its share and reset. */
class UsageChipContent(private val fraction: Float, private val colors: AppPalette, private val text: String) :
    Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = withComposer(composer) {
        Box(Modifier.size(28.dp, 4.dp).clip(CircleShape).background(Color(colors.border.toULong()))) {
            Box(Modifier.fillMaxHeight().fillMaxWidth(fraction.coerceIn(0f, 1f)).background(Color(colors.accent.toULong())))
        }
        Text(text, color = Color(colors.content.toULong()), fontSize = 12.sp)
    }
}

/** The restart lambdas of the header's composables, each composing it again with the same arguments. */
class IconButtonUpdate(
    private val icon: ImageVector, private val description: String, private val onClick: Function0<*>, private val modifier: Modifier?,
    private val size: Float, private val enabled: Boolean, private val selected: Boolean, private val changed: Int, private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = AgentUiKt.IconButton(
        icon, description, onClick, modifier, size, enabled, selected, composer, BitUtil.updateChangedFlags(changed or 1), defaults)
}

class SummaryUpdate(
    private val mode: String?, private val model: String?, private val limits: PlanLimits?, private val onClick: Function0<*>?,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        AgentUiKt.UsageSummary(mode, model, limits, onClick, null, composer, BitUtil.updateChangedFlags(changed or 1))
}

class UsageSummaryUpdate(
    private val mode: String?, private val model: String?, private val limits: PlanLimits?, private val onClick: Function0<*>?,
    private val modifier: Modifier?, private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        AgentUiKt.UsageSummary(mode, model, limits, onClick, modifier, composer, BitUtil.updateChangedFlags(changed or 1))
}

class AgentDetailsUpdate(
    private val header: Navigator2, private val status: AgentStatus2, private val onBack: Function0<*>, private val onAgentClick: Function0<*>,
    private val onTerminal: Function0<*>?, private val modifier: Modifier?, private val terminalOpen: Boolean, private val closeMode: Boolean,
    private val switchable: Boolean, private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = AgentUiKt.AgentDetails(
        header, status, onBack, onAgentClick, onTerminal, modifier, terminalOpen, closeMode, switchable, composer,
        BitUtil.updateChangedFlags(changed or 1))
}

class AgentSectionUpdate(
    private val header: Navigator2, private val status: AgentStatus2, private val agent: Agent?, private val onBack: Function0<*>,
    private val onAgentClick: Function0<*>, private val onTerminal: Function0<*>?, private val onUsageClick: Function0<*>?,
    private val modifier: Modifier?, private val terminalOpen: Boolean, private val closeMode: Boolean, private val switchable: Boolean,
    private val changed: Int, private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = AgentUiKt.AgentSection(
        header, status, agent, onBack, onAgentClick, onTerminal, onUsageClick, modifier, terminalOpen, closeMode, switchable,
        composer, BitUtil.updateChangedFlags(changed or 1), defaults)
}
