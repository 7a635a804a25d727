// How the terminal panel types into the terminal: its input bar's field (TerminalTextField,
// TerminalHost's remembered input, the send callbacks) and the keys bar (TerminalKeysBar).
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A line being typed into the input bar; [currentValue] is what it holds now. */
class TerminalSessionHandle(initial: String) {
    @JvmField val state = mutableStateOf(TextFieldValue(initial))

    fun currentValue(): Value = Value(state.value.text)

    class Value(@JvmField val text: String)
}

object TerminalHost {
    /** The input bar's line, remembered across recompositions ([initial] when the mask leaves it at its default, empty). */
    @JvmStatic
    fun rememberInput(initial: String?, composer: Composer, changed: Int, defaults: Int): TerminalSessionHandle =
        composeWith(composer) { remember { TerminalSessionHandle(initial ?: "") } }
}

/** The text cursor's brush: one colour. */
class CursorBrush(color: Long) {
    @JvmField val brush = SolidColor(Color(color.toULong()))
}

/** The input bar's keyboard: no autocorrection ([autoCorrect] 0), and [imeAction] on the Enter key (4, Send). */
class PathWrap(autoCorrect: Int, imeAction: Int, defaults: Int) {
    @JvmField val options = KeyboardOptions(
        autoCorrectEnabled = autoCorrect != 0,
        imeAction = when (imeAction) { 4 -> ImeAction.Send; 7 -> ImeAction.Done; 6 -> ImeAction.Next; else -> ImeAction.Default },
    )
}

/** The input bar's send (the Enter key's action, kind 1): the line goes to [onSend] and the field empties. */
class TerminalTitleCallback(private val input: TerminalSessionHandle, private val onSend: Function1<Any?, Any?>, private val kind: Byte) :
    () -> Unit {
    override fun invoke() {
        val line = input.state.value.text
        input.state.value = TextFieldValue("")
        onSend.invoke(line)
    }
}

/** The input bar's send button (kind 1): as the Enter key. */
class TerminalCloseLambda(private val input: TerminalSessionHandle, private val onSend: Function1<Any?, Any?>, private val kind: Byte) :
    () -> Any? {
    override fun invoke(): Any? = TerminalTitleCallback(input, onSend, kind).invoke()
}

object TerminalTextField {
    /** The input bar's field: one line, sent by the keyboard's action. */
    @JvmStatic
    fun show(
        input: TerminalSessionHandle, modifier: Modifier, enabled: Boolean, style: TextStyle, keyboard: PathWrap,
        onSubmit: TerminalTitleCallback, transformation: VisualTransformation, cursor: CursorBrush, decoration: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = composeWith(composer) {
        BasicTextField(
            input.state.value, { input.state.value = it }, modifier, enabled, textStyle = style,
            keyboardOptions = keyboard.options, keyboardActions = KeyboardActions(onSend = { onSubmit() }),
            singleLine = true, visualTransformation = transformation, cursorBrush = cursor.brush,
        )
    }
}

object ActionIcons {
    @JvmStatic
    fun submit() = Icons.AutoMirrored.Filled.Send
}

/**
 * The keys bar under the terminal: the toolbar keys of the settings (named keys such as ESC, TAB
 * and the arrows are sent as keys; CTRL and ALT hold for the next key; anything else is typed as
 * it reads), then the keypad's switch, paste and copy.
 */
object TerminalKeysBar {
    @JvmStatic
    fun show(
        target: TerminalFont, keys: List<*>, keypadShown: Boolean, onToggleKeypad: Function0<*>, onPaste: Function0<*>,
        modifier: Modifier?, onCopy: Function0<*>, composer: Composer, changed: Int,
    ) = composeWith(composer) {
        val colors = LocalAppColors.current
        val held = remember { mutableStateOf(0) }
        Row(
            (modifier ?: Modifier).fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 8.dp, vertical = 4.dp),
            Arrangement.spacedBy(6.dp),
        ) {
            @androidx.compose.runtime.Composable
            fun chip(label: String, lit: Boolean, onClick: () -> Unit) {
                Text(
                    label,
                    Modifier.clip(RoundedCornerShape(8.dp)).background(if (lit) colors.accent else colors.surfaceHighlight)
                        .clickable(onClick = onClick).padding(horizontal = 10.dp, vertical = 6.dp)
                        .semantics { contentDescription = "Key $label" },
                    color = if (lit) Color.White else colors.textPrimary, fontSize = 13.sp,
                )
            }
            for (key in keys as List<String>) {
                val modifierBit = when (key) { "CTRL" -> 2; "ALT" -> 4; else -> 0 }
                if (modifierBit != 0) {
                    chip(key, held.value and modifierBit != 0) { held.value = held.value xor modifierBit }
                    continue
                }
                chip(key, false) {
                    sendToolbarKey(target, key, held.value)
                    held.value = 0
                }
            }
            chip("Keypad", keypadShown) { onToggleKeypad.invoke() }
            chip("Paste", false) { onPaste.invoke() }
            chip("Copy", false) { onCopy.invoke() }
        }
    }

    /** One toolbar key with the held modifiers (2 ctrl, 4 alt): a named key as its key code, else its text. */
    @JvmStatic
    fun sendToolbarKey(target: TerminalFont, key: String, modifiers: Int) {
        val named = AppSettings.keysByName[key] as ScrollDirection?
        if (named != null) {
            target.sendKey(KeyCodes.toKeyCode(named), modifiers, 0, 0, 1, null)
            return
        }
        val ctrl = modifiers and 2 != 0 && key.length == 1 && key[0].uppercaseChar() in '@'..'_'
        val text = if (ctrl) (key[0].uppercaseChar().code - 64).toChar().toString() else key
        target.sendText(if (modifiers and 4 != 0) "\u001b$text" else text)
    }
}
