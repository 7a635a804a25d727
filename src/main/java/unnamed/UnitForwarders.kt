// Forwarders for the units family (androidx.compose.ui.unit): the holders that the compiled
// callers name, with Dp passed as a float and TextUnit, DpSize as their packed longs.
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import androidx.navigation.get
import kotlin.reflect.KClass

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** The packed long of a TextUnit, as the compiled callers hold it (unit type in bits 32..39). */
internal fun TextUnit.packed(): Long = when (type) {
    TextUnitType.Sp -> UnitForwarders.SP
    TextUnitType.Em -> UnitForwarders.EM
    else -> 0L
} or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xFFFFFFFFL)

/** A TextUnit from its packed long; 0L and unknown types are TextUnit.Unspecified. */
internal fun textUnitOf(packed: Long): TextUnit {
    val value = java.lang.Float.intBitsToFloat(packed.toInt())
    return when (packed and 0xFF00000000L) {
        UnitForwarders.SP -> value.sp
        UnitForwarders.EM -> value.em
        else -> TextUnit.Unspecified
    }
}

/** The unit forwarders; TextUnits, DpKt, Units, TypeSizes, TextUnitKt and UnitUtils extend it for their callers. */
open class UnitForwarders {
    companion object {
        const val SP = 4294967296L
        const val EM = 8589934592L

        @JvmStatic fun sp(value: Int): Long = value.sp.packed()
        @JvmStatic fun sp(value: Float): Long = value.sp.packed()
        @JvmStatic fun sp(value: Double): Long = value.sp.packed()
        @JvmStatic fun em(value: Double): Long = value.em.packed()
        @JvmStatic fun pack(value: Float, type: Long): Long = type or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xFFFFFFFFL)
    }
}

class TextUnits : UnitForwarders() {
    companion object {
        @JvmStatic fun dp(value: Double): Long = UnitForwarders.sp(value)
        @JvmStatic fun of(value: Int): Long = UnitForwarders.sp(value)
        @JvmStatic fun spDecimal(value: Double): Long = UnitForwarders.sp(value)
        @JvmStatic fun spFraction(value: Double): Long = UnitForwarders.sp(value)
        @JvmStatic fun spOf(value: Double): Long = UnitForwarders.sp(value)
        @JvmStatic fun textUnit(value: Float, type: Long): Long = UnitForwarders.pack(value, type)
        // As the files tab (GitPanelUtils.kt) names them.
        @JvmStatic fun spFromInt(value: Int): Long = UnitForwarders.sp(value)
        @JvmStatic fun spFromDouble(value: Double): Long = UnitForwarders.sp(value)
        // As IconsKt.ProgramInfoText names it (Kotlin sees no member of UnitForwarders' companion through TextUnits).
        @JvmStatic fun sp(value: Int): Long = UnitForwarders.sp(value)
    }
}

class DpKt : UnitForwarders() {
    companion object {
        @JvmStatic fun E(value: Int): Long = UnitForwarders.sp(value)
        @JvmStatic fun dp(value: Int): Long = UnitForwarders.sp(value)
        @JvmStatic fun dpOf(value: Int): Long = UnitForwarders.sp(value)
        @JvmStatic fun intToSp(value: Int): Long = UnitForwarders.sp(value)
        @JvmStatic fun toSp(value: Int): Long = UnitForwarders.sp(value)
        @JvmStatic fun getSp(value: Int): Long = UnitForwarders.sp(value)
        @JvmStatic fun spFromInt(value: Int): Long = UnitForwarders.sp(value)
        @JvmStatic fun doubleToSp(value: Double): Long = UnitForwarders.sp(value)
        @JvmStatic fun spFromDouble(value: Double): Long = UnitForwarders.sp(value)
        @JvmStatic fun spDouble(value: Double): Long = UnitForwarders.sp(value)
        @JvmStatic fun toSpDouble(value: Double): Long = UnitForwarders.sp(value)
        @JvmStatic fun getSpFraction(value: Double): Long = UnitForwarders.sp(value)
        @JvmStatic fun textUnit(value: Float, type: Long): Long = UnitForwarders.pack(value, type)
    }
}

class Units : UnitForwarders() {
    companion object {
        @JvmStatic fun dp(value: Double): Long = UnitForwarders.sp(value)
    }
}

class TypeSizes : UnitForwarders() {
    companion object {
        @JvmStatic fun spDecimal(value: Double): Long = UnitForwarders.sp(value)
    }
}

class TextUnitKt : UnitForwarders()

object TextUnitValues {
    @JvmStatic fun type(packed: Long): Long = packed and 0xFF00000000L
    @JvmStatic fun value(packed: Long): Float = textUnitOf(packed).value
}

object TextUnitValue {
    @JvmStatic fun rawValue(packed: Long): Float = textUnitOf(packed).value
}

object TextUnitTypes {
    @JvmStatic fun same(a: Long, b: Long): Boolean = a == b
}

object DpValues {
    @JvmStatic fun compare(a: Float, b: Float): Int = Dp(a).compareTo(Dp(b))
    @JvmStatic fun equal(a: Float, b: Float): Boolean = Dp(a) == Dp(b)
}

object DpSizes {
    @JvmStatic fun of(width: Float, height: Float): Long = 
        (java.lang.Float.floatToRawIntBits(width).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(height).toLong() and 0xFFFFFFFFL)
}

class UnitUtils : UnitForwarders() {
    companion object {
        @JvmStatic fun spOf(value: Double): Long = UnitForwarders.sp(value)
    }
}

/** navigation-compose's destinations as the graph adds them, and an icon built once. */
object NavGraphs {
    /** The stop-circle icon, built once by its first caller and kept here. */
    @JvmField var stopCircleIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

    /**
     * navigation-compose's composable<T>, with the route class given: registers [content] (the
     * destination's content, called with the AnimatedContentScope, the entry, the Composer and the
     * changed flags) as the Compose destination of [route]. A composable lambda (ComposableLambdaImpl,
     * as NavGraphContent wraps its contents) is called as such: it is every FunctionN at once, and
     * Kotlin's cast to a function type takes it for the first (Function2).
     */
    @JvmStatic fun composable(builder: NavGraphBuilder, route: KClass<*>, content: Any) {
        @Suppress("UNCHECKED_CAST")
        val body: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
            if (content is ComposableLambda) { entry -> content(this, entry, currentComposer, 0) }
            else content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
        builder.destination(ComposeNavigatorDestinationBuilder(builder.provider[ComposeNavigator::class], route, emptyMap(), body))
    }
}
