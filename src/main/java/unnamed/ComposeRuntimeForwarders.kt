// Forwarders for the Compose runtime family: the names that the compiled callers use for
// Updater.set and Composer.Empty, each handing on to androidx.compose.runtime (the node keys,
// updateChangedFlags, states and composable lambdas are in NodeKeys, BitUtil, States and
// ComposableLambdas, in Java, as Kotlin can't reach those). Java reaches a static member through
// a subclass's name too, so the holders that alias one another extend the fullest one.
@file:Suppress("UNCHECKED_CAST", "unused")

package unnamed

import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Updater
import androidx.navigation.NavDestination.Companion.hasRoute

private fun setHashOf(hash: Int, composer: Composer, setter: Function2<*, *, Unit>) =
    Updater<Any?>(composer).set(hash, setter as Any?.(Int) -> Unit)

/** Updater.set / update as the inlined ReusableComposeNode calls them: (setter, composer, value). */
open class NodeUpdater {
    companion object {
        @JvmStatic fun set(setter: Function2<*, *, Unit>, composer: Composer, value: Any?) =
            Updater<Any?>(composer).set(value, setter as Any?.(Any?) -> Unit)
        @JvmStatic fun R(setter: Function2<*, *, Unit>, composer: Composer, value: Any?) = set(setter, composer, value)
        // The callers name update where a new node takes its policy, locals, hash and modifier:
        // that is set (Updater.update would leave a node created in this pass without them).
        @JvmStatic fun update(setter: Function2<*, *, Unit>, composer: Composer, value: Any?) = set(setter, composer, value)

        // The step that the callers take between the key hash and the modifier: set() above has
        // already applied the hash, and runtime 1.7 has nothing more to do there.
        @JvmStatic fun H(composer: Composer) {}
        @JvmStatic fun afterKeyHash(composer: Composer) {}
        @JvmStatic fun apply(composer: Composer) {}
        @JvmStatic fun applyChanges(composer: Composer) {}
        @JvmStatic fun applyKeyHash(composer: Composer) {}
        @JvmStatic fun applyCompositeKeyHash(composer: Composer) {}
        @JvmStatic fun commit(composer: Composer) {}
        @JvmStatic fun commitKey(composer: Composer) {}
        @JvmStatic fun commitKeyHash(composer: Composer) {}
        @JvmStatic fun end(composer: Composer) {}
        @JvmStatic fun endDefaults(composer: Composer) {}
        @JvmStatic fun endNode(composer: Composer) {}
        @JvmStatic fun endSetters(composer: Composer) {}
        @JvmStatic fun endUpdate(composer: Composer) {}
        @JvmStatic fun finishKeyHash(composer: Composer) {}
        @JvmStatic fun finishKeyUpdate(composer: Composer) {}
        @JvmStatic fun finishUpdate(composer: Composer) {}
        @JvmStatic fun initNode(composer: Composer) {}
        @JvmStatic fun initializeUpdater(composer: Composer) {}
        @JvmStatic fun markUpdated(composer: Composer) {}
        @JvmStatic fun reconcile(composer: Composer) {}
        @JvmStatic fun reconcileHash(composer: Composer) {}
        @JvmStatic fun reconcileKeyHash(composer: Composer) {}
        @JvmStatic fun refreshKeyHash(composer: Composer) {}
        @JvmStatic fun resetSlots(composer: Composer) {}
        @JvmStatic fun skipMarker(composer: Composer) {}
        @JvmStatic fun startReconcile(composer: Composer) {}
        @JvmStatic fun syncHash(composer: Composer) {}
        @JvmStatic fun syncKeyHash(composer: Composer) {}
        @JvmStatic fun update(composer: Composer) {}
        @JvmStatic fun updateComplete(composer: Composer) {}
        @JvmStatic fun updateCompoundHash(composer: Composer) {}
        @JvmStatic fun updateHash(composer: Composer) {}
        @JvmStatic fun updateKey(composer: Composer) {}
        @JvmStatic fun updateKeyHash(composer: Composer) {}
        @JvmStatic fun updateReuse(composer: Composer) {}
        @JvmStatic fun verify(composer: Composer) {}
        @JvmStatic fun applyCompositeKeyHash(hash: Int, composer: Composer, setter: Function2<*, *, Unit>, composer2: Composer) = setHashOf(hash, composer2, setter)
        @JvmStatic fun applyCompoundKey(hash: Int, composer: Composer, setter: Function2<*, *, Unit>, composer2: Composer) = setHashOf(hash, composer2, setter)
        @JvmStatic fun applyKey(hash: Int, composer: Composer, setter: Function2<*, *, Unit>, composer2: Composer) = setHashOf(hash, composer2, setter)
        @JvmStatic fun applyKeyHash(hash: Int, composer: Composer, setter: Function2<*, *, Unit>, composer2: Composer) = setHashOf(hash, composer2, setter)
        @JvmStatic fun reinsertKey(hash: Int, composer: Composer, setter: Function2<*, *, Unit>, composer2: Composer) = setHashOf(hash, composer2, setter)
        @JvmStatic fun setCompositeHash(hash: Int, composer: Composer, setter: Function2<*, *, Unit>, composer2: Composer) = setHashOf(hash, composer2, setter)
        @JvmStatic fun setCompositeKeyHash(hash: Int, composer: Composer, setter: Function2<*, *, Unit>, composer2: Composer) = setHashOf(hash, composer2, setter)
        @JvmStatic fun setCompoundHash(hash: Int, composer: Composer, setter: Function2<*, *, Unit>, composer2: Composer) = setHashOf(hash, composer2, setter)
        @JvmStatic fun setCompoundKey(hash: Int, composer: Composer, setter: Function2<*, *, Unit>, composer2: Composer) = setHashOf(hash, composer2, setter)
        @JvmStatic fun setCompoundKeyHash(hash: Int, composer: Composer, setter: Function2<*, *, Unit>, composer2: Composer) = setHashOf(hash, composer2, setter)
        @JvmStatic fun setHash(hash: Int, composer: Composer, setter: Function2<*, *, Unit>, composer2: Composer) = setHashOf(hash, composer2, setter)
        @JvmStatic fun setKeyHash(hash: Int, composer: Composer, setter: Function2<*, *, Unit>, composer2: Composer) = setHashOf(hash, composer2, setter)
        @JvmStatic fun updateCompositeHash(hash: Int, composer: Composer, setter: Function2<*, *, Unit>, composer2: Composer) = setHashOf(hash, composer2, setter)
        @JvmStatic fun updateCompositeKey(hash: Int, composer: Composer, setter: Function2<*, *, Unit>, composer2: Composer) = setHashOf(hash, composer2, setter)
        @JvmStatic fun updateCompositeKeyHash(hash: Int, composer: Composer, setter: Function2<*, *, Unit>, composer2: Composer) = setHashOf(hash, composer2, setter)
        @JvmStatic fun updateKeyHash(hash: Int, composer: Composer, setter: Function2<*, *, Unit>, composer2: Composer) = setHashOf(hash, composer2, setter)
        @JvmStatic fun updateNode(hash: Int, composer: Composer, setter: Function2<*, *, Unit>, composer2: Composer) = setHashOf(hash, composer2, setter)
        @JvmStatic fun x(hash: Int, composer: Composer, setter: Function2<*, *, Unit>, composer2: Composer) = setHashOf(hash, composer2, setter)
    }
}

