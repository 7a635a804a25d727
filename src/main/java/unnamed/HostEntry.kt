package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * A paired host as the host store keeps it; its token is saved apart, in the token store. Hosts on
 * the in-process demo endpoint are trusted: the store keeps them for the session only.
 */
@Serializable
data class HostEntry(
    val hostId: String,
    val hostName: String,
    val urls: List<String>,
    val fingerprint: String,
    val deviceId: String,
    val token: String,
    val scopes: List<String>,
    val lastSeen: Long? = null,
    val trusted: Boolean = urls.any { it.startsWith("demo://") },
) {
    // HostRepository's names for the same fields; a trusted host is served in-process.
    @Transient @JvmField val id: String = hostId
    @Transient @JvmField val name: String = hostName
    /** The screens' names for the host's name and for its first address. */
    @Transient @JvmField val label: String = hostName
    @Transient @JvmField val displayName: String = hostName
    @Transient @JvmField val endpoint: String? = urls.firstOrNull()
    @Transient @JvmField val baseUrl: String = urls.firstOrNull().orEmpty()
    val addresses: List<String> get() = urls
    val isLocal: Boolean get() = trusted

    /** The compiled callers' form, with their defaults mask: the given lastSeen, and [trusted] as its default has it. */
    constructor(hostId: String, hostName: String, urls: List<String>, fingerprint: String, deviceId: String, token: String, scopes: List<String>, lastSeen: Long?, @Suppress("UNUSED_PARAMETER") defaults: Int) :
        this(hostId, hostName, urls, fingerprint, deviceId, token, scopes, lastSeen, urls.any { it.startsWith("demo://") })
}
