package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/*
 * What the first commit's ship result screen (PrivinixUiHelpers.gitActionResultScreen, with its chipRow and
 * pullRequestSection) calls and the first commit lacks, under the names it calls them by: the results it shows, its
 * callbacks, the design theme it reads, and its rows, pull request card, close confirmation and restarts.
 */

/** A finished git action as the result screen shows it. */
interface GitActionResult

/** A commit: its sha, how many files it took and the branch it is on. */
open class Committed(@JvmField val sha: String, @JvmField val fileCount: Int?, @JvmField val branch: String?) : GitActionResult

/** A pushed branch, the remote it is on and the address the host gave for it. */
data class Pushed(@JvmField val branch: String, @JvmField val remote: String, @JvmField val url: String?) : ShipUpdate, GitActionResult

/** A merge into [target], with the merge commit when the host made one. */
class Merged(@JvmField val target: String, @JvmField val branch: String?, @JvmField val mergeCommit: String?) : GitActionResult

/** An opened pull request. */
class PullRequestOpened(
    @JvmField val number: Long, @JvmField val url: String, @JvmField val title: String, @JvmField val branch: String?,
    @JvmField val base: String?,
) : GitActionResult

/** The ship model's finished step as the result screen takes it (the merge and the pull request under its names). */
internal fun resultOf(update: ShipUpdate): GitActionResult = when (update) {
    is MergedBranch -> Merged(update.base, update.branch, update.sha)
    is PullRequestOpenedEvent -> PullRequestOpened(update.number, update.url, update.title, update.branch, update.base)
    else -> update as GitActionResult
}

/** What the result screen's buttons do: back to the changes, open an address, close the workspace, start the next task. */
class GitActionCallbacks(
    @JvmField val onBack: c32,
    @JvmField val onOpenUrl: (Any?) -> Any?,
    @JvmField val onCloseWorkspace: c32?,
    @JvmField val onStartNext: c32?,
)

/** A Kotlin block as the c32 the compiled callers run. */
internal fun action(block: () -> Unit): c32 = object : c32 {
    override fun invoke(): Any? = block()
}

/** The app's palette under the name the result screen reads its colours by (PrivinixColors and the palettes after it extend it). */
open class DesignColors(
    dark: Boolean, background: Long, surface: Long, surfaceHighlight: Long, divider: Long, outline: Long,
    outlineStrong: Long, textPrimary: Long, textSecondary: Long, textMuted: Long, primary: Long, onPrimary: Long,
    accent: Long, secondary: Long, onSecondary: Long, tertiary: Long, onTertiary: Long, error: Long, onError: Long,
    success: Long, addedBackground: Long, addedText: Long, removedBackground: Long, removedText: Long,
    codeBackground: Long, info: Long, warning: Long, link: Long, selection: Long, cursor: Long, scrim: Long,
    shadow: Long, highlight: Long,
) : AppPalette(dark, background, surface, surfaceHighlight, divider, outline, outlineStrong, textPrimary,
    textSecondary, textMuted, primary, onPrimary, accent, secondary, onSecondary, tertiary, onTertiary, error, onError,
    success, addedBackground, addedText, removedBackground, removedText, codeBackground, info, warning, link,
    selection, cursor, scrim, shadow, highlight)

/** The app's palette and type scale as one theme. */
class DesignTheme(@JvmField val colors: DesignColors, @JvmField val type: PrivinixTypography)

object DesignLocals {
    /** The theme, read from the app's palette and type locals where it is consumed. */
    @JvmField
    val localTheme: ProvidableCompositionLocal<DesignTheme> =
        compositionLocalWithComputedDefaultOf { DesignTheme(LocalAppColors.appColors.currentValue, LocalAppTypography.currentValue) }
}

object DesignShapes {
    @JvmField val cardShape = AppShapes.cardShape
    @JvmField val circleShape = AppShapes.circle
}

/** chipRow's card (kind 1): each row's label, and its value at the end. */
class ChipRowCard(private val rows: List<*>, private val colors: DesignColors, @Suppress("unused") private val kind: Byte) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = withComposer(composer as Composer) {
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            for (row in rows) {
                row as ValuePair
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(row.X as String, color = colorOf(colors.textSecondary), fontSize = 14.sp)
                    Text(row.Y as String, color = colorOf(colors.textPrimary), fontSize = 14.sp)
                }
            }
        }
    }
}

/** pullRequestSection's card (kind 9): the pull request's number and title, its branch and base, and its address. */
class PullRequestCard(
    private val result: PullRequestOpened, private val colors: DesignColors, private val callbacks: GitActionCallbacks,
    @Suppress("unused") private val kind: Byte,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = withComposer(composer as Composer) {
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text("#${result.number} ${result.title}", color = colorOf(colors.textPrimary), fontSize = 16.sp)
            if (result.branch != null) {
                Text(result.branch + (result.base?.let { " \u2192 $it" } ?: ""), color = colorOf(colors.textSecondary), fontSize = 14.sp)
            }
            val onOpen = remember(result.url) { OpenUrlAction(callbacks, result.url, 1) }
            ButtonParts.secondaryButton("Open on the web", onOpen, Modifier.fillMaxWidth(), false, Icons.AutoMirrored.Filled.ExitToApp, 0f, currentComposer, 390, 40)
        }
    }
}

