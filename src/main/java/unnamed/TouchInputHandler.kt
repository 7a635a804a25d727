/*
 * Turns pointer events into pan deltas and applies them off the event path. onPointerEvent checks
 * the event type and whether any change is already consumed, then calls shouldConsume, which
 * negates each history and current delta and queues the non-zero ones on the unbounded channel.
 * startPipe launches the single consumer, which passes each queued delta to applyPanOffset. That
 * method folds in any backlog, records both packed float halves in the velocity trackers, scrolls
 * once and reports the velocity. Deltas stay queued until startPipe has run.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Queues pan deltas from pointer events, scrolls by them and reports the resulting
 * fling velocity.
 */
class TouchInputHandler(
    logic: ScrollLogic,
    panController: TaskContext,
    gestureLocks: DensityScope,
) : TaskPipeline(logic, panController, gestureLocks) {
    /**
     * Set once by startPipe; while non-null, later calls launch no second consumer.
     */
    var pipeJob: Job? = null
    val events = Channel<TextFlowCursor>(Channel.UNLIMITED)

    /**
     * Each delta and each drained delta is fed to the trackers before merging, so velocity sees
     * every sample while scrolling happens once.
     */
    suspend fun applyPanOffset(target: ScrollLogic, delta: TextFlowCursor) {
        var merged = delta
        trackers.second.add(Float.fromBits((delta.offset shr 32).toInt()), delta.time)
        trackers.third.add(Float.fromBits((delta.offset and 0xffffffffL).toInt()), delta.time)
        // Draining here means a backlog from slow scrolling becomes one merged scroll rather than
        // many small ones.
        val queued = drainPending(events)
        if (queued != null) {
            trackers.second.add(Float.fromBits((queued.offset shr 32).toInt()), queued.time)
            trackers.third.add(Float.fromBits((queued.offset and 0xffffffffL).toInt()), queued.time)
            merged = merged.merge(queued)
        }
        scroll { scrollBy(target.axisValue(target.orient(merged.offset))) }
        // Both tracker velocities are computed with Float.MAX_VALUE as the limit passed to
        // compute.
        onVelocity(
            velocityOf(trackers.second.compute(Float.MAX_VALUE), trackers.third.compute(Float.MAX_VALUE))
        )
    }

    fun shouldConsume(event: TouchActionResolver): Boolean {
        val change = event.changes.firstOrNull()
        var sent = false
        if (change != null) {
            val history = change.history
            for (i in history.indices) {
                val sample = history[i]
                // Flipping both float sign bits negates the packed offset.
                val delta = sample.scrollDelta xor (Long.MIN_VALUE or 0x80000000L)
                if (logic.axisValue(logic.orient(delta)) != 0f) {
                    // The `|| sent` keeps the result true once any earlier send succeeded.
                    sent = events.trySend(TextFlowCursor(delta, sample.uptime, false)).isSuccess || sent
                }
            }
            // For example, a packed (1.5f, -2f) becomes (-1.5f, 2f).
            val delta = change.scrollDelta xor (Long.MIN_VALUE or 0x80000000L)
            // A type 12 event is queued even with a zero delta, flagged as the end.
            val isEnd = event.type == 12
            if (logic.axisValue(logic.orient(delta)) != 0f || isEnd) {
                sent = events.trySend(TextFlowCursor(delta, change.uptime, isEnd)).isSuccess || sent
            }
        }
        // With eagerConsume set, the event counts as consumed even when nothing was queued.
        return sent || eagerConsume
    }

    fun onPointerEvent(event: TouchActionResolver, pass: Phase, bounds: Long) {
        val type = event.type
        if (type == 10 || type == 11 || type == 12) {
            val changes = event.changes
            for (i in changes.indices) {
                // Another handler already took this event, so nothing is queued or consumed.
                if (changes[i].isConsumed) {
                    return
                }
            }
            // In eager mode the event is queued and consumed on the Initial pass. Otherwise it
            // waits for the Main pass and is consumed only if something was queued.
            if (pass == Phase.Initial && eagerConsume) {
                shouldConsume(event)
                TaskPipeline.consumeAll(event)
            }
            if (pass == Phase.Main && !eagerConsume && shouldConsume(event)) {
                TaskPipeline.consumeAll(event)
            }
        }
    }

    fun startPipe(scope: CoroutineScope) {
        if (pipeJob == null) {
            pipeJob = scope.launch {
                for (delta in events) {
                    applyPanOffset(logic, delta)
                }
            }
        }
    }

    companion object {
        /** Merges every delta already queued in [channel], or returns null if none is. */
        @JvmStatic
        fun drainPending(channel: Channel<TextFlowCursor>): TextFlowCursor? {
            // Yields queued deltas until tryReceive finds the channel empty; it never suspends.
            val received = iterator {
                while (true) {
                    yield(channel.tryReceive().getOrNull() ?: break)
                }
            }
            var merged: TextFlowCursor? = null
            while (received.hasNext()) {
                var next = received.next()
                if (merged != null) {
                    // Earlier deltas are merged first, so arrival order is kept.
                    next = merged.merge(next)
                }
                merged = next
            }
            return merged
        }
    }
}
