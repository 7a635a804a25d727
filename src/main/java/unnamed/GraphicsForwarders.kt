// Forwarders for the graphics family (androidx.compose.ui.graphics): the holders that the compiled
// callers name, with colours as their packed longs, Dp as floats, each forwarding to the real API.
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.material.icons.filled.Check
import androidx.compose.foundation.border
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.toArgb

internal fun Color.packed(): Long = value.toLong()

object ColorForwarders {
    @JvmField val BLACK = Color.Black.packed()
    @JvmField val WHITE = Color.White.packed()
    @JvmField val TRANSPARENT = Color.Transparent.packed()
    @JvmField val UNSPECIFIED = Color.Unspecified.packed()

    /** Color.copy as compiled: mask bit 1 alpha, 2 red, 4 green, 8 blue keep the colour's own. */
    @JvmStatic fun copy(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int): Long {
        val c = colorOf(color)
        return c.copy(
            alpha = if (mask and 1 != 0) c.alpha else alpha,
            red = if (mask and 2 != 0) c.red else red,
            green = if (mask and 4 != 0) c.green else green,
            blue = if (mask and 8 != 0) c.blue else blue,
        ).packed()
    }

    @JvmStatic fun lerp(start: Long, stop: Long, fraction: Float): Long = lerp(colorOf(start), colorOf(stop), fraction).packed()
}

/** Color's box as the compiled callers make and open it (`new PackedColor(long)`, `.value`), with the
 *  Color companion's fields they read; PackedColor.java, the copy of the real Color with its
 *  colour-space internals, stays out. Forwarders that hand colours to the real API unbox it. */
open class PackedColor(@JvmField val value: Long) {
    fun toColor(): Color = colorOf(value)
    override fun equals(other: Any?) = other is PackedColor && other.value == value
    override fun hashCode() = value.hashCode()
    override fun toString() = colorOf(value).toString()

    companion object {
        /** The line run page's (LineCards) colour with another alpha. */
        @JvmStatic fun withAlpha(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int): Long =
            ColorForwarders.copy(color, alpha, red, green, blue, mask)
        /** Reads that only make the class load first, as the compiled callers do. */
        @JvmField val Zero = 0
        @JvmField val stability = 0
        @JvmField val initMarker = 0
        @JvmField val Black = ColorForwarders.BLACK
        @JvmField val White = ColorForwarders.WHITE
        @JvmField val BASE = ColorForwarders.BLACK
        @JvmField val fillColor = ColorForwarders.BLACK
        @JvmField val overlayBase = ColorForwarders.BLACK
        @JvmField val c = ColorForwarders.WHITE
        @JvmField val iconTint = ColorForwarders.WHITE
        @JvmField val checkedTint = ColorForwarders.WHITE
        @JvmField val black = ColorForwarders.BLACK
        @JvmStatic fun boximpl(value: Long) = PackedColor(value)
        @JvmStatic fun copyWithAlpha(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int): Long =
            ColorForwarders.copy(color, alpha, red, green, blue, mask)
        /** ChartDrawer's tints: a colour with another alpha, and the transparent end of its gradients. */
        @JvmStatic fun copy(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int): Long =
            ColorForwarders.copy(color, alpha, red, green, blue, mask)
        /** The paired-device row's (ThreadItemKt) tints: a colour with another alpha. */
        @JvmStatic fun copyWith(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int): Long =
            ColorForwarders.copy(color, alpha, red, green, blue, mask)
        @JvmField val Transparent = ColorForwarders.TRANSPARENT
    }
}

/** A Color, boxed as its packed long [a] (ProjectsScreensKt.ProjectIcon pairs an icon with its tint so), and the colour statics. */
class ColorBox(@JvmField val a: Long) {
    companion object {
        @JvmField val BLACK = ColorForwarders.BLACK
        @JvmField val WHITE = ColorForwarders.WHITE
        @JvmField val TRANSPARENT = ColorForwarders.TRANSPARENT
        @JvmStatic fun copy(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int): Long =
            ColorForwarders.copy(color, alpha, red, green, blue, mask)
    }
}

object Color2 {
    @JvmField val BLACK = ColorForwarders.BLACK
    @JvmField val Black = ColorForwarders.BLACK
    @JvmField val black = ColorForwarders.BLACK
    @JvmField val White = ColorForwarders.WHITE
    @JvmField val white = ColorForwarders.WHITE
    @JvmField val c = ColorForwarders.WHITE
    @JvmField val Transparent = ColorForwarders.TRANSPARENT
    @JvmField val transparent = ColorForwarders.TRANSPARENT
    @JvmField val clear = ColorForwarders.TRANSPARENT
    @JvmField val f = ColorForwarders.TRANSPARENT
    @JvmField val Unspecified = ColorForwarders.UNSPECIFIED
    @JvmField val packedDefault = ColorForwarders.UNSPECIFIED
    @JvmStatic fun c(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int): Long =
        ColorForwarders.copy(color, alpha, red, green, blue, mask)
    @JvmStatic fun copy(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int): Long =
        ColorForwarders.copy(color, alpha, red, green, blue, mask)
    @JvmStatic fun withAlpha(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int): Long =
        ColorForwarders.copy(color, alpha, red, green, blue, mask)
    @JvmStatic fun lerp(start: Long, stop: Long, fraction: Float): Long = ColorForwarders.lerp(start, stop, fraction)
    /** Color's own text, as data classes print a colour. */
    @JvmStatic fun toColorString(color: Long): String = colorOf(color).toString()
}

