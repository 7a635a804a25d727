package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.IconButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** A holder that the compiled callers share across families, one section per family; the padding and lambda forwarders it shares with ColumnKt are ColumnKt's. */
open class ModifierHelpers : ColumnKt() {
    companion object {
        // --- layout
        @JvmStatic fun Spacer(modifier: Modifier, composer: Composer, changed: Int) = LayoutBase.spacer(composer, modifier)

        @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
            LayoutBase.border(modifier, width, color, shape)

        /** The same border with its colour as a Color (the files tab's Kotlin callers). */
        @JvmStatic fun border(modifier: Modifier, width: Float, color: Color, shape: Shape): Modifier = border(modifier, width, color.packed(), shape)

        @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = LayoutBase.materialize(composer, modifier)

        @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = materialize(composer, modifier)

        @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = ModifierSizing.padding(modifier, all)

        @JvmStatic fun paddingDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
            LayoutBase.paddingEdges(modifier, start, top, end, bottom, mask)

        @JvmStatic fun paddingXYDefaults(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
            LayoutBase.paddingSymmetric(modifier, horizontal, vertical, mask)

        // --- runtime: Updater.set, the node setters and the composable lambdas (Compose runtime family)

        // --- interaction: toggleable(value, enabled, role, onValueChange)
        @JvmStatic fun toggleable(modifier: Modifier, value: Boolean, enabled: Boolean, role: ClickableState?,
            onValueChange: Function1<in Boolean, Unit>, mask: Int): Modifier =
            toggleableMasked(modifier, value, enabled, role, { onValueChange(it) }, mask)

        // --- material: IconButton(onClick, modifier, enabled, colors, interactionSource, content)
        @JvmStatic fun iconButton(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
            interactionSource: MutableInteractionSource?, content: Function2<*, *, *>, composer: Composer, changed: Int, mask: Int) =
            iconButtonMasked({ onClick() }, modifier, enabled, colors, interactionSource, content as @androidx.compose.runtime.Composable () -> Unit, composer, mask)
    }
}
