package unnamed

import com.privinix.mobile.protocol.HostLink
import com.privinix.mobile.protocol.launchOptions
import com.privinix.mobile.protocol.projectList
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The container's host repository under the name the found host's effect (SuspendActions kind 10) reads it by. */
val ApiClient.calls: HostRepository get() = hostRepository

/**
 * [HostRepository.request] for the found host's effect, with its continuation given: the request's
 * outcome resumes [continuation], or is returned when the request ends without suspending.
 */
fun HostRepository.request(id: String, timeout: Long, action: ListingObserver, continuation: ContinuationHandle): Any? =
    suspend { request(id, timeout, action) }.startCoroutineUninterceptedOrReturn(continuation)

/**
 * What the found host's effect (SuspendActions kind 10) asks of the host once it is online: its
 * projects and its coding agents, each into its state. A read that fails leaves its state as it was.
 */
class ListingObserver(
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope2,
    private val projects: ValueState,
    private val agents: ValueState,
    @Suppress("UNUSED_PARAMETER") completion: ContinuationHandle?,
) : suspend (HostLink) -> Unit {
    override suspend fun invoke(link: HostLink) {
        runCatching { projects.value = link.projectList() }
        runCatching { agents.value = link.launchOptions().agents }
    }
}