class ComposerSetters : NodeUpdater() {
    companion object {
        /** The outlined buttons' border: a hairline in a grey that shows on light and dark. */
        @JvmStatic fun outlinedBorder() = BorderStroke(1.dp, Color(0x66808080))
        /** The row of a page's choices (the theme picker's) as one selectable group. */
        @JvmStatic fun groupModifier(modifier: androidx.compose.ui.Modifier) = modifier.selectableGroup()
        /** The notification presets' card as one selectable group. */
        @JvmStatic fun surfaceModifier(modifier: androidx.compose.ui.Modifier) = modifier.selectableGroup()
        /** The terminal panel's chip row as one selectable group. */
        @JvmStatic fun chipRowBase(modifier: androidx.compose.ui.Modifier) = modifier.selectableGroup()
        /** The segmented control's row (WidgetHelpers.segmentedControl) as one selectable group. */
        @JvmStatic fun selectableGroup(modifier: androidx.compose.ui.Modifier) = modifier.selectableGroup()
        /** The terminal view drawing [terminal] (TerminalViews.kt). */
        @JvmStatic fun terminalView(terminal: TerminalFont, modifier: androidx.compose.ui.Modifier, fontSize: Float,
            onFontSizeChange: Function1<Any?, Any?>, colors: TerminalColors, cursorStyle: CursorStyle, composer: Composer, changed: Int) =
            terminalViewHost(terminal, modifier, fontSize, onFontSizeChange, colors, cursorStyle, composer)
        /** text: TextFieldValue's range kept within its text, TextRange.coerceIn(0, length) on the packed form. */
        @JvmStatic fun coerceIndex(length: Int, range: Long): Long =
            IntConstants.coerceIn(range, length)
        /** A tappable row's trailing chevron (RuleScreens.SectionHeader's). */
        @JvmStatic fun chevronIcon(): androidx.compose.ui.graphics.vector.ImageVector = AppIcons.chevronIcon()
        /** A floor line row's trailing chevron (AgentStatusKt.AgentListItems). */
        @JvmStatic fun getChevronIcon(): androidx.compose.ui.graphics.vector.ImageVector = AppIcons.chevronIcon()
        /** Whether [destination] is [route]'s (NavDestination.hasRoute; DiffTabNavigation's test of the entry on top). */
        @JvmStatic fun hasRoute(destination: androidx.navigation.NavDestination?, route: kotlin.reflect.KClass<*>): Boolean =
            @Suppress("UNCHECKED_CAST") (destination != null && destination.hasRoute(route as kotlin.reflect.KClass<Any>))
    }
}
class ComposerUpdater : NodeUpdater() {
    companion object {
        /** The workspace screen's view model: the owner's model under [key], made by [factory] once (ComposeSupport.viewModel). */
        @JvmStatic fun createViewModel(
            modelClass: kotlin.reflect.KClass<out androidx.lifecycle.ViewModel>, owner: androidx.lifecycle.ViewModelStoreOwner, key: String,
            factory: androidx.lifecycle.ViewModelProvider.Factory, extras: androidx.lifecycle.viewmodel.CreationExtras, composer: Composer,
        ): androidx.lifecycle.ViewModel = ComposeSupport.viewModel(modelClass, owner, key, factory, extras, composer)
        /** A settings row's trailing chevron (Banners.NoticeCard). */
        @JvmStatic fun trailingIcon(): androidx.compose.ui.graphics.vector.ImageVector = AppIcons.chevronIcon()
        /** The last step of the agent sheet's card modifier (AgentScreensKt.AgentsScreen): the modifier as it comes. */
        @JvmStatic fun L(modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = modifier
    }
}
class AppNavValues : NodeUpdater() {
    companion object {
        /** The value AppNav hands AppNavLayout as its window handle; nothing there reads it. */
        @JvmStatic fun windowHandle(): Any? = null
    }
}
class Updater : NodeUpdater()
class Updaters : NodeUpdater()
class RuntimeHelpers : NodeUpdater()
class NodeUpdates : NodeUpdater()
class InlineHelpers : NodeUpdater() {
    // The members the files tab (GitPanelUtils.kt) names here from Kotlin, which can't reach the inherited statics.
    companion object {
        @JvmStatic fun setCompositeKeyHash(hash: Int, composer: Composer, setter: Function2<*, *, Unit>, composer2: Composer) =
            NodeUpdater.setCompositeKeyHash(hash, composer, setter, composer2)
        @JvmStatic fun concat3(first: String, second: String, third: String): String = first + second + third
        @JvmStatic fun concat(first: String, second: String, third: String): String = first + second + third
        /** The token card's (ComposeLambda3 kind 4) "3 days ago". */
        @JvmStatic fun intConcat(value: Int, suffix: String): String = value.toString() + suffix
        /** The filter chips' (ComposeLambda3 kind 0) "All · 12". */
        @JvmStatic fun concatInt(prefix: String, value: Int): String = prefix + value
    }
}
class ComposeInlines : NodeUpdater()
class KeyHashSetter : NodeUpdater()
class ComposerHashes : NodeUpdater()
class CompositeKeys : NodeUpdater()
class NodeHelpers : NodeUpdater() {
    companion object {
        /** A folder header's chevron (the files tab's). */
        @JvmStatic fun chevronIcon() = androidx.compose.material.icons.Icons.Filled.KeyboardArrowDown
    }
}
class SharedCode : NodeUpdater()
class SharedOps : NodeUpdater()
class ComposeSupport : NodeUpdater() {
    companion object {
        /** viewModel(modelClass, owner, key, factory, extras): the owner's model under [key], made by [factory] once. */
        @JvmStatic fun viewModel(
            modelClass: kotlin.reflect.KClass<out androidx.lifecycle.ViewModel>, owner: androidx.lifecycle.ViewModelStoreOwner, key: String,
            factory: androidx.lifecycle.ViewModelProvider.Factory, extras: androidx.lifecycle.viewmodel.CreationExtras, composer: Composer,
        ): androidx.lifecycle.ViewModel = androidx.lifecycle.ViewModelProvider(owner.viewModelStore, factory, extras).get(key, modelClass.java)

        /** The agent header's texts (AgentUiKt.UsageSummary's share, "87%", and its reset). */
        @JvmStatic fun intConcat(value: Int, suffix: String): String = value.toString() + suffix
        @JvmStatic fun concat3(first: String, second: String, third: String): String = first + second + third

        /** Runs a row's [content] in its scope and, when [end], closes the row's node (AgentUiKt.Section's chip). */
        @JvmStatic fun emitContent(changed: Int, content: Function3<Any?, Composer, Int, Unit>, composer: Composer, end: Boolean) {
            content.invoke(RowScopeImpl.INSTANCE, composer, changed)
            if (end) composer.endNode()
        }
    }
}
class ComposerHelpers : NodeUpdater()
class ComposerUtils : NodeUpdater() {
    companion object {
        /** The floor title's summary (AgentPanelBlock, variant 1): what is built so far, the separator and the last word. */
        @JvmStatic fun appendWithSeparator(builder: StringBuilder, separator: String, word: String): String =
            builder.append(separator).append(word).toString()
    }
}
class MoreShortcuts : NodeUpdater()
class Glue : NodeUpdater() {
    /** The content call that AppUiHelpers' row reaches under this name. */
    companion object {
        /** Runs a layout node's content and closes the node when [endNode]. */
        @JvmStatic fun renderContent(changed: Int, content: Function2<Composer, Int, Unit>, composer: Composer, endNode: Boolean) {
            content.invoke(composer, changed)
            if (endNode) composer.endNode()
        }

        /** Three strings joined (AppUiHelpers.StartingStatus' "Starting on " host "…"). */
        @JvmStatic fun concatAround(first: String, second: String, third: String): String = first + second + third
    }
}
class d01 : NodeUpdater() {
    /** A data class' hash step, as HistoryItem and ProjectCard call it. */
    companion object {
        @JvmStatic fun e(acc: Int, multiplier: Int, value: Any?): Int = BuilderHelpers.combineHash(acc, multiplier, value)

        /** A count and its unit joined (ProjectCard's "3 worktrees"). */
        @JvmStatic fun j(count: Int, unit: String): String = count.toString() + unit
    }
}

/** Composer.Empty, the sentinel that rememberedValue() answers for an empty slot. */
open class ComposerEmpty {
    companion object {
        @JvmField val EMPTY: Any = Composer.Empty
        @JvmField val Empty: Any = Composer.Empty
        @JvmField val empty: Any = Composer.Empty
        @JvmField val VALUE: Any = Composer.Empty
        @JvmField val value: Any = Composer.Empty
        @JvmField val INSTANCE: Any = Composer.Empty
        @JvmField val marker: Any = Composer.Empty
        @JvmField val lookupTable: Any = Composer.Empty
        @JvmField val a: Any = Composer.Empty
    }
}

class ComposerEmpties : ComposerEmpty()
class ComposerSentinels : ComposerEmpty()
class ComposerDefaults : ComposerEmpty()
class ComposerConstants : ComposerEmpty()
class ComposerMarkers : ComposerEmpty()
class ComposerCompanion : ComposerEmpty()
class Remembered : ComposerEmpty()
class RememberDefaults : ComposerEmpty()
// Companion.empty, as the tournament's rows and header spell it (TournamentViews)
class Companion : ComposerEmpty()
// ComposerKt.Empty, as one caller spells it (files that import the real ComposerKt keep it)
class ComposerKt : ComposerEmpty()

// The state and composable-lambda names that the Kotlin callers use.
typealias ValueState = MutableState<Any?>
typealias MutableValue = MutableState<Any?>
typealias MutableStateValue = MutableState<Any?>
typealias IntState = MutableIntState

/** ComposableLambdaImpl(key, tracked, block), as the compiled singletons build it. */
fun bs0(key: Int, tracked: Boolean, block: Any): ComposableLambda = composableLambdaInstance(key, tracked, block)

/** MutableState under the names that the Kotlin callers give it (MutableState2.java, a copy of the parcelable snapshot state, stays out). */
typealias StateHolder<T> = MutableState<T>
typealias MutableState2<T> = MutableState<T>
typealias MutableCell<T> = MutableState<T>

/** A state's value set the way the Kotlin callers spell its setter (`state.setValue(x)`, RuleEditAction). */
fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}

