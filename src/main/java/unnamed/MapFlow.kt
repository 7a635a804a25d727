/*
 * Wraps an upstream flow and, on each collect, re-collects it through a ForwardingCollector built
 * from the downstream collector and predicate, passing mode 1 when variant is 0 and mode 3 for any
 * other variant.
 */
package unnamed

internal class MapFlow(
    upstream: SourceFlow,
    val predicate: FlowTransform,
    val variant: Byte
) : Flow<Any?> {
    val upstream: Flow<Any?> = upstream

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // the variant picks the mode handed to the forwarding collector
        when (variant.toInt()) {
            0 -> upstream.collect(
                ForwardingCollector(collector, predicate, 1)
            )
            else -> upstream.collect(
                ForwardingCollector(collector, predicate, 3)
            )
        }
    }
}
