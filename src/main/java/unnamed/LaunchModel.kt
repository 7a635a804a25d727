package unnamed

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

/** LaunchRun's hash steps. */
object Strings {
    @JvmStatic fun hashString(acc: Int, multiplier: Int, value: Any?): Int = BuilderHelpers.hashString(acc, multiplier, value)
    @JvmStatic fun hashBoolean(acc: Int, multiplier: Int, value: Boolean): Int = BuilderHelpers.hashBoolean(acc, multiplier, value)
}