/** The close confirmation's state: not asked yet (kind 19). */
class InitialCloseConfirmation(@Suppress("unused") private val kind: Byte) : c32 {
    override fun invoke(): Any? = mutableStateOf(false)
}

/** The title's semantics (kind 16): a heading. */
class ResultTitleHeading(@Suppress("unused") private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        (receiver as SemanticsPropertyReceiver).heading()
        return Unit
    }
}

/** Close the workspace (kind 29): the confirmation is asked. */
class AskCloseAction(private val asking: MutableState<Boolean>, @Suppress("unused") private val kind: Byte) : c32 {
    override fun invoke(): Any? {
        asking.value = true
        return Unit
    }
}

/** The confirmation's Close workspace (kind 7): the question goes and the workspace closes. */
class ConfirmCloseAction(private val onClose: c32, private val asking: MutableState<Boolean>, @Suppress("unused") private val kind: Byte) : c32 {
    override fun invoke(): Any? {
        asking.value = false
        return onClose.invoke()
    }
}

/** The confirmation's Keep it open (kind 0): the question goes. */
class KeepOpenAction(private val asking: MutableState<Boolean>, @Suppress("unused") private val kind: Byte) : c32 {
    override fun invoke(): Any? {
        asking.value = false
        return Unit
    }
}

/** Open on the web (kind 1): the address handed to the callbacks. */
class OpenUrlAction(private val callbacks: GitActionCallbacks, private val url: String, @Suppress("unused") private val kind: Byte) : c32 {
    override fun invoke(): Any? = callbacks.onOpenUrl.invoke(url)
}

/**
 * The close confirmation (RouteSingletons.closeConfirmationSheet) over the result screen: what closing [name]'s workspace loses and what stays, with
 * Keep it open ([onDismiss], as a tap beside it) and Close workspace ([onConfirm]).
 */
internal fun closeConfirmation(name: String, location: String, branch: String?, target: String, onConfirm: c32, onDismiss: c32,
    composer: Composer) = withComposer(composer) {
    val colors = LocalAppColors.current
    Box(Modifier.fillMaxSize().background(Color(0x99000000))
        .clickable(remember { MutableInteractionSource() }, null) { onDismiss.invoke() }) {
        Column(
            Modifier.align(Alignment.BottomCenter).fillMaxWidth().background(colors.surface, AppShapes.cardShape)
                .clickable(remember { MutableInteractionSource() }, null) {}.padding(18.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            Text("Close $name\u2019s workspace?", color = colors.textPrimary, fontSize = 18.sp)
            Text("Its work is merged into $target.", color = colors.textSecondary, fontSize = 14.sp)
            Text("You lose", color = colors.error, fontSize = 12.sp)
            for (line in listOf("The workspace and its terminals on $location", "Every agent in it stops")) {
                Text("• $line", color = colors.textPrimary, fontSize = 14.sp)
            }
            Text("Stays safe", color = colors.success, fontSize = 12.sp)
            for (line in listOf("The worktree and every file in it", (branch ?: "Its branch") + ", until you discard it", "The merge in $target")) {
                Text("• $line", color = colors.textPrimary, fontSize = 14.sp)
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                ButtonParts.secondaryButton("Keep it open", onDismiss, Modifier.weight(1f), true, null, 44f, currentComposer, 0, 0)
                ButtonParts.primaryButton("Close workspace", onConfirm, Modifier.weight(1f), true, null, 44f, currentComposer, 0, 0)
            }
        }
    }
}

/** gitActionResultScreen's restart. */
class GitActionResultRestart(
    private val result: GitActionResult, private val workspace: WorkspaceInfo, private val callbacks: GitActionCallbacks,
    private val padForStatusBar: Boolean, private val closing: Boolean, private val note: String?, private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = PrivinixUiHelpers.gitActionResultScreen(
        result, workspace, callbacks, padForStatusBar, closing, note, composer, BitUtil.updateChangedFlags(changed or 1),
    )
}

/** pullRequestSection's restart (kind 12). */
class PullRequestSectionRestart(@Suppress("unused") private val kind: Byte, private val changed: Int, private val result: PullRequestOpened,
    private val callbacks: GitActionCallbacks) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        PrivinixUiHelpers.pullRequestSection(result, callbacks, composer, BitUtil.updateChangedFlags(changed or 1))
}

/** chipRow's restart (kind 3). */
class ChipRowRestart(@Suppress("unused") private val kind: Byte, private val changed: Int, private val rows: List<*>) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = PrivinixUiHelpers.chipRow(rows, composer, BitUtil.updateChangedFlags(changed or 1))
}
