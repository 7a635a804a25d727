// Forwarders for the graphics family (androidx.compose.ui.graphics): the holders that the compiled
// callers name, with colours as their packed longs, Dp as floats, each forwarding to the real API.
package unnamed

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

object po0 {
    @JvmField val b = ColorForwarders.BLACK
    @JvmField val c = ColorForwarders.WHITE
    @JvmField val f = ColorForwarders.TRANSPARENT
    @JvmStatic fun c(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int): Long =
        ColorForwarders.copy(color, alpha, red, green, blue, mask)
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
}

object ColorValue {
    @JvmField val BLACK = ColorForwarders.BLACK
    @JvmField val WHITE = ColorForwarders.WHITE
    @JvmField val TRANSPARENT = ColorForwarders.TRANSPARENT
    @JvmField val unspecified = ColorForwarders.UNSPECIFIED
    @JvmStatic fun copy(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int): Long =
        ColorForwarders.copy(color, alpha, red, green, blue, mask)
    @JvmStatic fun withAlpha(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int): Long =
        ColorForwarders.copy(color, alpha, red, green, blue, mask)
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

/** SolidColor as the callers build it: `new SolidColor(long)`, whose real constructor takes a Color. */
object SolidColorBrush {
    @JvmStatic fun of(color: Long): androidx.compose.ui.graphics.SolidColor = androidx.compose.ui.graphics.SolidColor(colorOf(color))
}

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

object hs4 {
    @JvmStatic fun a() = ShapeForwarders.CIRCLE
    @JvmStatic fun b(radius: Float) = ShapeForwarders.rounded(radius)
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

object ShapesDefaults {
    @JvmField val circle = ShapeForwarders.CIRCLE
}
