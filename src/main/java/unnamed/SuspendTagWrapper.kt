/*
 * Tags 0, 1, 4 and 5 map to TaggedCollector codes 0, 2, 6 and 9, and any other unlisted tag maps
 * to code 11; tags 2 and 3 build a RefCollector.
 */
package unnamed

/** Wraps the downstream collector in the collector selected by [tag] before collecting [delegate]. */
class SuspendTagWrapper(
    @JvmField val delegate: Flow,
    @JvmField val tag: Byte,
) : Flow {
    override suspend fun collect(collector: FlowCollector) {
        when (tag.toInt()) {
            0 -> delegate.collect(TaggedCollector(collector, 0))
            1 -> delegate.collect(TaggedCollector(collector, 2))
            // Tags 2 and 3 pass the fresh ValueRef and the collector in opposite argument order.
            2 -> delegate.collect(RefCollector(ValueRef(), collector))
            3 -> delegate.collect(RefCollector(collector, ValueRef()))
            4 -> delegate.collect(TaggedCollector(collector, 6))
            5 -> delegate.collect(TaggedCollector(collector, 9))
            else -> delegate.collect(TaggedCollector(collector, 11))
        }
    }
}
