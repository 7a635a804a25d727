/*
 * Keeps the list of paired hosts in a StateFlow and mirrors it into two SharedPreferences files:
 * entries with trusted set go to sessionPrefs and the rest go to persistentPrefs, while tokens of
 * untrusted hosts go to the TokenStore instead of the prefs. Mutators build a new list and pass it
 * to updateHosts, which swaps the flow value, rewrites only the prefs file whose share changed,
 * and adds or clears token entries by diffing against the previous list. At construction, init
 * reloads both files, reattaches tokens and moves trusted entries out of the persistent file.
 */
package unnamed

import android.content.SharedPreferences
import com.privinix.mobile.protocol.HmpClient
import com.privinix.mobile.protocol.HttpClientFactory
import com.privinix.mobile.protocol.PairingUri
import com.privinix.mobile.protocol.hmpJson
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer

class HostStore(
    private val persistentPrefs: SharedPreferences,
    private val sessionPrefs: SharedPreferences,
    private val tokenStore: TokenStore,
    scope: CoroutineScope,
) {
    private val hostsState = MutableStateFlow<List<HostEntry>>(emptyList())
    val hostsFlow: StateFlow<List<HostEntry>> = hostsState.asStateFlow()
    /** HostRepository's name for [hostsFlow]. */
    val hosts: StateFlow<List<HostEntry>> get() = hostsFlow
    val loading = MutableStateFlow(false)
    /**
     * Serialises updateHosts, so the previous snapshot, the prefs writes and the token diff all
     * refer to the same transition.
     */
    private val lock = Any()

    suspend fun pairHost(
        uri: PairingUri,
        deviceName: String,
        httpClientFactory: HttpClientFactory,
    ): HostEntry {
        // HmpClient.pair returns the pairing result together with the URL that actually answered.
        val (pair, workingUrl) = HmpClient.pair(uri, deviceName, httpClientFactory)
        // Id fallback order is the host's own id, then the URI's id, then the working URL.
        val hostId = pair.host.hostId.ifBlank { uri.hostId ?: workingUrl }
        // Puts the working URL first and keeps the other URI URLs in order. For example, URI URLs
        // [a, b, c] with working URL b give [b, a, c].
        val urls = (listOf(workingUrl) + uri.urls.filter { it != workingUrl })
        val entry = HostEntry(
            hostId = hostId,
            hostName = pair.host.name.ifBlank { uri.hostName ?: "Privinix host" },
            urls = urls,
            fingerprint = uri.fingerprint,
            deviceId = pair.deviceId,
            token = pair.token,
            scopes = pair.scopes,
            lastSeen = System.currentTimeMillis(),
        )
        upsertHost(entry)
        return entry
    }

    /**
     * Replaces any entry with the same hostId and sorts newest first. A null lastSeen counts as 0,
     * and the stable sort keeps existing order on ties.
     */
    fun upsertHost(entry: HostEntry) {
        val updated = hostsState.value
            .filter { it.hostId != entry.hostId }
            .plus(entry)
            .sortedByDescending { it.lastSeen ?: 0L }
        updateHosts(updated)
    }

    fun removeHost(hostId: String) {
        val updated = hostsState.value.filter { it.hostId != hostId }
        updateHosts(updated)
    }

    /**
     * Replaces only the token of an existing entry. Unknown ids are ignored.
     */
    fun renameHost(hostId: String, token: String) {
        val existing = findHost(hostId) ?: return
        upsertHost(existing.copy(token = token))
    }

    fun updateScopes(hostId: String, urls: List<String>) {
        val existing = findHost(hostId) ?: return
        // An identical URL list skips the upsert, so nothing is written.
        if (existing.urls != urls) {
            upsertHost(existing.copy(urls = urls))
        }
    }

    fun touchHost(hostId: String) {
        val now = System.currentTimeMillis()
        val existing = findHost(hostId) ?: return
        // Throttles writes to one per minute. With lastSeen 100000, now 150000 gives 160000 <
        // 150000, which is false, so nothing is written. Now 170000 does write. A null lastSeen
        // always writes.
        if ((existing.lastSeen ?: 0L) + 60_000 < now) {
            upsertHost(existing.copy(lastSeen = now))
        }
    }

    fun updateHosts(updated: List<HostEntry>) {
        synchronized(lock) {
            val previous = hostsState.value
            hostsState.value = updated
            persistHosts(updated, previous)
            // Store tokens of non-trusted hosts in the token store
            updated.forEach { host ->
                if (!host.trusted && host.token.isNotEmpty()) {
                    val prev = previous.find { it.hostId == host.hostId }
                    // A token is written only when it is new or differs from the previous entry's.
                    // Empty tokens are never written.
                    if (prev?.token != host.token) tokenStore.setToken(tokenKey(host.hostId), host.token)
                }
            }
            // Hosts that were untrusted before and are no longer untrusted, whether removed or now
            // trusted, get their token entry cleared with null.
            val previousHostIds = previous.filter { !it.trusted }.map { it.hostId }
            val updatedHostIds = updated.filter { !it.trusted }.map { it.hostId }.toSet()
            (previousHostIds - updatedHostIds).forEach { tokenStore.setToken(tokenKey(it), null) }
        }
    }

    /**
     * Falls back to demoSupportRegistry only when the id is not in the list.
     */
    fun isTrusted(hostId: String): Boolean = findHost(hostId)?.trusted ?: demoSupportRegistry.contains(hostId)

    fun findHost(hostId: String): HostEntry? = hostsState.value.firstOrNull { it.hostId == hostId }

    // The callers' other names for the same members.
    fun find(hostId: String): HostEntry? = findHost(hostId)
    fun updateHost(entry: HostEntry) = upsertHost(entry)
    fun touchLastSeen(hostId: String) = touchHost(hostId)
    fun isDemo(hostId: String): Boolean = isTrusted(hostId)

    private fun persistHosts(updated: List<HostEntry>, previous: List<HostEntry>) {
        // Session hosts
        val updatedSession = updated.filter { it.trusted }
        val updatedPersistent = updated.filter { !it.trusted }
        val prevSession = previous.filter { it.trusted }
        // Each file is rewritten only when its filtered sublist changed. commit = false uses the
        // asynchronous apply.
        if (updatedSession != prevSession) saveHosts(sessionPrefs, updatedSession, commit = false)
        val prevPersistent = previous.filter { !it.trusted }
        if (updatedPersistent != prevPersistent) saveHosts(persistentPrefs, updatedPersistent, commit = false)
    }

    companion object {
        fun tokenKey(hostId: String) = "token:$hostId"

        fun loadHosts(prefs: SharedPreferences): List<HostEntry> {
            val raw = prefs.getString("hosts", null) ?: return emptyList()
            // A missing key or undecodable JSON yields an empty list instead of throwing.
            return runCatching { hmpJson.decodeFromString(ListSerializer(HostEntry.serializer()), raw) }.getOrElse { emptyList() }
        }

        fun saveHosts(prefs: SharedPreferences, hosts: List<HostEntry>, commit: Boolean): Boolean {
            // Strip tokens; they are kept in the token store
            val stripped = hosts.map { it.copy(token = "") }
            val editor = prefs.edit()
                .putString("hosts", hmpJson.encodeToString(ListSerializer(HostEntry.serializer()), stripped))
            // commit returns the synchronous write result. The apply path always reports true.
            if (commit) return editor.commit()
            editor.apply()
            return true
        }
    }

    init {
        // Migration: move session hosts from local to session-only
        // The saved list has no tokens; each comes back from the token store.
        val savedHosts = loadHosts(persistentPrefs).map { it.copy(token = tokenStore.getToken(tokenKey(it.hostId)) ?: "") }
        val (sessionHosts, localHosts) = savedHosts.partition { it.trusted }
        val halfOpenSession = loadHosts(sessionPrefs)
        // distinctBy keeps the first occurrence, so entries already in the session file win over
        // same-id entries from the persistent file.
        val allSession = (halfOpenSession + sessionHosts).distinctBy { it.hostId }
        var migrated = false
        if (sessionHosts.isNotEmpty()) {
            migrated = saveHosts(sessionPrefs, allSession, commit = true)
            // The persistent file drops trusted entries only after the session commit succeeds. If
            // that commit fails, they stay where they were.
            if (migrated) saveHosts(persistentPrefs, localHosts, commit = true)
        }
        // Ties on lastSeen are broken by lowercase name, so "Alpha" sorts before "beta".
        hostsState.value = (localHosts + allSession).sortedWith(compareByDescending<HostEntry> { it.lastSeen ?: 0L }.thenBy { it.hostName.lowercase(Locale.US) })

        scope.launch(Dispatchers.IO) {
            loading.value = true
            loading.value = false
        }
    }
}
