package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Loops over pointer events; for pointer type 2, event type 4 starts the hover task and type 5 ends it. */
class DispatcherCollector(
    private val scope: CoroutineScope,
    private val hoverState: HoverState,
) {
    suspend operator fun invoke(eventScope: PointerEventSource): Nothing {
        while (true) {
            // Never returns; the loop ends only when the caller's coroutine is cancelled.
            val event = eventScope.awaitEvent(MainHolder.Main)
            // Only the first change of each event is checked, so events from other pointer types
            // are ignored.
            if (event.changes[0].pointerType == 2) {
                val type = event.type
                if (type == 4) {
                    // Each type 4 event launches a new hover task, even if one is already running.
                    scope.launch { HoverTask(hoverState, 2.toByte())(this) }
                } else if (type == 5) {
                    hoverState.end()
                }
            }
        }
    }
}
