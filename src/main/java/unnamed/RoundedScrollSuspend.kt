package unnamed

import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor

/** Scrolls by a whole amount, then optionally brings [bounds] into view. */
class RoundedScrollSuspend(
    private val amount: Float,
    private val controller: ScrollStateHolder,
    private val animate: Boolean,
    private val selection: Long,
    private val bounds: Measurement,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val amount = amount
        // Rounds away from zero; NaN and infinities pass through.
        val whole = if (!amount.isNaN() && !amount.isInfinite()) {
            // For example 2.3 becomes 3 and -2.3 becomes -3, so any nonzero fraction scrolls at
            // least one whole unit.
            if (amount > 0f) ceil(amount) else floor(amount)
        } else {
            amount
        }
        // The consumed amount may be less than requested when the scroll reaches its limit.
        val computedAmount: Float = controller.scrollState.scrollBy(whole)
        if (animate) {
            // A collapsed selection with empty bounds is widened by 1 when the scroll differs from the request by at least 1.
            val atEdge = isCollapsed(selection) && !(bounds.end - bounds.start > 0f) && !(abs(whole - computedAmount) < 1f)
            val w = if (atEdge) bounds.copy(end = bounds.end + 1f) else bounds
            controller.viewNode.requester.bringIntoView(w)
        }
    }
}
