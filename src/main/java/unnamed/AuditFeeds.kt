package unnamed

import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/**
 * Helpers for the Security screen, built from a list of per-host [HostSecurity] snapshots.
 */
object AuditFeeds {

    /** Audit actions that record an approval outcome; any other action is [PermissionResult.Other]. */
    val actionLevels = mapOf(
        "approval.approve"  to PermissionResult.Allowed,
        "approval.approved" to PermissionResult.Allowed,
        "approval.reject"   to PermissionResult.Denied,
        "approval.rejected" to PermissionResult.Denied,
        "question.answer"   to PermissionResult.Answered,
    )

    /** Friendlier labels for non-approval actions. Anything not in here gets its raw
     * action string (with dots replaced by spaces) capitalised. */
    val actionLabels = mapOf(
        "pair"                 to "Paired a device",
        "device.revoke"        to "Removed a device",
        "token.rotate"         to "Rotated the token",
        "terminal.open"        to "Opened a terminal",
        "terminal.kill"        to "Closed a terminal",
        "agent.prompt"         to "Sent a message",
        "agent.prompt.queue"   to "Queued a message",
        "agent.queue.send"     to "Sent a queued message",
        "agent.queue.remove"   to "Removed a queued message",
        "agent.stop"           to "Stopped an agent",
        "agent.set_mode"       to "Changed an agent's mode",
        "launch.start"         to "Started an agent",
        "integration.install"  to "Installed an integration",
        "push.register"        to "Turned on notifications",
    )

    /** Build the [ActivityItem]s of all [hosts], sorted newest-first. */
    fun buildItems(hosts: List<HostSecurity>): List<ActivityItem> {
        // The zone and today are read once so every item in one build is labelled against the same
        // day, even if midnight passes mid-build.
        val zone = ZoneId.systemDefault()
        val today = LocalDate.now(zone)
        val items = hosts.flatMap { host ->
            host.audit.orEmpty().mapIndexed { index, entry ->
                val result = actionLevels[entry.action] ?: PermissionResult.Other
                // Approval lookup needs a target; entries without one get no approval title,
                // workspace or risk tag.
                val approval = entry.target?.let { host.approvals[it] }
                val summary = when (result) {
                    PermissionResult.Allowed,
                    PermissionResult.Denied -> approval?.title?.takeIf { it.isNotBlank() }
                        // Without an approval title, use the second word of the audit
                        // detail before " message=".
                        ?: entry.detail?.substringBefore(" message=")?.trim()?.let { raw ->
                            raw.split(" ", limit = 2).getOrNull(1)?.takeIf(String::isNotBlank)
                        }
                    // Answered entries show their whole detail, unlike approvals which take one
                    // word of it.
                    PermissionResult.Answered -> entry.detail?.takeIf { it.isNotBlank() }
                    PermissionResult.Other -> null
                }
                val actionLabel = when (result) {
                    PermissionResult.Allowed -> "Allowed"
                    PermissionResult.Denied -> "Denied"
                    PermissionResult.Answered -> "Answered"
                    // Example: "foo.bar" with no label becomes "Foo bar".
                    PermissionResult.Other -> actionLabels[entry.action]
                        ?: entry.action.replace('.', ' ').replaceFirstChar { it.uppercase() }
                }
                // The index in the id keeps two entries from one host with the same timestamp
                // distinct.
                ActivityItem(
                    id = "${host.hostId}/${entry.at}/$index",
                    occurredAt = entry.at.toInstantOrNull(),
                    dayLabel = entry.at.toRelativeDay(zone, today),
                    time = entry.at.toTimeAt(zone),
                    result = result,
                    headline = if (summary != null) "$actionLabel · $summary" else actionLabel,
                    contextParts = listOfNotNull(
                        approval?.workspaceId?.let { host.workspaceNames[it] ?: it },
                        host.hostLabel,
                        approval?.let { if (it.isHighRisk) "High risk" else null },
                    ).joinToString(" · "),
                    by = if (entry.device.equals("foreman", ignoreCase = true)) {
                        DeviceLabel.ForemanLabel
                    } else {
                        DeviceLabel.NamedDeviceLabel(entry.device.orEmpty())
                    },
                )
            }
        }
        // Newest-first; null instants sink to the end.
        return items.sortedWith(compareByDescending<ActivityItem> { it.occurredAt ?: Instant.MIN }
            .thenByDescending { it.id })
    }

    /** Days since the oldest pairing time across [snapshot], with that host's label. A host's
     * pairing time is its latest `pair` or `token.rotate` entry targeting this device, else the
     * current device record's createdAt. Returns null when no host has one. */
    fun daysSincePairing(snapshot: List<HostSecurity>): PairingAge? {
        val now = Instant.now()
        val latestPerHost = snapshot.mapNotNull { host ->
            val pairEvents = host.audit.orEmpty().filter {
                // Only events targeting this host's current device count; pairings of other
                // devices are ignored.
                it.target == host.currentDeviceId &&
                    (it.action == "token.rotate" || it.action == "pair")
            }.mapNotNull { it.at.toInstantOrNull() }
            // The latest matching event wins per host, so a token rotation after pairing resets
            // that host's age.
            val pairedAt = pairEvents.maxOrNull()
                // Fall back to the device-record's createdAt if we have no audit hit.
                ?: host.devices?.firstOrNull { it.current }?.createdAt?.toInstantOrNull()
                ?: return@mapNotNull null
            host.hostLabel to pairedAt
        }
        // Across hosts the oldest pairing time is reported, so one stale host drives the figure.
        val oldest = latestPerHost.minByOrNull { it.second } ?: return null
        // Duration.toDays truncates, so 47 hours gives 1; the coerce keeps a pairing time in the
        // future from showing negative days.
        val days = Duration.between(oldest.second, now).toDays().toInt()
        return PairingAge(days = days.coerceAtLeast(0), hostLabel = oldest.first)
    }

    /** Remove [store] from each of its computers with [remove] and return a summary line.
     * When [SessionController.notifyEach] is set, [onRemoved] gets the id of every computer
     * it was removed from. */
    suspend fun removeFromDevices(
        store: SessionController,
        remove: suspend (Computer) -> Unit,
        onRemoved: (String) -> Unit,
    ): String {
        // Every computer is attempted even after a failure; runCatching collects each error
        // instead of stopping.
        val failures = store.computers.mapNotNull { computer ->
            val error = runCatching { remove(computer) }.exceptionOrNull()
            if (error == null) {
                if (store.notifyEach) {
                    onRemoved(computer.id)
                }
                null
            } else {
                computer to error
            }
        }
        if (failures.isEmpty()) {
            return "${store.name} removed."
        }
        // Example: 3 computers with 1 failure reads "Removed from 2 of 3 computers." followed by
        // the error text.
        val removed = store.computers.size - failures.size
        // An error with no message adds an empty string, leaving only an extra space.
        val reasons = failures.joinToString(" ") { (_, error) -> error.message.orEmpty() }
        return if (removed == 0) {
            "Couldn't remove ${store.name}. $reasons"
        } else {
            "Removed from $removed of ${store.computers.size} computers. $reasons"
        }
    }

    /** Count activity items whose day label is "Today". */
    fun countToday(items: List<ActivityItem>): Int = items.count { it.dayLabel == "Today" }
}
