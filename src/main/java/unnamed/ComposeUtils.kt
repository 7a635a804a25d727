/*
 * Holds top-level helpers for a Compose Android client: slots for cached icon vectors, a sentence
 * picker for an approval rationale, a kind-code test, exception helpers, thin Canvas clip-out
 * wrappers and a file-tree delete. The largest part, DecideScreen, works in this order. It builds
 * a workspace route and fetches a keyed DecideViewModel, then turns that model's flows into state.
 * It then launches an effect built from readiness, the approval and a saved shown flag. It draws
 * DecideContent only once that flag is true, and otherwise ends its restart group early.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.view.inputmethod.DeleteGesture
import android.view.inputmethod.DeleteRangeGesture
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InsertGesture
import android.view.inputmethod.JoinOrSplitGesture
import android.view.inputmethod.RemoveSpaceGesture
import android.view.inputmethod.SelectGesture
import android.view.inputmethod.SelectRangeGesture


import com.privinix.mobile.protocol.Approval
import com.privinix.mobile.protocol.ConnectionState
import com.privinix.mobile.protocol.Rationale
import com.privinix.mobile.protocol.Workspace
import com.privinix.mobile.ui.nav.DecideRoute
import com.privinix.mobile.ui.nav.WorkspaceRoute

import java.io.File
import java.lang.reflect.InvocationTargetException
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlin.reflect.KClass

/** Lazily built icon vectors and other shared values, cached after the first build. */
@JvmField
var _arrowForward: ImageVector? = null

@JvmField
var otherCachedIcon: ImageVector? = null

@JvmField
var _code: ImageVector? = null

@JvmField
var anotherCachedIcon: ImageVector? = null

@JvmField
var spareCachedIcon: ImageVector? = null

@JvmField
var _hourglassBottom: ImageVector? = null

/**
 * Pick the most useful human sentence for the phone: the first non-blank line of `why`,
 * else the first line of the task `prompt`, else a fixed label.
 */
fun Rationale.explanation(): String {
    // Example: why = "\n   Needs network \nmore" yields "Needs network". A null why, or one with
    // only blank lines, falls through to the prompt.
    why?.lineSequence()?.firstOrNull { !it.isBlank() }?.trim()?.toString()?.let { return it }
    // Any non-null prompt wins here, even a blank one, because lineSequence always yields at least
    // one line. For example, "Fix build\nthen test" gives "Task: Fix build".
    prompt?.let { return "Task: " + it.lineSequence().first().trim() }
    return "No explanation recorded"
}

/** True for the two primary kind codes, 1 and 2. */
fun isPrimaryKind(aClass: Int): Boolean = aClass == 2 || aClass == 1


/** Thrown for writes that the recording preferences editor cannot roll back. */
internal fun commitOrUndo(): Nothing {
    // The Nothing return type lets a call stand in any expression branch, since it never returns
    // normally.
    throw UnsupportedOperationException(
        "commitOrUndo tracks only putString and remove, so an undo could not restore this"
    )
}

/**
 * This CancellationException has only a message constructor, so the cause is attached afterwards.
 * initCause works once, and a null cause still uses up that one call.
 */
fun cancellationWithCause(message: String?, cause: Throwable?): CancellationException {
    val exception = CancellationException(message)
    exception.initCause(cause)
    return exception
}

