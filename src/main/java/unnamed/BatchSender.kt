package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Hands one id to [dragScale] as a single-element list. The result of that
 * call is not used.
 */
class BatchSender(
    private val dragScale: DragScale,
    private val dragScaleId: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only the call's effect matters; whatever it returns is discarded.
        dragScale.observeFirstInput(listOf(dragScaleId))
    }
}

/**
 * Runs [PaneTask] for one id on the context of [dragScale] and returns its result.
 */
class PaneTaskRunner(
    private val dragScale: DragScale,
    private val dragScaleId: String,
) : suspend (CoroutineScope) -> Any? {

    /**
     * The task runs on the work context of dragScale, not the caller's context.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        withContext(dragScale.workContext, PaneTask(dragScaleId))
}
