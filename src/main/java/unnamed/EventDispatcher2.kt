/*
 * Handles values collected from flows: kind selects one branch, and target and context supply the
 * objects that branch works on. They are cast on use, so a kind paired with the wrong objects
 * fails with a ClassCastException. The branches prune stale host entries, wake availability
 * waiters, and track connection and camera-closure state. Others publish fold-feature layouts,
 * store drafts, gate values with a predicate and merge foreman rules. The rest refresh a host,
 * keep a request set and a counter in step with flags, move an offset, and emit a one-time start
 * signal.
 */
package unnamed

import android.graphics.Rect
import android.util.Log

import com.privinix.mobile.protocol.ForemanRules
import com.privinix.mobile.protocol.HostLink
import com.privinix.mobile.protocol.IncomingEvent
import com.privinix.mobile.protocol.foremanRulesChanged
import com.privinix.mobile.protocol.orNewer

/**
 * Обработчик значений потока; ветка выбирается по kind, target и context — захваченные значения ветки.
 */
class EventDispatcher2(
    val target: Any?,
    val context: Any?,
    val kind: Byte,
) : FlowCollector2 {

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            // Удаляет из remoteStore записи хостов, которые больше не активны.
            0 -> {
                // The host ids from the previous call are kept in jt.stage, so stage must already
                // hold a Set<String> when this branch first runs.
                val chunk = value as List<HostEntry>
                val jt = target as CaptureRequest2
                val livingHosts = chunk.filter { it.active }
                val livingDestinations = livingHosts.map { it.hostId }
                val currentDestinations = livingDestinations.toSet()
                // Example: stage {a, b} with active hosts [a] gives stale {b}, and each
                // remoteStore key whose prefixBefore(key, '/') equals b, such as b/x, is then
                // dropped.
                val staleDestinations = (jt.stage as Set<String>) - currentDestinations
                val store = context as HostRepository

                for (destination in staleDestinations) {
                    val state = store.hostIndex.remoteStore
                    // Each stale id reassigns state.value with a filtered copy of the map instead
                    // of mutating it in place.
                    state.value = state.value.filterKeys { handle ->
                        !StringUtils2.prefixBefore(handle, '/').equals(destination)
                    }
                }

                // Saving the current set means the next chunk is compared against this one, so a
                // host is pruned only in the chunk where it stops being active.
                jt.stage = currentDestinations
            }

            1 -> {
                val availableFeature = (value as PipeEntry).id
                val expectedFeature = target as String
                // Only a PipeEntry whose id equals the awaited target id triggers the log and the
                // notifications, and each listener receives Unit.
                if (availableFeature == expectedFeature) {
                    Log.d("CXCP", "${PipeEntry.describe(availableFeature)} has become available! Notifying listeners...")
                    for (callback in (context as AppStateLocal).listeners) {
                        (callback as AvailabilityWaiter).notifyAvailable(Unit)
                    }
                }
            }

            2 -> {
                val message = value as ClosedReason
                if (message is ConnectionEvent) {
                    val finalizer = (target as CaptureRequest2).stage as ConnectionHolder
                    val code = message.payload
                    // While the holder is closing or closed, a payload is ignored; otherwise it
                    // becomes current and a FlushJob is launched on the holder's scope, all under
                    // the holder's lock.
                    synchronized(finalizer.lock) {
                        if (finalizer.state != ConnState.CLOSING && finalizer.state != ConnState.CLOSED) {
                            finalizer.current = code
                            Coroutines.launchDefault(finalizer.scope, null, null, FlushJob(finalizer, null, 0), 3)
                        }
                    }
                } else if (message is ConnectionClosing) {
                    ((target as CaptureRequest2).stage as ConnectionHolder).shutdown()
                } else if (message is ConnectionFailure) {
                    ((target as CaptureRequest2).stage as ConnectionHolder).shutdown()

                    // A failure shuts the connection down first and only then updates the camera
                    // closure, under the closure's own lock.
                    val cameraClosure = context as CameraClosure
                    synchronized(cameraClosure.lock) {
                        // For an instance that is already closed, status, signal and finish are
                        // all skipped.
                        if (!cameraClosure.isClosed()) {
                            val error = message.error
                            if (error != null) {
                                cameraClosure.lastError = error
                                // Codes 6, 1 and 2 map to DISCONNECTED, any other code to ERROR,
                                // and a missing error to LOST.
                                if (error.code == 6 || error.code == 1 || error.code == 2) {
                                    cameraClosure.status = StateKind.DISCONNECTED
                                    Log.d("CXCP", "$cameraClosure is disconnected")
                                } else {
                                    cameraClosure.status = StateKind.ERROR
                                    Log.d("CXCP", "$cameraClosure encountered error: ${CameraErrorCode.describe(error.code)}")
                                }
                            } else {
                                cameraClosure.status = StateKind.LOST
                            }

                            // Signal and finish run after the status is set, whichever of the
                            // three statuses was chosen.
                            cameraClosure.notifier.signal()
                            cameraClosure.finish()
                        }
                    }
                }
            }

            3 -> {
                val callbackRaw = value as Pair<*, *>
                val callback = callbackRaw.first as LayoutState
                val solid = callbackRaw.second as FoldFeature
                // The Rect edges are copied into FeatureBounds together with the feature's type
                // and state, and the LayoutUpdate replaces the target's whole value.
                val sat: Rect = solid.bounds
                (target as MutableValue).value = LayoutUpdate(
                    context as GlanceLauncher,
                    callback,
                    FeatureBounds(solid.type, solid.state, sat.left, sat.top, sat.right, sat.bottom),
                )
            }

            4 -> {
                val draft = value as ComposerDraft
                val key = context as String
                (target as PreferenceStore).storeEntry(key, draft)
            }

            // Передаёт значение дальше, пока предикат истинен; иначе прерывает сбор.
            5 -> {
                val predicate = target as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    (context as FlowCollector2).emit(value)
                } else {
                    // Throwing stops the upstream collection, and the exception carries this
                    // dispatcher.
                    throw CollectAbortedException(this)
                }
            }

            6 -> {
                val modalInKt3 = (value as IncomingEvent).event
                // An event that yields no rules leaves the stored entry untouched; otherwise the
                // stored rules, possibly null, are combined with the new ones by orNewer and
                // written back under the target key.
                val rules = foremanRulesChanged(modalInKt3)
                if (rules != null) {
                    val key = target as String
                    val forelumn = context as Callback2
                    forelumn.put(key, orNewer(forelumn.get(key) as ForemanRules?, rules))
                }
            }

            // The emitted value is ignored, and every emission refreshes the host link with the
            // session.
            7 -> refreshHost(target as HostLink, context as HostSession)

            8 -> {
                val change = value as Request
                val logger = context as Logger2
                val pipeater = target as Scope
                // NoOpSpec, Spec2 and Spec3 are added, while Spec4 to Spec7 remove the entry keyed
                // by their start value.
                when (change) {
                    is NoOpSpec -> pipeater.add(change)
                    is Spec2 -> pipeater.add(change)
                    is Spec3 -> pipeater.add(change)
                    is Spec4 -> pipeater.remove(change.start)
                    is Spec5 -> pipeater.remove(change.start)
                    is Spec6 -> pipeater.remove(change.start)
                    is Spec7 -> pipeater.remove(change.start)
                }

                // Флаги по активным элементам: 2, 1 и 4.
                var needsServer = 0
                // The mask is rebuilt from all count items each time, so a bit clears once no
                // matching item remains; for example, one NoOpSpec plus one Spec3 gives 2 or 4,
                // which is 6.
                for (i in 0 until pipeater.count) {
                    when (pipeater.items[i]) {
                        is NoOpSpec -> needsServer = needsServer or 2
                        is Spec2 -> needsServer = needsServer or 1
                        is Spec3 -> needsServer = needsServer or 4
                    }
                }

                logger.tracker.update(needsServer)
            }

            9 -> {
                val offset = value as Offset
                val packedOffset = offset.packedValue
                val handle = target as ItemHandler
                // Оба значения не равны служебной константе, а младшие 32 бита у них различаются.
                if (
                    ((handle.currentValue() as Offset).packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (packedOffset and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits(((handle.currentValue() as Offset).packedValue and 0xFFFFFFFFL).toInt()) !=
                    Float.fromBits((packedOffset and 0xFFFFFFFFL).toInt())
                ) {
                    val launchMode = context as StateProvider2
                    Coroutines.launchDefault(launchMode, null, null, DelayedTask(handle, packedOffset, null, 3), 3)
                } else {
                    // Taken when either offset equals the masked constant or the two low halves
                    // compare equal, so the new offset is applied at once.
                    handle.jumpTo(offset)
                }
            }

            // Non-positive numbers are ignored by startIfPositive.
            10 -> startIfPositive((value as Number).toInt())

            else -> {
                val request = value as Request
                val counter = target as Counter
                // Spec3 counts up and Spec6 or Spec7 count down; any other request only re-checks
                // the flag.
                when (request) {
                    is Spec3 -> counter.value++
                    is Spec6 -> counter.value--
                    is Spec7 -> counter.value--
                }

                val hasPending = counter.value > 0
                val flag = context as StateFlagHolder
                // Invalidation happens only when the flag flips: a counter going from 0 to 1 sets
                // active and invalidates, while 1 to 2 does nothing.
                if (flag.active != hasPending) {
                    flag.active = hasPending
                    NodeInvalidation.invalidate(flag)
                }
            }
        }
    }

    /**
     * Emits TimeStart.START only while the flag is unset, and isSet is set before emitting so a
     * reentrant call during emit does not emit again.
     */
    suspend fun startIfPositive(value: Int) {
        if (value > 0) {
            val timeStartFlag = target as MutableFlag
            if (!timeStartFlag.isSet) {
                timeStartFlag.isSet = true
                val downstream = context as FlowCollector2
                downstream.emit(TimeStart.START)
            }
        }
    }
}
