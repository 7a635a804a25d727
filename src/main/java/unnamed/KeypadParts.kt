// The terminal keypad's pieces (KeypadControls, the draggable keypad over the terminal), under the
// obfuscated names KeypadControls gives them: its room, its position and drag, its semantics, its
// key actions and icons, and its button (KeypadControlsKt.KeypadButton).
@file:Suppress("UNCHECKED_CAST", "ClassName")

package unnamed

import androidx.compose.foundation.selection.selectable
import android.view.KeyEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/** The keypad's room: a BoxWithConstraints scope, its largest size packed in [b] (width, height in px). */
class BoxConstraintsScope(scope: BoxWithConstraintsScope) {
    @JvmField val b: Long = (scope.constraints.maxWidth.toLong() shl 32) or scope.constraints.maxHeight.toLong()
}

/** The room's width and height (as BoxConstraintsScope packs them). */
object ConstraintSizes {
    @JvmStatic
    fun maxWidth(size: Long): Float = (size shr 32).toInt().toFloat()

    @JvmStatic
    fun maxHeight(size: Long): Float = size.toInt().toFloat()
}

object ComposeStates {
    /** mutableStateOf. */
    @JvmStatic
    fun mutableState(value: Any?): MutableState<Any?> = mutableStateOf(value)

    /** rememberSaveable over [keys], its value made by [init] (the question card's "writing" state). */
    @JvmStatic
    fun rememberSaveable(keys: Array<Any?>, init: c32, composer: Composer, changed: Int): Any =
        withComposer(composer) { androidx.compose.runtime.saveable.rememberSaveable(*keys) { init.invoke()!! } }
}

/** An Offset (its packed floats, x in the high bits), boxed. */
class OffsetBox(@JvmField val a: Long) {
    val x: Float get() = Float.fromBits((a shr 32).toInt())
    val y: Float get() = Float.fromBits(a.toInt())

    companion object {
        fun of(x: Float, y: Float) = OffsetBox((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
    }
}

/** The keypad's place (kind 2): its packed offset, moved in by the margin, in whole pixels. */
class KeypadOffset(private val offset: Long, private val margin: Float, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(density: Any?): Any? =
        IntOffset((OffsetBox(offset).x + margin).roundToInt(), (OffsetBox(offset).y + margin).roundToInt())
}

object y10 {
    /** Modifier.onFocusChanged: [onChange] with each new FocusState. */
    @JvmStatic
    fun G(modifier: Modifier, onChange: (Any?) -> Any?): Modifier = modifier.onFocusChanged { onChange.invoke(it) }

    /** Modifier.offset { … }, the offset given by [offset] (an IntOffset from the density). */
    @JvmStatic
    fun D(offset: (Any?) -> Any?): Modifier = Modifier.offset { offset.invoke(this) as IntOffset }

    /** Modifier.offset(x, y) in dp, [x] (bit 1 of [mask]) or [y] (bit 2) left at 0. */
    @JvmStatic
    fun F(modifier: Modifier, x: Float, y: Float, mask: Int): Modifier =
        modifier.offset(if (mask and 1 != 0) 0.dp else x.dp, if (mask and 2 != 0) 0.dp else y.dp)

    /** Modifier.selectable: [selected], with [role], [onClick] on a tap (enabled unless bit 2 of [mask] leaves it at its default, true). */
    @JvmStatic
    fun J(modifier: Modifier, selected: Boolean, enabled: Boolean, role: ClickableState?, onClick: c32, mask: Int): Modifier =
        modifier.selectable(selected, if (mask and 2 != 0) true else enabled, role?.role) { onClick.invoke() }
}

object SemanticsBlocks {
    /** Modifier.semantics with the block [properties]. */
    @JvmStatic
    fun semantics(modifier: Modifier, properties: (Any?) -> Any?): Modifier = modifier.semantics { properties.invoke(this) }

    /** Modifier.semantics, its descendants merged when [mergeDescendants]. */
    @JvmStatic
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: (Any?) -> Any?): Modifier =
        modifier.semantics(mergeDescendants) { properties.invoke(this) }
}

/**
 * Dragging the keypad by its grip: it follows the finger within the room ([maxX], [maxY]) and,
 * when let go, the place reached goes to [onDrag] as fractions of the room.
 */
class KeypadDrag(
    private val offset: Long, private val dragOffset: MutableState<Any?>, private val onDrag: (Any?, Any?) -> Any?,
    private val maxX: Float, private val maxY: Float,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectDragGestures(
            onDragEnd = {
                val at = (dragOffset.value as OffsetBox?) ?: OffsetBox(offset)
                onDrag.invoke(if (maxX > 0f) at.x / maxX else 0f, if (maxY > 0f) at.y / maxY else 0f)
            },
        ) { change, amount ->
            change.consume()
            val at = (dragOffset.value as OffsetBox?) ?: OffsetBox(offset)
            dragOffset.value = OffsetBox.of((at.x + amount.x).coerceIn(0f, maxX), (at.y + amount.y).coerceIn(0f, maxY))
        }
    }
}

