@file:JvmName("InteractionForwarders")

package unnamed

// Forwarders for the interaction family (clickable, semantics, focus, ripple) under the names the
// compiled callers use. Java can't reach the real functions by their mangled JVM names
// (clickable-XHw0xAI, setRole-kuIjeqM, ripple-H2RKhps) nor build the inline class Role, so each
// member here forwards to the real foundation / ui / material3 API with the arguments as the
// callers pass them (defaults mask last, Dp as floats, colours as longs).

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.type
import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.material3.ripple
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.Role as SemanticsRole
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.unit.Dp

/** The semantics Role as the callers build it (`new ClickableState(0)`): the inline class's value. */
open class ClickableState(@JvmField val value: Int) {
    val role: SemanticsRole
        get() = when (value) {
            1 -> SemanticsRole.Checkbox
            2 -> SemanticsRole.Switch
            3 -> SemanticsRole.RadioButton
            4 -> SemanticsRole.Tab
            5 -> SemanticsRole.Image
            6 -> SemanticsRole.DropdownList
            else -> SemanticsRole.Button
        }

    companion object {
        @JvmStatic
        fun a(value: Int): ClickableState = ClickableState(value)
    }
}

// The same Role under the other names the callers construct.
class ClickRole(value: Int) : ClickableState(value)
class SemanticRole(value: Int) : ClickableState(value)
class ButtonRole(value: Int) : ClickableState(value)
class Role(value: Int) : ClickableState(value)
class RoleSpec(value: Int) : ClickableState(value)
class ButtonInteraction(value: Int) : ClickableState(value)
class UiRole(value: Int) : ClickableState(value)

// Modifier.clickable(enabled, onClickLabel, role, onClick) with its defaults mask.
internal fun clickableMasked(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: ClickableState?, onClick: () -> Unit, mask: Int): Modifier =
    modifier.clickable(
        enabled = mask and 1 != 0 || enabled,
        onClickLabel = if (mask and 2 != 0) null else onClickLabel,
        role = if (mask and 4 != 0) null else role?.role,
        onClick = onClick
    )

// Modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick): the
// callers pass one of label and role, the one the mask leaves undefaulted.
internal fun clickableWithSource(
    modifier: Modifier,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean,
    labelOrRole: Any?,
    onClick: () -> Unit,
    mask: Int
): Modifier {
    val labelDefaulted = mask and 8 != 0
    return modifier.clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = mask and 4 != 0 || enabled,
        onClickLabel = if (labelDefaulted) null else labelOrRole as String?,
        role = if (labelDefaulted && mask and 16 == 0) (labelOrRole as ClickableState?)?.role else null,
        onClick = onClick
    )
}

