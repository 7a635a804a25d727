package unnamed

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.unit.dp
import com.privinix.mobile.protocol.ProgramStatus

/*
 * What the first commit's program record row (IconsKt.ProgramStatusRow, with its PercentIndicator and
 * programDisplayName) calls and the first commit lacks, written from those callers: the records' texts (handed
 * on to PrivinixUiHelpers, which holds them), the status dot, the percent bar, and the two restart lambdas.
 */

/** A program record's texts as the row reads them: PrivinixUiHelpers' cut, state label and display state. */
object ProgramTexts {
    /** [text] cleaned and cut to [limit] characters with an ellipsis (empty for none). */
    @JvmStatic fun truncate(limit: Int, text: String?): String = PrivinixUiHelpers.truncateText(limit, text)

    @JvmStatic fun stateLabel(status: ProgramStatus): String = PrivinixUiHelpers.getStatusLabel(status)

    @JvmStatic fun statusKind(status: ProgramStatus): AgentStatus = PrivinixUiHelpers.toDisplayState(status)

    /** The program's name as it reported it (`app`), cut as a title is; null when it gave none. */
    @JvmStatic fun appLabel(app: String?): String? = truncate(60, app).takeIf { it.isNotBlank() }
}

/**
 * The status dot in the compiled calling style (status, modifier, size in dp, animated, colour, description,
 * composer, changed, defaults); its one caller leaves the modifier and the colour at their defaults (the status'
 * colour), so it is the app's status mark, AgentStatusIcon.
 */
object StatusDots {
    @JvmStatic fun statusDot(status: AgentStatus, modifier: Modifier?, size: Float, animated: Boolean, color: Long, description: String?,
                             composer: Composer, changed: Int, defaults: Int) =
        withComposer(composer) { AgentStatusIcon(status, size.dp, animated, description) }
}

/** The percent bar (material3's LinearProgressIndicator) in PercentIndicator's calling style; the gap is in dp. */
object PulsatingKt {
    @JvmStatic fun indicator(progress: Action, modifier: Modifier, color: Long, trackColor: Long, gap: Float, drawStop: Callback,
                             composer: Composer, changed: Int) =
        withComposer(composer) {
            LinearProgressIndicator({ progress() as Float }, modifier, Color(color.toULong()), Color(trackColor.toULong()),
                gapSize = gap.dp, drawStopIndicator = { drawStop(this) })
        }
}

/** The bar's track: the palette's hairline. */
val AppColors.subtleFill: Long get() = hairline

/** The bar's semantics (kind 6): a progress of [percent] out of 100. */
class PercentSemantics(@Suppress("unused") private val kind: Byte, private val percent: Int) : Callback {
    override fun invoke(receiver: Any?): Any? {
        (receiver as SemanticsPropertyReceiver).progressBarRangeInfo = ProgressBarRangeInfo(percent.coerceIn(0, 100) / 100f, 0f..1f)
        return Unit
    }
}

/** The bar's progress: [percent] as a fraction. */
class ProgressFraction(private val percent: Int) : Function0<Any?> {
    override fun invoke(): Any? = percent.coerceIn(0, 100) / 100f
}

/** PercentIndicator's restart: the bar again. */
class ProgressFactory(
    private val percent: Int,
    private val modifier: Modifier?,
    private val agentStatus: AgentStatus?,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        PercentIndicator(percent, modifier, agentStatus, composer, BitUtil.updateChangedFlags(changed or 1), defaults)
}

/** ProgramStatusRow's restart: the record's row again. */
class ProgramStatusRowFactory(
    private val status: ProgramStatus,
    private val depth: Int,
    private val nested: Boolean,
    private val offline: Boolean,
    private val instant: java.time.Instant?,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        ProgramStatusRow(status, depth, nested, offline, instant, composer, BitUtil.updateChangedFlags(changed or 1))
}
