// Forwarders for the text family (material3 Text, androidx.compose.ui.text): the holders that the
// compiled callers name, each forwarding to the real API. Colours and TextUnits come as longs.
// The callers' default masks count the parameters of material3 Text as it stands from 1.4 on
// (autoSize at 3, fontFamily at 7, textDecoration at 9), which they don't pass themselves.
package unnamed

import androidx.compose.foundation.text.input.clearText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.coerceIn
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/** The boxed TextAlign that compiled callers build as `new TextAlignment(n)` (1 Left .. 6 End). */
open class TextAlignment(@JvmField val value: Int) {
    fun toTextAlign(): TextAlign = TextAlign.values().getOrElse(value - 1) { TextAlign.Unspecified }
}

/** The same boxed TextAlign under the other names its callers build it with. */
class TextCallback(value: Int) : TextAlignment(value)
class TextAlignSpec(value: Int) : TextAlignment(value)

internal fun textOverflowOf(value: Int): TextOverflow = when (value) {
    2, 4, 5 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}

internal fun colorOf(value: Long): Color = Color(value.toULong())

private fun Int.bit(index: Int) = this and (1 shl index) != 0

/** material3 Text for a String or an AnnotatedString, its arguments as the compiled callers pass them. */
internal fun materialText(
    text: Any, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
    letterSpacing: Long, textAlign: TextAlignment?, lineHeight: Long, overflow: Int, softWrap: Boolean,
    maxLines: Int, minLines: Int, onTextLayout: Function1<TextLayoutResult, Unit>?, style: TextStyle?,
    composer: Composer, defaults: Int, annotated: Boolean,
) {
    val styleBit = if (annotated) 18 else 17
    val layoutBit = if (annotated) 17 else 16
    val m = if (defaults.bit(1) || modifier == null) Modifier else modifier
    val c = if (defaults.bit(2)) Color.Unspecified else colorOf(color)
    val size = if (defaults.bit(4)) androidx.compose.ui.unit.TextUnit.Unspecified else textUnitOf(fontSize)
    val fw = if (defaults.bit(6)) null else fontWeight
    val ff = if (defaults.bit(7)) null else fontFamily
    val spacing = if (defaults.bit(8)) androidx.compose.ui.unit.TextUnit.Unspecified else textUnitOf(letterSpacing)
    val align = if (defaults.bit(10)) null else textAlign?.toTextAlign()
    val height = if (defaults.bit(11)) androidx.compose.ui.unit.TextUnit.Unspecified else textUnitOf(lineHeight)
    val over = if (defaults.bit(12)) TextOverflow.Clip else textOverflowOf(overflow)
    val wrap = if (defaults.bit(13)) true else softWrap
    val max = if (defaults.bit(14) || maxLines <= 0) Int.MAX_VALUE else maxLines
    val min = if (defaults.bit(15) || minLines <= 0) 1 else minLines
    val layout = if (defaults.bit(layoutBit)) null else onTextLayout
    val s = if (defaults.bit(styleBit) || style == null) null else style
    composeWith(composer) {
        val finalStyle = s ?: androidx.compose.material3.LocalTextStyle.current
        if (text is AnnotatedString) {
            Text(text, m, c, size, null, fw, ff, spacing, null, align, height, over, wrap, max, min,
                emptyMap(), layout ?: {}, finalStyle)
        } else {
            Text(text.toString(), m, c, size, null, fw, ff, spacing, null, align, height, over, wrap, max, min,
                layout, finalStyle)
        }
    }
}

/** The String Text holders: (text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing,
 *  textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults). */
open class TextKt {
    companion object {
        @JvmStatic fun Text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
            letterSpacing: Long, textAlign: TextAlignment?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
            onTextLayout: Function1<TextLayoutResult, Unit>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
            materialText(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, onTextLayout, style, composer, defaults, false)

        @JvmStatic fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
            letterSpacing: Long, textAlign: TextAlignment?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
            onTextLayout: Function1<TextLayoutResult, Unit>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
            Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)

        @JvmStatic fun b(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
            letterSpacing: Long, textAlign: TextAlignment?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
            onTextLayout: Function1<TextLayoutResult, Unit>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
            Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)