/** The grip's semantics (kind 19): what dragging it does, or that the keypad is locked. */
class KeypadGripSemantics(private val kind: Byte, private val locked: Boolean) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        (receiver as SemanticsPropertyReceiver).contentDescription = if (locked) "Keypad locked in place" else "Drag to move the keypad"
        return Unit
    }
}

/** The lock button's semantics (kind 4): a button that locks or unlocks the keypad's place. */
class KeypadLockSemantics(private val kind: Byte, private val onToggle: c32, private val locked: Boolean) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        val semantics = receiver as SemanticsPropertyReceiver
        semantics.role = Role.Button
        semantics.contentDescription = if (locked) "Unlock the keypad's place" else "Lock the keypad's place"
        semantics.onClick { onToggle.invoke(); true }
        return Unit
    }
}

/** The lock button's taps (kind 2): a tap locks or unlocks the keypad, with the key feedback [onKey]. */
class KeypadLockTaps(private val onKey: c32, private val onToggle: c32, private val kind: Byte) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures { onKey.invoke(); onToggle.invoke() }
    }
}

/**
 * The keypad's keys, by kind: 8 Backspace, 9 up, 10 clear the screen (Ctrl+L), 11 left, 12 Enter,
 * 13 right, 14 down. Each gives the key feedback [onKey] and types its key into the terminal.
 */
class KeypadKeyAction(private val onKey: c32, private val session: TerminalSession, private val kind: Byte) : c32 {
    override fun invoke(): Any? {
        onKey.invoke()
        val keyCode = when (kind.toInt()) {
            8 -> KeyEvent.KEYCODE_DEL
            9 -> KeyEvent.KEYCODE_DPAD_UP
            10 -> return session.sendText("\u000c")
            11 -> KeyEvent.KEYCODE_DPAD_LEFT
            12 -> KeyEvent.KEYCODE_ENTER
            13 -> KeyEvent.KEYCODE_DPAD_RIGHT
            else -> KeyEvent.KEYCODE_DPAD_DOWN
        }
        session.sendKey(keyCode, 0, 0, 0, 1, null)
        return Unit
    }
}

/** The fill type of a built icon's paths: non-zero. */
object PathFill {
    @JvmField val nonZero = 0
}

// The keypad's icons: the holders cache what KeypadControls builds (LockOpenIcon, BackspaceIcon, CleaningIcon) and give the rest.
object LockOpenIcon {
    @JvmField var cached: ImageVector? = null
}

object lj2 {
    @JvmStatic
    fun C(): ImageVector = Icons.Filled.Lock

    @JvmStatic
    fun B(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
}

object hh2 {
    @JvmStatic
    fun I(): ImageVector = Icons.Filled.Check

    @JvmStatic
    fun H(): ImageVector = Icons.Filled.KeyboardArrowDown
}

object BackspaceIcon {
    @JvmField var cached: ImageVector? = null
}

object CleaningIcon {
    @JvmField var cached: ImageVector? = null
}

object KeypadControlsKt {
    /** A key of the keypad: its icon in a rounded square, [accent] filled, that runs [onPress] when tapped. */
    @JvmStatic
    fun KeypadButton(icon: ImageVector, label: String, accent: Boolean, repeats: Boolean, onPress: c32, composer: Composer, changed: Int, defaults: Int) =
        composeWith(composer) {
            val colors = LocalAppColors.current
            Box(
                Modifier.size(48.dp).clip(RoundedCornerShape(12.dp)).background(if (accent) colors.accent else colors.surfaceHighlight)
                    .semantics { contentDescription = label; role = Role.Button; onClick { onPress.invoke(); true } }
                    .pointerInput(onPress) { detectTapGestures { onPress.invoke() } },
                contentAlignment = Alignment.Center,
            ) {
                Icon(icon, null, Modifier.size(22.dp), tint = colors.textPrimary)
            }
        }
}
