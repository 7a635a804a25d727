/*
 * Holds five independent suspend bodies: a delayed press emission, a send that switches on its
 * context, a loop forwarding input bytes to a terminal, a table-observer sync, and a work start.
 * They share no state and read only their arguments. The table sync takes the close lock and then
 * the state lock. It computes its operations under both locks, then runs the handler holding only
 * the close lock.
 */
package unnamed

import android.os.Build
import com.privinix.mobile.protocol.terminalInput
import kotlin.concurrent.withLock

internal suspend fun startSuspendBranchZero(source: InteractionSink, press: LongValue, tracker: PressTracker) {
    // The press is emitted and recorded only after the tap timeout has elapsed.
    Delays.delayMillis(TapTiming.TAP_TIMEOUT)
    source.emit(press)
    tracker.pressed = press
}

internal suspend fun startSuspendBranchOne(context: ExecutionContext, collector: EventCollector, value: Argument) {
    // The empty context takes the direct send path. Any other context runs the block through
    // collectWithin.
    if (Checks.isEqual(context, EmptyContext.INSTANCE)) {
        collector.send(FlowAction(value, 3.toByte()))
    } else {
        Coroutines.collectWithin(context, CoroutineBlock(collector, value, null, 29.toByte()))
    }
}

internal suspend fun startSuspendBranchTwo(source: StoreSource) {
    // The loop ends only when the input channel is closed.
    for (bytes in source.inputChannel) {
        // Bytes that arrive before a terminal id is set are dropped, not queued.
        val terminalId = source.terminalId ?: continue
        try {
            source.link.terminalInput(terminalId, bytes)
        } catch (ignored: Throwable) {
            // Send failures are ignored; the loop keeps reading input.
        }
    }
}

internal suspend fun startSuspendBranchThree(action: SuspendAction2, handler: ActionHandler3) {
    // No sync happens while the handler is inside a transaction.
    if (handler.isInTransaction()) return
    val tables = action.tableStates
    tables.closeLock.withLock {
        tables.pendingSync = true
        // Per-table changes since the last sync; null when nothing changed.
        val ops: Array<TableOp>? = tables.stateLock.withLock {
            if (tables.needsSync) {
                // needsSync is cleared under the state lock, so each request is consumed once.
                tables.needsSync = false
                val length = tables.observerCounts.size
                var changed = false
                val result = Array(length) { index ->
                    val observed = tables.observerCounts[index] > 0L
                    val states = tables.triggerStates
                    // Example: counts [2, 0] with states [false, false] give [ADD, NO_OP] and set
                    // state 0 to true. With unchanged counts, a later run gives all NO_OP and
                    // returns null.
                    if (observed != states[index]) {
                        states[index] = observed
                        changed = true
                        if (observed) TableOp.ADD else TableOp.REMOVE
                    } else {
                        TableOp.NO_OP
                    }
                }
                if (changed) result else null
            } else {
                null
            }
        }
        try {
            if (ops != null && ops.isNotEmpty()) {
                handler.invokeSuspend(ProcessingMode.IMMEDIATE, TableSyncAction(ops, action, handler, null))
            }
        } finally {
            // pendingSync is reset even if the handler throws.
            tables.pendingSync = false
        }
    }
}

internal suspend fun startSuspendBranchFour(worker: WorkTask, runner: LinkFactory, foreground: ForegroundHandler): Any? {
    val spec = runner.spec
    // The foreground step runs on the main executor only for specs that need it on SDK levels
    // below 31.
    if (spec.needsForeground && Build.VERSION.SDK_INT < 31) {
        Coroutines.collectWithin(
            Coroutines.asDispatcher(runner.executors.mainExecutor),
            WorkBlock(worker, spec, foreground, runner.context, null, 7.toByte())
        )
    }
    Logger2.get().log(WorkRunner.TAG, "Starting work for " + spec.workerName)
    val future = worker.start()
    // The result comes from awaiting the started future together with the worker.
    return WorkRunner.awaitResult(future, worker)
}
