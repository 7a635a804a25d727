package unnamed

/*
 * The bases and argument types that small classes of the first commit (AbstractBase, BaseHandler,
 * DefaultInstanceHolder, EmptyContentPolicy, EmptyOwner, dh5, Defaults2, CoreWrapper, BufferHolder,
 * ConnectCallBridge, DefaultEntryConstructorReference, DefaultCurveProvider, CoordinateCallback, IndexHolder,
 * StartupLambda, SuspendStep, StationUpdater, ItemRegistry, IndexedItem, CallbackBridge, ScreenContent2,
 * ListenerBase, ManagedResource2, ActionRunnable, ConnectionBundle, CacheDefaults, ListCallback, NamedWrapper,
 * ZeroDefaults, s25, MapProvider, SelectionFilter, SourceProvider, SerializerConfig, SharedInstances,
 * StaticInitHolder, StyleSlot, ScrollProgressSupplier, ResultTransformer, ValueKey, SourceWrapper,
 * NewInstanceFunction, ResettableInvoker, TextStyleKind, NoOpHandler, ProcessTask, ModifierWrapperNode,
 * SurfaceControlHandle, LongSupplierLambda, EventSink, ProviderPair, Unconfirmed, NodeBinding, AttachmentEntry,
 * ThreadView, Specs, SwitchingComposable, FlagState, LongValue, IdentityIndex, ConfigHolder, DisplayChangeListener,
 * RuleEditor, ActionHandler, ScreenContent5, ComposeSwitchLambda)
 * extend or create and that no file of it defines, written from them: only what they call, a constructor and
 * what it is given.
 */

/** AbstractBase's base (AbstractBase adds nothing to it). */
abstract class t46

/** What BaseHandler implements; BaseHandler adds nothing to it. */
interface HandlerSpec

/** DefaultInstanceHolder's base (its INSTANCE holds nothing more). */
abstract class InstanceHolderBase

/** EmptyContentPolicy's base (its INSTANCE adds nothing). */
abstract class ContentPolicy

/** EmptyOwner's base (EmptyOwner ignores its argument). */
abstract class OwnerBase

/** What dh5 extends; dh5 adds the value held behind it. */
interface k55

/** A level, as Defaults2 builds one from 0. */
class LevelValue(@JvmField val level: Int)

/** What CoreWrapper is built with. */
interface ContainerConfig

/** CoreWrapper's base: it keeps the configuration it is given. */
abstract class ContainerBase(@JvmField val config: ContainerConfig)

/** BufferHolder's buffer, by the kind byte it is built with. */
class BufferState(@JvmField val kind: Byte)

/** Where ConnectCallBridge's calls come from. */
interface BridgeSource

/** What ConnectCallBridge is configured with. */
interface BridgeConfig

/** ConnectCallBridge's base: it keeps the source and configuration it is given. */
abstract class BridgeBase(@JvmField val source: BridgeSource, @JvmField val config: BridgeConfig)

/** What DefaultEntryConstructorReference (a reference to its no-argument constructor) builds on each invoke. */
class DefaultEntry

/** A curve as DefaultCurveProvider hands it out. */
interface Curve

/** A curve by its two parameters (DefaultCurveProvider's default is 1 and 1500). */
class CurveSpec(@JvmField val first: Float, @JvmField val second: Float) : Curve

/** Gives the curve for a retry count; DefaultCurveProvider gives the same one for every count. */
interface CurveProvider {
    fun get(retryCount: Int): Curve
}

/** The scope CoordinateCallback's compute runs in. */
interface TargetScope

/** The continuation CoordinateCallback's compute (a suspend call) resumes. */
interface ResumeHandle : kotlin.coroutines.Continuation<Any?>

/** What IndexHolder is: a source of an index. */
interface IndexSource

/** The index IndexHolder keeps in its state. */
class IndexValue(@JvmField val index: Int)

/** What ListCallback's accept may throw. */
class ListCallbackException : Exception()

/** NamedWrapper's base: it keeps the name it is given. */
abstract class NamedBase(@JvmField val name: String)

/** What ZeroDefaults builds on class load, by the value it is given (0). */
class DefaultHolder(@JvmField val value: Int)

