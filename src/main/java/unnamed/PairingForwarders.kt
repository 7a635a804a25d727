package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.filled.Check
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.content.ContextCompat
import java.net.URLEncoder
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Modifier.Companion, the empty modifier, under the name the pairing screens read it by. */
class ModifierRoot : ModifierSizing()

/** Box's measure policy under the pairing screens' name. */
class BoxLayout : BoxLayouts()

/**
 * Where an Arrangement.spacedBy group sits in the free space, as the compiled callers build it:
 * kind 28 is the start (Arrangement.spacedBy(space, Alignment.Start)), the only kind they use.
 */
open class AlignmentLambda(private val kind: Byte) : (Int, LayoutDirection) -> Int {
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int = Alignment.Start.align(0, size, layoutDirection)
}

/** Modifier.offset(x, y) in dp as the compiled callers pass it: bit 0 of mask defaults x to 0, bit 1 y. */
object OffsetModifiers {
    @JvmStatic fun offset(modifier: Modifier, x: Float, y: Float, mask: Int): Modifier =
        modifier.offset(Dp(x.orDefault(mask, 1)), Dp(y.orDefault(mask, 2)))
}

/** activity-compose's BackHandler under the pairing screen's holder name. */
object Surface2 {
    /** A card that takes a tap (the line run page's cards): the padded surface, clickable where [onClick] is given. */
    @JvmStatic fun clickableCard(modifier: Modifier, shape: androidx.compose.ui.graphics.Shape?, padding: androidx.compose.foundation.layout.PaddingValues,
        onClick: (() -> Unit)?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        render(if (onClick == null) modifier else modifier.clickable(onClick = onClick),
            if (defaults and 2 != 0 || shape == null) AppShapes.card else shape, padding, null, content, composer, changed, defaults)

    /** The check the tournament's picked row shows in its circle. */
    @JvmStatic fun checkIcon(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Check

    @JvmStatic fun backHandler(enabled: Boolean, onBack: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        withComposer(composer) { BackHandler(defaults and 1 != 0 || enabled, onBack) }

    /** The same under the workspace scaffold's name (WorkspaceScreenContent: back selects the agent tab, or closes its panel). */
    @JvmStatic fun handleBack(enabled: Boolean, onBack: () -> Any?, composer: Composer, changed: Int, defaults: Int) =
        backHandler(enabled, { onBack() }, composer, changed, defaults)

    /** The same padded surface as a card (the tournament's discard details): defaults bit 1, the card's shape. */
    @JvmStatic fun card(modifier: Modifier, shape: androidx.compose.ui.graphics.Shape?, padding: androidx.compose.foundation.layout.PaddingValues,
        glows: List<GradientStop>?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        render(modifier, if (defaults and 2 != 0 || shape == null) AppShapes.card else shape, padding, glows, content, composer, changed, defaults)

    /** The settings pages' padded glass surface (modifier, shape, padding, glow spots, column content; defaults bit 3: no glows). */
    @JvmStatic fun render(modifier: Modifier, shape: androidx.compose.ui.graphics.Shape, padding: androidx.compose.foundation.layout.PaddingValues,
        glows: List<GradientStop>?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        withComposer(composer) { SettingsSurface(modifier, shape, padding) { ColumnBody(content) } }

    /** The same surface under the new tournament's name (its prompt and folder panel). */
    @JvmStatic fun Panel(modifier: Modifier, shape: androidx.compose.ui.graphics.Shape, padding: androidx.compose.foundation.layout.PaddingValues,
        glows: List<GradientStop>?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        render(modifier, shape, padding, glows, content, composer, changed, defaults)

    /** The same surface under the Foreman log's and the computer's page's names. */
    @JvmStatic fun Surface(modifier: Modifier, shape: androidx.compose.ui.graphics.Shape, padding: androidx.compose.foundation.layout.PaddingValues,
        glows: List<GradientStop>?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        render(modifier, shape, padding, glows, content, composer, changed, defaults)

    /** The same; defaults bit 2 (the connection card's), a padding of 16 all round, as most callers give it. */
    @JvmStatic fun surface(modifier: Modifier, shape: androidx.compose.ui.graphics.Shape, padding: androidx.compose.foundation.layout.PaddingValues?,
        glows: List<GradientStop>?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        render(modifier, shape, if (defaults and 4 != 0 || padding == null) androidx.compose.foundation.layout.PaddingValues(androidx.compose.ui.unit.Dp(16f)) else padding,
            glows, content, composer, changed, defaults)
}

/** The reduce-motion setting's local under the pairing screen's name. */
object StatusIcon {
    @JvmField val local = LocalReduceMotion
    @JvmField val reduceMotion = LocalReduceMotion

    /**
     * An agent status' icon, whose art is missing (ComposeComponents.AgentStatusIcon draws it): a
     * plain placeholder, a disc [size] dp across in the status' colour (or [color] where given), with
     * [description] as its spoken text.
     */
    @JvmStatic fun render(status: AgentStatus, modifier: Modifier, size: Int, animated: Boolean, color: Long,
        description: String?, composer: Composer, changed: Int, defaults: Int) = withComposer(composer) {
        val tint = if (color != 0L) colorOf(color) else androidx.compose.ui.graphics.Color(ComposeComponents.statusColor(status, composer).toULong())
        androidx.compose.foundation.layout.Box(
            modifier.size(androidx.compose.ui.unit.Dp(size.toFloat())).clip(androidx.compose.foundation.shape.CircleShape)
                .background(tint)
                .then(if (description != null) Modifier.semantics { contentDescription = description } else Modifier))
    }
}

/**
 * The haptics local under the callers' holder name: what they hold as `CloseAction` is the
 * HapticFeedback, and its `traceUi(16)` and `traceUi(17)` are the confirm and reject feedbacks.
 */
class DensityLocals : PlatformLocals() {
    companion object {
        @JvmField val keyboardController = LocalHapticFeedback
        /** The workspace screen's close-action local, which the first commit provides nowhere (null). */
        @JvmField val LocalCloseAction = androidx.compose.runtime.staticCompositionLocalOf<BackActionHandler?> { null }
    }
}

/** ContextCompat's permission check under the callers' name. */
object PermissionUtils {
    @JvmStatic fun checkSelfPermission(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}

/** Kotlin's list builders under the callers' name. */
object ListFactory {
    @JvmStatic fun <T> singletonList(element: T): List<T> = listOf(element)
    @JvmStatic fun <T> listOf(elements: Array<out T>): List<T> = elements.asList()
}

/** kotlinx.coroutines' launch as the compiled callers pass it: bit 0 of mask defaults the context, bit 1 the start. */
object CoroutineLauncher {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            block as suspend CoroutineScope.() -> Unit,
        )
}

// --- Kotlin and Java API under the names UiActionFunction (the pairing steps' saver and content key) uses

/** A Java class's Kotlin class. */
object ClassRefs {
    @JvmStatic fun of(type: Class<*>): KClass<*> = type.kotlin
}

object PrefixUtils {
    @JvmStatic fun removePrefix(text: String, prefix: String): String = text.removePrefix(prefix)
}

/** URL-encodes in UTF-8 (spaces as "+"). */
object UrlEncoder {
    @JvmStatic fun encode(text: String): String = URLEncoder.encode(text, "UTF-8")
}

/** A data class's hashCode steps: the hash so far plus the next field's hash, times the multiplier. */
object StringHash {
    @JvmStatic fun mixBoolean(hash: Int, multiplier: Int, value: Boolean): Int = BuilderHelpers.combineHash(hash, multiplier, value)
    @JvmStatic fun mixString(hash: Int, multiplier: Int, value: String?): Int = BuilderHelpers.combineHash(hash, multiplier, value)
    /** The parts joined as Java's string concatenation joins them (LeftOver's summary). */
    @JvmStatic fun concat(vararg parts: Any?): String = BuilderHelpers.concat(*parts)
    /** A count and its noun, as in "3 workspaces". */
    @JvmStatic fun concatNumber(number: Int, suffix: String): String = BuilderHelpers.concat(number, suffix)
}

/** The same hashCode step for any field's value (LeftOver's lists). */
object ObjectHash {
    @JvmStatic fun mix(hash: Int, multiplier: Int, value: Any?): Int = BuilderHelpers.combineHash(hash, multiplier, value)
}

/** The type of a value that can't exist (Kotlin's Nothing as a parameter). */
class Uninhabited private constructor()

/** An action that does nothing. */
object EmptyLambda : () -> Unit {
    override fun invoke() = Unit
}

/** A popup shown in its own window, dismissed while it is still attached. */
interface PopupView {
    fun isAttachedToWindow(): Boolean
    fun dismiss()
}

/** The pairing steps' transition: a cross-fade, or none when motion is reduced. */
fun stepTransition(reduceMotion: Boolean): ContentTransform =
    if (reduceMotion) EnterTransition.None togetherWith ExitTransition.None else fadeIn() togetherWith fadeOut()

/** rememberSaveable's MutableState form: [stateSaver] saves the state's value, and the state comes back holding it. */
object SaveableStates {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun rememberSaveableState(inputs: Array<Any?>, stateSaver: Saver<*, *>, init: () -> MutableState<Any?>, composer: Composer): MutableState<Any?> =
        withComposer(composer) { rememberSaveable(*inputs, stateSaver = stateSaver as Saver<Any?, out Any>, init = init) }
}

/** kotlin.text's string functions under the name of their (package-private) part class. */
object StringsKt__StringsKt {
    @JvmStatic fun trim(text: String): CharSequence = text.trim()
    @JvmStatic fun substringBefore(text: String, delimiter: String): String = text.substringBefore(delimiter)
    @JvmStatic fun substringAfter(text: String, delimiter: String, missingDelimiterValue: String): String =
        text.substringAfter(delimiter, missingDelimiterValue)
}