/** Color's box under the other name its callers build it with (`new ColorValue(long)`), with Color's fields. */
class ColorValue(value: Long) : PackedColor(value) {
    companion object {
        @JvmField val BLACK = ColorForwarders.BLACK
        @JvmField val WHITE = ColorForwarders.WHITE
        @JvmField val TRANSPARENT = ColorForwarders.TRANSPARENT
        @JvmField val unspecified = ColorForwarders.UNSPECIFIED
        @JvmStatic fun copy(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int): Long =
            ColorForwarders.copy(color, alpha, red, green, blue, mask)
        @JvmStatic fun withAlpha(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int): Long =
            ColorForwarders.copy(color, alpha, red, green, blue, mask)
    }
}

object ColorValues {
    @JvmField val BLACK = ColorForwarders.BLACK
}

object Colors {
    @JvmField val BLACK = ColorForwarders.BLACK
    @JvmField val black = ColorForwarders.BLACK
    @JvmField val BASE = ColorForwarders.BLACK
    @JvmField val WHITE = ColorForwarders.WHITE
    @JvmField val white = ColorForwarders.WHITE
    @JvmField val highlightText = ColorForwarders.WHITE
    @JvmField val TRANSPARENT = ColorForwarders.TRANSPARENT
    @JvmStatic fun copy(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int): Long =
        ColorForwarders.copy(color, alpha, red, green, blue, mask)
    @JvmStatic fun copyAlpha(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int): Long =
        ColorForwarders.copy(color, alpha, red, green, blue, mask)
    @JvmStatic fun withAlpha(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int): Long =
        ColorForwarders.copy(color, alpha, red, green, blue, mask)
}

object ColorKit {
    @JvmField val black = ColorForwarders.BLACK
    @JvmField val white = ColorForwarders.WHITE
    @JvmField val unspecified = ColorForwarders.UNSPECIFIED
    @JvmStatic fun copy(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int): Long =
        ColorForwarders.copy(color, alpha, red, green, blue, mask)
    @JvmStatic fun red(color: Long): Float = colorOf(color).red
    @JvmStatic fun green(color: Long): Float = colorOf(color).green
    @JvmStatic fun blue(color: Long): Float = colorOf(color).blue
}

object ColorFactory {
    @JvmStatic fun fromArgbLong(argb: Long): Long = Color(argb).packed()
    @JvmStatic fun fromArgbInt(argb: Int): Long = Color(argb).packed()
}

object ColorConversions {
    @JvmStatic fun toArgb(color: Long): Int = colorOf(color).toArgb()
    @JvmStatic fun fromArgb(argb: Int): Long = Color(argb).packed()
}

/** The colours of a gradient as its callers list them: boxed (PackedColor, ColorValue or the real Color) or packed longs. */
internal fun colorsOf(colors: List<*>): List<Color> = colors.map {
    when (it) {
        is PackedColor -> it.toColor()
        is Color -> it
        is Long -> colorOf(it)
        else -> throw IllegalArgumentException("not a colour: $it")
    }
}

private fun colorStops(colors: List<*>, stops: List<*>): Array<Pair<Float, Color>> =
    colorsOf(colors).mapIndexed { i, color -> (stops[i] as Number).toFloat() to color }.toTypedArray()

/** A gradient brush as the compiled callers build it, offsets packed as two floats in a long (an infinite
 *  coordinate reaches the far edge, an unspecified centre is the middle); each paints through the real brush. */
open class GradientBrush internal constructor(private val brush: androidx.compose.ui.graphics.ShaderBrush) :
    androidx.compose.ui.graphics.ShaderBrush() {
    /** A linear gradient from start to end; stops, when given, place each colour. */
    constructor(colors: List<*>, stops: List<*>?, start: Long, end: Long) : this(
        (if (stops != null) androidx.compose.ui.graphics.Brush.linearGradient(*colorStops(colors, stops), start = offsetOf(start), end = offsetOf(end))
        else androidx.compose.ui.graphics.Brush.linearGradient(colorsOf(colors), offsetOf(start), offsetOf(end))) as androidx.compose.ui.graphics.ShaderBrush)

    /** A sweep gradient round the centre. */
    constructor(center: Long, colors: List<*>) :
        this(androidx.compose.ui.graphics.Brush.sweepGradient(colorsOf(colors), offsetOf(center)) as androidx.compose.ui.graphics.ShaderBrush)

    override fun createShader(size: androidx.compose.ui.geometry.Size): androidx.compose.ui.graphics.Shader = brush.createShader(size)
    override val intrinsicSize: androidx.compose.ui.geometry.Size get() = brush.intrinsicSize
    override fun equals(other: Any?) = other is GradientBrush && other.brush == brush
    override fun hashCode() = brush.hashCode()
    override fun toString() = brush.toString()

    companion object {
        /** A vertical gradient from [startY] down to [endY] (ChartDrawer's glow); mask bit 1 starts at the top, bit 2 ends at the bottom. */
        @JvmStatic fun vertical(colors: List<*>, startY: Float, endY: Float, mask: Int): GradientBrush {
            val top = if (mask and 2 != 0) 0f else startY
            val bottom = if (mask and 4 != 0) Float.POSITIVE_INFINITY else endY
            return GradientBrush(colors, null, java.lang.Float.floatToRawIntBits(top).toLong() and 0xFFFFFFFFL,
                java.lang.Float.floatToRawIntBits(bottom).toLong() and 0xFFFFFFFFL)
        }
    }
}

/** A radial gradient round the centre out to the radius, stops placing the colours. */
open class RadialGradient(colors: List<*>, stops: List<*>?, center: Long, radius: Float) : GradientBrush(
    (if (stops != null) androidx.compose.ui.graphics.Brush.radialGradient(*colorStops(colors, stops), center = offsetOf(center), radius = radius)
    else androidx.compose.ui.graphics.Brush.radialGradient(colorsOf(colors), offsetOf(center), radius)) as androidx.compose.ui.graphics.ShaderBrush)

/** The same radial gradient under the other name its callers build it with. */
class LinearGradientBrush(colors: List<*>, stops: List<*>?, center: Long, radius: Float) : RadialGradient(colors, stops, center, radius)

