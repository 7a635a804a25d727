package unnamed

import com.privinix.mobile.protocol.HmpException
import com.privinix.mobile.protocol.StartFound
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** What the host answered to a start (LaunchPlan.started): its workspace and the host's note. */
@Serializable
data class StartedState(val workspaceId: String, val note: String? = null, val promptSent: Boolean = false) {
    /** The name StartController reads the note under, for the started phase's message. */
    val handle: String? get() = note
}

/** LaunchPlan.Companion: the plan's serializer. */
class LaunchPlanCompanion {
    fun serializer(): KSerializer<LaunchPlan> = LaunchPlanSerializer.instance
}

/** LaunchPlan's stored form, field for field; the fields after projectPath may be absent. */
@Serializable
private class LaunchPlanForm(
    val requestId: String,
    val hostId: String,
    val hostName: String,
    val kind: String,
    val projectPath: String,
    val options: List<String> = emptyList(),
    val branch: String? = null,
    val prompt: String? = null,
    val mode: String? = null,
    val moldId: String? = null,
    val moldName: String? = null,
    val moldRevision: String? = null,
    val values: Map<String, String> = emptyMap(),
    val moldWorktree: Boolean? = null,
    val createdAt: Long = System.currentTimeMillis(),
    val phoneSendsPrompt: Boolean = false,
    val started: StartedState? = null,
    val leftBehind: Boolean = false,
)

/** LaunchPlan's serializer, through its stored form. */
@Suppress("UNCHECKED_CAST")
class LaunchPlanSerializer private constructor() : KSerializer<LaunchPlan> {
    override val descriptor: SerialDescriptor get() = LaunchPlanForm.serializer().descriptor

    override fun serialize(encoder: Encoder, value: LaunchPlan) {
        val form = LaunchPlanForm(
            value.requestId, value.hostId, value.hostName, value.kind, value.projectPath, value.options as List<String>,
            value.branch, value.prompt, value.mode, value.moldId, value.moldName, value.moldRevision,
            value.values as Map<String, String>, value.moldWorktree, value.createdAt, value.phoneSendsPrompt, value.started, value.leftBehind,
        )
        encoder.encodeSerializableValue(LaunchPlanForm.serializer(), form)
    }

    override fun deserialize(decoder: Decoder): LaunchPlan {
        val form = decoder.decodeSerializableValue(LaunchPlanForm.serializer())
        return LaunchPlan(
            form.requestId, form.hostId, form.hostName, form.kind, form.projectPath, form.options, form.branch, form.prompt,
            form.mode, form.moldId, form.moldName, form.moldRevision, form.values, form.moldWorktree, form.createdAt,
            form.phoneSendsPrompt, form.started, form.leftBehind,
        )
    }

    companion object {
        @JvmField val instance = LaunchPlanSerializer()
    }
}

/** The lazy child serializers of LaunchPlan's fields: 7 its options, 8 its mold values. */
class SerializerFactory(private val kind: Byte) : () -> KSerializer<*> {
    override fun invoke(): KSerializer<*> = when (kind.toInt()) {
        7 -> ListSerializer(String.serializer())
        else -> MapSerializer(String.serializer(), String.serializer())
    }
}

/** The hash steps and string helpers that the compiled callers reach as Strings. */
object Strings {
    /** A workspace tab's label, as the tab bar shows it. */
    @JvmStatic fun tabLabel(tab: com.privinix.mobile.protocol.WorkspaceTab): String = WorkspaceUtils.tabLabel(tab)
    /** A layout node's compound key hash (DiffViewKt.UnifiedLine's box), as NodeUpdater sets it. */
    @JvmStatic fun setKeyHash(hash: Int, composer: androidx.compose.runtime.Composer, setter: Function2<*, *, Unit>, composer2: androidx.compose.runtime.Composer) =
        NodeUpdater.setKeyHash(hash, composer, setter, composer2)
    /** The same, as AgentScreensKt.AgentsScreen names it. */
    @JvmStatic fun x(hash: Int, composer: androidx.compose.runtime.Composer, setter: Function2<*, *, Unit>, composer2: androidx.compose.runtime.Composer) =
        setKeyHash(hash, composer, setter, composer2)
    /** The same, as ProgramStatusContent names it. */
    @JvmStatic fun updateCompositeKeyHash(hash: Int, composer: androidx.compose.runtime.Composer, setter: Function2<*, *, Unit>, composer2: androidx.compose.runtime.Composer) =
        setKeyHash(hash, composer, setter, composer2)
    /** Two lines to (x, y) and (x2, y2), then close: the icons' path step (ExceptionKt's). */
    @JvmStatic fun finishSubpath(path: PathBuilder, x: Float, y: Float, x2: Float, y2: Float) = ExceptionKt.finishSubpath(path, x, y, x2, y2)
    @JvmStatic fun hashString(acc: Int, multiplier: Int, value: Any?): Int = BuilderHelpers.hashString(acc, multiplier, value)
    @JvmStatic fun hashBoolean(acc: Int, multiplier: Int, value: Boolean): Int = BuilderHelpers.hashBoolean(acc, multiplier, value)
    @JvmStatic fun concat(vararg parts: Any?): String = BuilderHelpers.concat(*parts)
    // StringActionLambda's titles: two and three strings joined
    @JvmStatic fun o(first: String, second: String): String = first + second
    @JvmStatic fun D(first: String, second: String, third: String): String = first + second + third
    /** A list key: [prefix], the hunk, [separator], the row ("s2:5", DiffViewKt.FileDiff's keys). */
    @JvmStatic fun joinRange(hunk: Int, row: Int, prefix: String, separator: String): String = prefix + hunk + separator + row
    /** [value] between [before] and [after]. */
    @JvmStatic fun wrap(before: String, value: String?, after: String): String = before + value + after
    /** Three strings joined (DiffViewKt.FileDiff's cache key: the path, "|" and the content key). */
    @JvmStatic fun join3(first: String, second: String, third: String): String = first + second + third
    // text: ParagraphIntrinsicInfo's step, (acc + value) * multiplier
    @JvmStatic fun mixHash(value: Int, acc: Int, multiplier: Int): Int = BuilderHelpers.combineHash(value, acc, multiplier)
    // ComposeComponents' layout nodes: the compound key hash set on the node, and the node's content run
    @JvmStatic fun applyKeyHash(hash: Int, composer: androidx.compose.runtime.Composer, setter: Function2<*, *, Unit>,
        composer2: androidx.compose.runtime.Composer) = NodeUpdater.updateCompositeKeyHash(hash, composer, setter, composer2)
    @JvmStatic fun setContent(changed: Int, content: Function2<androidx.compose.runtime.Composer, Int, Unit>,
        composer: androidx.compose.runtime.Composer, endNode: Boolean) = Glue.renderContent(changed, content, composer, endNode)
    // the line run page's (LineCards) texts joined
    /** "Station 2 of 4": [prefix], [index], [separator], [count]. */
    @JvmStatic fun countOf(index: Int, count: Int, prefix: String, separator: String): String = prefix + index + separator + count
    @JvmStatic fun join(first: String?, second: String?, third: String?): String = first + second + third
    @JvmStatic fun prefixNumber(prefix: String, number: Int): String = prefix + number
    @JvmStatic fun append(first: String?, second: String?): String = first + second
    /** DiffViewKt.HunkHeader's "Line 40 · parse": [prefix], [number], [suffix]. */
    @JvmStatic fun surroundInt(prefix: String, number: Int, suffix: String): String = prefix + number + suffix
    /** DiffViewKt.RationaleCard's "+2": [prefix], [number]. */
    @JvmStatic fun appendInt(prefix: String, number: Int): String = prefix + number
    /** DiffViewKt.summarizeChanges' "3 added": [number], [suffix]. */
    @JvmStatic fun prependInt(number: Int, suffix: String): String = "" + number + suffix
}

