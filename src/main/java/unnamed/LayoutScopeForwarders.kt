package unnamed

// The measure and layout scopes of the modifier and layout family, as the compiled callers use
// them (LayoutForwarders.kt holds the modifiers). The callers' `ComposeScope` is the ColumnScope
// that Column, the cards and the sheets hand their content, `MeasureInput` is BoxWithConstraints'
// scope and `DensityScope` is compose-ui's Density: the callers take those real types, and these
// forwarders give Java the members it can't call by their mangled names (Dp values as floats,
// Constraints as longs).

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

object LayoutScopes {
    /** `modifier.weight(1f)` in the column whose content lambda was handed [scope]. */
    @JvmStatic fun withModifier(scope: ColumnScope, modifier: Modifier): Modifier = with(scope) { modifier.weight(1f) }

    @JvmStatic fun modifierFor(scope: ColumnScope, modifier: Modifier): Modifier = withModifier(scope, modifier)

    /** ColumnScopeInstance's `weight(modifier, 1f, fill)`, called on the instance as an inlined Column does. */
    fun align(modifier: Modifier, fill: Boolean): Modifier = modifier.then(WeightModifier(1f, fill))

    @JvmStatic fun getMaxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value

    @JvmStatic @JvmName("constraints") fun constraints(scope: BoxWithConstraintsScope): Constraints = scope.constraints

    @JvmStatic fun roundToPx(density: Density, dp: Float): Int = with(density) { Dp(dp).roundToPx() }

    @JvmStatic fun pxToDp(density: Density, px: Float): Float = with(density) { px.toDp().value }

    @JvmStatic fun pxIntToDp(density: Density, px: Int): Float = with(density) { px.toDp().value }

    /** `dp.toPx()` in [density], unrounded: 120 dp at a density of 2 is 240 px. */
    @JvmStatic fun dpToPx(density: Density, dp: Float): Float = with(density) { Dp(dp).toPx() }

    /** `DpSize.toSize()` in [density], both sizes packed as two floats (width high, height low). */
    @JvmStatic fun dpSizeToSize(density: Density, packedDpSize: Long): Long =
        with(density) { DpSize(Dp(Float.fromBits((packedDpSize shr 32).toInt())), Dp(Float.fromBits(packedDpSize.toInt()))).toSize().packedValue }
}

/** Constraints as the compiled callers hold them, packed in a long (BoxWithConstraints' constraints): the width's bound. */
object LayoutConstraints {
    @JvmStatic fun hasBoundedWidth(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth

    @JvmStatic fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth
}