/** What an s25 builds from a row state and a list. */
interface gj1

/** The keys MapProvider loads a map for. */
interface MapKeys

/** What a SelectionFilter matches. */
interface SelectionItem

/** What a SourceProvider supplies. */
interface ProvidedSource

/** SerializerConfig's shared configuration, by the kind byte it is built with (15). */
class ConfigValue(@JvmField val kind: Byte)

/** SharedInstances' DEFAULT_SINK. */
class DefaultSink

/** What StaticInitHolder is. */
interface ModuleMarker

/** What StaticInitHolder loads when it is loaded: calling ensureLoaded loads this class. */
object ModuleInit {
    @JvmStatic
    fun ensureLoaded() {
    }
}

/** What a StyleSlot holds. */
interface StyleState

/** A holder of a float state, which ScrollProgressSupplier reads on each call. */
class ProgressSource(@JvmField val state: androidx.compose.runtime.State<Float>)

/** ResultTransformer's base: a node that transforms each text layout result. */
abstract class LayoutResultNode {
    abstract fun transform(textLayoutResult: LayoutResult): LayoutResult
}

/** ValueKey's base (ValueKey keeps the value its equality rests on). */
abstract class KeyBase

/** What a SourceWrapper is. */
interface fg5

/** What a SourceWrapper holds. */
interface l74

/** What NewInstanceFunction (a reference to its no-argument constructor) builds on each invoke. */
class DefaultModel

/** What a ResettableInvoker forwards dispatch to. */
fun interface InvokeListener {
    fun invoke()
}

/** ResettableInvoker's base: something that can be released. */
abstract class ReleasableBase {
    abstract fun release()
}

/** TextStyleKind's base: it keeps the name and the kind byte it is given. */
abstract class EnumBase(@JvmField val name: String?, @JvmField val kind: Byte)

/** What NoOpHandler is (it adds nothing to it). */
interface ExceptionHandler

/** A ProcessTask's progress. */
interface ProgressInfo

/** ModifierWrapperNode's base: it keeps the host context it is given. */
abstract class HostContextBase(@JvmField val hostContext: HostContext)

/** What SurfaceControlHandle is: a surface that can be reparented, detached and drawn through a Surface. */
interface SurfaceHandle {
    fun reparentTo(surfaceHandle: SurfaceHandle): Boolean
    fun toSurface(): android.view.Surface
    fun detachFromParent()
}

/** What a StartupLambda forwards its two starts to. */
interface StartupOwner {
    suspend fun performStart()
    suspend fun performAltStart()
}

/** The steps runSuspendStep (SuspendStep.kt) picks from by a kind byte. */
interface StepSource {
    suspend fun stepB()
    suspend fun stepC()
    suspend fun stepE()
    suspend fun stepF()
}

/** A station with another agent, as StationUpdater copies it: the agent is the station's kind. */
fun com.privinix.mobile.protocol.Station.copy(agent: String, mode: String?): com.privinix.mobile.protocol.Station =
    copy(kind = agent, mode = mode)

/** A token as ItemRegistry hands one out by its key. */
interface Token

/** What CallbackBridge and ScreenContent2 extend; neither adds a member to it. */
interface BaseFunction

/** ListenerBase's base (ListenerBase and BaseCallbackHolder add nothing to it). */
abstract class ListenerType

/** A resource that is let go by dispose (ManagedResource2 makes it AutoCloseable too). */
interface ResourceHandle {
    fun dispose()
}

/** What ActionRunnable runs on: its kind 0 completes the task, other kinds cancel its future. */
abstract class TaskHolder(@JvmField val future: java.util.concurrent.Future<*>) {
    abstract fun complete()
}

/** The transport a ConnectionBundle passes on. */
interface SessionEventStart

/** The logger a ConnectionBundle passes on. */
interface LogSink

/** The cache a ConnectionBundle passes on. */
interface StateHolder2

/**
 * CacheDefaults' map: a LinkedHashMap in access order (the least recently used first), as its
 * capacity, load factor and access order are given; the kind byte is kept, nothing shows it pick more.
 */
