/*
 * Adds a pull-to-overscroll gesture on top of nested scrolling: the node delegates to its own
 * NestedScrollNode, which calls back into this connection. User drags are summed into
 * velocityAnimatable, and half of that sum, damped past the pixel threshold, becomes
 * offsetAnimatable. On fling, onOverscroll fires if the pull passed the threshold, then the
 * animatable settles back to 0. With reverseDirection, no delta is consumed and the node starts
 * settled at the threshold.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.pow

internal class OverscrollFlingBehavior(
    var reverseDirection: Boolean,
    var onOverscroll: () -> Unit,
    var flingSpec: FlingSpec,
    var thresholdDp: Dp
) : DelegatingNode(), NestedScrollConnection {
    var enabled = true
    val nestedScrollNode = NestedScrollNode(this, null)
    val offsetAnimatable = mutableFloatStateOf(0f)
    val velocityAnimatable = mutableFloatStateOf(0f)

    override fun onPreScroll(
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        // Only upward (negative y) user drags are taken here, so a pull is undone before the child
        // scrolls; nothing is taken while an animation runs.
        if (flingSpec.animatable.isRunning || !enabled || source != NestedScrollSource.UserInput ||
            !(available.y < 0f)
        ) {
            return Offset.Zero
        }
        return consumeFlingDelta(available)
    }

    override val shouldAutoInvalidate: Boolean
        get() = false

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        // Leftover delta in either direction is taken after the child scrolled.
        if (flingSpec.animatable.isRunning || !enabled || source != NestedScrollSource.UserInput) return Offset.Zero

        val consumedVelocity = consumeFlingDelta(available)
        coroutineScope.launch {
            // The animatable is kept as a fraction of the threshold: offset 50 with threshold 100
            // snaps to 0.5.
            flingSpec.animatable.snapTo(offsetAnimatable.floatValue / thresholdPx)
        }
        return consumedVelocity
    }

    override fun onAttach() {
        delegate(nestedScrollNode)
        coroutineScope.launch {
            if (reverseDirection) settleAtThreshold() else settle()
        }
        // Set at once; the launched settle runs later and resets both values again when it ends.
        setOffsetValue(if (reverseDirection) thresholdPx.toFloat() else 0f)
    }

    suspend fun settle() {
        try {
            flingSpec.animatable.animateTo(targetValue = 0f)
        } finally {
            setVelocityValue(0f)
            setOffsetValue(0f)
        }
    }

    suspend fun settleAtThreshold() {
        try {
            flingSpec.animatable.animateTo(targetValue = 1f)
        } finally {
            if (isAttached) {
                setVelocityValue(thresholdPx.toFloat())
                setOffsetValue(thresholdPx.toFloat())
            }
        }
    }

    /**
     * The sum is clamped at 0, and only the change actually applied is returned as consumed: a
     * drag of -30 with a sum of 20 consumes -20. Offset is half the sum up to the threshold;
     * beyond it, with threshold 100 and sum 300, overshoot is 0.5 and offset is 100 + 100 × (0.5 −
     * 0.0625) = 143.75. Overshoot is capped at 2, so offset never exceeds twice the threshold.
     */
    fun consumeFlingDelta(available: Offset): Offset {
        val consumed = if (reverseDirection) {
            0f
        } else {
            var targetVelocity = velocityAnimatable.floatValue + available.y
            targetVelocity = targetVelocity.coerceAtLeast(0f)

            val delta = targetVelocity - velocityAnimatable.floatValue

            setVelocityValue(targetVelocity)
            val offset = if (velocityAnimatable.floatValue * 0.5f <= thresholdPx) {
                velocityAnimatable.floatValue * 0.5f
            } else {
                // past the threshold the extra pull is damped
                val overshoot = (abs(velocityAnimatable.floatValue * 0.5f / thresholdPx) - 1f).coerceIn(0f, 2f)
                val extra = thresholdPx * (overshoot - overshoot.pow(2) / 4f)
                thresholdPx + extra
            }
            setOffsetValue(offset)
            delta
        }
        return Offset(0f, consumed)
    }

    /**
     * Needs density, so it can only be read while the node is attached.
     */
    val thresholdPx: Int
        get() = with(requireDensity()) { thresholdDp.roundToPx() }

    suspend fun releaseFling(velocity: Float): Float {
        if (reverseDirection) return 0f

        var velocityLeft = velocity

        val isOverThreshold = velocityAnimatable.floatValue * 0.5f > thresholdPx
        if (isOverThreshold) onOverscroll()

        // Nothing is kept when there was no pull or the fling is upward.
        if (velocityAnimatable.floatValue == 0f || velocity < 0f) velocityLeft = 0f

        // Suspends until the return animation ends or is cancelled.
        settle()

        setVelocityValue(0f)

        return velocityLeft
    }

    fun setVelocityValue(offset: Float) {
        velocityAnimatable.floatValue = offset
    }

    fun setOffsetValue(offset: Float) {
        offsetAnimatable.floatValue = offset
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        // The result is reported as consumed, so when a pull exists a downward fling is taken
        // whole from the child.
        return Velocity(0f, releaseFling(available.y))
    }
}