        /** The AnnotatedString Text: (text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow,
         *  softWrap, maxLines, minLines, inlineContent, onTextLayout, style, composer, changed, changed1, defaults). */
        @JvmStatic fun annotatedText(text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long,
            textAlign: TextAlignment?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
            inlineContent: Map<*, *>?, onTextLayout: Function1<TextLayoutResult, Unit>?, style: TextStyle?, composer: Composer,
            changed: Int, changed1: Int, defaults: Int) =
            materialText(text, modifier, color, fontSize, null, null, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, onTextLayout, style, composer, defaults, true)
    }
}

private typealias TextLayoutCallback = Function1<TextLayoutResult, Unit>

/** Text and annotatedText are TextKt's; text stays here for the Kotlin callers, which can't reach TextKt's through this name. */
class TextComposable : TextKt() {
    companion object {
        @JvmStatic fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
            letterSpacing: Long, textAlign: TextAlignment?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
            onTextLayout: TextLayoutCallback?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
            TextKt.Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)
        /** The same with the colour as a Color (the Kotlin callers that read it from AppColors). */
        @JvmStatic fun text(text: String, modifier: Modifier?, color: Color, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
            letterSpacing: Long, textAlign: TextAlignment?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
            onTextLayout: TextLayoutCallback?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
            text(text, modifier, color.value.toLong(), fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)
        /** The AnnotatedString Text of a line's code as the diff holds it (DiffViewKt.LineNumberCell's EditorRef). */
        @JvmStatic fun annotatedText(code: EditorRef, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long,
            textAlign: TextAlignment?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
            inlineContent: Map<*, *>?, onTextLayout: Function1<TextLayoutResult, Unit>?, style: TextStyle?, composer: Composer,
            changed: Int, changed1: Int, defaults: Int) =
            TextKt.annotatedText(code.text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, inlineContent, onTextLayout, style, composer, changed, changed1, defaults)
    }
}

class TextViews : TextKt() {
    companion object {
        /** Glance's Text, as the agents widget's Java calls it (StatusSummaryUi.showLastUpdated, StatusIconPainter through TextHelpers). */
        @JvmStatic
        @Composable
        fun Text(text: String, modifier: androidx.glance.GlanceModifier? = null, style: TextStyleSpec? = null, maxLines: Int = Int.MAX_VALUE) =
            StyledTexts.StyledText(text, modifier, style?.glance, maxLines)

        /** Glance's Text under the name TimeHeaderContent calls it by. */
        @JvmStatic
        @Composable
        fun text(text: String, modifier: androidx.glance.GlanceModifier? = null, style: TextStyleSpec? = null, maxLines: Int = Int.MAX_VALUE) =
            Text(text, modifier, style, maxLines)

        @JvmStatic fun showText(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
            letterSpacing: Long, textAlign: TextAlignment?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
            onTextLayout: TextLayoutCallback?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
            TextKt.Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)
    }
}

object TextComposables {
    @JvmStatic fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: TextAlignment?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: TextLayoutCallback?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        TextKt.Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
            maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)

    // The same with the colour as a Color, and the AnnotatedString Text (the files tab's Kotlin callers).
    @JvmStatic fun text(text: String, modifier: Modifier?, color: Color, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: TextAlignment?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: TextLayoutCallback?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        text(text, modifier, color.packed(), fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
            maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)

    @JvmStatic fun annotatedText(text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long,
        textAlign: TextAlignment?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        inlineContent: Map<*, *>?, onTextLayout: Function1<TextLayoutResult, Unit>?, style: TextStyle?, composer: Composer,
        changed: Int, changed1: Int, defaults: Int) =
        TextKt.annotatedText(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
            inlineContent, onTextLayout, style, composer, changed, changed1, defaults)

    @JvmStatic fun annotatedText(text: AnnotatedString, modifier: Modifier?, color: Color, fontSize: Long, letterSpacing: Long,
        textAlign: TextAlignment?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        inlineContent: Map<*, *>?, onTextLayout: Function1<TextLayoutResult, Unit>?, style: TextStyle?, composer: Composer,
        changed: Int, changed1: Int, defaults: Int) =
        annotatedText(text, modifier, color.packed(), fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
            inlineContent, onTextLayout, style, composer, changed, changed1, defaults)
}

