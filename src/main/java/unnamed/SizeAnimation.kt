/*
 * Moves an item's size to a target, either by snapping or by animating. It picks the animation
 * spec from the caller's spec or, failing that, from a preset based on the current size.
 */
package unnamed

suspend internal fun ItemHandler.animateSize(
    target: Float,
    animate: Boolean,
    animationSpec: Spec?,
) {
    // Returns early when the size already equals the target, so no animation starts.
    if (sizeState.value.value == target) return
    // When animation is off, animateTo is called without a spec.
    if (!animate) {
        animateTo(value = Dimension(target))
        return
    }

    val currentSize = sizeState.value.value
    val sizeSpecPreset: Any? =
        when {
            currentSize == 0f -> LongValue(0L)
            currentSize == 0f -> NoOpSpec()
            currentSize == 0f -> IntValue(0)
            else -> null
        }

    val resolvedSpec: FloatSpec? =
        when {
            // A caller-supplied spec takes priority. Each recognized type maps to
            // SpecPresets.generic, and any other type resolves to null.
            animationSpec != null -> {
                when (animationSpec) {
                    is LongValue -> SpecPresets.generic
                    is ScalarValue -> SpecPresets.generic
                    is NoOpSpec -> SpecPresets.generic
                    is IntValue -> SpecPresets.generic
                    else -> null
                }
            }

            // With no caller spec and a current size of 0, the preset is LongValue, which resolves
            // to SpecPresets.spring.
            sizeSpecPreset != null -> {
                when (sizeSpecPreset) {
                    is LongValue -> SpecPresets.spring
                    is ScalarValue -> SpecPresets.spring
                    is NoOpSpec -> SpecPresets.tween
                    is IntValue -> SpecPresets.spring
                    else -> null
                }
            }

            else -> null
        }
    // When no spec resolves, the size is moved with animateTo instead of animateWithSpec.
    if (resolvedSpec != null) {
        animateWithSpec(Dimension(target), resolvedSpec)
    } else {
        animateTo(Dimension(target))
    }
}