private fun clickableDefault(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

object Clickables {
    /** The agent header's close mark (AgentUiKt.AgentDetails in close mode). */
    @JvmStatic fun closeIcon(): androidx.compose.ui.graphics.vector.ImageVector = AppIcons.closeIcon()

    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: ClickableState?, onClick: () -> Unit, mask: Int): Modifier =
        clickableMasked(modifier, enabled, onClickLabel, role, onClick, mask)

    @JvmStatic
    fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = clickableDefault(modifier, onClick)

    @JvmStatic
    fun clickable(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        labelOrRole: Any?, onClick: () -> Unit, mask: Int
    ): Modifier = clickableWithSource(modifier, interactionSource, indication, enabled, labelOrRole, onClick, mask)

    @JvmStatic
    fun indicationClickable(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        labelOrRole: Any?, onClick: () -> Unit, mask: Int
    ): Modifier = clickableWithSource(modifier, interactionSource, indication, enabled, labelOrRole, onClick, mask)

    @JvmStatic
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
        modifier.semantics(mergeDescendants, properties)

    /** The same with the block as a Callback (the tournament's rows and header, TournamentViews). */
    @JvmStatic
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: Callback): Modifier =
        modifier.semantics(mergeDescendants) { properties.invoke(this) }

    @JvmStatic
    fun b(modifier: Modifier, mergeDescendants: Boolean, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
        modifier.semantics(mergeDescendants, properties)

    @JvmStatic
    fun c(modifier: Modifier, properties: SemanticsPropertyReceiver.() -> Unit): Modifier = modifier.semantics(properties = properties)

    @JvmStatic
    fun describe(modifier: Modifier, mergeDescendants: Boolean, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
        modifier.semantics(mergeDescendants, properties)

    /** The same, its properties set by a compiled callback (the question card's heading, LambdaI kind 26). */
    @JvmStatic
    fun describe(modifier: Modifier, mergeDescendants: Boolean, properties: Action2): Modifier =
        modifier.semantics(mergeDescendants) { properties.invoke(this) }
}

object ClickModifiers {
    /** The glass Decide pane's close mark (DecisionComposablesKt.drawStepIndicator). */
    @JvmStatic fun closeIcon(): androidx.compose.ui.graphics.vector.ImageVector = AppIcons.closeIcon()
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: ClickableState?, onClick: () -> Unit, mask: Int): Modifier =
        clickableMasked(modifier, enabled, onClickLabel, role, onClick, mask)

    // semantics(mergeDescendants, properties), mergeDescendants left false when not passed
    @JvmStatic
    fun clickable(modifier: Modifier, properties: SemanticsPropertyReceiver.() -> Unit): Modifier = modifier.semantics(properties = properties)

    @JvmStatic
    fun clickable(modifier: Modifier, mergeDescendants: Boolean, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
        modifier.semantics(mergeDescendants, properties)

    /** The same, with the properties as a lambda object of the first commit's (PanelComposables' PlaceholderAction). */
    @JvmStatic
    fun clickable(modifier: Modifier, mergeDescendants: Boolean, properties: Action2): Modifier =
        modifier.semantics(mergeDescendants) { properties.invoke(this) }

    @JvmStatic
    fun n(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: ClickableState?, onClick: () -> Any?, mask: Int): Modifier =
        clickableMasked(modifier, enabled, onClickLabel, role, { onClick() }, mask)
}

/** The obfuscated holder `of`: clickable (n) and spring (a0) are this family's, other families add their members here. */
object of {
    @JvmStatic
    fun <T> a0(dampingRatio: Float, stiffness: Float, visibilityThreshold: T?, mask: Int): SpringSpec<T> =
        springMasked(dampingRatio, stiffness, visibilityThreshold, mask)

    @JvmStatic
    fun n(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: ClickableState?, onClick: () -> Any?, mask: Int): Modifier =
        clickableMasked(modifier, enabled, onClickLabel, role, { onClick() }, mask)
}

// Modifier.selectable(selected, enabled, role, onClick) with its defaults mask.
fun selectableMasked(modifier: Modifier, selected: Boolean, enabled: Boolean, role: ClickableState?, onClick: () -> Unit, mask: Int): Modifier =
    modifier.selectable(
        selected = selected,
        enabled = mask and 2 != 0 || enabled,
        role = if (mask and 4 != 0) null else role?.role,
        onClick = onClick
    )

// Modifier.toggleable(value, enabled, role, onValueChange) with its defaults mask.
fun toggleableMasked(modifier: Modifier, value: Boolean, enabled: Boolean, role: ClickableState?, onValueChange: (Boolean) -> Unit, mask: Int): Modifier =
    modifier.toggleable(
        value = value,
        enabled = mask and 2 != 0 || enabled,
        role = if (mask and 4 != 0) null else role?.role,
        onValueChange = onValueChange
    )

// remember { MutableInteractionSource() } in the caller's composition, as the ObservedSource the screens cast it to.
fun rememberInteractionSource(composer: Composer): MutableInteractionSource =
    composeWith(composer) { remember { ObservedInteractionSource() } }

class Interactions : ClickableModifiers() {
    companion object {
        /** The Questions notification row's icon (a placeholder, AppIcons). */
        @JvmStatic fun questionIcon(): ImageVector = AppIcons.question
        /** The Failures notification row's icon (a placeholder, AppIcons). */
        @JvmStatic fun errorIcon(): ImageVector = AppIcons.error
        /** A recent search's remove button (ComposeLambda3 kind 2). */
        @JvmStatic fun closeIcon(): ImageVector = AppIcons.closeIcon()
        @JvmStatic
        fun clickableWithSource(
            modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
            labelOrRole: Any?, onClick: () -> Unit, mask: Int
        ): Modifier = unnamed.clickableWithSource(modifier, interactionSource, indication, enabled, labelOrRole, onClick, mask)
    }
}

class ClickableKt : ClickableModifiers() {
    companion object {
        @JvmStatic
        fun clickable(modifier: Modifier, mergeDescendants: Boolean, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
            modifier.semantics(mergeDescendants, properties)

        @JvmStatic
        fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
            modifier.semantics(mergeDescendants, properties)

        @JvmStatic
        fun semantics(modifier: Modifier, properties: SemanticsPropertyReceiver.() -> Unit): Modifier = modifier.semantics(properties = properties)

        @JvmStatic
        fun clearSemantics(modifier: Modifier, properties: SemanticsPropertyReceiver.() -> Unit): Modifier = modifier.clearAndSetSemantics(properties)

        /** The same with the properties as the callers' Callback (DiffViewKt's ZLambda). */
        @JvmStatic
        fun clearSemantics(modifier: Modifier, properties: Callback): Modifier = modifier.clearAndSetSemantics { properties.invoke(this) }

        @JvmStatic
        fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: Callback): Modifier =
            modifier.semantics(mergeDescendants) { properties.invoke(this) }
    }
}

/** Modifier.clickable under its holders' names; the other clickable holders extend it. */
open class ClickableModifiers {
    companion object {
        @JvmStatic
        fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: ClickableState?, onClick: () -> Unit, mask: Int): Modifier =
            clickableMasked(modifier, enabled, onClickLabel, role, onClick, mask)
    }
}