/** Decision screen for one approval; it stays empty until the approval is ready to show. */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
fun DecideScreen(
    route: DecideRoute,
    onFinished: () -> Unit,
    onEscalate: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
) {
    // This group must be closed by endRestartGroup on every exit, which is why the early return
    // below ends it itself.
    composer.startRestartGroup(1505246892)
    // Each parameter has a 3-bit slot in changed. When the caller sent no state for route, it is
    // compared here: 4 means it differs and 2 means it is the same. With changed = 0 and a new
    // route, dirty becomes 4.
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.changed(route) else composer.changedInstance(route)) 4 else 2) or changed
    } else {
        changed
    }
    // The onFinished slot uses bits 4 to 6, where 32 means changed and 16 means the same.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onFinished)) 32 else 16)
    }
    // The onEscalate slot uses bits 7 to 9, where 256 means changed and 128 means the same.
    val flags = if ((changed and 0x180) == 0) {
        dirty or (if (composer.changedInstance(onEscalate)) 256 else 128)
    } else {
        dirty
    }
    // 146 is the pattern where all three slots report "same" and the low bit is clear. Only then,
    // while the composer is skipping, is the body skipped.
    if (((flags and 0x93) != 146 || !composer.skipping)) {
        val container = composer.consume(AppLocals.localAppContainer) as AppContainer
        val workspaceRoute = WorkspaceRoute(
            route.hostId,
            route.workspaceId,
            route.agentId,
            approvalId = route.approvalId,
        )
        // The key holds host and workspace but not the approval, so approvals in one workspace
        // share a view model under the same owner.
        val key = "decide/" + route.hostId + "/" + route.workspaceId
        // The remembered initializer is replaced only when the container or route instance
        // differs, or when the slot is still empty.
        val changedFactory = composer.changedInstance(container) or composer.changedInstance(workspaceRoute)
        var initializer = composer.rememberedValue()
        val empty = RememberSentinel.EMPTY
        if (changedFactory || initializer === empty) {
            initializer = RouteLambda(container, workspaceRoute, 18.toByte())
            composer.updateRememberedValue(initializer)
        }
        // Fails with IllegalStateException when no owner is present in the composition.
        val owner = ViewModelOwners.current(composer)
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val modelClass = DecideViewModel::class
        val factoryBuilder = FactoryBuilder(2.toByte())
        factoryBuilder.addInitializer(DecideViewModel::class, initializer as (Any?) -> Any?)
        val viewModel = ComposeSupport.viewModel(
            modelClass,
            owner,
            key,
            factoryBuilder.build(),
            ViewModelOwners.defaultExtras(owner),
            composer,
        ) as DecideViewModel
        // Reading .value on these states later makes this body recompose when the flows emit.
        val connection = StateCollection.collectAsState(viewModel.connectionState, composer)
        val workspace = StateCollection.collectAsState(viewModel.workspace, composer)
        val approvals = StateCollection.collectAsState(viewModel.approvals, composer)
        val submitting = StateCollection.collectAsState(viewModel.submitting, composer)
        val lastResult = StateCollection.collectAsState(viewModel.lastResult, composer)
        val inputs = arrayOf<Any?>()
        var shownFactory = composer.rememberedValue()
        if (shownFactory === empty) {
            shownFactory = StateFactory(24.toByte())
            composer.updateRememberedValue(shownFactory)
        }
        // With no inputs, the flag is created once and kept across recreation through saved
        // instance state.
        val shown = Saveables.rememberSaveable(inputs, shownFactory as () -> Any?, composer, 48) as MutableStateValue
        val approval = (approvals.value as List<Approval>).firstOrNull { it.id == route.approvalId }
        // Without the approval, wait until the connection has got past idle and connecting.
        val ready = if (approval == null) {
            val state = (connection.value as HostConnection?)?.state
            // Example: a null, Idle or Connecting state gives false, and any other state gives
            // true even while the approval is absent.
            !(state == null || state is ConnectionState.Idle || state is ConnectionState.Connecting)
        } else {
            true
        }
        val changedState = composer.changed(shown) or composer.changed(ready) or composer.changed(approval)
        val escalateBits = flags and 0x380
        val changedTargets = changedState or (escalateBits == 256) or composer.changedInstance(workspaceRoute)
        val routeBits = flags and 0xe
        // The route counts as changed when its slot says 4, or when it is unstable (bit 8) and the
        // instance differs.
        val changedEffect = changedTargets or
            (routeBits == 4 || (flags and 8) != 0 && composer.changedInstance(route))
        var effect = composer.rememberedValue()
        if (changedEffect || effect === empty) {
            effect = DecideEffect(ready, approval, onEscalate, workspaceRoute, route, shown, null)
            composer.updateRememberedValue(effect)
        }
        // The effect object is rebuilt only when one of its captured values changed, and ready is
        // passed alongside it.
        Effects.launchedEffect(effect as Function2<Any?, Any?, Any?>, composer, ready)
        // Until shown is true, the group is ended here and the scope is set to restart with
        // variant 0. Returning first avoids ending the group twice.
        if ((shown.value as Boolean?) != true) {
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(DecideRestart(route, onFinished, onEscalate, changed, 0.toByte()))
                return
            }
            return
        }
        // The agent that owns the approval, else the workspace's primary agent.
        val agent = (workspace.value as Workspace?)?.agents?.firstOrNull { candidate ->
            (approvals.value as List<Approval>).any {
                it.id == route.approvalId && it.agentId == candidate.id
            }
        } ?: (workspace.value as Workspace?)?.primaryAgent
        val hostName = viewModel.hostName
        val currentWorkspace = workspace.value as Workspace?
        val agentId = route.agentId
        val hostLabel = (connection.value as HostConnection?)?.host?.displayName
        val currentApprovals = approvals.value as List<Approval>?
        val approvalId = route.approvalId
        val isSubmitting = submitting.value as Boolean
        val status = lastResult.value as ActionStatus?
        val changedRespond = composer.changedInstance(viewModel)
        var respond = composer.rememberedValue()
        // Both bound references point at the current viewModel instance, so they are rebuilt when
        // that instance changes.
        if (changedRespond || respond === empty) {
            respond = BoundFunctionReference(
                3, viewModel, DecideViewModel::class.java, "respond",
                "respond(Lcom/privinix/mobile/protocol/Approval;ZLjava/lang/String;)V", 0, 3.toByte(),
            )
            composer.updateRememberedValue(respond)
        }
        val changedAllow = composer.changedInstance(viewModel)
        var allowShown = composer.rememberedValue()
        if (changedAllow || allowShown === empty) {
            allowShown = BoundFunctionReference(
                3, viewModel, DecideViewModel::class.java, "allowShown",
                "allowShown(Lcom/privinix/mobile/ui/glass/decide/DecideItem;Ljava/lang/String;Ljava/lang/String;)V",
                0, 4.toByte(),
            )
            composer.updateRememberedValue(allowShown)
        }
        // These are the same route and onEscalate checks as for the effect, so navigation never
        // captures a stale callback.
        val changedNavigate = (escalateBits == 256) or
            !(routeBits != 4 && ((flags and 8) == 0 || !composer.changedInstance(route)))
        var onNavigate = composer.rememberedValue()
        if (changedNavigate || onNavigate === empty) {
            onNavigate = RouteLambda(onEscalate, route, 19.toByte())
            composer.updateRememberedValue(onNavigate)
        }
        // In DecideContent's second change word, onFinished sits in the same 0x70 slot it has in
        // flags, so its bits pass straight through. Passing 0 as the first word makes the earlier
        // arguments be compared anew.
        DecideView.DecideContent(
            hostName,
            currentWorkspace,
            agent,
            agentId,
            hostLabel,
            currentApprovals,
            approvalId,
            isSubmitting,
            status,
            respond as Function3<Any?, Any?, Any?, Any?>,
            allowShown as Function3<Any?, Any?, Any?, Any?>,
            onFinished,
            onNavigate as (Any?) -> Any?,
            composer,
            0,
            flags and 0x70,
        )
    } else {
        composer.skipToGroupEnd()
    }
    // Variant 1 marks a restart of the full body, unlike variant 0 on the early exit.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(DecideRestart(route, onFinished, onEscalate, changed, 1.toByte()))
    }
}

