package unnamed

import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/*
 * What the first commit's program status icon and card (IconsKt.StatusIcon and StatusIconLabel, which a program
 * group's panel, ProgramStatusContent, draws) call and the first commit lacks, written from those callers.
 */

/** Modifier.offset by x and y dp (StatusIcon's badge). */
object UiExtras {
    @JvmStatic fun offset(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)
}

/** StatusIcon's restart: the icon again. */
class StatusIconFactory(
    private val agentStatus: AgentStatus, private val modifier: Modifier?, private val size: Float, private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        StatusIcon(agentStatus, modifier, size, composer, BitUtil.updateChangedFlags(changed or 1), defaults)
}

/** StatusIconLabel's restart: the card again. */
class StatusIconLabelFactory(
    private val modifier: Modifier, private val content: ComposableLambda, private val changed: Int,
    @Suppress("unused") private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        StatusIconLabel(modifier, content, composer, BitUtil.updateChangedFlags(changed or 1))
}

/** BoxScope's align (a member extension, which Kotlin can't call in the Java form) as StatusIcon calls it on BoxScopes. */
fun BoxScopes.align(modifier: Modifier, alignment: androidx.compose.ui.Alignment): Modifier = with(this as androidx.compose.foundation.layout.BoxScope) { modifier.align(alignment) }

/** The type scale's local under the name ProgramStatusContent consumes it by (AppTypography's title and body styles). */
object AppThemes {
    @JvmField val defaultStyle = LocalAppTypography
}

/** The program icon's kinds as ProgramStatusContent names them: Offline is AgentStatus.Offline (a host gone). */
object ItemKind {
    @JvmField val Offline = AgentStatus.Offline
}

/** ProgramStatusContent's two columns' measure policy (vertical arrangement, horizontal alignment): Column's. */
object LayoutPolicies {
    @JvmStatic fun boxMeasurePolicy(arrangement: androidx.compose.foundation.layout.Arrangement.Vertical,
        alignment: androidx.compose.ui.Alignment.Horizontal, composer: Composer, changed: Int): androidx.compose.ui.layout.MeasurePolicy =
        ColumnMeasurePolicies.columnMeasurePolicy(arrangement, alignment, composer, changed)
}

/** DispatchAction2's step (kind 10, ProgramStatusContent's Open terminal and Dismiss): the panel's sheet hidden. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class SuspendStep(private val source: Any?, @Suppress("UNUSED_PARAMETER") completion: Any?, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        (source as androidx.compose.material3.SheetState).hide()
    }
}

/** DispatchAction2's completion (kind 1): once the sheet is hidden, [onDone] runs, then [body]. */
class BodyRunner(private val onDone: Function0<*>, private val body: Function0<*>, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        onDone()
        body()
    }
}

/** IconsKt.ProgramInfoText's restart: the value and its label again. */
class ProgramInfoTextFactory(
    private val title: String, private val subtitle: String, private val compact: Boolean, private val changed: Int,
    private val defaults: Int, @Suppress("unused") private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        ProgramInfoText(title, subtitle, compact, composer, BitUtil.updateChangedFlags(changed or 1), defaults)
}

/**
 * The group panel's details card (ProgramStatusContent's first card, in IconsKt.StatusIconLabel): the group's records as
 * a tree of IconsKt.ProgramStatusRow, the panel's program ([lastStatus]) first at the top level, the group's other
 * records nested under it, each aged against [timestamp] and shown as last known while [offline].
 */
class DetailsLambda(
    private val group: ProgramGroup, @Suppress("unused") private val colors: AppColors,
    private val lastStatus: com.privinix.mobile.protocol.ProgramStatus, private val offline: Boolean,
    private val timestamp: java.time.Instant,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        ProgramStatusRow(lastStatus, 0, false, offline, timestamp, composer, 0)
        for (record in group.records) {
            if (record != lastStatus) {
                ProgramStatusRow(record as com.privinix.mobile.protocol.ProgramStatus, 1, true, offline, timestamp, composer, 0)
            }
        }
    }
}