class TextComponents : TextKt()

class TextKit : TextKt()

class TextBlocks : TextKt()

class TextLabels : TextKt()

/** annotatedText is TextKt's; text stays here for the Kotlin callers. */
class Texts : TextKt() {
    companion object {
        @JvmStatic fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
            letterSpacing: Long, textAlign: TextAlignment?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
            onTextLayout: TextLayoutCallback?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
            TextKt.Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)

        @JvmStatic fun isBlankText(text: String): Boolean = text.isBlank()
        @JvmStatic fun containsText(text: String, other: String, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
        @JvmStatic fun containsChar(text: CharSequence, char: Char): Boolean = text.contains(char)
        @JvmStatic fun substringAfterLastChar(delimiter: Char, text: String, missing: String): String = text.substringAfterLast(delimiter, missing)
        @JvmStatic fun takeChars(count: Int, text: String): String = text.take(count)
        @JvmStatic fun trimEndChar(text: String, char: Char): String = text.trimEnd(char)
    }
}

/** TextStyle.copy as compiled: (style, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing,
 *  lineHeight, _, _, mask); a set mask bit keeps the style's own value (bits as in TextStyle.copy). */
internal fun copyStyle(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?,
    fontFamily: FontFamily?, letterSpacing: Long, lineHeight: Long, mask: Int): TextStyle = style.copy(
    color = if (mask.bit(0)) style.color else colorOf(color),
    fontSize = if (mask.bit(1)) style.fontSize else textUnitOf(fontSize),
    fontWeight = if (mask.bit(2)) style.fontWeight else fontWeight,
    fontStyle = if (mask.bit(3)) style.fontStyle else if (fontStyle is FontStyleSpec) FontStyle(fontStyle.value) else fontStyle as FontStyle?,
    fontFamily = if (mask.bit(5)) style.fontFamily else fontFamily,
    letterSpacing = if (mask.bit(7)) style.letterSpacing else textUnitOf(letterSpacing),
    lineHeight = if (mask.bit(17)) style.lineHeight else textUnitOf(lineHeight),
)

/** The TextStyle constructor as compiled: (color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign,
 *  textDirection, lineHeight, mask), bits as in the real constructor. */
internal fun newStyle(color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
    textAlign: Int, textDirection: Int, lineHeight: Long, mask: Int): TextStyle = copyStyle(
    TextStyle(textAlign = if (mask.bit(15)) TextAlign.Unspecified else TextAlignment(textAlign).toTextAlign()),
    color, fontSize, fontWeight, null, fontFamily, letterSpacing, lineHeight, mask or (1 shl 3))

/** The holders of TextStyle.copy and its constructor under the callers' names. */
open class TextStyleSpec() {
    /** The Glance style where the agents widget's Java builds one (StatusIconPainter, StatusSummaryUi.showLastUpdated). */
    @JvmField var glance: GlanceTextStyle? = null

    /** A Glance text style as the widget's Java builds it: GlanceTextStyle's, under this name. */
    constructor(color: androidx.glance.unit.ColorProvider?, fontSize: GlanceTextSize?, fontWeight: GlanceFontWeight?, fontStyle: Any?, mask: Int) : this() {
        glance = GlanceTextStyle(color, fontSize, fontWeight, fontStyle, mask)
    }

