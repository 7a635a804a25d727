/*
 * Keeps home-screen widgets in step with host connections. Each sessions emission triggers
 * refreshStates with the ids of online hosts. refreshStates fetches each stored host's state,
 * builds a snapshot and passes it to saveSnapshot. saveSnapshot writes to SharedPreferences and
 * redraws through the shared renderer only when the snapshot's key changed.
 */
package unnamed

import android.content.Context
import android.os.Build
import androidx.core.content.edit
import com.privinix.mobile.PrivinixApp
import com.privinix.mobile.protocol.ConnectionState
import com.privinix.mobile.widget.WidgetSnapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WidgetUpdater(
    private val app: PrivinixApp,
    private val repository: HostStore,
    private val fetcher: HostRepository,
    private val connections: HostRepository,
    scope: CoroutineScope,
) {
    init {
        // Previews are published only on API levels at or above VANILLA_ICE_CREAM.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            scope.launch { renderer.publishPreviews(app) }
        }
        scope.launch { connections.sessions.collect { all -> refreshStates(all.filter { it.connection is ConnectionState.Online }.map { it.host.hostId }.toSet()) } }
    }

    /** Stores [snapshot] and redraws the widgets unless the stored snapshot already has the same key. */
    suspend fun saveSnapshot(snapshot: WidgetSnapshot) {
        // A missing stored snapshot counts as worth writing. An equal key skips both the write and
        // the redraw.
        val worthWriting =
            WidgetStore.load(app)
                ?.let { existing -> WidgetSnapshot.key(snapshot) != WidgetSnapshot.key(existing) } ?: true
        if (!worthWriting) return
        app
            .getSharedPreferences("privinix_widget", Context.MODE_PRIVATE)
            .edit { putString("snapshot", WidgetStore.json.encodeToString(WidgetSnapshot.serializer(), snapshot)) }
        renderer.update(app)
    }

    /** Fetches each host's state, marks the hosts in [order] online and saves the resulting snapshot. */
    suspend fun refreshStates(order: Set<String>) {
        val fetched =
            repository.hosts.value.mapNotNull { host ->
                val summary = fetcher.fetchState(host.id) ?: return@mapNotNull null
                // Membership in order alone decides Online versus Idle.
                val liveSummary =
                    if (host.id in order) ConnectionState.Online("", 0L) else ConnectionState.Idle.INSTANCE
                HostSession(host, summary, liveSummary)
            }
        saveSnapshot(
            buildWidgetSnapshot(
                fetched,
                connections.sessions.value,
                System.currentTimeMillis(),
            )
        )
    }

    companion object {
        /**
         * Kept in the companion, so every instance shares one renderer.
         */
        val renderer = WidgetRenderer()
    }
}
