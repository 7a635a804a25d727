// What the tournament screen (TournamentViews, TournamentContent) calls under names the first commit lacks:
// written from those callers, with only the members they call.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp
import com.privinix.mobile.protocol.EntrantSpec
import com.privinix.mobile.protocol.Tournament
import java.time.Instant

/** The theme, its palette and its type scale, as the tournament's rows read them with their composer. */
object ContextKt {
    @OptIn(InternalComposeApi::class)
    @JvmStatic fun theme(composer: Composer): AppTheme = composer.consume(LocalAppTheme)
    @JvmStatic fun palette(composer: Composer): AppPalette = theme(composer).palette
    @JvmStatic fun typography(composer: Composer): AppTypography = theme(composer).typography
    /** The audit log row's icon (BridgeSettingsContent; a placeholder, AppIcons). */
    @JvmStatic fun historyIcon(): androidx.compose.ui.graphics.vector.ImageVector = AppIcons.audit
}

/**
 * A full screen on the theme's background with each stop's soft glow drawn behind it (its colour at its
 * fractions of the width and height, [GradientStop.offset] dp wide), its content in a column; defaults bit 0:
 * no modifier.
 */
object GradientSurfaceKt {
    @JvmStatic
    fun GradientSurface(modifier: Modifier?, stops: List<GradientStop>?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        withComposer(composer) {
            val theme = AppTheme.current
            Column(
                (if (defaults and 1 != 0 || modifier == null) Modifier else modifier).fillMaxSize()
                    .background(theme.colors.background)
                    .drawBehind {
                        for (stop in stops.orEmpty()) {
                            val tint = if (stop.color == PaletteColor.Mint) Color(0xFF7FE0C0) else Color(0xFFFFB48A)
                            val center = Offset(size.width * stop.fracX, size.height * stop.fracY)
                            val radius = stop.offset.dp.toPx()
                            drawCircle(Brush.radialGradient(listOf(tint.copy(alpha = 0.25f), Color.Transparent), center, radius), radius, center)
                        }
                    },
            ) { ColumnBody(content) }
        }
}

/**
 * A dialog that asks before a step that can't be undone: [title], [body], the [content] under it, the
 * [confirmLabel] button (held back while [busy]) and Cancel, which [onDismiss] also gets for a tap outside.
 */
object ConfirmDialogKt {
    @JvmStatic
    fun ConfirmDialog(title: String, body: String, confirmLabel: String, onConfirm: () -> Any?, onDismiss: () -> Any?,
        content: Any?, busy: Boolean, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = withComposer(composer) {
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = { TextButton({ onConfirm() }, enabled = !busy) { Text(confirmLabel) } },
            modifier = modifier ?: Modifier,
            dismissButton = { TextButton({ onDismiss() }) { Text("Cancel") } },
            title = { Text(title) },
            text = {
                Column {
                    Text(body)
                    (content as? Function2<Composer, Int, Any?>)?.invoke(androidx.compose.runtime.currentComposer, 0)
                }
            },
        )
    }
}

/** The Material icon button under the tournament header's name (IconButtons'). */
object IconButtonKt {
    @JvmStatic
    fun iconButton(icon: androidx.compose.ui.graphics.vector.ImageVector, contentDescription: String?, onClick: () -> Unit,
        modifier: Modifier?, size: Float, composer: Composer, changed: Int, mask: Int) =
        IconButtons.iconButton(icon, contentDescription, onClick, modifier, size, composer, changed, mask)
}

/** Kotlin's `==` on two values, as the tournament content compares ids and states. */
object WorktreeViewKt {
    @JvmStatic fun equals(first: Any?, second: Any?): Boolean = first == second
}

/** The tournament's title and how many entrants are done, as the content's header reads them (RunSummaryKt's). */
object TournamentsViewKt {
    @JvmStatic fun title(tournament: Tournament): String = RunSummaryKt.title(tournament)
    @JvmStatic fun doneCount(tournament: Tournament): Int = RunSummaryKt.finishedCount(tournament)
}

/** The title, body and confirm label of the tournament's discard dialog. */
class ConfirmContent(@JvmField val title: String, @JvmField val body: String, @JvmField val confirmLabel: String)

/** An agent a new tournament can race: its kind, its name and the entrant it starts. */
class AgentPreset(@JvmField val kind: String, label: String, @JvmField val entrant: EntrantSpec) : EntrantChoice(kind, label, entrant)

/** A tournament row's taps: kind 0 picks it (onSelect with its id), 1 opens its diff (onDiff), 2 merges it (onMerge). */
class WorkspaceCallback(private val actions: CompareActions, private val row: WorkspaceRow, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = when (kind.toInt()) {
        0 -> actions.onSelect.invoke(row.id)
        1 -> actions.onDiff.invoke(row.id)
        else -> actions.onMerge.invoke(row.id)
    }
}

/** The tournament header's title (kind 22) is a heading. */
class ClickableLambda(@Suppress("UNUSED_PARAMETER") kind: Byte) : Callback {
    override fun invoke(receiver: Any?): Any? = (receiver as SemanticsPropertyReceiver).heading()
}

/** A tournament row (kind 18) tells its status. */
class WorkspaceRowClickLambda(private val row: WorkspaceRow, @Suppress("UNUSED_PARAMETER") kind: Byte) : Callback {
    override fun invoke(receiver: Any?): Any? {
        (receiver as SemanticsPropertyReceiver).stateDescription = row.status
        return Unit
    }
}

/** AttentionChip's values under the name a tournament row's agent mark reads (TournamentViews.WorkspaceRowView). */
object Chip {
    @JvmField val None = AttentionChip.None
}

/** The discard dialog's sentence for an entrant that never got a workspace (kind 25). */
class RowNoteLambda(@Suppress("UNUSED_PARAMETER") kind: Byte) : (Any?) -> CharSequence {
    override fun invoke(item: Any?): CharSequence {
        val row = item as WorkspaceRow
        return " For ${row.name}, its worktree is removed and its branch deleted." +
            if (row.mayHaveForeignWorkspace) {
                " It may have started in a workspace this computer doesn't know of; that workspace stays open, so look for it in Crew."
            } else {
                " It never started, so it has no workspace to close."
            }
    }
}

/** TournamentViews.LoadingIndicator's restart block: composes it again with the same arguments. */
class LoadingIndicatorLambda(private val selected: Boolean, private val size: Float, private val changed: Int, private val defaults: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        TournamentViews.LoadingIndicator(selected, size, composer, BitUtil.updateChangedFlags(changed or 1), defaults)
}

/** TournamentViews.WorkspaceRowView's restart block. */
class WorkspaceRowLambda(
    private val row: WorkspaceRow, private val selected: Boolean, private val selectionMode: Boolean, private val modifier: Modifier,
    private val onClick: () -> Any?, private val onOpenDiff: () -> Any?, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        TournamentViews.WorkspaceRowView(row, selected, selectionMode, modifier, onClick, onOpenDiff, composer, BitUtil.updateChangedFlags(changed or 1))
}

/** TournamentViews.TournamentScreen's restart block. */
class TournamentScreenLambda(
    private val tournament: Tournament, private val now: Instant, private val pickedId: String?, private val confirming: Boolean,
    private val actions: CompareActions, private val allRemoved: Boolean, private val notice: String?, private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        TournamentViews.TournamentScreen(tournament, now, pickedId, confirming, actions, allRemoved, notice, composer,
            BitUtil.updateChangedFlags(changed or 1), defaults)
}