    companion object {
        /** [a] is the text indent where the caller gives one (a HangingIndent: DiffViewKt.LineNumberCell's wrapped code). */
        @JvmStatic fun copy(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?,
            fontFamily: FontFamily?, letterSpacing: Long, lineHeight: Long, a: Any?, b: Any?, mask: Int) =
            copyStyle(style, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, lineHeight, mask)
                .let { if (a is HangingIndent) it.copy(textIndent = a.indent) else it }
        @JvmStatic fun copyOf(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?,
            fontFamily: FontFamily?, letterSpacing: Long, lineHeight: Long, a: Any?, b: Any?, mask: Int) =
            copyStyle(style, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, lineHeight, mask)
        @JvmStatic fun copyWith(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?,
            fontFamily: FontFamily?, letterSpacing: Long, lineHeight: Long, a: Any?, b: Any?, mask: Int) =
            copyStyle(style, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, lineHeight, mask)
        /** The SpanStyle constructor as compiled: (color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily,
         *  fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration,
         *  shadow, mask); a set mask bit leaves the value unspecified. */
        @JvmStatic fun span(color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?,
            fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, transform: Any?,
            localeList: Any?, background: Long, decoration: Any?, shadow: Any?, mask: Int) = androidx.compose.ui.text.SpanStyle(
            color = if (mask.bit(0)) Color.Unspecified else colorOf(color),
            fontSize = if (mask.bit(1)) androidx.compose.ui.unit.TextUnit.Unspecified else textUnitOf(fontSize),
            fontWeight = if (mask.bit(2)) null else fontWeight,
            fontFamily = if (mask.bit(5)) null else fontFamily,
            fontFeatureSettings = if (mask.bit(6)) null else fontFeatureSettings,
            letterSpacing = if (mask.bit(7)) androidx.compose.ui.unit.TextUnit.Unspecified else textUnitOf(letterSpacing),
            background = if (mask.bit(11)) Color.Unspecified else colorOf(background))

        @JvmStatic fun create(color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
            textAlign: Int, textDirection: Int, lineHeight: Long, mask: Int) =
            newStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, textDirection, lineHeight, mask)
    }
}

object nx5 {
    @JvmStatic fun a(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?,
        fontFamily: FontFamily?, letterSpacing: Long, lineHeight: Long, a: Any?, b: Any?, mask: Int) =
        copyStyle(style, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, lineHeight, mask)
}

class TextAppearance() : TextStyleSpec() {
    /** A Glance text style as TimeHeaderContent builds it (TextStyleSpec's). */
    constructor(color: androidx.glance.unit.ColorProvider?, fontSize: GlanceTextSize?, fontWeight: GlanceFontWeight?, fontStyle: Any?, mask: Int) : this() {
        glance = GlanceTextStyle(color, fontSize, fontWeight, fontStyle, mask)
    }

    companion object {
        @JvmStatic @JvmName("copy\$default") fun copyDefault(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?,
            fontStyle: Any?, fontFamily: FontFamily?, letterSpacing: Long, lineHeight: Long, a: Any?, b: Any?, mask: Int) =
            copyStyle(style, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, lineHeight, mask)
    }
}

class TextLook : TextStyleSpec()

class TextStyling : TextStyleSpec()

class AppTextStyle : TextStyleSpec()

/** Font weights under the callers' names. */
open class FontWeights {
    companion object {
        @JvmField val Light = FontWeight.Light
        @JvmField val Normal = FontWeight.Normal
        @JvmField val normal = FontWeight.Normal
        @JvmField val NORMAL = FontWeight.Normal
        @JvmField val Regular = FontWeight.Normal
        @JvmField val REGULAR = FontWeight.Normal
        @JvmField val NORMAL_WEIGHT = FontWeight.Normal
        @JvmField val CAPTION_WEIGHT = FontWeight.Normal
        @JvmField val Medium = FontWeight.Medium
        @JvmField val medium = FontWeight.Medium
        @JvmField val MEDIUM = FontWeight.Medium
        @JvmField val emphasized = FontWeight.Medium
        @JvmField val emphasis = FontWeight.Medium
        @JvmField val labelWeight = FontWeight.Medium
        @JvmField val actionWeight = FontWeight.Medium
        @JvmField val LINK_WEIGHT = FontWeight.Medium
        @JvmField val SemiBold = FontWeight.SemiBold
        @JvmField val semiBold = FontWeight.SemiBold
        @JvmField val SEMI_BOLD = FontWeight.SemiBold
        @JvmField val strong = FontWeight.SemiBold
        @JvmField val STRONG_WEIGHT = FontWeight.SemiBold
        @JvmField val valueWeight = FontWeight.SemiBold
        @JvmField val Bold = FontWeight.Bold
        @JvmField val bold = FontWeight.Bold
        @JvmField val BOLD = FontWeight.Bold
        @JvmField val heavy = FontWeight.ExtraBold
    }
}

class TextWeight : FontWeights()

object TextWeights {
    @JvmField val EMPHASIZED = FontWeight.Medium
}