/**
 * The platform's composition locals (ui's AndroidCompositionLocals and CompositionLocals) under the
 * holders' names, as the compiled callers hand them to `Composer.consume`.
 */
open class PlatformLocals {
    companion object {
        @JvmField val context = androidx.compose.ui.platform.LocalContext
        @JvmField val CONTEXT = androidx.compose.ui.platform.LocalContext
        @JvmField val localContext = androidx.compose.ui.platform.LocalContext
        @JvmField val local = androidx.compose.ui.platform.LocalContext
        @JvmField val view = androidx.compose.ui.platform.LocalView
        @JvmField val VIEW = androidx.compose.ui.platform.LocalView
        @JvmField val configuration = androidx.compose.ui.platform.LocalConfiguration
        /** The software keyboard as AgentSearchUi.SearchContent reads it, a KeyboardControl over the platform's controller. */
        @JvmField val keyboard = androidx.compose.runtime.compositionLocalWithComputedDefaultOf {
            KeyboardControl(androidx.compose.ui.platform.LocalSoftwareKeyboardController.currentValue)
        }
        @JvmField val haptics = androidx.compose.ui.platform.LocalHapticFeedback
        @JvmField val localDensity = androidx.compose.ui.platform.LocalDensity
        @JvmField val LocalDensity = androidx.compose.ui.platform.LocalDensity
        @JvmField val DENSITY = androidx.compose.ui.platform.LocalDensity
        @JvmField val localInputMode = androidx.compose.ui.platform.LocalInputModeManager
        @JvmField val textResolver = androidx.compose.ui.platform.LocalFontFamilyResolver
    }
}

class AndroidLocals : PlatformLocals()
class LocalContext : PlatformLocals()
class Slots : ComposerEmpty()

/** A snapshot state as RuleEditor's kinds read and set it (the rule editor picker's selection, kind 29). */
typealias SnapshotValue = androidx.compose.runtime.MutableState<Any?>

/** The runtime's mutableStateOf (structural equality), under the name UploadStateTracker makes its states by, as the pane's ValueCell. */
object PointerScroller {
    @JvmStatic fun <T> create0(value: T): ValueCell<T> = ValueCell(value)
}

/** PlatformLocals under the name the glass Decide pane reads the configuration's orientation by. */
class ConfigurationLocals : PlatformLocals()