/** LaunchPlan's copy with the fields that the launch rules change; the rest stay. */
fun LaunchPlan.copy(requestId: String = this.requestId, started: StartedState? = this.started, leftBehind: Boolean = this.leftBehind): LaunchPlan =
    LaunchPlan.`copy$default`(this, requestId, 0L, false, started, leftBehind, 16384 or 32768)

/** LaunchRun's copy with the fields that StartController changes; the rest stay. */
fun LaunchRun.copy(plan: LaunchPlan = this.plan, phase: LaunchPhase = this.phase, journaled: Boolean = this.journaled, replacing: LaunchPlan? = this.replacing): LaunchRun =
    LaunchRun(plan, harness, project, chips, startedAt, phase, journaled, check, replacing)

/** The starts that this phone saved before sending them, by request id. */
interface EntryStore {
    fun values(): List<LaunchPlan>
    fun remove(requestId: String)
    fun replace(expected: LaunchPlan, replacement: LaunchPlan): WriteState
    /** Stores [next] (or removes the entry, for null) when the entry is [expected] (absent, for null). */
    fun compareAndSet(requestId: String, expected: LaunchPlan?, next: LaunchPlan?): Boolean
}

/** How LaunchSupport.startWorkspace ended. StartController names each under its own alias below. */
/** The member-less type that the first commit's Refused (a start the host refused, its error) implements. */
interface PointerResult

sealed class Outcome {
    /** The host started it, now or in an earlier pass. */
    class Launched(@JvmField val plan: LaunchPlan, @JvmField val reply: StartedState) : Outcome()
    /** Nothing is stored for it and it was only to be checked: nothing was sent. */
    object Skipped : Outcome()
    /** The phone couldn't store it before sending it. */
    object Busy : Outcome()
    /** Another pass holds the start it replaces. */
    object Pending : Outcome()
    /** The host's answer never came, or was an error that may have left it started. */
    class Failed(@JvmField val cause: Throwable) : Outcome()
    /** The host's lookup found it can't be launched again. */
    class Halted(@JvmField val found: StartFound) : Outcome()
    /** The host already holds a start under this request id. */
    class Conflict(@JvmField val error: HmpException) : Outcome()
    /** The host refused it and started nothing. */
    class Refused(@JvmField val error: HmpException) : Outcome()
    /** Another pass is starting it right now. */
    object AlreadyRunning : Outcome()
}

typealias StartedOutcome = Outcome.Launched
typealias RejectedOutcome = Outcome.Refused
typealias FoundOutcome = Outcome.Halted
typealias UnansweredOutcome = Outcome.Failed
typealias RefusedOutcome = Outcome.Conflict
typealias AwaitingOutcome = Outcome.AlreadyRunning
typealias NotSavedOutcome = Outcome.Busy
typealias SettledOutcome = Outcome.Skipped
typealias StaleOutcome = Outcome.Pending

/** How handing a replaced start over to the new one went. */
internal enum class Handover { DONE, BUSY, PENDING }

/** The error's own message, or [fallback] when it has none. */
fun errorMessage(fallback: String, error: Throwable): String = error.message?.takeIf { it.isNotBlank() } ?: fallback

/** True when the host answered, with an error, rather than not at all. */
fun isRetryableError(cause: Throwable): Boolean = cause is HmpException
