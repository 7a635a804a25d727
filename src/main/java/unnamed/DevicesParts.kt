package unnamed

import com.privinix.mobile.protocol.DeviceInfo
import com.privinix.mobile.protocol.HostLink
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/*
 * The computers and devices screen's model: a host's devices, audit and approvals as HostStateLoader
 * reads them (HostSecurity), the audit feed's items (AuditFeeds), and the paired devices grouped
 * across the computers (PrivinixUtils' DeviceGroup, which AuditFeeds removes as a SessionController).
 */

/** HostStateLoader's name for what it loads: one host's devices, audit, approvals and workspace names. */
typealias AttentionAggregator = HostSecurity

/** The host's link, as HostStateLoader asks the graph's links for it. */
fun HostRepository.find(id: String): HostLink? = findLink(id)

/** The id this phone has on the host (HostStateLoader reads it as the entry's detail). */
val HostEntry.detail: String get() = deviceId

/** AuditFeeds' names for the host's label and this phone's device id. */
val HostSecurity.hostLabel: String get() = hostName
val HostSecurity.currentDeviceId: String get() = thisDeviceId

/** When the device was paired, as AuditFeeds reads a device record. */
val DeviceInfo.createdAt: String? get() = pairedAt

fun String.toInstantOrNull(): Instant? = WorkspaceUtils.parseInstant(this)

/** "Today", "Yesterday" or the date, in [zone] against [today]. */
fun String.toRelativeDay(zone: ZoneId, today: LocalDate): String = WorkspaceUtils.formatRelativeDay(this, zone, today)

/** The local time of day, "HH:mm". */
fun String.toTimeAt(zone: ZoneId): String = WorkspaceUtils.formatTimeAt(this, zone)

/** What failed, then why (the token rotation's failures). */
fun formatFailure(prefix: String, error: Throwable): String = withCause(prefix, error)

/** One line of the audit feed: what was done, where and by whom, and when. */
data class ActivityItem(
    val id: String,
    val occurredAt: Instant?,
    val dayLabel: String,
    val time: String,
    val result: PermissionResult,
    val headline: String,
    val contextParts: String,
    val by: DeviceLabel,
)

/** Who did it: the Foreman, or a device by its name. */
sealed class DeviceLabel {
    object ForemanLabel : DeviceLabel()
    data class NamedDeviceLabel(val name: String) : DeviceLabel()
}

/** How old this phone's pairing is, in days, and the computer it is oldest on. */
data class PairingAge(val days: Int, val hostLabel: String) {
    /** The token card's (ComposeLambda3 kind 4) names: its age in days and the computer it was made on. */
    @JvmField val ageDays: Int = days
    @JvmField val createdOn: String = hostLabel
}

/** One computer a device is paired with: the pairing's host, its name, and the device's id there. */
class DeviceEntry(@JvmField val pairingId: String, @JvmField val pairingName: String, @JvmField val deviceId: String) {
    @JvmField val id = pairingId
}

/** A device across the computers it is paired with ("this" for this phone), and when it was last seen. */
class DeviceGroup(
    @JvmField val key: String,
    name: String,
    @JvmField val current: Boolean,
    @JvmField val entries: List<DeviceEntry>,
    lastSeen: Instant?,
) : ThreadEntry(name, current, lastSeen, entries.map { it.pairingName }) {
    /**
     * AuditFeeds.removeFromDevices' names: the computers, and whether each removal is reported (another
     * device's are, so those computers' lists are read again; this phone's are not, as it can read them no more).
     */
    val computers: List<DeviceEntry> get() = entries
    val notifyEach: Boolean get() = !current
}

typealias SessionController = DeviceGroup
typealias Computer = DeviceEntry

/** A revoke for DevicePairing: the computer (its host id) and the device's id there. */
class PairingRequest(@JvmField val deviceId: String, @JvmField val pairingId: String)

/** The hosts' devices grouped by device, as PrivinixUtils groups them: this phone's records fold into one group. */
fun deviceGroups(hosts: List<HostSecurity>): List<DeviceGroup> {
    val byDevice = LinkedHashMap<String, MutableList<Pair<HostSecurity, DeviceInfo>>>()
    for (host in hosts) for (device in host.devices.orEmpty()) {
        byDevice.getOrPut(if (device.current) "this" else host.hostId + "/" + device.deviceId) { ArrayList() } += host to device
    }
    return byDevice.map { (key, members) ->
        val first = members.first().second
        DeviceGroup(key, first.name.ifBlank { first.deviceId }, first.current,
            members.map { (host, device) -> DeviceEntry(host.hostId, host.hostName, device.deviceId) },
            members.mapNotNull { it.second.lastSeenAt?.toInstantOrNull() }.maxOrNull())
    }.sortedWith(compareByDescending<DeviceGroup> { it.current }.thenByDescending { it.lastSeen ?: Instant.MIN })
}
