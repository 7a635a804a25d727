/*
 * Runs as a periodic WorkManager job that visits each non-local host in turn. For each one it
 * rebuilds a protocol client from the last saved snapshot and waits up to 20 seconds for it to
 * come online. While the client is online it gathers incoming events until their count stops
 * changing, then stores the mapped events and a fresh snapshot. Each host gets its own IO scope,
 * which is cancelled once that host is finished. The ids of saved hosts are then passed to a
 * single widget refresh.
 */
package com.privinix.mobile.notify

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.privinix.mobile.PrivinixApp
import com.privinix.mobile.protocol.ConnectionState
import com.privinix.mobile.protocol.PrivinixState
import com.privinix.mobile.protocol.HmpClient
import com.privinix.mobile.protocol.HostCredentials
import com.privinix.mobile.protocol.IncomingEvent
import com.privinix.mobile.protocol.hmpJson
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.BackgroundWorkGuard
import unnamed.EventMapper
import unnamed.HostEntry
import unnamed.RawState
import unnamed.SettingsRef

/**
 * Background catch-up: for every enabled host it starts a fresh connection,
 * collects the incoming events, persists them together with the state, and
 * disconnects again.
 */
class CatchUpWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // When the guard is set, the job reports success without doing anything, so WorkManager
        // does not treat the run as failed.
        if (BackgroundWorkGuard.blocked) return Result.success()

        val graph = (applicationContext as PrivinixApp).graph
        // Only hosts that reached Online and had their snapshot saved are added here, and this set
        // limits the widget refresh below.
        val touchedHostIds = mutableSetOf<String>()

        for (host in graph.hostStore.hostsFlow.value.filter { !it.isLocal }) {
            // The SupervisorJob keeps one failing child coroutine from cancelling the event
            // collector. The finally block cancels the whole scope per host.
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
            try {
                val store = graph.database.hmpStore()
                val raw = store.loadSnapshot(host.id)
                // A missing snapshot and one whose JSON fails to decode both fall back to a
                // default PrivinixState, so a corrupt row does not skip the host.
                val initial = raw?.let {
                    runCatching { hmpJson.decodeFromString(PrivinixState.serializer(), it.stateJson) }.getOrNull()
                } ?: PrivinixState()

                val creds = HostCredentials(
                    hostId = host.id, urls = host.urls, deviceId = host.deviceId,
                    token = host.token, fingerprint = host.fingerprint,
                )
                val client = HmpClient(
                    credentials = creds, scope = scope, initialState = initial,
                    appVersion = "0.7.0",
                    onTokenChanged = { token ->
                        graph.hostStore.updateHost(host.copy(token = token))
                    },
                )

                // Collect incoming events into a local list, then persist them.
                val newEvents = mutableListOf<IncomingEvent>()
                // The collector starts before start(). The list is shared with the polling loop,
                // so every access locks on it.
                scope.launch { client.events.collect { synchronized(newEvents) { newEvents.add(it) } } }
                client.start()

                // If Online does not arrive within 20,000 ms, this yields null and the host's data
                // is left unchanged.
                val online = withTimeoutOrNull(20_000) {
                    client.connection.first { it is ConnectionState.Online }
                }
                if (online is ConnectionState.Online) {
                    // Poll once a second until the event count settles, at most ten times.
                    var last = -1
                    for (i in 0 until 10) {
                        delay(1000)
                        val n = synchronized(newEvents) { newEvents.size }
                        // For example, counts of 0, 3, 3 break after the third second. A count
                        // that never repeats keeps the loop running the full ten seconds.
                        if (n == last && i >= 1) break
                        last = n
                    }
                    // Events that arrive after this copy is taken are neither stored nor passed to
                    // notifications.
                    val drained = synchronized(newEvents) { newEvents.toList() }
                    val typed = drained.map { EventMapper.map(host.id, it.event) }
                    store.appendEvents(typed)

                    var state = client.state.value
                    // Each event is handled against the state as read once after polling, not the
                    // state at the time of that event.
                    drained.forEach { evt -> graph.notifications.handleEvent(SettingsRef(host.id, host.name, host.isLocal), evt, state) }
                    val toSave = state.markStale(false)
                    // The cursor is taken from the same state as the encoded JSON, and the
                    // timestamp records when the save happened.
                    val saved = RawState(host.id, hmpJson.encodeToString(PrivinixState.serializer(), toSave),
                        state.cursor, System.currentTimeMillis())
                    store.saveSnapshot(saved)
                    graph.hostStore.touchLastSeen(host.id)
                    touchedHostIds.add(host.id)
                }
                client.stop()
            } catch (e: Throwable) {
                // A failing host is skipped; the remaining hosts are still processed.
            } finally {
                scope.cancel()
            }
        }
        try {
            // The set may be empty when no host came online.
            graph.widgetUpdater.refreshStates(touchedHostIds)
        } catch (e: Throwable) {
            // Widget refresh failures do not fail the work.
        }
        return Result.success()
    }
}

/**
 * Schedules the catch-up every 15 minutes (WorkManager's shortest period), the first one period
 * after the start; a schedule already in place is kept.
 */
fun scheduleCatchUp(context: Context) {
    val request = PeriodicWorkRequest.Builder(CatchUpWorker::class.java, 15, TimeUnit.MINUTES)
        .setInitialDelay(15, TimeUnit.MINUTES)
        .build()
    WorkManager.getInstance(context)
        .enqueueUniquePeriodicWork("catch-up", ExistingPeriodicWorkPolicy.KEEP, request)
}