class ClickableHelpers : ClickableModifiers() {
    companion object {
        @JvmStatic
        fun clickableWithIndication(
            modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
            labelOrRole: Any?, onClick: () -> Unit, mask: Int
        ): Modifier = clickableWithSource(modifier, interactionSource, indication, enabled, labelOrRole, onClick, mask)
    }
}

class ClickHelpers : ClickableModifiers()

class InteractionUtils : ClickableModifiers() {
    companion object {
        /** Canvas(modifier, onDraw) as compiled: (modifier, onDraw, composer, changed). */
        @JvmStatic
        fun canvas(modifier: Modifier, onDraw: (androidx.compose.ui.graphics.drawscope.DrawScope) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
            withComposer(composer) { androidx.compose.foundation.Canvas(modifier, onDraw) }
    }
}

@OptIn(ExperimentalFoundationApi::class)
class ButtonDefaults : ClickableModifiers() {
    companion object {
        // combinedClickable(onLongClick, onClick), the rest left at their defaults
        @JvmStatic
        fun combinedClickable(modifier: Modifier, onLongClick: (() -> Unit)?, onClick: () -> Unit, mask: Int): Modifier =
            modifier.combinedClickable(onLongClick = onLongClick, onClick = onClick)

        /** The same with a tap that takes no argument as a one-argument lambda (DiffViewKt.HunkHeader's FocusLambda kind 27). */
        @JvmStatic
        fun combinedClickable(modifier: Modifier, onLongClick: (() -> Unit)?, onClick: (Any?) -> Any?, mask: Int): Modifier =
            modifier.combinedClickable(onLongClick = onLongClick, onClick = { onClick(null) })

        // combinedClickable(onLongClickLabel, onClick, onLongClick): the second argument is the
        // defaulted onClickLabel
        @JvmStatic
        fun clickableWithLabel(
            modifier: Modifier, onClickLabel: String?, onLongClickLabel: String?, onClick: () -> Unit, onLongClick: (() -> Unit)?, mask: Int
        ): Modifier = modifier.combinedClickable(onClickLabel = onClickLabel, onLongClickLabel = onLongClickLabel, onLongClick = onLongClick, onClick = onClick)
    }
}

object NodeKit {
    @JvmStatic
    fun clickableWithRole(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: ClickableState?, onClick: () -> Unit, mask: Int): Modifier =
        clickableMasked(modifier, enabled, onClickLabel, role, onClick, mask)

