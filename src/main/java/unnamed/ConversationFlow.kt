package unnamed

import com.privinix.mobile.protocol.ConversationItem
import com.privinix.mobile.protocol.ConversationUpdate
import com.privinix.mobile.protocol.HostLink
import com.privinix.mobile.protocol.conversation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The conversation tail of one pane.
 *
 * It learns nothing from an update but that one arrived; on each, the
 * conversation is fetched again and its summary lines are written to [output].
 */
class ConversationFlow(
    private val output: MutableStateFlow<List<String>>,
    private val source: HostLink,
    private val paneId: String,
) : FlowCollector<ConversationUpdate> {

    /**
     * Each update only triggers a refetch; its contents are ignored, so several updates in a row
     * cost several fetches.
     */
    override suspend fun emit(value: ConversationUpdate) {
        fetchLines()
    }

    /**
     * At most 12 items are asked for and at most the last 5 shown rows are kept.
     */
    private suspend fun fetchLines() {
        // A failed fetch keeps what is already written.
        runCatching { source.conversation(paneId, 12).items }
            .getOrNull()
            ?.let { items ->
                items.flatMap { item ->
                    itemRow(item)?.let { listOf(it) } ?: emptyList()
                }
                    .takeLast(5)
            }
            .let {
                // A null result means the fetch failed, so the previous lines stay; an empty list
                // from a successful fetch clears them.
                output.value = it ?: output.value
            }
    }

    /**
     * The line to show for one item, if the item is worth showing at all.
     *
     * Only the first non-blank line of an item's text is used.
     */
    private fun itemRow(item: ConversationItem): String? {
        // A blank or empty text leaves this null, and an agent item then shows nothing.
        val firstLine = item.text.orEmpty()
            .lines()
            .map { it.trim() }
            .firstOrNull { it.isNotEmpty() }

        // Tool rows start with "›", agent rows are indented two spaces, any other kind is dropped;
        // a tool row shows its first file, falling back to the first text line.
        return when (item.kind) {
            "tool" ->
                listOfNotNull(item.tool, item.files?.firstOrNull() ?: firstLine)
                    .joinToString(" ")
                    .let { "› $it" }
            "agent" ->
                firstLine
                    ?.let { "  $it" }
            else -> null
        }
    }
}