object FontStyles {
    @JvmField val b0 = FontWeight.Medium
}

object FontDefaults {
    @JvmField val regular = FontWeight.Normal
    @JvmField val medium = FontWeight.Medium
}

object TextFonts {
    @JvmField val monospace: FontFamily = FontFamily.Monospace
}

class FontFamilyType : FontWeights()

object TypefaceWeight {
    @JvmField val iconWeight = FontWeight.SemiBold
}

/** String concatenation as the compiled callers join their pieces. */
object TextJoin {
    @JvmStatic fun concat(vararg parts: String?): String = parts.joinToString("")
    @JvmStatic fun join(a: String?, b: String?): String = a + b
}

/** The default text-selection colours (LocalTextSelectionColors' default) as the callers read them: the handle
 *  0xFF4286F4 and the selection background, the same colour at 40 % alpha. ThemeColors2.java, the copy of
 *  foundation's value under its own pair class, stays out. */
object ThemeColors2 {
    @JvmField val color = androidx.compose.foundation.text.selection.TextSelectionColors(
        Color(0xFF4286F4), Color(0xFF4286F4).copy(alpha = 0.4f))
    @JvmStatic fun getColor() = color
    @JvmStatic fun hasColor() = color
}

/** TextRange's packed long (start in the high half, end in the low) as the compiled callers hold it: boxed
 *  as `new IntConstants(long)` with `.packed` where the range may be absent, and the real TextRange's
 *  functions on the packed form. */
class IntConstants(@JvmField val packed: Long) {
    override fun equals(other: Any?) = other is IntConstants && other.packed == packed
    override fun hashCode() = packed.hashCode()
    override fun toString() = format(packed)

    companion object {
        /** TextRange.Zero. */
        @JvmField val EMPTY: Long = 0L
        @JvmField val stability: Int = 0
        @JvmStatic fun rangeOf(packed: Long): TextRange = TextRange((packed ushr 32).toInt(), packed.toInt())
        @JvmStatic fun same(a: Long, b: Long): Boolean = a == b
        @JvmStatic fun longEquals(a: Long, b: Long): Boolean = a == b
        @JvmStatic fun format(packed: Long): String = rangeOf(packed).toString()
        @JvmStatic fun formatSelection(packed: Long): String = format(packed)
        @JvmStatic fun isCollapsed(packed: Long): Boolean = rangeOf(packed).collapsed
        @JvmStatic fun getMin(packed: Long): Int = rangeOf(packed).min
        @JvmStatic fun getMax(packed: Long): Int = rangeOf(packed).max
        @JvmStatic fun startOf(packed: Long): Int = rangeOf(packed).start
        @JvmStatic fun endOf(packed: Long): Int = rangeOf(packed).end
        @JvmStatic fun lengthOf(packed: Long): Int = rangeOf(packed).length
        @JvmStatic fun packedOf(range: TextRange): Long = (range.start.toLong() shl 32) or (range.end.toLong() and 0xFFFFFFFFL)
        /** The range kept within a text of [length]: TextRange.coerceIn(0, length). */
        @JvmStatic fun coerceIn(packed: Long, length: Int): Long = packedOf(rangeOf(packed).coerceIn(0, length))
    }
}

/** The text scale that a pinch changes: the real MutableFloatState, read and set as the scale. */
class TextStyleHolder2(initial: Float) : MutableFloatState by mutableFloatStateOf(initial) {
    fun getScale(): Float = floatValue
    fun setScale(value: Float) { floatValue = value }
    fun currentValue(): Float = floatValue
}

/** A data class's hashCode step that R8 outlined: (acc + the value's hash) times the multiplier. */
object OutlineHelpers {
    @JvmStatic fun hashObject(acc: Int, multiplier: Int, value: Any?): Int = BuilderHelpers.combineHash(acc, multiplier, value)
}

