/*
 * Runs a ScopedActionBody built from the stored target, flags and callback under the given
 * coroutine context and returns its result.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class ScopedCoroutineAction(
    private val dispatcher: CoroutineContext,
    private val context: ActionTarget,
    private val request: Boolean,
    private val verbose: Boolean,
    private val block: ActionCallback
) {
    suspend fun invoke(): Any? =
        withContext(dispatcher, ScopedActionBody(context, request, verbose, block))
}
