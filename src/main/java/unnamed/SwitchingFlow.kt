/*
 * Collects upstream through an EventStateMapper whose mode depends on kind: kind 0 uses mode 0,
 * kind 1 uses mode 2, and any other kind uses mode 3.
 */
package unnamed

internal class SwitchingFlow(
    private val kind: Int,
    private val upstream: Flow2,
) : Flow2 {
    override suspend fun collect(collector: FlowCollector2) {
        when (kind) {
            0 -> upstream.collect(EventStateMapper(collector, 0))
            1 -> upstream.collect(EventStateMapper(collector, 2))
            else -> upstream.collect(EventStateMapper(collector, 3))
        }
    }
}