/** The hashCode and toString steps of the app's data classes (LineAsk) under the callers' name. */
object BuilderUtils {
    @JvmStatic fun hashInt(value: Int, acc: Int, multiplier: Int): Int = BuilderHelpers.combineHash(value, acc, multiplier)
    @JvmStatic fun hashString(acc: Int, multiplier: Int, value: Any?): Int = BuilderHelpers.combineHash(acc, multiplier, value)
    @JvmStatic fun appendPair(builder: StringBuilder, first: Any?, label: String, second: Any?, nextLabel: String) =
        BuilderHelpers.appendAll(builder, first, label, second, nextLabel)
    @JvmStatic fun concatPairs(a: String?, b: Any?, c: String?, d: Any?, e: String?): String = BuilderHelpers.concat(a, b, c, d, e)
    @JvmStatic fun concatThree(a: String?, b: String?, c: String?): String = BuilderHelpers.concat(a, b, c)
    @JvmStatic fun startFloats(a: String, b: Float, c: String, d: Float, e: String): StringBuilder =
        BuilderHelpers.startBuilder(a, b, c, d, e)
}

/** A data class's toString ending: the last value and the closing text. */
object TextBuilders {
    @JvmStatic fun appendLast(builder: StringBuilder, value: Any?, end: String): String = BuilderHelpers.finish(builder, value, end)
    @JvmStatic fun appendAndBuild(builder: StringBuilder, value: Any?, end: String): String = appendLast(builder, value, end)
    @JvmStatic fun begin(a: String, b: Any?, c: String, d: Any?, e: String): StringBuilder = BuilderHelpers.startBuilder(a, b, c, d, e)
}

/**
 * Foundation's TextFieldState as ApprovalUi builds it: `TextFieldStateBox(null, 3)` is the
 * state with all defaults (empty text); [c] reads what it holds now ([Text.Z], the text).
 */
class TextFieldStateBox(initialText: String?, @Suppress("UNUSED_PARAMETER") mask: Int) {
    @JvmField val state = androidx.compose.foundation.text.input.TextFieldState(initialText ?: "")

    fun c(): Text = Text(state.text)

    /** The field's value as the reason sheet reads it (its text). */
    fun value(): Value = Value(state.text)

    class Text(@JvmField val Z: CharSequence)

    class Value(@JvmField val text: CharSequence)
}

/** TextFieldState's extensions as the callers call them. */
object TextFieldStateFunctions {
    @JvmStatic
    fun clearText(state: TextFieldStateBox) = state.state.clearText()

    /** rememberTextFieldState: a field's state, remembered, starting at [initialText] (empty when null). */
    @JvmStatic
    fun rememberTextFieldState(initialText: String?, composer: Composer, changed: Int, defaults: Int): TextFieldStateBox =
        withComposer(composer) { androidx.compose.runtime.saveable.rememberSaveable(saver = stateSaver) { TextFieldStateBox(initialText, 3) } }

    private val stateSaver = androidx.compose.runtime.saveable.Saver<TextFieldStateBox, String>({ it.state.text.toString() }, { TextFieldStateBox(it, 3) })
}

/**
 * KeyboardOptions as ApprovalUi.answerField builds it: (capitalization, imeAction, mask) as [KeyboardOptionsSpec] takes
 * them, bit 3 of the mask leaving the IME action at its default.
 */
class KeyboardOptionsBox(capitalization: Int, imeAction: Int, mask: Int) {
    @JvmField val options = KeyboardOptionsSpec(capitalization, if (mask and 8 != 0) 1 else imeAction, mask).options
}

/**
 * BasicTextField over a text field state ([TextFieldStateBox]) as compiled: (state, modifier, enabled, textStyle, keyboardOptions,
 * ..., cursorBrush, ..., composer, changed, defaults); the arguments the callers leave null keep their defaults.
 */
object BasicTextFields {
    @JvmStatic fun basicTextField(state: TextFieldStateBox, modifier: Modifier?, @Suppress("UNUSED_PARAMETER") unused: Boolean, textStyle: TextStyle?,
        keyboardOptions: KeyboardOptionsBox?, @Suppress("UNUSED_PARAMETER") a: Any?, @Suppress("UNUSED_PARAMETER") b: Any?,
        cursorBrush: androidx.compose.ui.graphics.Brush?, @Suppress("UNUSED_PARAMETER") c: Any?, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) = withComposer(composer) {
        androidx.compose.foundation.text.BasicTextField(
            state.state, modifier ?: Modifier,
            textStyle = textStyle ?: TextStyle.Default,
            keyboardOptions = keyboardOptions?.options ?: androidx.compose.foundation.text.KeyboardOptions.Default,
            cursorBrush = cursorBrush ?: androidx.compose.ui.graphics.SolidColor(Color.Black),
        )
    }
}