/** SolidColor as the callers build it: `new SolidColor(long)`, whose real constructor takes a Color. */
object SolidColorBrush {
    @JvmStatic fun of(color: Long): androidx.compose.ui.graphics.SolidColor = androidx.compose.ui.graphics.SolidColor(colorOf(color))
    operator fun invoke(color: Long) = of(color)
}

/** A point that ScaledOffset extends with its scale and count. */
open class BaseOffset(@JvmField val x: Float, @JvmField val y: Float)

/** Shapes: Dp radii come as floats; RoundedCornerShape's compiled mask (bit 2 bottomEnd, 3 bottomStart) leaves a corner at 0. */
object ShapeForwarders {
    @JvmStatic fun rounded(radius: Float): androidx.compose.foundation.shape.RoundedCornerShape =
        androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(radius))
    @JvmStatic fun rounded(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int) =
        androidx.compose.foundation.shape.RoundedCornerShape(
            androidx.compose.ui.unit.Dp(if (mask and 1 != 0) 0f else topStart),
            androidx.compose.ui.unit.Dp(if (mask and 2 != 0) 0f else topEnd),
            androidx.compose.ui.unit.Dp(if (mask and 4 != 0) 0f else bottomEnd),
            androidx.compose.ui.unit.Dp(if (mask and 8 != 0) 0f else bottomStart))
    @JvmField val CIRCLE = androidx.compose.foundation.shape.CircleShape
}

/** The shape factories that the screens read as ShapeDefaults, on the real shapes: a pill or circle is the
 *  50 % corner shape (CircleShape), radii come as dp floats, medium and large are material3's 12 and 16 dp.
 *  ShapeDefaults.java, the copy of foundation's factories with their corner-size classes, stays out. */
object ShapeDefaults {
    @JvmField val circle = ShapeForwarders.CIRCLE
    @JvmField val CIRCLE = ShapeForwarders.CIRCLE
    @JvmField val circleShape = ShapeForwarders.CIRCLE
    @JvmField val pill = ShapeForwarders.CIRCLE
    @JvmField val PILL = ShapeForwarders.CIRCLE
    @JvmField val pillShape = ShapeForwarders.CIRCLE
    @JvmField val defaultShape = ShapeForwarders.CIRCLE
    /** A line's ask card (DiffViewKt.CommentItem): the app's card shape. */
    @JvmField val cardShape = AppShapes.cardShape
    @JvmField val RECTANGLE = androidx.compose.ui.graphics.RectangleShape
    @JvmField val medium = ShapeForwarders.rounded(12f)
    @JvmField val large = ShapeForwarders.rounded(16f)
    @JvmField val roundedLarge = ShapeForwarders.rounded(16f)
    @JvmStatic fun pillShape() = ShapeForwarders.CIRCLE
    @JvmStatic fun defaultShape() = ShapeForwarders.CIRCLE
    @JvmStatic fun rounded(radius: Float) = ShapeForwarders.rounded(radius)
    @JvmStatic fun roundedShape(radius: Float) = ShapeForwarders.rounded(radius)
    @JvmStatic fun roundedCorner(radius: Float) = ShapeForwarders.rounded(radius)
    @JvmStatic fun cornerShape(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float) =
        ShapeForwarders.rounded(topStart, topEnd, bottomEnd, bottomStart, 0)
    /** (topStart, topEnd, mask) as compiled: mask bit 2 leaves topEnd at 0, bit 8 the bottom-start corner
     *  at 0 instead of 28; the bottom-end corner is 0. */
    @JvmStatic fun shapeWithDefaults(topStart: Float, topEnd: Float, mask: Int) =
        cornerShape(topStart, if (mask and 2 != 0) 0f else topEnd, 0f, if (mask and 8 != 0) 0f else 28f)
}

object RoundedShapes {
    @JvmField val Circle = ShapeForwarders.CIRCLE
    @JvmStatic fun of(radius: Float) = ShapeForwarders.rounded(radius)
    @JvmStatic fun rounded(radius: Float) = ShapeForwarders.rounded(radius)
    @JvmStatic fun roundedCorners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float) =
        ShapeForwarders.rounded(topStart, topEnd, bottomEnd, bottomStart, 0)
}

object CornerShapes {
    @JvmField val pill = ShapeForwarders.CIRCLE
    @JvmField val card = AppShapes.card
    @JvmField val panel = AppShapes.card
    @JvmStatic fun rounded(radius: Float) = ShapeForwarders.rounded(radius)
    @JvmStatic fun roundedShape(radius: Float) = ShapeForwarders.rounded(radius)
    @JvmStatic fun roundedEach(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float) =
        ShapeForwarders.rounded(topStart, topEnd, bottomEnd, bottomStart, 0)
}

object ShapeFactory {
    @JvmField val CIRCLE = ShapeForwarders.CIRCLE
    @JvmField val circle = ShapeForwarders.CIRCLE
    @JvmStatic fun rounded() = ShapeForwarders.CIRCLE
    @JvmStatic fun rounded(radius: Float) = ShapeForwarders.rounded(radius)
    @JvmStatic fun roundedShape(radius: Float) = ShapeForwarders.rounded(radius)
    /** (topStart, topEnd, mask): the compiled RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) with defaults. */
    @JvmStatic fun roundedTop(topStart: Float, topEnd: Float, mask: Int) = ShapeForwarders.rounded(topStart, topEnd, 0f, 0f, mask)
    @JvmStatic fun shapeWithDefaults(topStart: Float, topEnd: Float, mask: Int) = ShapeForwarders.rounded(topStart, topEnd, 0f, 0f, mask)
}

/** The shapes the screens read as Shapes: AppShapes' card, chip and pill, the circle, material3's 8, 12 and
 *  16 dp corners, and rounded corners in dp. Shapes.java, the copy of material3's Shapes set that nothing
 *  constructs, stays out. */
