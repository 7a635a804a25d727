/*
 * Turns calls that carry a defaults bitmask into androidx.compose.animation calls: bit i set means
 * parameter i takes the library default, and a null object argument falls back the same way.
 * Static entry points on VisibilityTransitions' companion, AnimatedFloats and AnimationHelpers
 * route to private masked helpers. The composable ones go through composeWith with the caller's
 * Composer. A transform origin or an IntOffset arrives packed in a Long, high 32 bits first.
 */
@file:JvmName("AnimationForwarders")

package unnamed

// Forwarders for the animation family (enter/exit transitions, animate*AsState, spring specs)
// under the names the compiled callers use, each forwarding to androidx.compose.animation with
// the arguments as the callers pass them (defaults mask last, colours and offsets packed in longs).

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.IntOffset

/**
 * True when bit index of the mask is set; with mask 5 (binary 101), indices 0 and 2 are defaulted
 * and index 1 is taken from the arguments.
 */
private fun Int.defaulted(index: Int): Boolean = this and (1 shl index) != 0

/**
 * The high 32 bits hold pivotFractionX's float bits and the low 32 bits pivotFractionY's, read
 * back with Float.fromBits; 0x3F000000 in both halves gives (0.5, 0.5), the same point as
 * TransformOrigin.Center.
 */
