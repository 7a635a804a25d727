package unnamed

/**
 * Stops or resets the animated values of a [ResetDelayHost].
 *
 * Variant 0 snaps [ResetDelayHost.sound] to zero, resets the host to 0 and clears its
 * busy flag; variant 1 stops [ResetDelayHost.sound]; any other variant stops
 * [ResetDelayHost.audioBridge].
 *
 * @property owner The host the work is bound to.
 * @property variant The behavior variant.
 */
class ResetDelayJob(private val owner: ResetDelayHost, private val variant: Byte) {
    /** Runs the work selected by [variant]. */
    suspend operator fun invoke() {
        // Only variant 0 touches the host state; other variants just stop an animation.
        when (variant.toInt()) {
            0 -> {
                // Snapping first makes the zero value visible before the host update and flag
                // change.
                owner.sound.snapTo(PackedValue(0L))
                owner.update(0L)
                // Cleared last, so the host reads as busy until both resets are done.
                owner.busy.value = false
            }
            1 -> owner.sound.stop()
            else -> owner.audioBridge.stop()
        }
    }
}
