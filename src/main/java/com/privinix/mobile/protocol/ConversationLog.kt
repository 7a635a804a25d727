/*
 * Keeps a conversation's items with a version, merging newer results in by index and prepending
 * older pages until the start is reached. A reset result, or a missing version on either side in
 * the newer merge, replaces the whole log.
 */
package com.privinix.mobile.protocol

import kotlinx.serialization.Serializable

@Serializable
data class ConversationLog(
    val items: List<ConversationItem> = emptyList(),
    val version: Long? = null,
    val complete: Boolean = false,
) {
    /**
     * Oldest index to page backwards from, or null once the log is complete or has no version.
     */
    val before: Long?
        get() = if (!complete && version != null) items.firstOrNull()?.index else null

    val since: Long?
        get() = version?.takeIf { items.all { it.index != null } }

    fun isBehind(latest: Long?): Boolean = latest == null || latest != version

    fun mergeLatest(since: Long?, result: ConversationResult): ConversationLog =
        if (since == null || result.reset || result.version == null || version == null) {
            replacedBy(result)
        } else {
            // E.g. indexes 1,2,3 merged with result 3,4 give 1,2,3,4, keeping the result's item 3.
            val newIndexes = result.items.mapNotNull { it.index }.toHashSet()
            copy(
                items = items.filterNot { it.index in newIndexes } + result.items,
                version = result.version,
            ).let { combined -> combined.copy(items = combined.items.sortedBy { it.index }) }
        }

    fun mergeOlder(result: ConversationResult): ConversationLog {
        if (result.reset) return replacedBy(result)
        // With nothing loaded there is no anchor, so paging stops.
        val oldest = items.firstOrNull()?.index
            ?: return copy(complete = true)
        val older = result.items
            .filter { it.index != null && it.index < oldest }
            .sortedBy { it.index }
        return copy(
            items = older + items,
            complete = result.more != true || older.isEmpty(),
        )
    }

    // Items are only sorted when every one of them carries an index.
    private fun replacedBy(result: ConversationResult): ConversationLog =
        ConversationLog(
            items = if (result.items.all { it.index != null }) result.items.sortedBy { it.index }
            else result.items,
            version = result.version,
            complete = false,
        )

    /**
     * Trimming drops the oldest items, so complete is cleared to allow refetching them.
     */
    fun forCache(limit: Int = 400): ConversationLog =
        if (items.size <= limit) this
        else copy(items = items.takeLast(limit), complete = false)
}