/** The card's shape under the name the notifications page holds it by (Shapes.CARD): AppShapes' card. */
class Shapes8(shape: androidx.compose.ui.graphics.Shape) : androidx.compose.ui.graphics.Shape by shape

object Shapes {
    @JvmField val circle = ShapeForwarders.CIRCLE
    @JvmField val CIRCLE = ShapeForwarders.CIRCLE
    @JvmField val f = ShapeForwarders.CIRCLE
    @JvmField val pill = AppShapes.pill
    @JvmField val PILL = AppShapes.pill
    @JvmField val pillShape = AppShapes.pill
    @JvmField val ROUND = AppShapes.pill
    @JvmField val rounded = AppShapes.rounded
    @JvmField val card = AppShapes.card
    @JvmField val CARD = Shapes8(AppShapes.card)
    @JvmField val cardShape = AppShapes.card
    @JvmField val sectionShape = AppShapes.card
    @JvmField val chipShape = AppShapes.chipShape
    @JvmField val rowShape = AppShapes.chipShape
    @JvmField val tabShape = AppShapes.pill
    @JvmField val SMALL = ShapeForwarders.rounded(8f)
    @JvmField val ROUNDED_SMALL = SMALL
    @JvmField val ROUNDED_MEDIUM = AppShapes.medium
    @JvmField val ROUNDED_LARGE = AppShapes.card
    @JvmStatic fun pill() = AppShapes.pill
    @JvmStatic fun rounded() = AppShapes.rounded
    @JvmStatic fun defaultShape() = ShapeDefaults.defaultShape()
    @JvmStatic fun rounded(radius: Float) = ShapeForwarders.rounded(radius)
    @JvmStatic fun roundedCorner(radius: Float) = ShapeForwarders.rounded(radius)
    @JvmStatic fun roundedCorners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float) =
        ShapeForwarders.rounded(topStart, topEnd, bottomEnd, bottomStart, 0)
    @JvmStatic fun roundedTop(topStart: Float, topEnd: Float, mask: Int) = ShapeFactory.roundedTop(topStart, topEnd, mask)
}

object ShapesDefaults {
    @JvmField val circle = ShapeForwarders.CIRCLE
}

/** The path builders under the callers' names, forwarding to the real PathBuilder; the one-letter
 *  members are its compiled names (b close, c curveTo, d curveToRelative, e/f horizontalLineTo(Relative),
 *  g/h lineTo(Relative), i/j moveTo(Relative), k/l reflectiveCurveTo(Relative), n/o verticalLineTo(Relative)). */
open class PathBuilder() {
    @Suppress("UNUSED_PARAMETER") constructor(kind: Byte) : this()
    private val path = androidx.compose.ui.graphics.vector.PathBuilder()
    @JvmField val a: List<androidx.compose.ui.graphics.vector.PathNode> = path.nodes
    @JvmField val nodes: List<androidx.compose.ui.graphics.vector.PathNode> = path.nodes

