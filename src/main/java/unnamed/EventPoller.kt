package unnamed

import com.privinix.mobile.protocol.HostLink
import com.privinix.mobile.protocol.eventsList

internal class EventPoller(
    private val session: WorkspaceViewModel,
    private val initialLoad: Boolean,
    private val link: HostLink,
) {
    /**
     * The refresh flag is reset on both the failure and success paths, so it never stays set after
     * a call returns.
     */
    suspend operator fun invoke(): Unit {
        session.isRefreshing.value = true
        // Unless this is the first load, page backwards from the oldest event already held.
        val oldestSeq = if (initialLoad) null else session.eventsFlow.value.minOfOrNull { it.seq }
        // Any failure from the fetch is swallowed: the refresh flag is cleared and nothing is
        // pushed, so a later call can simply retry.
        val result = runCatching { link.eventsList(session.workspaceId, oldestSeq, 100) }
        if (!result.isSuccess) {
            session.isRefreshing.value = false
            return
        }
        val fetched = result.getOrThrow()
        // The fetched page is pushed for this host even when it is empty.
        session.hostRepository.pushEvents(session.hostId, fetched)
        // A page shorter than requested means no older events are left.
        if (fetched.size < 100) {
            session.isLoadingMore.value = true
        }
        session.isRefreshing.value = false
    }
}
