package unnamed

/** Adds up what [consume] reports for every delta passed to [add]. */
class DeltaAccumulator(
    var key: Int,
    private val consume: suspend (Float) -> Float,
) {
    var total = 0f

    suspend fun add(delta: Float) {
        // The total adds what consume returns, not the raw delta.
        total += consume(delta)
    }
}