class LruHashMap(initialCapacity: Int, loadFactor: Float, accessOrder: Boolean, @JvmField val kind: Byte) :
    java.util.LinkedHashMap<Any?, Any?>(initialCapacity, loadFactor, accessOrder)

/** A clock as LongSupplierLambda holds one (TaggedHolder and PreviewRouter2.2, out of the build, name it too). */
interface ClockSource

/** A clock read in nanoseconds, as LongSupplierLambda reads its ClockSource. */
interface MonotonicClock : ClockSource {
    fun readNanos(): Long
}

/** What EventSink (and other render nodes of the first commit) extend; each adds its own members. */
interface RenderNode2

/** What EventSink.onEvent is handed. */
interface SinkEvent

/** What ProviderPair holds two of (ValueHolder and StoreHolder implement it). */
interface ValueSource

/** The launch that Unconfirmed keeps as pending while a host confirms it. */
interface LaunchContext

/** What a NodeBinding is built over. */
interface SourceNode

/** The child that NodeBinding creates and points back at it through owner. */
class ChildBinding {
    @JvmField var owner: NodeBinding? = null
}

/** An attachment's upload, which AttachmentEntry keeps (an entry with one is labelled an image). */
interface UploadState

/** ThreadView's toString appends its fields through this name; BuilderHelpers appends them. */
object FieldUtils {
    @JvmStatic fun appendFields(builder: StringBuilder, vararg parts: Any?) = BuilderHelpers.appendFields(builder, *parts)
}

/** Specs' shared tween: animation-core's TweenSpec (duration, delay, easing) under the name Specs builds it by. */
class TweenConfig(durationMillis: Int, delay: Int, easing: androidx.compose.animation.core.Easing) :
    androidx.compose.animation.core.DurationBasedAnimationSpec<Any?> by androidx.compose.animation.core.TweenSpec<Any?>(durationMillis, delay, easing)

/** The easing Specs' tween is given: animation-core's FastOutSlowInEasing, a tween's own default. */
object Easings {
    @JvmField val DEFAULT: androidx.compose.animation.core.Easing = androidx.compose.animation.core.FastOutSlowInEasing
}

/** The icon of SwitchingComposable's kind 1 empty state ("No agents running"): the agents placeholder. */
object EmptyStateDefaults {
    @JvmField val ICON: androidx.compose.ui.graphics.vector.ImageVector = AppIcons.agents
}

/** ComposableLambdas.composableLambda under the name SwitchingComposable's kind 1 calls it by. */
object UiUtils {
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: androidx.compose.runtime.Composer) =
        ComposableLambdas.composableLambda(key, block, composer)
}

/** FlagState's base (FlagState adds its flag). */
abstract class SettingValue

/** What LongValue implements; LongValue adds the long it holds. */
interface LongHolder

/** An entry that IdentityIndex maps by its key. */
class EntryRef(@JvmField val key: Any?)

/** What a ConfigHolder holds. */
interface Config

/** A display's cached info and metrics, which DisplayChangeListener drops (under the lock) on every display change. */
class DisplayCache {
    @JvmField val lock = Any()
    @JvmField var cachedInfo: Any? = null
    @JvmField var cachedMetrics: Any? = null
}

/** The semantics receiver under the name RuleEditor's kind 0 casts its argument to (a harness's spoken name). */
typealias Receiver = androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** The semantics receiver as ActionHandler's kind 10 (a collapsible heading's description) names it. */
interface AccessibilityScope : androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Kotlin's String.replace of a char, as ScreenContent5 kind 28 flattens an expansion's text to one line. */
object TextReplace {
    @JvmStatic fun replace(text: String, old: Char, new: Char): String = text.replace(old, new)
}

/** Kotlin's CharSequence.trim, as ScreenContent5 kind 28 trims the flattened text. */
object TextTrim {
    @JvmStatic fun trim(text: CharSequence): CharSequence = text.trim()
}

/** A diff file's loaded text and lines under its path, which ComposeSwitchLambda kind 26 puts into the diff state. */
class FileDiffState(@JvmField val path: String?, @JvmField val text: String?, @JvmField val lines: List<*>?)