private fun transformOrigin(packed: Long): TransformOrigin =
    TransformOrigin(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

// fadeIn(animationSpec, initialAlpha), fadeOut(animationSpec, targetAlpha): the callers pass the spec
private fun fadeInMasked(spec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition =
    if (mask.defaulted(0) || spec == null) fadeIn() else fadeIn(spec)

/**
 * targetAlpha is never forwarded; bit 0 or a null spec leaves fadeOut with its own default spec.
 */
private fun fadeOutMasked(spec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition =
    if (mask.defaulted(0) || spec == null) fadeOut() else fadeOut(spec)

// scaleIn(animationSpec, initialScale, transformOrigin), scaleOut(animationSpec, targetScale, transformOrigin)
private fun scaleInMasked(spec: FiniteAnimationSpec<Float>?, scale: Float, origin: Long, mask: Int): EnterTransition =
    scaleIn(
        animationSpec = if (mask.defaulted(0) || spec == null) spring(stiffness = Spring.StiffnessMediumLow) else spec,
        initialScale = if (mask.defaulted(1)) 0f else scale,
        transformOrigin = if (mask.defaulted(2)) TransformOrigin.Center else transformOrigin(origin)
    )

/**
 * Same bits as scaleInMasked: mask 6 keeps the given spec but sets the target scale to 0f and the
 * origin to the centre.
 */
private fun scaleOutMasked(spec: FiniteAnimationSpec<Float>?, scale: Float, origin: Long, mask: Int): ExitTransition =
    scaleOut(
        animationSpec = if (mask.defaulted(0) || spec == null) spring(stiffness = Spring.StiffnessMediumLow) else spec,
        targetScale = if (mask.defaulted(1)) 0f else scale,
        transformOrigin = if (mask.defaulted(2)) TransformOrigin.Center else transformOrigin(origin)
    )

/** The enter and exit transitions; Transitions extends it for its callers. */
open class VisibilityTransitions {
    // The members are @JvmStatic, so Java callers reach them as static methods on
    // VisibilityTransitions or, since statics are inherited, on Transitions.
    companion object {
        /**
         * Bit 0 or a null spec gives fadeIn()'s default; initialAlpha stays at the library
         * default.
         */
        @JvmStatic
        fun fadeIn(spec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition = fadeInMasked(spec, mask)

        @JvmStatic
        fun fadeOut(spec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition = fadeOutMasked(spec, mask)

        /**
         * Mask bits follow scaleIn's parameter order: 0 is the spec (default a
         * medium-low-stiffness spring), 1 is the initial scale (default 0f) and 2 is the packed
         * origin (default the centre).
         */
        @JvmStatic
        fun scaleIn(spec: FiniteAnimationSpec<Float>?, initialScale: Float, transformOrigin: Long, mask: Int): EnterTransition =
            scaleInMasked(spec, initialScale, transformOrigin, mask)

        @JvmStatic
        fun scaleOut(spec: FiniteAnimationSpec<Float>?, targetScale: Float, transformOrigin: Long, mask: Int): ExitTransition =
            scaleOutMasked(spec, targetScale, transformOrigin, mask)
    }
}

class Transitions : VisibilityTransitions()

// spring(dampingRatio, stiffness, visibilityThreshold) with its defaults mask
internal fun <T> springMasked(dampingRatio: Float, stiffness: Float, visibilityThreshold: T?, mask: Int): SpringSpec<T> =
    spring(
        dampingRatio = if (mask.defaulted(0)) Spring.DampingRatioNoBouncy else dampingRatio,
        stiffness = if (mask.defaulted(1)) Spring.StiffnessMedium else stiffness,
        visibilityThreshold = if (mask.defaulted(2)) null else visibilityThreshold
    )

// animateFloatAsState(targetValue, animationSpec, visibilityThreshold, label, finishedListener):
// the callers pass the target, the spec and the label.
private fun animateFloat(targetValue: Float, spec: AnimationSpec<Float>?, label: String?, composer: Composer, mask: Int): State<Float> =
    composeWith(composer) {
        /**
         * Mask bits follow animateFloatAsState's parameter order, so bit 1 is the spec and bit 3
         * the label, while visibilityThreshold and finishedListener keep their defaults; a
         * defaulted or null label becomes "FloatAnimation".
         */
        animateFloatAsState(
            targetValue = targetValue,
            animationSpec = if (mask.defaulted(1) || spec == null) spring() else spec,
            label = if (mask.defaulted(3) || label == null) "FloatAnimation" else label
        )
    }

/**
 * This and AnimationHelpers.animateFloatAsState both route to the same private animateFloat, so
 * the two names behave identically.
 */
object AnimatedFloats {
    @JvmStatic
    fun animateFloat(targetValue: Float, spec: AnimationSpec<Float>?, label: String?, composer: Composer, changed: Int, mask: Int): State<Float> =
        animateFloat(targetValue, spec, label, composer, mask)
}

/**
 * intOffset splits its Long the way transformOrigin does, but as plain Ints, so 0x0000000A00000014
 * gives IntOffset(10, 20), returned as Any.
 */
object AnimationHelpers {
    // IntOffset from its packed (x in the high 32 bits, y in the low) form, boxed as a spec's threshold
    @JvmStatic
    fun intOffset(packed: Long): Any = IntOffset((packed shr 32).toInt(), packed.toInt())

    @JvmStatic
    fun animateFloatAsState(targetValue: Float, spec: AnimationSpec<Float>?, label: String?, composer: Composer, changed: Int, mask: Int): State<Float> =
        animateFloat(targetValue, spec, label, composer, mask)
}

// AnimatedVisibility(visible, modifier, enter, exit, label, content)
internal fun animatedVisibilityMasked(
    visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
    content: @Composable AnimatedVisibilityScope.() -> Unit, composer: Composer, mask: Int
) = composeWith(composer) {
    // Bit 0 is visible and is always passed; bits 1 to 4 select the defaults for modifier, enter
    // (fadeIn plus expandIn), exit (shrinkOut plus fadeOut) and label ("AnimatedVisibility").
    AnimatedVisibility(
        visible = visible,
        modifier = if (mask.defaulted(1) || modifier == null) Modifier else modifier,
        enter = if (mask.defaulted(2) || enter == null) fadeIn() + androidx.compose.animation.expandIn() else enter,
        exit = if (mask.defaulted(3) || exit == null) androidx.compose.animation.shrinkOut() + fadeOut() else exit,
        label = if (mask.defaulted(4) || label == null) "AnimatedVisibility" else label,
        content = content
    )
}

// Animatable(initialValue) for a Float, with its default visibility threshold.
fun animatable(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable(initialValue)
