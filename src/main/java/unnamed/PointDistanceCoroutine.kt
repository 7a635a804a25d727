package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.math.hypot

/**
 * Waits for the first pointer down, then calls [onScale] with the ratio of
 * the current distance between the first two pressed pointers to the
 * previous one, for each event in which at least two pointers are pressed.
 * Returns once no pointer is pressed.
 */
internal suspend fun AwaitPointerEventScope.pointDistance(
    onScale: Function1<Float, Unit>,
) {
    awaitFirstDown(false, PointerEventPass.Initial)
    // Zero means there is no reference yet, so the first two-pointer event only records a
    // distance.
    var prevDist = 0f
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Initial)
        val down = event.changes.filter { it.pressed }
        if (down.isEmpty()) {
            // All fingers raised — gesture is done.
            return
        }
        if (down.size >= 2) {
            val first = down[0].position
            val second = down[1].position
            val dist = hypot(first.x - second.x, first.y - second.y)
            // A zero distance is skipped so it never yields a zero scale. It also becomes
            // prevDist, which blocks a division by zero on the next event. For example, 100 px to
            // 120 px gives 1.2.
            if (prevDist > 0f && dist > 0f) {
                onScale(dist / prevDist)
            }
            // Changes are consumed only while two or more pointers are pressed. Single-pointer
            // events are left to other handlers.
            down.forEach { it.consume() }
            prevDist = dist
        } else {
            // A single pressed pointer resets the reference distance.
            prevDist = 0f
        }
    }
}