/** Glance's Text, as the agents widget's Java calls it (TextSectionLambda kind 3), its style an GlanceTextStyle. */
object StyledTexts {
    @JvmStatic
    @Composable
    fun StyledText(text: String, modifier: androidx.glance.GlanceModifier? = null, style: GlanceTextStyle? = null, maxLines: Int = Int.MAX_VALUE) =
        androidx.glance.text.Text(text, modifier ?: androidx.glance.GlanceModifier, style?.style ?: androidx.glance.text.TextDefaults.defaultTextStyle, maxLines)
}

/**
 * A Glance text style as the widget's Java builds it: its colour, size and weight, each left at Glance's default where
 * its bit of [mask] is set (bit 0 the colour, 1 the size, 2 the weight); the font style is never given.
 */
class GlanceTextStyle(color: androidx.glance.unit.ColorProvider?, fontSize: GlanceTextSize?, fontWeight: GlanceFontWeight?, @Suppress("UNUSED_PARAMETER") fontStyle: Any?, mask: Int) {
    @JvmField val style = androidx.glance.text.TextStyle(
        color = if (mask and 1 != 0 || color == null) androidx.glance.text.TextDefaults.defaultTextColor else color,
        fontSize = if (mask and 2 != 0) null else fontSize?.unit,
        fontWeight = if (mask and 4 != 0) null else fontWeight?.weight,
    )
}

/** A text size from its packed long (UnitForwarders.sp's), as the widget's Java boxes it for GlanceTextStyle. */
open class GlanceTextSize(packed: Long) {
    val unit: androidx.compose.ui.unit.TextUnit = textUnitOf(packed)
}

/** A Glance font weight by its number, as the widget's Java gives it for GlanceTextStyle (700 bold, 500 medium, others normal). */
open class GlanceFontWeight(weight: Int) {
    val weight: androidx.glance.text.FontWeight = when (weight) {
        700 -> androidx.glance.text.FontWeight.Bold
        500 -> androidx.glance.text.FontWeight.Medium
        else -> androidx.glance.text.FontWeight.Normal
    }
}

/** GlanceTextSize under the names the agents widget's Java boxes a text size by (StatusIconPainter, StatusSummaryUi.showLastUpdated). */
class TextSize(packed: Long) : GlanceTextSize(packed)
class TextColorSpec(packed: Long) : GlanceTextSize(packed)

/** GlanceFontWeight under the name StatusIconPainter boxes a font weight by. */
class FontWeightValue(weight: Int) : GlanceFontWeight(weight)

/** GlanceTextSize and GlanceFontWeight under the names the agents widget's message row (ScreenContent5 kind 3) and TimeHeaderContent box them by. */
class FontSize(packed: Long) : GlanceTextSize(packed)
class TextSizeParam(packed: Long) : GlanceTextSize(packed)
class FontWeightParam(weight: Int) : GlanceFontWeight(weight)

/** A Glance text style as the agents widget's message row (ScreenContent5 kind 3) builds it (TextStyleSpec's). */
class TextSpec(color: androidx.glance.unit.ColorProvider?, fontSize: GlanceTextSize?, fontWeight: GlanceFontWeight?, fontStyle: Any?, mask: Int) :
    TextStyleSpec(color, fontSize, fontWeight, fontStyle, mask)

/** Kotlin's String.equals(other, ignoreCase) under the name AgentSearchUi.updateRecentSearches calls it by. */
object TextCompare {
    @JvmStatic fun same(text: String?, other: String?, ignoreCase: Boolean): Boolean = text.equals(other, ignoreCase)
}

/** kotlin.text's lines, under the name the glass Decide pane (DecisionComposablesKt) counts a change's lines by. */
object TextLines {
    @JvmStatic fun lines(text: CharSequence): List<String> = text.lines()
}

/** The monospace font family, under the name the glass Decide pane draws its command in. */
object WidgetsLocal {
    @JvmField val monospace: FontFamily = FontFamily.Monospace
}