    @JvmStatic
    fun clickableWithIndication(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        labelOrRole: Any?, onClick: () -> Unit, mask: Int
    ): Modifier = clickableWithSource(modifier, interactionSource, indication, enabled, labelOrRole, onClick, mask)
}

// Modifier.semantics and clearAndSetSemantics under the callers' holder names.
object SemanticsModifiers {
    @JvmStatic
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
        modifier.semantics(mergeDescendants, properties)

    @JvmStatic
    fun clearAndSetSemantics(modifier: Modifier, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
        modifier.clearAndSetSemantics(properties)

    // The same with the block as the files tab's remembered lambdas (OneArgFunction).
    @JvmStatic @JvmName("semanticsOf")
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: OneArgFunction): Modifier =
        modifier.semantics(mergeDescendants) { properties(this) }

    @JvmStatic @JvmName("clearAndSetSemanticsOf")
    fun clearAndSetSemantics(modifier: Modifier, properties: OneArgFunction): Modifier =
        modifier.clearAndSetSemantics { properties(this) }
}

object Semantics {
    /** The semantics block as a Callback (the line run page's title: a heading). */
    @JvmStatic
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: Callback): Modifier =
        modifier.semantics(mergeDescendants) { properties.invoke(this) }

    @JvmStatic
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
        modifier.semantics(mergeDescendants, properties)

    @JvmStatic
    fun semantics(modifier: Modifier, properties: SemanticsPropertyReceiver.() -> Unit): Modifier = modifier.semantics(properties = properties)

