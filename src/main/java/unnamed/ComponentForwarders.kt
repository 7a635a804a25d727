@file:JvmName("ComponentForwarders")

package unnamed

// The app's dividers, its card and its icon button under the names the compiled callers use,
// forwarding to the material3 pieces, in the compiled style (…, Composer, changed[, defaults]).

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

private fun Int.defaulted(index: Int): Boolean = this and (1 shl index) != 0

/** A packed colour, or null where the caller left it at its default or unspecified. */
private fun colorOrNull(packed: Long, defaulted: Boolean): Color? =
    Color(packed.toULong()).takeIf { !defaulted && it != Color.Unspecified }

/** The theme's one-line divider between rows and sections. */
@Composable
private fun ThemeDivider(modifier: Modifier = Modifier, thickness: Dp = 1.dp, color: Color = LocalAppColors.current.divider) =
    HorizontalDivider(modifier, thickness, color)

object Dividers {
    @JvmStatic fun divider(changed: Int, composer: Composer) = composeWith(composer) { ThemeDivider() }

    @JvmStatic fun addDivider(composer: Composer, top: Boolean, body: Boolean, bottom: Boolean) = composeWith(composer) { ThemeDivider() }

    // line(modifier, thickness in dp (0: a hairline), packed colour, …)
    @JvmStatic fun line(modifier: Modifier, thickness: Float, color: Long, composer: Composer, changed: Int) =
        composeWith(composer) { ThemeDivider(modifier, Dp(thickness), Color(color.toULong())) }

    // card(modifier, shape, column content, …): the theme's surface card
    @JvmStatic fun card(modifier: Modifier?, shape: Shape?, content: @Composable ColumnScope.() -> Unit, composer: Composer, changed: Int, mask: Int) =
        composeWith(composer) {
            val colors = LocalAppColors.current
            Card(
                modifier = if (mask.defaulted(0) || modifier == null) Modifier else modifier,
                shape = if (mask.defaulted(1) || shape == null) AppShapes.card else shape,
                colors = CardDefaults.cardColors(containerColor = colors.surface, contentColor = colors.textPrimary),
                content = content
            )
        }

    // card with its content as the compiled callers remember it (a ComposableLambda over the column scope)
    @JvmStatic fun card(modifier: Modifier?, shape: Shape?, content: ComposableLambda, composer: Composer, changed: Int, mask: Int) =
        card(modifier, shape, { content.invoke(this, currentComposer, 0) }, composer, changed, mask)
}

object Separators {
    @JvmStatic fun line(changed: Int, composer: Composer) = Dividers.divider(changed, composer)
    @JvmStatic fun Divider(changed: Int, composer: Composer) = Dividers.divider(changed, composer)
}

object IconButtonComposables {
    // iconButton(onClick, modifier, shape, alpha, enabled, colors, container, content and border
    // colours, leading icon, trailing icon, interaction, label, …): a material3 Button with the
    // icons on either side of its label.
    @JvmStatic
    fun iconButton(
        onClick: () -> Unit, modifier: Modifier?, shape: Shape?, alpha: Float, enabled: Boolean, colors: ButtonColors?,
        containerColor: Long, contentColor: Long, borderColor: Long, leadingIcon: BinaryFunction?, trailingIcon: BinaryFunction?,
        interaction: Any?, label: Function2<Any?, Any?, Any?>?, composer: Composer, changed: Int, mask: Int
    ) = composeWith(composer) {
        val container = colorOrNull(containerColor, mask.defaulted(6))
        val content = colorOrNull(contentColor, mask.defaulted(7))
        val border = colorOrNull(borderColor, mask.defaulted(8))
        Button(
            onClick = onClick,
            modifier = (if (mask.defaulted(1) || modifier == null) Modifier else modifier).alpha(if (mask.defaulted(3)) 1f else alpha),
            enabled = mask.defaulted(4) || enabled,
            shape = if (mask.defaulted(2) || shape == null) ButtonDefaults.shape else shape,
            colors = colors ?: ButtonDefaults.buttonColors(
                containerColor = container ?: LocalAppColors.current.primary,
                contentColor = content ?: LocalAppColors.current.onPrimary
            ),
            border = border?.let { BorderStroke(1.dp, it) }
        ) {
            leadingIcon?.invoke(currentComposer, 0)
            label?.invoke(currentComposer, 0)
            trailingIcon?.invoke(currentComposer, 0)
        }
    }
}

// ComposeComponents' restart lambdas that the first commit lacks: each calls its composable again with
// the arguments it had, the changed mask forced (bit 0) as the compiled restart lambdas do.

/** ComposeComponents.InfoRow's restart lambda. */
class InfoRowBlock(private val text: String, private val modifier: Modifier, private val color: Long, private val text2: String?,
    private val action: Function0<*>?, private val icon: androidx.compose.ui.graphics.vector.ImageVector?, private val text3: String?,
    private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        ComposeComponents.InfoRow(text, modifier, color, text2, action, icon, text3, composer, BitUtil.updateChangedFlags(changed or 1))
}

/** ComposeComponents.DiffCounts' restart lambda. */
class DiffCountsBlock(private val additions: Int, private val deletions: Int, private val modifier: Modifier, private val compact: Boolean,
    private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        ComposeComponents.DiffCounts(additions, deletions, modifier, compact, composer, BitUtil.updateChangedFlags(changed or 1))
}

/** ComposeComponents.GradientCard's restart lambda. */
class GradientCardBlock(private val modifier: Modifier, private val onClick: Function0<*>?, private val borderColor: PackedColor?,
    private val gradientColor: PackedColor?, private val padding: PaddingValuesSpec?, private val selected: Boolean,
    private val content: Function2<*, *, *>, private val changed: Int, private val defaults: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        ComposeComponents.GradientCard(modifier, onClick, borderColor, gradientColor, padding, selected, content, composer,
            BitUtil.updateChangedFlags(changed or 1), defaults)
}

/** ComposeComponents.CountBadge's restart lambda. */
class CountBadgeBlock(private val text: String, private val count: Int?, private val status: AgentStatus?, private val modifier: Modifier,
    private val changed: Int, private val defaults: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        ComposeComponents.CountBadge(text, count, status, modifier, composer, BitUtil.updateChangedFlags(changed or 1), defaults)
}
