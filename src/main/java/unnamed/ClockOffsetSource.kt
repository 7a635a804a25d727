/*
 * Derives counts and rates from a SessionController, and both are zero while enabled is false.
 */
package unnamed

class ClockOffsetSource(
    private val source: SessionController,
    private var enabled: Boolean,
) : SampleSource {

    override fun countItems(kind: Int, consumed: Long, available: Long): Long {
        // The count is also zero while the tracker is busy; otherwise available goes through
        // toDelta, orient, consume, orient and toOffset.
        val value = if (enabled && !source.tracker.isBusy()) {
            source.toOffset(source.orient(source.tracker.consume(source.orient(source.toDelta(available)))))
        } else {
            0L
        }
        return value
    }

    override suspend fun createRangeSubscription(consumed: Long, available: Long): Rate {
        var result = 0L
        if (enabled) {
            // The settle call is skipped while settling.
            val offset = if (source.settling) 0L else source.settle(available).value
            result = Rate.difference(available, offset)
        }
        return Rate(result)
    }
}