/**
 * The Canvas clip-out methods exist from API level 26. Each returns true when the resulting clip
 * is non-empty.
 */
fun clipOutPath(canvas: Canvas, path: Path): Boolean = canvas.clipOutPath(path)

fun clipOutRectFloat(canvas: Canvas, left: Float, top: Float, right: Float, bottom: Float): Boolean =
    canvas.clipOutRect(left, top, right, bottom)

fun clipOutRectInt(canvas: Canvas, left: Int, top: Int, right: Int, bottom: Int): Boolean =
    canvas.clipOutRect(left, top, right, bottom)

fun clipOutRect(canvas: Canvas, rect: Rect): Boolean = canvas.clipOutRect(rect)

fun clipOutRectF(canvas: Canvas, rect: RectF): Boolean = canvas.clipOutRect(rect)

/** Deletes the files below a directory (the directory itself stays), or the file itself. */
fun deleteRecursively(file: File): Boolean {
    return if (file.isDirectory) {
        // listFiles gives null on an I/O error, and this reports false without deleting anything.
        val children = file.listFiles() ?: return false
        // The recursive call comes before `and acc`, so every child is still tried after a
        // failure. For example, with three children where the second fails, the result is false
        // but the third is still processed. An empty directory gives true. Child directories are
        // recursed into rather than deleted.
        children.fold(true) { acc, child -> deleteRecursively(child) and acc }
    } else {
        // Gives false when the file could not be deleted, for example when it no longer exists.
        file.delete()
    }
}