    fun close() = apply { path.close() }
    fun moveTo(x: Float, y: Float) = apply { path.moveTo(x, y) }
    fun moveBy(dx: Float, dy: Float) = apply { path.moveToRelative(dx, dy) }
    fun lineTo(x: Float, y: Float) = apply { path.lineTo(x, y) }
    fun lineToRelative(dx: Float, dy: Float) = apply { path.lineToRelative(dx, dy) }
    fun horizontalLineTo(x: Float) = apply { path.horizontalLineTo(x) }
    fun horizontalLineToRelative(dx: Float) = apply { path.horizontalLineToRelative(dx) }
    fun verticalLineTo(y: Float) = apply { path.verticalLineTo(y) }
    fun verticalLineToRelative(dy: Float) = apply { path.verticalLineToRelative(dy) }
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = apply { path.curveTo(x1, y1, x2, y2, x3, y3) }
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
        apply { path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun smoothCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) = apply { path.reflectiveCurveTo(x1, y1, x2, y2) }
    fun smoothCurveBy(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = apply { path.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = smoothCurveBy(dx1, dy1, dx2, dy2)
    fun reflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) = smoothCurveTo(x1, y1, x2, y2)
    fun quadTo(x1: Float, y1: Float, x2: Float, y2: Float) = apply { path.quadTo(x1, y1, x2, y2) }
    fun quadToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = apply { path.quadToRelative(dx1, dy1, dx2, dy2) }
    fun arcToRelative(rx: Float, ry: Float, dx: Float, dy: Float, largeArc: Boolean) =
        apply { path.arcToRelative(rx, ry, 0f, largeArc, true, dx, dy) }

    fun lineBy(dx: Float, dy: Float) = lineToRelative(dx, dy)
    fun horizontalLineBy(dx: Float) = horizontalLineToRelative(dx)
    fun verticalLineBy(dy: Float) = verticalLineToRelative(dy)
    fun curveBy(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    fun b() = close()
    fun c(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = curveTo(x1, y1, x2, y2, x3, y3)
    fun d(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    fun e(x: Float) = horizontalLineTo(x)
    fun f(dx: Float) = horizontalLineToRelative(dx)
    fun g(x: Float, y: Float) = lineTo(x, y)
    fun h(dx: Float, dy: Float) = lineToRelative(dx, dy)
    fun i(x: Float, y: Float) = moveTo(x, y)
    fun j(dx: Float, dy: Float) = moveBy(dx, dy)
    fun k(x1: Float, y1: Float, x2: Float, y2: Float) = smoothCurveTo(x1, y1, x2, y2)
    fun l(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = smoothCurveBy(dx1, dy1, dx2, dy2)
    fun n(y: Float) = verticalLineTo(y)
    fun o(dy: Float) = verticalLineToRelative(dy)
}

class PathSteps : PathBuilder()
class IconPath() : PathBuilder() {
    /** The notification icons' and KeypadControls' form: a kind byte that picks nothing. */
    constructor(@Suppress("UNUSED_PARAMETER") kind: Byte) : this()
}
class VectorPath() : PathBuilder() {
    /** The line run page's Stop icon's form (LineCards.showHeader): a kind byte that picks nothing. */
    constructor(@Suppress("UNUSED_PARAMETER") kind: Byte) : this()
}
class HeadersSource() : PathBuilder() {
    /** IconsKt's form: a kind byte that picks nothing. */
    constructor(kind: Byte) : this()
}

/** The path steps that the compiled icons put in a path list by name (the real PathNode singletons). */
object PathCommands {
    @JvmField val Close: androidx.compose.ui.graphics.vector.PathNode = androidx.compose.ui.graphics.vector.PathNode.Close
}

/** PathNode.Close as IconsKt's path lists read it (`CloseNode.INSTANCE`). */
object CloseNode {
    @JvmField val INSTANCE: androidx.compose.ui.graphics.vector.PathNode = androidx.compose.ui.graphics.vector.PathNode.Close
}

/** Runs of path steps that the compiled icons share (compiler-outlined sequences). */
object PathRuns {
    @JvmStatic fun <T : PathBuilder> start(path: T, x: Float, y: Float): T = path.apply { moveTo(x, y) }
    @JvmStatic fun <T : PathBuilder> startWithLine(path: T, x: Float, y: Float, x2: Float, y2: Float): T =
        path.apply { moveTo(x, y); lineTo(x2, y2) }
    @JvmStatic fun <T : PathBuilder> startWithRelativeLine(path: T, x: Float, y: Float, dx: Float, dy: Float): T =
        path.apply { moveTo(x, y); lineToRelative(dx, dy) }
    @JvmStatic fun closeMoveAndLine(path: PathBuilder, x: Float, y: Float, x2: Float, y2: Float) {
        path.close(); path.moveTo(x, y); path.lineTo(x2, y2)
    }
    @JvmStatic fun relativeLineLineAndClose(path: PathBuilder, dx: Float, dy: Float, x: Float, y: Float) {
        path.lineToRelative(dx, dy); path.lineTo(x, y); path.close()
    }
    @JvmStatic fun lineToRelativeThenClose(path: PathBuilder, dx: Float, dy: Float, x: Float, y: Float) =
        relativeLineLineAndClose(path, dx, dy, x, y)
    @JvmStatic fun lineToThenClose(path: PathBuilder, x: Float, y: Float, x2: Float, y2: Float) = twoLinesAndClose(path, x, y, x2, y2)
    @JvmStatic fun closeThenMoveLine(path: PathBuilder, x: Float, y: Float, x2: Float, y2: Float) = closeMoveAndLine(path, x, y, x2, y2)
    /** A new path (IconsKt's) started at (x, y). */
    @JvmStatic fun startPath(x: Float, y: Float) = start(HeadersSource(), x, y)
    @JvmStatic fun twoLinesAndClose(path: PathBuilder, x: Float, y: Float, x2: Float, y2: Float) {
        path.lineTo(x, y); path.lineTo(x2, y2); path.close()
    }
    @JvmStatic fun moveAndCorner(path: PathBuilder, x: Float, y: Float, dx: Float, dy: Float) {
        path.moveTo(x, y); path.horizontalLineToRelative(dx); path.verticalLineToRelative(dy)
    }
    /** RowKt.startGroupWithSpacer under the name IconsKt (which reads PathRuns as ComposeShortcuts) calls: a replace group, then a Spacer [height] tall. */
    @JvmStatic fun startGroupWithSpacer(composer: androidx.compose.runtime.Composer, key: Int, modifier: androidx.compose.ui.Modifier, height: Float, target: androidx.compose.runtime.Composer) =
        RowKt.startGroupWithSpacer(composer, key, modifier, height, target)
}

/** Runs of steps that the compiled callers share (compiler-outlined: a hash step, path starts, spacer groups). */
object OutlinedSteps {
    /** A data class' hash step over a list field (ProjectCard.hashCode): (acc + its hash) * multiplier. */
    @JvmStatic fun hashList(acc: Int, multiplier: Int, value: List<*>?): Int = BuilderHelpers.combineHash(acc, multiplier, value)
    @JvmStatic fun startPath(x: Float, y: Float) = PathRuns.start(IconPath(), x, y)
    @JvmStatic fun startPathWithRelativeLine(x: Float, y: Float, dx: Float, dy: Float) = PathRuns.startWithRelativeLine(IconPath(), x, y, dx, dy)
    @JvmStatic fun startPathWithLine(x: Float, y: Float, x2: Float, y2: Float) = PathRuns.startWithLine(IconPath(), x, y, x2, y2)
    @JvmStatic fun closeMoveAndLine(path: PathBuilder, x: Float, y: Float, x2: Float, y2: Float) = PathRuns.closeMoveAndLine(path, x, y, x2, y2)
    @JvmStatic fun twoLinesAndClose(path: PathBuilder, x: Float, y: Float, x2: Float, y2: Float) = PathRuns.twoLinesAndClose(path, x, y, x2, y2)
    @JvmStatic fun moveAndCorner(path: PathBuilder, x: Float, y: Float, dx: Float, dy: Float) = PathRuns.moveAndCorner(path, x, y, dx, dy)
    /** A replace group opened under [key], then a Spacer [height] tall (a column's gap that only shows in that group). */
    @JvmStatic fun groupThenHeightSpacer(composer: Composer, key: Int, modifier: Modifier, height: Float, target: Composer) {
        composer.startReplaceGroup(key)
        ep2.d(target, LayoutBase.height(modifier, height))
    }
    /** The node opened last closed, then a Spacer [height] tall below it. */
    @JvmStatic fun endNodeThenHeightSpacer(composer: Composer, node: Boolean, modifier: Modifier, height: Float, target: Composer) {
        if (node) composer.endNode()
        ep2.d(target, LayoutBase.height(modifier, height))
    }
    /** A replace group opened under [key], then a Spacer [width] wide (a row's gap that only shows in that group). */
    @JvmStatic fun groupThenWidthSpacer(composer: Composer, key: Int, modifier: Modifier, width: Float, target: Composer) {
        composer.startReplaceGroup(key)
        ep2.d(target, LayoutBase.width(modifier, width))
    }
    /** A Spacer [width] wide (a row's gap), then the node ([node]) or the replace group it sits in closed (PrivinixUiHelpers.chip's icon). */
    @JvmStatic fun widthSpacerThenEnd(modifier: Modifier, width: Float, composer: Composer, node: Boolean) {
        ep2.d(composer, LayoutBase.width(modifier, width))
        if (node) composer.endNode() else composer.endReplaceGroup()
    }
    /** A slot's [content] drawn, then the node ([node]) or the replace group it sits in closed. */
    @JvmStatic fun contentThenEnd(changed: Int, content: (Any?, Any?) -> Any?, composer: Composer, node: Boolean) {
        content.invoke(composer, changed)
        if (node) composer.endNode() else composer.endReplaceGroup()
    }
}

object PathHelpers {
    @JvmStatic fun startPath(x: Float, y: Float, dx: Float, dy: Float) = PathRuns.startWithRelativeLine(PathSteps(), x, y, dx, dy)
    @JvmStatic fun lineAndClose(path: PathBuilder, x: Float, y: Float, x2: Float, y2: Float) = PathRuns.twoLinesAndClose(path, x, y, x2, y2)
    @JvmStatic fun moveAndLines(path: PathBuilder, x: Float, y: Float, x2: Float, dy: Float) {
        path.moveTo(x, y); path.horizontalLineTo(x2); path.verticalLineToRelative(dy)
    }
}

object PathStarter {
    @JvmStatic fun startPath(x: Float, y: Float, x2: Float, y2: Float) = PathRuns.startWithLine(VectorPath(), x, y, x2, y2)
}

/** ImageVector.Builder under the callers' names: (name, width, height, viewportWidth, viewportHeight,
 *  tintColor, tintBlendMode, autoMirror, mask) with Dp as floats, the colour as a long; mask bit 5
 *  tint, 6 blend mode, 7 autoMirror keep the defaults. */
open class VectorIconBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int) {
    private val builder = androidx.compose.ui.graphics.vector.ImageVector.Builder(
        name, androidx.compose.ui.unit.Dp(width), androidx.compose.ui.unit.Dp(height), viewportWidth, viewportHeight,
        if (mask and 32 != 0) Color.Unspecified else colorOf(tintColor),
        androidx.compose.ui.graphics.BlendMode.SrcIn, // the callers pass only the default (5, SrcIn)
        if (mask and 128 != 0) false else autoMirror)

    fun build(): androidx.compose.ui.graphics.vector.ImageVector = builder.build()
    fun b() = build()

    internal fun add(nodes: List<androidx.compose.ui.graphics.vector.PathNode>, fill: androidx.compose.ui.graphics.Brush?,
        stroke: androidx.compose.ui.graphics.Brush?, strokeLineWidth: Float, cap: Int, join: Int, miter: Float) {
        builder.addPath(nodes, fill = fill, stroke = stroke, strokeLineWidth = strokeLineWidth,
            strokeLineCap = listOf(androidx.compose.ui.graphics.StrokeCap.Butt, androidx.compose.ui.graphics.StrokeCap.Round,
                androidx.compose.ui.graphics.StrokeCap.Square).getOrElse(cap) { androidx.compose.ui.graphics.StrokeCap.Butt },
            strokeLineJoin = listOf(androidx.compose.ui.graphics.StrokeJoin.Miter, androidx.compose.ui.graphics.StrokeJoin.Round,
                androidx.compose.ui.graphics.StrokeJoin.Bevel).getOrElse(join) { androidx.compose.ui.graphics.StrokeJoin.Bevel },
            strokeLineMiter = miter)
    }

    companion object {
        /** addPath as compiled: (builder, nodes, fill, stroke, strokeLineWidth, cap, join, miter, mask). */
        @JvmStatic fun addPath(builder: VectorIconBuilder, nodes: List<androidx.compose.ui.graphics.vector.PathNode>,
            fill: androidx.compose.ui.graphics.Brush?, stroke: androidx.compose.ui.graphics.Brush?, strokeLineWidth: Float,
            cap: Int, join: Int, miter: Float, mask: Int) = builder.add(nodes, fill, stroke, strokeLineWidth, cap, join, miter)
        /** addPath with the nodes in a list of IconsKt's (an ArrayList<Any> of PathNode). */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic @JvmName("addPathNodes") fun addPath(builder: VectorIconBuilder, nodes: ArrayList<Any>,
            fill: androidx.compose.ui.graphics.Brush?, stroke: androidx.compose.ui.graphics.Brush?, strokeLineWidth: Float,
            cap: Int, join: Int, miter: Float, mask: Int) =
            builder.add(nodes as List<androidx.compose.ui.graphics.vector.PathNode>, fill, stroke, strokeLineWidth, cap, join, miter)
        @JvmStatic fun addPathDefaults(builder: VectorIconBuilder, nodes: List<androidx.compose.ui.graphics.vector.PathNode>,
            fill: androidx.compose.ui.graphics.Brush?, stroke: androidx.compose.ui.graphics.Brush?, strokeLineWidth: Float,
            cap: Int, join: Int, miter: Float, mask: Int) = builder.add(nodes, fill, stroke, strokeLineWidth, cap, join, miter)
    }
}

class IconBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int) :
    VectorIconBuilder(name, width, height, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask)

class VectorBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int) :
    VectorIconBuilder(name, width, height, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask)

/** The default path fill type (PathFillType.NonZero) under the callers' names. */
object VectorDefaults {
    @JvmField val defaultFillType = 0
    @JvmField val fillType = 0
    @JvmField val FILL_TYPE = 0
}

object PathDefaults {
    @JvmField val defaultFillType = 0
    @JvmField val fillType = 0
    @JvmField val FILL_TYPE = 0
}

object VectorPaths {
    @JvmField val defaultFillType = 0
}

/** material3 Icon as compiled: (imageVector, contentDescription, modifier, tint, composer, changed, defaults);
 *  defaults bit 2 modifier, 3 tint (LocalContentColor). */
internal fun materialIcon(icon: androidx.compose.ui.graphics.vector.ImageVector, description: String?,
    modifier: androidx.compose.ui.Modifier?, tint: Long, composer: androidx.compose.runtime.Composer, defaults: Int) {
    val m = if (defaults and 4 != 0 || modifier == null) androidx.compose.ui.Modifier else modifier
    composeWith(composer) {
        val t = if (defaults and 8 != 0) androidx.compose.material3.LocalContentColor.current else colorOf(tint)
        androidx.compose.material3.Icon(icon, description, m, t)
    }
}

private typealias Vector = androidx.compose.ui.graphics.vector.ImageVector
private typealias UiModifier = androidx.compose.ui.Modifier
private typealias UiComposer = androidx.compose.runtime.Composer

class IconKt : IconViews() {
    companion object {
        /** The check mark that selected rows show. */
        @JvmStatic fun v(): Vector = androidx.compose.material.icons.Icons.Filled.Check
    }
}

/** material3's Icon under the callers' names; IconView, IconKit, IconComposables, IconComponents,
 * ImageVectorHelper and IconKt extend it. */
open class IconViews {
    companion object {
        @JvmStatic fun Icon(icon: Vector, description: String?, modifier: UiModifier?, tint: Long, composer: UiComposer, changed: Int, defaults: Int) =
            materialIcon(icon, description, modifier, tint, composer, defaults)
        @JvmStatic fun icon(icon: Vector, description: String?, modifier: UiModifier?, tint: Long, composer: UiComposer, changed: Int, defaults: Int) =
            materialIcon(icon, description, modifier, tint, composer, defaults)
        @JvmStatic fun icon(icon: Vector, description: String?, modifier: UiModifier?, tint: Color, composer: UiComposer, changed: Int, defaults: Int) =
            materialIcon(icon, description, modifier, tint.packed(), composer, defaults)
    }
}

class IconView : IconViews() {
    companion object {
        @JvmStatic fun draw(icon: Vector, description: String?, modifier: UiModifier?, tint: Long, composer: UiComposer, changed: Int, defaults: Int) =
            materialIcon(icon, description, modifier, tint, composer, defaults)
    }
}

/** ScreenComposable's project header draws its chevron under this name. */
class IconDrawer : IconViews() {
    companion object {
        @JvmStatic fun draw(icon: Vector, description: String?, modifier: UiModifier?, tint: Long, composer: UiComposer, changed: Int, defaults: Int) =
            materialIcon(icon, description, modifier, tint, composer, defaults)
    }
}

class IconKit : IconViews()

class IconComposables : IconViews()

class IconComponents : IconViews()

class ImageVectorHelper : IconViews()

/** The rule editor's body draws its icons under this name (RuleMoldScreenLambda kind 0). */
class Icons : IconViews()

/** material3's shape tokens: full corners are a circle, medium 12 dp, large 16 dp; a card takes medium. */
object ShapeTokens {
    @JvmField val circle = ShapeForwarders.CIRCLE
    @JvmField val full = ShapeForwarders.CIRCLE
    @JvmField val medium = ShapeForwarders.rounded(12f)
    @JvmField val card = ShapeForwarders.rounded(12f)
    @JvmField val large = ShapeForwarders.rounded(16f)
}

private fun offsetOf(packed: Long) = androidx.compose.ui.geometry.Offset(
    java.lang.Float.intBitsToFloat((packed shr 32).toInt()), java.lang.Float.intBitsToFloat(packed.toInt()))
private fun sizeOf(packed: Long) = androidx.compose.ui.geometry.Size(
    java.lang.Float.intBitsToFloat((packed shr 32).toInt()), java.lang.Float.intBitsToFloat(packed.toInt()))

/** DrawScope calls as the compiled callers make them: sizes and offsets as packed longs, Dp as floats. */
object CanvasScope {
    @JvmStatic fun getSize(scope: androidx.compose.ui.graphics.drawscope.DrawScope): Long = scope.size.let {
        (java.lang.Float.floatToRawIntBits(it.width).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(it.height).toLong() and 0xFFFFFFFFL)
    }
    @JvmStatic fun dpToPx(scope: androidx.compose.ui.graphics.drawscope.DrawScope, dp: Float): Float =
        with(scope) { androidx.compose.ui.unit.Dp(dp).toPx() }

    /** drawArc as compiled: (scope, color, startAngle, sweepAngle, topLeft, size, alpha, style, mask);
     *  useCenter is false, mask bit 6 alpha and 7 style keep the defaults. */
    @JvmStatic fun drawArc(scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Long, startAngle: Float, sweepAngle: Float,
        topLeft: Long, size: Long, alpha: Float, style: androidx.compose.ui.graphics.drawscope.DrawStyle?, mask: Int) =
        scope.drawArc(colorOf(color), startAngle, sweepAngle, false, offsetOf(topLeft), sizeOf(size),
            if (mask and 64 != 0) 1f else alpha,
            if (mask and 128 != 0 || style == null) androidx.compose.ui.graphics.drawscope.Fill else style)
}

/** Stroke as compiled: (width, miter, cap, join, pathEffect, mask); mask bit 1 miter, 2 cap, 3 join, 4 pathEffect keep the defaults. */
object StrokeStyle {
    @JvmStatic fun of(width: Float, miter: Float, cap: Int, join: Int, pathEffect: androidx.compose.ui.graphics.PathEffect?, mask: Int) =
        androidx.compose.ui.graphics.drawscope.Stroke(
            width = width,
            miter = if (mask and 2 != 0) androidx.compose.ui.graphics.drawscope.Stroke.DefaultMiter else miter,
            cap = if (mask and 4 != 0) androidx.compose.ui.graphics.StrokeCap.Butt else listOf(androidx.compose.ui.graphics.StrokeCap.Butt,
                androidx.compose.ui.graphics.StrokeCap.Round, androidx.compose.ui.graphics.StrokeCap.Square).getOrElse(cap) { androidx.compose.ui.graphics.StrokeCap.Butt },
            join = if (mask and 8 != 0) androidx.compose.ui.graphics.StrokeJoin.Miter else listOf(androidx.compose.ui.graphics.StrokeJoin.Miter,
                androidx.compose.ui.graphics.StrokeJoin.Round, androidx.compose.ui.graphics.StrokeJoin.Bevel).getOrElse(join) { androidx.compose.ui.graphics.StrokeJoin.Miter },
            pathEffect = if (mask and 16 != 0) null else pathEffect)
}

/** GlassColors' equality step: two packed colours are equal when their longs are. */
object LongValues {
    @JvmStatic fun equalsS64(a: Long, b: Long): Boolean = a == b
}

/** GlassColors' hash step for a packed colour: HashHelpers.hashLong's data-class chain. */
object DataUtils {
    @JvmStatic fun hashLong(value: Long, acc: Int, multiplier: Int): Int = HashHelpers.hashLong(value, acc, multiplier)
    /** A data class' toString start (PermissionMode's): a builder over the given parts. */
    @JvmStatic fun builderOf(vararg parts: Any?): StringBuilder = ExceptionKt.builderOf(*parts)
}

/** foundation's BorderStroke(width, brush) with its width in dp as a plain float, as the compiled callers construct and read it. */
class BorderStroke(@JvmField val width: Float, @JvmField val brush: androidx.compose.ui.graphics.Brush)

/** Modifier.border(width dp, brush, shape) as the element the compiled callers construct and chain with then(). */
class BorderModifier(width: Float, brush: androidx.compose.ui.graphics.Brush, shape: androidx.compose.ui.graphics.Shape) :
    androidx.compose.ui.Modifier by androidx.compose.ui.Modifier.border(androidx.compose.ui.unit.Dp(width), brush, shape)

/**
 * A radial gradient (colors as PackedColor, optional stops, the centre as a packed Offset, the radius in
 * px), as GradientCard tints a card's corner with it.
 */
class ShimmerBrush(colors: List<*>, private val stops: List<Float>?, private val center: Long, private val radius: Float) :
    androidx.compose.ui.graphics.ShaderBrush() {
    private val colorList = colors.map { colorOf((it as PackedColor).value) }

    override fun createShader(size: androidx.compose.ui.geometry.Size): androidx.compose.ui.graphics.Shader =
        androidx.compose.ui.graphics.RadialGradientShader(
            androidx.compose.ui.geometry.Offset(Float.fromBits((center ushr 32).toInt()), Float.fromBits(center.toInt())),
            radius, colorList, stops)
}

/** A graphics layer's block scaling both axes by a float state's value (kind 0), as the press effect animates it. */
class PressScaleAction(private val scale: androidx.compose.runtime.State<*>, private val kind: Byte) :
    (androidx.compose.ui.graphics.GraphicsLayerScope) -> Unit {
    override fun invoke(layer: androidx.compose.ui.graphics.GraphicsLayerScope) {
        val value = scale.value as Float
        layer.scaleX = value
        layer.scaleY = value
    }
}

/** The rectangle shape (bg3.l) under the type the compiled callers hold it by. */
class ShapeBox(shape: androidx.compose.ui.graphics.Shape) : androidx.compose.ui.graphics.Shape by shape

/** The caches of built icons (Outlined.Storage in [storage], Outlined.WebAsset in [webAsset]) that ProjectsScreensKt.ProjectIcon fills on first use. */
object ProjectIconCache {
    @JvmField var storage: androidx.compose.ui.graphics.vector.ImageVector? = null
    @JvmField var webAsset: androidx.compose.ui.graphics.vector.ImageVector? = null
    /** Glance's Spacer, as the agents widget's Java calls it. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun glanceSpacer(modifier: androidx.glance.GlanceModifier) = androidx.glance.layout.Spacer(modifier)
}

/** The cache of the built Outlined.Storefront icon. */
object StorefrontIconCache {
    @JvmField var icon: androidx.compose.ui.graphics.vector.ImageVector? = null
}

object CloseButtons {
    /** The ship result screen's Close: an icon button [size] dp wide (IconButtons'). */
    @JvmStatic fun iconButton(icon: androidx.compose.ui.graphics.vector.ImageVector, description: String?, onClick: c32, modifier: Modifier?,
        size: Float, composer: Composer, changed: Int, defaults: Int) =
        IconButtons.iconButton(icon, description, { onClick.invoke() }, modifier, size, composer, changed, defaults)
}

/** Glance's colours under the names the widget's Java calls them by. */
object GlanceColors {
    /** Glance's DayNightColorProvider of two packed colours (its constructor takes Colors, which Java can't pass). */
    @JvmStatic fun dayNight(day: Long, night: Long) = androidx.glance.color.DayNightColorProvider(colorOf(day), colorOf(night))
}
