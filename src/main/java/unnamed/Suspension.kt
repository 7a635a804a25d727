package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// PointerInputScope.detectTapGestures(onDoubleTap, onLongPress, onPress, onTap) as the compiled
// callers pass it: no onLongPress, then the continuation and the defaults mask (bit 0 onDoubleTap,
// bit 2 onPress, bit 3 onTap). Returns COROUTINE_SUSPENDED or Unit, as a compiled suspend call does.
private fun tapGestures(
    scope: PointerInputScope,
    onDoubleTap: ((Offset) -> Unit)?,
    onPress: (suspend PressGestureScope.(Offset) -> Unit)?,
    onTap: ((Offset) -> Unit)?,
    continuation: Continuation<Unit>,
    mask: Int
): Any? = suspend {
    scope.detectTapGestures(
        onDoubleTap = if (mask and 1 != 0) null else onDoubleTap,
        onPress = if (mask and 4 != 0 || onPress == null) ({}) else onPress,
        onTap = if (mask and 8 != 0) null else onTap
    )
}.startCoroutineUninterceptedOrReturn(continuation)

/** PointerInputScope.awaitEachGesture(block) for Java callers, which pass the continuation last. */
suspend fun awaitEachGestureOf(scope: PointerInputScope, block: suspend AwaitPointerEventScope.() -> Unit) = scope.awaitEachGesture(block)

/** A holder that the compiled callers share across families, one section per family. */
object Suspension {
    // --- interaction: pointer gestures
    @JvmStatic
    fun detectTapGestures(
        scope: PointerInputScope, onDoubleTap: ((Offset) -> Unit)?, onPress: (suspend PressGestureScope.(Offset) -> Unit)?,
        onTap: ((Offset) -> Unit)?, continuation: Continuation<Unit>, mask: Int
    ): Any? = tapGestures(scope, onDoubleTap, onPress, onTap, continuation, mask)

    @JvmStatic
    fun dispatch(
        scope: PointerInputScope, onDoubleTap: ((Offset) -> Unit)?, onPress: (suspend PressGestureScope.(Offset) -> Unit)?,
        onTap: ((Offset) -> Unit)?, continuation: Continuation<Unit>, mask: Int
    ): Any? = tapGestures(scope, onDoubleTap, onPress, onTap, continuation, mask)
}
