package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.unit.dp
import com.privinix.mobile.protocol.Expansion
import com.privinix.mobile.protocol.Mold
import com.privinix.mobile.protocol.TemplateVariable

/*
 * What the run-mold sheet (MoldFillScreen) is drawn with: its actions, the computer and agent it runs on,
 * its colours, its layout and its fields.
 */

/** The run-mold sheet's actions: MoldRunActions under the names the sheet reads them by (the target card's is onChooseTarget). */
class MoldRunCallbacks(actions: MoldRunActions) {
    @JvmField val onClose: () -> Unit = { actions.onClose() }
    @JvmField val onEdit: () -> Unit = { actions.onEdit() }
    @JvmField val onValue: BinaryFunction = actions.onValue
    @JvmField val onChooseTarget: () -> Unit = { actions.onTarget() }
    @JvmField val onStart: () -> Unit = { actions.onStart() }
}

/** A variable's field changed (kind 10): the sheet's onValue gets the variable's name and the text. */
class VariableChange(@JvmField val callbacks: MoldRunCallbacks, @JvmField val variable: TemplateVariable, @JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        callbacks.onValue.invoke(variable.name, value)
        return Unit
    }
}

/** The sheet's title is a heading. */
class TitleSemantics(@JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        (receiver as SemanticsPropertyReceiver).heading()
        return Unit
    }
}

/** Where the mold runs: the computer's name and the folder the new workspace opens in. */
class RunTarget(@JvmField val displayName: String, @JvmField val folder: String)

/** The agent the mold starts. */
class MoldRunner(@JvmField val agent: AgentHarness)

/** The sheet's colours, packed, from the app's palette. */
class SheetPalette(
    @JvmField val textPrimary: Long,
    @JvmField val textSecondary: Long,
    @JvmField val accent: Long,
    @JvmField val outline: Long,
    @JvmField val warning: Long,
) {
    constructor(colors: AppColors) : this(
        colors.textPrimary.value.toLong(), colors.textSecondary.value.toLong(), colors.accent.value.toLong(),
        colors.outline.value.toLong(), colors.warning.value.toLong(),
    )
}

/** PaddingValues(start, top, end, bottom) as the sheet's cards take it. */
class InsetValues(@JvmField val start: Float, @JvmField val top: Float, @JvmField val end: Float, @JvmField val bottom: Float) {
    fun toPadding(): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
}

/** RowScope/ColumnScope weight under the sheet's name for it. */
class WeightElement(weight: Float, fill: Boolean) : WeightModifier(weight, fill)
class WeightImpl(weight: Float, fill: Boolean) : WeightModifier(weight, fill)

/** The sheet's frame: the window insets it pads by and its column's arrangement. */
object SheetLayout {
    @JvmField val SHEET_INSETS: (Modifier) -> Modifier = { it.navigationBarsPadding() }
    @JvmField val HEADER_INSETS: (Modifier) -> Modifier = { it.statusBarsPadding() }
    @JvmField val FOOTER_INSETS: (Modifier) -> Modifier = { it }
    @JvmField val TOP: Arrangement.Vertical = Arrangement.Top

    @JvmStatic fun padWith(modifier: Modifier, insets: (Modifier) -> Modifier): Modifier = insets(modifier)
}

/** The sheet's pieces: a mold's mark, a variable's field and the status line. */
object MoldUi {
    /** The mold's mark (its art is missing: AppIcons' placeholder). */
    @JvmStatic fun iconFor(icon: String?): ImageVector = AppIcons.mold

    /** A variable's text field: its value, its hint as the placeholder, one line unless [multiline], [trailing] at its end. */
    @JvmStatic
    fun variableField(
        value: String, onChange: Function1<Any?, Any?>, hint: String, modifier: Modifier?, multiline: Boolean, enabled: Boolean,
        trailing: Function2<Composer, Int, Any?>?, leading: Function2<Composer, Int, Any?>?, composer: Composer, changed: Int, defaults: Int,
    ) = withComposer(composer) {
        OutlinedTextField(
            value, { onChange(it) }, modifier ?: Modifier, enabled = enabled, singleLine = !multiline, minLines = if (multiline) 3 else 1,
            placeholder = { Text(hint) },
            trailingIcon = trailing?.let { content -> { content(currentComposer, 0) } },
            leadingIcon = leading?.let { content -> { content(currentComposer, 0) } },
        )
    }

    /** The last start's outcome under the sheet, when there is one. */
    @JvmStatic
    fun statusLine(message: String?, modifier: Modifier?, composer: Composer, changed: Int) = withComposer(composer) {
        if (message != null) Text(message, (modifier ?: Modifier).padding(horizontal = 20.dp, vertical = 6.dp), color = LocalAppColors.current.warning)
    }
}

/** The sheet's content lambdas: kind 2 is a multi-line field's trailing mark. */
class PaletteContent(@JvmField val palette: SheetPalette, @JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = withComposer(composer as Composer) {
        Text("\u00b6", color = Color(palette.textSecondary.toULong()))
    }
}

/** The preview card's content (kind 28): the prompt as it will be sent, and the blanks still to fill. */
class ExpansionContent(@JvmField val expansion: Expansion, @JvmField val palette: SheetPalette, @JvmField val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = withComposer(composer as Composer) {
        Text(expansion.text, color = Color(palette.textPrimary.toULong()), style = LocalAppTypography.current.mono)
        if (expansion.missing.isNotEmpty()) {
            Text("Still blank: " + expansion.missing.joinToString(", "), color = Color(palette.warning.toULong()), style = LocalAppTypography.current.label)
        }
    }
}

/** The target card's content: the agent, the folder and the computer the mold runs on. */
class RunTargetContent(
    @JvmField val target: RunTarget,
    @JvmField val mold: Mold,
    @JvmField val runner: MoldRunner?,
    @JvmField val palette: SheetPalette,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = withComposer(composer as Composer) {
        val agent = runner?.agent?.displayName ?: "No agent"
        Text("$agent in ${target.folder.ifEmpty { "the computer's home" }}", color = Color(palette.textPrimary.toULong()), style = LocalAppTypography.current.body)
        Text(target.displayName, color = Color(palette.textSecondary.toULong()), style = LocalAppTypography.current.label)
    }
}

object StringsJvm {
    @JvmStatic fun endsWith(text: String, suffix: String): Boolean = text.endsWith(suffix)
}

object StringsCommon {
    @JvmStatic fun contains(text: String, other: String): Boolean = text.contains(other)
}
