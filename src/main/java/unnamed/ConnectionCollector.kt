/*
 * Feeds three kinds of upstream values into a FlowCollector, as a coroutine body that runs at most
 * one emission per instance. handle receives the collector and the input, builds a fresh instance
 * with the same mode, stores both in collector and pending, and starts it with invokeSuspend. Mode
 * 0 turns an array of item states into a list. Mode 1 picks one setting from an array. Mode 2
 * turns a pair of host entries and links into a flow of per-host state and collects it into the
 * collector. The resumed flag separates the first run from a later resumption after the emit or
 * collect suspended.
 */
package unnamed

import com.privinix.mobile.protocol.HostLink

class ConnectionCollector(arity: Int, completion: Continuation?, val mode: Byte) :
    SuspendLambda(arity, completion), TriHandler {
    /**
     * Set just before the suspending call. Once it is true, invokeSuspend only checks the resume
     * result and finishes with Unit.
     */
    var resumed: Boolean = false
    /**
     * collector and pending carry handle's arguments into the new instance; modes 0 and 2 clear
     * them before emitting.
     */
    var collector: FlowCollector? = null
    var pending: Any? = null

    /**
     * p1 is the collector and p3 the caller's continuation. p2 is an array in modes 0 and 1 and
     * any value in mode 2. A new instance is made on every call, so no state carries over between
     * calls.
     */
    override fun handle(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = Unit
        val target = p1 as FlowCollector?
        when (mode.toInt()) {
            0 -> {
                val values = p2 as Array<*>?
                val continuation = p3 as Continuation?
                val task = ConnectionCollector(3, continuation, 0)
                task.collector = target
                task.pending = values
                return task.invokeSuspend(unit)
            }
            1 -> {
                val values = p2 as Array<*>?
                val continuation = p3 as Continuation?
                val task = ConnectionCollector(3, continuation, 1)
                task.collector = target
                task.pending = values
                return task.invokeSuspend(unit)
            }
            else -> {
                val continuation = p3 as Continuation?
                val task = ConnectionCollector(3, continuation, 2)
                task.collector = target
                task.pending = p2
                return task.invokeSuspend(unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = SuspendMarker.COROUTINE_SUSPENDED
        val unit = Unit
        var index = 0
        var found: Setting? = null
        when (mode.toInt()) {
            0 -> {
                val target = collector
                val values = pending as Array<*>?
                val wasResumed = resumed
                // After a suspended emit, resumption lands here and only rethrows a failed result.
                if (wasResumed) {
                    if (!wasResumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    // values must be a non-null array of ItemState, and the whole list is emitted
                    // as one value.
                    val list = ArrayUtils.toList(values as Array<ItemState>)
                    collector = null
                    pending = null
                    resumed = true
                    // If emit suspends, the marker is returned so the caller waits; otherwise the
                    // body ends with Unit at once.
                    if (target!!.emit(list, this) === outcome) {
                        return outcome
                    }
                }
                outcome = unit
                return outcome
            }
            1 -> {
                val wasResumed = resumed
                if (!wasResumed) {
                    ResultKt.throwOnFailure(result)
                    val target = collector
                    val values = pending as Array<Setting>
                    val length = values.size
                    var fallback: Setting = SettingDefaults.DEFAULT
                    // Picks the first value that differs from the default
                    while (true) {
                        fallback = SettingDefaults.DEFAULT
                        if (index >= length) {
                            break
                        }
                        val candidate = values[index]
                        if (!Equality.areEqual(candidate, fallback)) {
                            found = candidate
                            break
                        }
                        index++
                    }
                    // If every entry equals the default, or the array is empty, the default itself
                    // is emitted. For example, [DEFAULT, X, Y] yields X.
                    val chosen = found ?: fallback
                    resumed = true
                    if (target!!.emit(chosen, this) === outcome) {
                        return outcome
                    }
                } else {
                    if (!wasResumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                }
                outcome = unit
                return outcome
            }
            else -> {
                val target = collector
                val input = pending
                val wasResumed = resumed
                if (wasResumed) {
                    if (!wasResumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    // pending must be a Pair whose first part lists host entries and whose second
                    // part maps an entry id to its link.
                    val pair = input as Pair<*, *>
                    val hosts = pair.first as List<*>
                    val links = pair.second as Map<*, *>
                    val list = ArrayList<FlowSource>()
                    for (entry in hosts as Iterable<HostEntry>) {
                        // Hosts without a link get no provider and are left out. Each linked host
                        // adds one StateProvider over its link's connection and state, with a
                        // transform bound to that entry.
                        val link = links[entry.id] as HostLink?
                        val provider: StateProvider?
                        if (link == null) {
                            provider = null
                        } else {
                            val connection = link.connection
                            val state = link.state
                            val transform = HostStateTransform(entry, null, 0)
                            provider = StateProvider(connection, state, transform, 0)
                        }
                        if (provider != null) {
                            list.add(provider)
                        }
                    }
                    val flow: FlowSource
                    // With no linked hosts, the flow is built from an empty list. Otherwise all
                    // providers are combined, in host order, into one flow.
                    if (list.isEmpty()) {
                        flow = ListFlow(EmptyList, 1)
                    } else {
                        val sources = CollectionUtils.toList(list).toTypedArray()
                        flow = CombinedFlows(sources, 0)
                    }
                    collector = null
                    pending = null
                    resumed = true
                    // For a ThrowingCollector, its stored error is thrown instead of collecting.
                    // By then the fields are already cleared and resumed is set.
                    if (target is ThrowingCollector) {
                        throw target.error
                    }
                    val collected = flow.collect(target, this)
                    // Only the suspension marker is passed back up; any other result from collect
                    // counts as finished and ends with Unit.
                    if ((if (collected !== outcome) unit else collected) === outcome) {
                        return outcome
                    }
                }
                outcome = unit
                return outcome
            }
        }
    }
}
