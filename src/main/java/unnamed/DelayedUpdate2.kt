/*
 * Runs one of four timing or value-publishing actions chosen by caseId. Each case casts the
 * untyped first, second and third fields to the types it needs. Case 0 waits out a time gap, then
 * offers a timestamp and stores it under a lock. Case 1 fires a press callback and a transform.
 * Cases 2 and 3 release any held value, then emit a new LongValue built from timestamp and hold
 * it.
 */
package unnamed

class DelayedUpdate2(
    private val caseId: Byte,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val timestamp: Long,
) {

    public suspend fun run() {
        when (caseId.toInt()) {
            0 -> {
                val start = first as NanoTimestamp
                val end = second as NanoTimestamp
                val target = third as FlowChannel
                // A wait happens only for a positive gap. For example, start 1,000,000 ns and end
                // 5,000,000 ns give a 4 ms delay. Otherwise the code yields once and uses the
                // constructor's timestamp instead of reading state.
                if (start.value < end.value) {
                    // Nanoseconds to milliseconds
                    GitPanelUtils.delay((end.value - start.value) / 1000000L)
                    val longValue = (target.state.invoke() as Number).toLong()
                    (target.channel.sink as HostIndex).offer(TimestampUpdate(longValue))
                    // The stored timestamp is written under the target's lock after the offer.
                    synchronized(target.lock) { target.timestamp = longValue }
                } else {
                    TaskUtils.yieldOnce()
                    (target.channel.sink as HostIndex).offer(TimestampUpdate(timestamp))
                    synchronized(target.lock) { target.timestamp = timestamp }
                }
            }
            1 -> {
                val transformTarget = third as TransformTarget
                (first as PressHandlerOwner).initialState?.invoke(PositionEvent(timestamp))
                (second as PairTransform).transform(transformTarget)
            }
            2 -> {
                val holder = second as ValueState
                val source = third as ObservedSource?
                val previous = holder.value as LongValue?
                if (previous != null) {
                    val released = ReleasedValue(previous)
                    // A null source skips both emissions, but the holder is still cleared and
                    // replaced.
                    source?.emit(released)
                    holder.value = null
                }
                val current = LongValue(timestamp)
                source?.emit(current)
                holder.value = current
            }
            else -> {
                val source = third as ObservedSource
                val holder = second as PendingValueHolder
                val pending = holder.pending
                // The pending value is announced as released before the new one replaces it.
                if (pending != null) {
                    source.emit(ReleasedValue(pending))
                    holder.pending = null
                }
                val current = LongValue(timestamp)
                source.emit(current)
                holder.pending = current
            }
        }
    }

}
