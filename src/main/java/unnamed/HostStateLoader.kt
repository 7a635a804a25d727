package unnamed
import kotlinx.coroutines.CoroutineScope

import com.privinix.mobile.protocol.auditList
import com.privinix.mobile.protocol.deviceList

/** Loads a host's devices and audit entries and combines them with its approvals and workspace names. */
class HostStateLoader(private val graph: AppGraph, private val request: HostRef) :
    suspend (CoroutineScope) -> AttentionAggregator {

    override suspend fun invoke(scope: CoroutineScope): AttentionAggregator {
        val link = graph.links.find(request.entry.id)
        val entry = request.entry
        val id = entry.id
        val name = entry.name
        val detail = entry.detail
        // Without a link, or when a request fails, the list stays null.
        val devices = if (link == null) null else runCatching { link.deviceList() }.getOrNull()
        // At most 200 audit entries are requested; failures of either list are swallowed
        // independently, so one can be present while the other is null.
        val audit = if (link == null) null else runCatching { link.auditList(200) }.getOrNull()
        val approvals = request.snapshot.approvals
        // Workspaces sharing an id collapse to the last one's name.
        val workspaceNames = request.snapshot.workspaces.associateBy({ it.id }, { it.name })
        return AttentionAggregator(id, name, detail, devices, audit, approvals, workspaceNames)
    }
}
