package unnamed

/**
 * Forwards one value to the observer of an [ObserverHolder], if it has one.
 *
 * @property owner The holder whose observer receives the value.
 * @property value The value to forward.
 * @property variant The forwarding mode: 0 and 1 send a [ValueBox], 2 sends the value
 *   itself, any other sends a [ValueBox2].
 */
class FlowForwardingJob(
    private val owner: ObserverHolder,
    private val value: LongValue,
    private val variant: Byte,
) {
    /** Runs the forwarding. */
    suspend operator fun invoke() {
        // Without an observer the value is dropped and nothing is emitted.
        val observer = owner.observer ?: return
        when (variant.toInt()) {
            // Variants 0 and 1 emit the same wrapper; only variant 2 emits the bare value.
            0, 1 -> observer.emit(ValueBox(value))
            2 -> observer.emit(value)
            else -> observer.emit(ValueBox2(value))
        }
    }
}
