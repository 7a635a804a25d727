package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/*
 * The names AppUiHelpers gives to real Compose APIs and to the theme's pieces, each forwarding to the
 * one the build already has.
 */

/** The path builder that AppUiHelpers' icons draw with; the two step names it adds are PathBuilder's moveBy and smoothCurveBy. */
class PathNodeBuilder(kind: Byte) : PathBuilder(kind) {
    fun moveToRelative(dx: Float, dy: Float) = moveBy(dx, dy)
    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = smoothCurveBy(dx1, dy1, dx2, dy2)
}

/** The spacedBy group's placement lambda (AlignmentLambda, kind 28) under AppUiHelpers' name. */
class ArrangementAligner(kind: Byte) : AlignmentLambda(kind)

/** The card glow colours under the name AppUiHelpers' gradient stops read them by. */
object GlowTone {
    @JvmField val Peach = PaletteColor.Peach
    @JvmField val Mint = PaletteColor.Mint
}

/** rememberSaveable as ErrorMessageBlock calls it: (inputs, init, composer, changed), the value saved by the default saver. */
object SaveableState {
    @JvmStatic fun rememberSaveable(inputs: Array<Any?>, init: () -> Any, composer: androidx.compose.runtime.Composer, changed: Int): Any =
        withComposer(composer) { androidx.compose.runtime.saveable.rememberSaveable(*inputs, init = init) }
}

/** KeyboardOptions as compiled: (capitalization, imeAction, mask), mask bits 1, 2, 4, 5 and 6 leaving the other options at their defaults. */
class KeyboardOptionsSpec(capitalization: Int, imeAction: Int, @Suppress("UNUSED_PARAMETER") mask: Int) {
    @JvmField val options = androidx.compose.foundation.text.KeyboardOptions(
        capitalization = when (capitalization) {
            1 -> androidx.compose.ui.text.input.KeyboardCapitalization.Characters
            2 -> androidx.compose.ui.text.input.KeyboardCapitalization.Words
            3 -> androidx.compose.ui.text.input.KeyboardCapitalization.Sentences
            else -> androidx.compose.ui.text.input.KeyboardCapitalization.None
        },
        imeAction = when (imeAction) {
            0 -> androidx.compose.ui.text.input.ImeAction.None
            2 -> androidx.compose.ui.text.input.ImeAction.Go
            3 -> androidx.compose.ui.text.input.ImeAction.Search
            4 -> androidx.compose.ui.text.input.ImeAction.Send
            5 -> androidx.compose.ui.text.input.ImeAction.Previous
            6 -> androidx.compose.ui.text.input.ImeAction.Next
            7 -> androidx.compose.ui.text.input.ImeAction.Done
            else -> androidx.compose.ui.text.input.ImeAction.Default
        },
    )
}

/** BasicTextField as ErrorMessageBlock calls it: TextFieldKt's, with the keyboard options it builds as a KeyboardOptionsSpec. */
object TextFieldKit {
    @JvmStatic fun basicTextField(
        value: String, onValueChange: (String) -> Unit, modifier: androidx.compose.ui.Modifier?, enabledOrReadOnly: Boolean,
        textStyle: androidx.compose.ui.text.TextStyle?, keyboardOptions: KeyboardOptionsSpec?,
        keyboardActions: androidx.compose.foundation.text.KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int,
        visualTransformation: androidx.compose.ui.text.input.VisualTransformation?,
        onTextLayout: ((androidx.compose.ui.text.TextLayoutResult) -> Unit)?,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?, cursorBrush: androidx.compose.ui.graphics.Brush?,
        decorationBox: (@androidx.compose.runtime.Composable (@androidx.compose.runtime.Composable () -> Unit) -> Unit)?,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, mask: Int,
    ) = TextFieldKt.BasicTextField(
        value, onValueChange, modifier, enabledOrReadOnly, textStyle, keyboardOptions?.options, keyboardActions, singleLine, maxLines,
        minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox, composer, changed, changed1, mask,
    )
}

/** The send arrow of the message row. */
object IconSet {
    @JvmStatic fun sendIcon(): androidx.compose.ui.graphics.vector.ImageVector =
        Icons.AutoMirrored.Filled.Send
}

/** The message row's initial and no-op lambdas: kind 9 and 10 do nothing (the detail card's default actions), 11 makes the row's empty text state. */
class DefaultLambdas(private val kind: Byte) : () -> Any {
    override fun invoke(): Any = when (kind.toInt()) {
        11 -> androidx.compose.runtime.mutableStateOf("")
        else -> Unit
    }
}

/** The typed text's change handler: the state takes each new value. */
class TextUpdater(private val state: androidx.compose.runtime.MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) : (String) -> Unit {
    override fun invoke(value: String) { state.value = value }
}

/** The send button's click: hands the typed text on and empties the field. */
class SendClickHandler(
    private val onSend: (Any?) -> Any?, private val state: androidx.compose.runtime.MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : () -> Unit {
    override fun invoke() {
        onSend(state.value)
        state.value = ""
    }
}

/** The text field's semantics: it is described by its placeholder. */
class ContentDescriptionSetter(private val description: String, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = description
    }
}

/** The message row's semantics lambdas: kind 9 describes the icon-only send button as "Send". */
class SemanticsLambdas(private val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        if (kind.toInt() == 9) receiver.contentDescription = "Send"
    }
}
