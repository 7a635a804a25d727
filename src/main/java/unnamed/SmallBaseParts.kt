package unnamed

/*
 * The bases and argument types that small classes of the first commit (AbstractBase, BaseHandler,
 * DefaultInstanceHolder, EmptyContentPolicy, EmptyOwner, dh5, Defaults2, CoreWrapper, BufferHolder,
 * ConnectCallBridge, DefaultEntryConstructorReference, DefaultCurveProvider, CoordinateCallback, IndexHolder,
 * EventSink, ProviderPair, Unconfirmed, NodeBinding, AttachmentEntry, ThreadView)
 * extend or create and that no file of it defines, written from them: only what they call, a constructor
 * and what it is given.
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