    @JvmStatic
    fun apply(modifier: Modifier, mergeDescendants: Boolean, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
        modifier.semantics(mergeDescendants, properties)

    @JvmStatic
    fun semanticsMerge(modifier: Modifier, mergeDescendants: Boolean, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
        modifier.semantics(mergeDescendants, properties)

    @JvmStatic
    fun clearSemantics(modifier: Modifier, properties: SemanticsPropertyReceiver.() -> Unit): Modifier = modifier.clearAndSetSemantics(properties)

    @JvmStatic
    fun heading(receiver: SemanticsPropertyReceiver) = receiver.heading()

    @JvmStatic
    fun setContentDescription(receiver: SemanticsPropertyReceiver, description: String) {
        receiver.contentDescription = description
    }

    // role and liveRegion take inline classes (Role, LiveRegionMode): the callers pass their values
    @JvmStatic
    fun setRole(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = ClickableState(role).role
    }

    @JvmStatic
    fun setLiveRegion(receiver: SemanticsPropertyReceiver, mode: Int) {
        receiver.liveRegion = if (mode == 1) LiveRegionMode.Assertive else LiveRegionMode.Polite
    }
}

object SemanticsKt {
    @JvmStatic
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
        modifier.semantics(mergeDescendants, properties)
}

object SemanticsHelpers {
    @JvmStatic
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
        modifier.semantics(mergeDescendants, properties)

    @JvmStatic
    fun withSemantics(modifier: Modifier, mergeDescendants: Boolean, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
        modifier.semantics(mergeDescendants, properties)

    @JvmStatic
    fun clearSemantics(modifier: Modifier, properties: SemanticsPropertyReceiver.() -> Unit): Modifier = modifier.clearAndSetSemantics(properties)

    // marks a heading
    @JvmStatic
    fun mark(receiver: SemanticsPropertyReceiver) = receiver.heading()
}

object SemanticsUtils {
    @JvmStatic
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
        modifier.semantics(mergeDescendants, properties)
}

object SemanticsHelper {
    @JvmStatic
    fun semantics(modifier: Modifier, properties: SemanticsPropertyReceiver.() -> Unit): Modifier = modifier.semantics(properties = properties)
}

object SemanticsKit {
    @JvmStatic
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
        modifier.semantics(mergeDescendants, properties)
}

object SemanticsOps {
    @JvmStatic
    fun semantics(modifier: Modifier, properties: SemanticsPropertyReceiver.() -> Unit): Modifier = modifier.semantics(properties = properties)
}

object ModifierSemantics {
    @JvmStatic
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
        modifier.semantics(mergeDescendants, properties)

    @JvmStatic
    fun withProperties(modifier: Modifier, mergeDescendants: Boolean, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
        modifier.semantics(mergeDescendants, properties)
}

object SemanticsModifierKt {
    @JvmStatic
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
        modifier.semantics(mergeDescendants, properties)
}

object SemanticsProps {
    @JvmStatic
    fun setDescription(receiver: SemanticsPropertyReceiver, description: String) {
        receiver.contentDescription = description
    }

    /** The spoken text, as ComposeHelpers.addText sets it (RuleEditor kind 0). */
    @JvmStatic
    fun setText(receiver: SemanticsPropertyReceiver, text: String) = setDescription(receiver, text)
}

object FocusOps {
    @JvmStatic
    fun focusRequester(modifier: Modifier, focusRequester: FocusRequester): Modifier = modifier.focusRequester(focusRequester)

    /** The same with the search field's FocusHandle (AgentSearchUi.SearchContent). */
    @JvmStatic
    fun focusRequester(modifier: Modifier, focus: FocusHandle): Modifier = modifier.focusRequester(focus.requester)
}

// material3 ripple(bounded, radius, color): the callers pass (radius, mask, color, bounded)
private fun rippleMasked(radius: Float, mask: Int, color: Long, bounded: Boolean): Indication =
    ripple(
        bounded = mask and 1 != 0 || bounded,
        radius = if (mask and 2 != 0) Dp.Unspecified else Dp(radius),
        color = if (mask and 4 != 0) Color.Unspecified else Color(color.toULong())
    )

object RippleKit {
    @JvmStatic
    fun ripple(radius: Float, mask: Int, color: Long, bounded: Boolean): Indication = rippleMasked(radius, mask, color, bounded)
}

object RippleFactory {
    @JvmStatic
    fun ripple(radius: Float, mask: Int, color: Long, bounded: Boolean): Indication = rippleMasked(radius, mask, color, bounded)
}

object Ripples {
    @JvmStatic
    fun create(radius: Float, mask: Int, color: Long, bounded: Boolean): Indication = rippleMasked(radius, mask, color, bounded)
}

// Modifier.pointerInput(key, ..., handler) with a PointerInputEventHandler, under the callers' names.
object PointerModifiers {
    @JvmStatic
    fun pointerInput(modifier: Modifier, key: Any?, handler: PointerInputEventHandler): Modifier = modifier.pointerInput(key, handler)
}

object PointerInputs {
    /** The pointer input keys' empty set (the hold button names it and passes its keys itself). */
    @JvmField val none = PointerKeys()

    @JvmStatic
    fun attach(modifier: Modifier, key: Any?, handler: PointerInputEventHandler): Modifier = modifier.pointerInput(key, handler)

    @JvmStatic
    fun pointerInput(modifier: Modifier, key: Any?, handler: PointerInputEventHandler): Modifier = modifier.pointerInput(key, handler)

    @JvmStatic
    fun pointerInput(modifier: Modifier, key1: Any?, key2: Any?, handler: PointerInputEventHandler): Modifier =
        modifier.pointerInput(key1, key2, handler)
}

/** The workspace tab pager's state under the name its callers use: foundation's PagerState. */
typealias TabPagerState = PagerState

/**
 * The press effect's LaunchedEffect block (kind 7): follows [source]'s interactions and holds in
 * [pressed] whether a press is down. A suspend block, as LaunchedEffect takes it (a Function2 of
 * the scope and the continuation).
 */
class SuspendLambdaHolder(private val source: Any?, private val pressed: Any?, unused: Any?, private val kind: Byte) :
    (kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    private val block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
        when (kind.toInt()) {
            7 -> {
                val state = pressed as androidx.compose.runtime.MutableState<Any?>
                (source as androidx.compose.foundation.interaction.InteractionSource).interactions.collect { interaction ->
                    when (interaction) {
                        is androidx.compose.foundation.interaction.PressInteraction.Press -> state.value = true
                        is androidx.compose.foundation.interaction.PressInteraction.Release,
                        is androidx.compose.foundation.interaction.PressInteraction.Cancel -> state.value = false
                    }
                }
            }
            else -> throw IllegalStateException("SuspendLambdaHolder kind $kind")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? =
        (block as (kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any?)(scope, continuation)
}

/** One class for several small lambdas, picked by kind: kind 6 marks a node selected (GradientCard's selected card). */
open class JoinTransform(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind.toInt()) {
        6 -> { (value as SemanticsPropertyReceiver).selected = true; Unit }
        else -> throw IllegalStateException("JoinTransform kind $kind")
    }
}

/** Compose's Key (a boxed key code) as the keyboard shortcuts compare it: ONE to NINE the digits 1 to 9. */
class ComposeKeys(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is ComposeKeys && other.a == a
    override fun hashCode() = a.hashCode()

    companion object {
        @JvmField val ONE = androidx.compose.ui.input.key.Key.One.keyCode
        @JvmField val TWO = androidx.compose.ui.input.key.Key.Two.keyCode
        @JvmField val THREE = androidx.compose.ui.input.key.Key.Three.keyCode
        @JvmField val FOUR = androidx.compose.ui.input.key.Key.Four.keyCode
        @JvmField val FIVE = androidx.compose.ui.input.key.Key.Five.keyCode
        @JvmField val SIX = androidx.compose.ui.input.key.Key.Six.keyCode
        @JvmField val SEVEN = androidx.compose.ui.input.key.Key.Seven.keyCode
        @JvmField val EIGHT = androidx.compose.ui.input.key.Key.Eight.keyCode
        @JvmField val NINE = androidx.compose.ui.input.key.Key.Nine.keyCode
        @JvmField val S = androidx.compose.ui.input.key.Key.S.keyCode
        @JvmField val U = androidx.compose.ui.input.key.Key.U.keyCode

        /** Key equality. */
        @JvmStatic fun same(first: Long, second: Long): Boolean = first == second
    }
}

/** Compose's key functions under the obfuscated name: r is Key(nativeKeyCode), as its packed key code. */
object uj2 {
    @JvmStatic fun r(nativeKeyCode: Int): Long = androidx.compose.ui.input.key.Key(nativeKeyCode).keyCode
}

/** A key handler's event (compose's KeyEvent, which wraps Android's) as the first commit's handlers read it. */
class KeyInput(@JvmField val event: android.view.KeyEvent)

/** Compose's KeyEvent.type as the handlers compare it: 2 a key down, 1 a key up, 0 any other. */
object KeyEventHelpers {
    @JvmStatic
    fun toKeyPhase(event: android.view.KeyEvent): Int = when (androidx.compose.ui.input.key.KeyEvent(event).type) {
        androidx.compose.ui.input.key.KeyEventType.KeyDown -> 2
        androidx.compose.ui.input.key.KeyEventType.KeyUp -> 1
        else -> 0
    }
}
