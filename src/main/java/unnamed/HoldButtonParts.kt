// Pieces of the app's hold-to-confirm button (WidgetHelpers.holdToConfirmButton, the glass Decide pane's Hold to allow)
// that the first commit lacks, written from their callers: its effects, semantics, gesture, fill layout, dialog buttons
// and restart.
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.unit.Constraints
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.roundToInt

/** Runs [body] as a compiled suspend block does, on the caller's [continuation] (LaunchedEffect's). */
@Suppress("UNCHECKED_CAST")
internal fun runSuspend(continuation: Any?, body: suspend () -> Unit): Any? =
    body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

/** The button's progress effect (kind 16): the animated fill follows a progress given from outside, else starts empty. */
class EffectLambdas(
    private val progress: Float?, private val fill: Animatable<Float, AnimationVector1D>, @Suppress("unused") private val completion: Any?,
    @Suppress("unused") private val kind: Byte,
) : Block2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? = runSuspend(continuation) { fill.snapTo(progress ?: 0f) }
}

/** The button's reset effect, keyed on enabled: a disabled button closes its confirm dialog. */
class ResetEffect(private val enabled: Boolean, private val dialogVisible: MutableState<Any?>, @Suppress("unused") private val completion: Any?) : Block2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? = runSuspend(continuation) { if (!enabled) dialogVisible.value = false }
}

/**
 * The button's semantics: its label, disabled when it is; a click (where holding can't be done, as with a screen
 * reader) opens the confirm dialog instead, unless it is busy (a progress given) or confirmed.
 */
class SliderSemantics(
    private val label: String, private val enabled: Boolean, private val progress: Float?, private val confirmed: MutableState<Any?>,
    private val dialogVisible: MutableState<Any?>,
) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        val semantics = receiver as SemanticsPropertyReceiver
        semantics.contentDescription = label
        if (!enabled) semantics.disabled()
        semantics.onClick(label) {
            val open = enabled && progress == null && confirmed.value != true
            if (open) dialogVisible.value = true
            open
        }
        return Unit
    }
}

/**
 * The hold gesture: a press fills the track over 1.2 s (a tick at the start, a long-press buzz when full), then the
 * button is confirmed and runs the latest onConfirm; letting go before drains the fill. Idle while disabled, busy (a
 * progress given) or confirmed.
 */
class SliderGestures(
    private val enabled: Boolean, private val progress: Float?, private val haptics: HapticFeedback, private val confirmed: MutableState<Any?>,
    private val fill: Animatable<Float, AnimationVector1D>, private val onConfirm: State<Any?>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        if (!enabled || progress != null) return
        coroutineScope {
            awaitEachGesture {
                awaitFirstDown()
                if (confirmed.value == true) return@awaitEachGesture
                haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                val filling = launch {
                    fill.animateTo(1f, tween(1200, easing = LinearEasing))
                    haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                    confirmed.value = true
                    (onConfirm.value as Function0<*>).invoke()
                }
                waitForUpOrCancellation()
                if (confirmed.value != true) {
                    filling.cancel()
                    launch { fill.animateTo(0f) }
                }
            }
        }
    }
}

/** The pointer input keys' empty set (PointerInputs.none). */
class PointerKeys

/** Modifier.pointerInput over [keys] (or the two keys) with [handler], as the compiled element is made. */
class PointerInputElement(key1: Any?, key2: Any?, keys: Array<Any?>?, handler: PointerInputEventHandler, @Suppress("UNUSED_PARAMETER") mask: Int) :
    Modifier by Modifier.pointerInput(*(keys ?: arrayOf(key1, key2)), block = handler)

/** A layout modifier's measure block (Modifier.layout) as the compiled callers hold it. */
interface MeasureAction : (MeasureScope, Measurable, Constraints) -> MeasureResult

/** The track's fill: its width the given [fraction] of the track's. */
class FractionLayout(private val fraction: Float) : MeasureAction {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val width = (constraints.maxWidth * fraction.coerceIn(0f, 1f)).roundToInt()
        val placeable = measurable.measure(constraints.copy(minWidth = width, maxWidth = width))
        return scope.layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }
}

/** The confirm dialog's dismissal (kind 27). */
class StateLambdas(private val dialogVisible: MutableState<Any?>, @Suppress("unused") private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        dialogVisible.value = false
        return Unit
    }
}

/** The confirm dialog's Allow: closes it, confirms the button and runs the latest onConfirm. */
class ConfirmButton(
    private val dialogVisible: MutableState<Any?>, private val confirmed: MutableState<Any?>, private val onConfirm: State<Any?>,
    @Suppress("unused") private val kind: Byte,
) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changed: Int): Any? = withComposer(composer) {
        TextButton({
            dialogVisible.value = false
            confirmed.value = true
            (onConfirm.value as Function0<*>).invoke()
        }) { Text("Allow") }
    }
}

/** The confirm dialog's Cancel. */
class DismissButton(private val dialogVisible: MutableState<Any?>, @Suppress("unused") private val kind: Byte) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changed: Int): Any? = withComposer(composer) {
        TextButton({ dialogVisible.value = false }) { Text("Cancel") }
    }
}

/** The confirm dialog's text (kind 4): what is to be allowed. */
class TextLambdas(private val text: String, @Suppress("unused") private val kind: Byte) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changed: Int): Any? = withComposer(composer) { Text(text) }
}

/** The confirm dialog's title, a lambda without captures. */
object DialogSingletons {
    @JvmField val icon: (Composer, Int) -> Any? = { composer, _ -> withComposer(composer) { Text("Allow this?") } }
}

/** WidgetHelpers.holdToConfirmButton's restart. */
class SliderRestart(
    private val onConfirm: Function0<*>, private val dialogText: String, private val modifier: Modifier, private val label: String,
    private val holdMillis: Int, private val enabled: Boolean, private val progress: Float?, private val height: Float, private val resetKey: Any?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = WidgetHelpers.holdToConfirmButton(
        onConfirm, dialogText, modifier, label, holdMillis, enabled, progress, height, resetKey, composer, BitUtil.updateChangedFlags(changed or 1),
    )
}
