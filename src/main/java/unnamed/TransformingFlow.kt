/*
 * A Flow that wraps an upstream flow with a suspend action. The constructor's argument order picks
 * the behaviour.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow over [upstream]: kind 0 runs [action] before collecting it, kind 1 collects it through an [ActionCollector]. */
class TransformingFlow private constructor(
    private val kind: Byte,
    private val upstream: Flow<Any?>,
    private val action: suspend (Any?) -> Any?,
) : Flow<Any?> {
    /**
     * Upstream first gives kind 1, and action first gives kind 0.
     */
    constructor(upstream: Flow<Any?>, action: suspend (Any?) -> Any?) : this(1, upstream, action)

    constructor(action: suspend (Any?) -> Any?, upstream: Flow<Any?>) : this(0, upstream, action)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        if (kind.toInt() == 0) {
            // The action gets a wrapper built with the current context instead of the raw
            // collector. The wrapper is released even if the action throws. Only after that is
            // upstream collected into the original collector.
            val checked = CheckedCollector(collector, coroutineContext)
            try {
                action(checked)
            } finally {
                checked.releaseIntercepted()
            }
            upstream.collect(collector)
        } else {
            upstream.collect(ActionCollector(collector, action, 2.toByte()))
        }
    }
}
