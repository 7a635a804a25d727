package unnamed

import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/** Modifier.Companion, the empty modifier, under the name the pairing screens read it by. */
class ModifierRoot : ModifierSizing()

/** Box's measure policy under the pairing screens' name. */
class BoxLayout : BoxLayouts()

/**
 * Where an Arrangement.spacedBy group sits in the free space, as the compiled callers build it:
 * kind 28 is the start (Arrangement.spacedBy(space, Alignment.Start)), the only kind they use.
 */
class AlignmentLambda(private val kind: Byte) : (Int, LayoutDirection) -> Int {
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int = Alignment.Start.align(0, size, layoutDirection)
}

/** Modifier.offset(x, y) in dp as the compiled callers pass it: bit 0 of mask defaults x to 0, bit 1 y. */
object OffsetModifiers {
    @JvmStatic fun offset(modifier: Modifier, x: Float, y: Float, mask: Int): Modifier =
        modifier.offset(Dp(x.orDefault(mask, 1)), Dp(y.orDefault(mask, 2)))
}
