package unnamed

import com.privinix.mobile.protocol.WorkspaceTab
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

// The diff model's small values, written from their callers (UnifiedDiff, the diff screen).

/** A line of a hunk's body (DiffViewKt's DiffLine): its kind, its text without the marker, and its old and new line numbers. */
open class DiffLine(@JvmField val type: LineType, @JvmField val text: String, @JvmField val oldLine: Int?, @JvmField val newLine: Int?)

/** The kinds of a diff line, in the order UnifiedDiff.formatHunk maps them to their markers and DiffViewKt reads their ordinals. */
enum class LineType { Context, Add, Delete, Meta, Header, NoNewline }

/** A DiffLine under the name UnifiedDiff builds it by. */
class HunkLine(type: LineType, text: String, oldLine: Int?, newLine: Int?) : DiffLine(type, text, oldLine, newLine)

/** LineType's kinds under the name UnifiedDiff reads them by. */
object HunkLineType {
    @JvmField val Context = LineType.Context
    @JvmField val Add = LineType.Add
    @JvmField val Delete = LineType.Delete
    @JvmField val Meta = LineType.Meta
    @JvmField val Header = LineType.Header
    @JvmField val NoNewline = LineType.NoNewline
}

/** A parsed patch: the lines before its first hunk, and its hunks (SourceRef). */
class ParseResult(@JvmField val preamble: List<*>, @JvmField val hunks: List<*>)

/** A row of a diff list that shows one hunk line (FileDiff's unified rows are its SingleRows). */
open class HunkItem(@JvmField val line: HunkLine) : RowSlot()

/** A variable that a parser's steps share, as Kotlin's captured local (Ref.ObjectRef) under the callers' name. */
class JobHandle : java.io.Serializable {
    @JvmField var value: Any? = null

    override fun toString() = value.toString()
}

/** Kotlin's CharSequence steps under the callers' names. */
object CharSequenceUtils {
    /** split with the compiled default mask (ignoreCase and limit left at their defaults). */
    @JvmStatic fun split(text: CharSequence, delimiters: CharArray, mask: Int): List<String> = text.split(*delimiters)

    @JvmStatic fun trim(text: String): CharSequence = text.trim()
}

/** Requests to show a workspace tab: the callers send, select or emit one; the screen follows [requests]. */
class TabRequests {
    private val channel = Channel<WorkspaceTab>(Channel.CONFLATED)

    val requests: Flow<WorkspaceTab> = channel.receiveAsFlow()

    fun send(tab: WorkspaceTab) {
        channel.trySend(tab)
    }

    fun select(tab: WorkspaceTab) = send(tab)

    fun emit(tab: WorkspaceTab) = send(tab)
}

/** A no-argument lambda of the compiled callers (ActionRunner2, CallbackInvoker2). */
interface Lambda0 : () -> Any?

/** DiffUploadCoroutine as a coroutine block, as ActionRunner2 launches it. */
class DiffUploadCoroutine(
    private val awaitReady: Boolean,
    private val viewModel: WorkspaceViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = DiffUploadCoroutine(awaitReady, viewModel)
}

/** fetchWithCache with one of FilesLambda's requests, whose answer has the serializer's type (DiffUploadCoroutine's form). */
@Suppress("UNCHECKED_CAST")
suspend fun <T> HostRepository.fetchWithCache(
    id: String, path: String, serializer: kotlinx.serialization.KSerializer<T>, fetch: FilesLambda,
): Result<CachedValue<T>> = fetchWithCache(id, path, serializer) { link -> fetch(link) as T }
