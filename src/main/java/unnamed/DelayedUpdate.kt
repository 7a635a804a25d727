/*
 * Takes a vector's packed value as the delay and awaits the owner's scroll target with it.
 */
package unnamed

internal class DelayedUpdate(
    private val owner: ScrollHost,
) {
    private var delay = 0L

    suspend operator fun invoke(value: PackedVector): Any? {
        delay = value.packed
        return FlowHelpers.awaitAndMeasure(owner.scrollTarget, delay)
    }
}
