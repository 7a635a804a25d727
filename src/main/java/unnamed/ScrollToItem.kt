package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import kotlin.math.abs

/**
 * Scrolls [state] to the item at [index], plus [scrollOffset], with an animation.
 *
 * When the item lies outside the visible items and at least 3 items away, it first snaps
 * to about one screen of items before it, then animates the rest of the way.
 */
public suspend fun unnamed.ScrollToItem(
    state: LazyListHost,
    index: Int,
    scrollOffset: Float,
    ease: AnimationSpec<Float>,
) {
    val cached = LazyListStateAdapter(this, state)
    state.scrollTarget.update(state.indexFor(index))

    val isForward = index > state.firstVisibleIndex
    val visibleElements = cached.lastVisibleIndex() - state.firstVisibleIndex + 1

    // For example, with items 10 to 14 visible and a target of 40, the snap goes to 35; the
    // coercion never snaps behind the current first item.
    val overScroll = if (isForward) {
        (index - visibleElements).coerceAtLeast(state.firstVisibleIndex)
    } else {
        (index + visibleElements).coerceAtMost(state.firstVisibleIndex)
    }
    val scrollThreshold = 3
    // Short jumps or targets already on screen skip the snap and animate the whole way.
    val stageOneTriggerCondition = when {
        isForward && index > cached.lastVisibleIndex() -> true
        !isForward && index < state.firstVisibleIndex -> true
        else -> false
    } && abs(index - state.firstVisibleIndex) >= scrollThreshold

    if (stageOneTriggerCondition) {
        cached.snapTo(overScroll)
    }

    // The distance is measured after any snap, so the animation covers only the remaining part.
    val targetOffset = cached.distanceTo(index) + scrollOffset

    // Scrolls by the change in the animated value since the last frame.
    var previous = 0f
    animate(0f, targetOffset, animationSpec = ease) { value, _ ->
        previous += cached.scrollBy(value - previous)
    }
}
