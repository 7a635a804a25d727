/*
 * Runs one of nine coroutine bodies, chosen by variant, as a resumable state machine. invoke asks
 * create for a fresh copy holding the captured values, then runs its invokeSuspend with Unit. Each
 * body stores its next step in resumeState before any call that may suspend, and keeps live locals
 * in spill and capture1. When that call later completes, the same instance re-enters invokeSuspend
 * with the result and continues from the saved step. The bodies cover delayed recording, surface
 * replacement, gated input, camera shutdown, queued prompts, project folder listing, job joining,
 * resolver and handler chains, and widget refresh.
 */
package unnamed

import android.util.Log

import com.privinix.mobile.protocol.Agent
import com.privinix.mobile.protocol.HostLink
import com.privinix.mobile.protocol.HostLinkKt
import com.privinix.mobile.protocol.LaunchFolders
import com.privinix.mobile.protocol.LaunchOptions
import com.privinix.mobile.protocol.Project
import com.privinix.mobile.protocol.QueuedPrompt
import com.privinix.mobile.widget.AgentsReceiver
import com.privinix.mobile.widget.UsageBarsReceiver
import com.privinix.mobile.widget.UsageRingReceiver

/**
 * Several two-argument suspend lambdas sharing one class: [variant] selects the body and
 * [resumeState] records the suspension point reached inside it.
 */
class MergedSuspendLambda(
    @JvmField var spill: Any?,
    @JvmField var capture1: Any?,
    @JvmField val capture2: Any?,
    completion: Continuation?,
    @JvmField val variant: Byte,
) : SuspendLambda(2, completion), BinaryFunction {
    /**
     * 0 means the body has not started yet. Each body defines its own higher values, and any value
     * a body never sets reaches its illegalState branch.
     */
    @JvmField
    var resumeState: Byte = 0

    /**
     * Leaves spill null. create fills spill from its argument afterwards for variants 1 and 6.
     */
    constructor(capture1: Any?, capture2: Any?, completion: Continuation?, variant: Byte) :
        this(null, capture1, capture2, completion, variant)

    /**
     * Leaves spill and capture1 null. create sets capture1 from its argument afterwards for
     * variants 5 and 8.
     */
    constructor(capture2: Any?, completion: Continuation?, variant: Byte) :
        this(null, null, capture2, completion, variant)

    /**
     * Builds a new instance with resumeState 0, so each invoke runs on its own copy and the
     * receiver can be invoked again. The argument becomes spill for variants 1 and 6, where it is
     * the coroutine scope, and capture1 for variants 5 and 8. Every variant number above 7 maps to
     * 8.
     */
    override fun create(value: Any?, completion: Continuation?): Continuation {
        val captured = capture2
        return when (variant.toInt()) {
            // Variants 0 and 4 copy spill as it is, because it holds the recorder or relay
            // captured when this instance was built.
            0 -> MergedSuspendLambda(spill, capture1, captured, completion, 0)
            1 -> {
                val lambda = MergedSuspendLambda(capture1, captured, completion, 1)
                lambda.spill = value
                lambda
            }
            2 -> MergedSuspendLambda(capture1, captured, completion, 2)
            3 -> MergedSuspendLambda(captured, completion, 3)
            4 -> MergedSuspendLambda(spill, capture1, captured, completion, 4)
            5 -> {
                val lambda = MergedSuspendLambda(captured, completion, 5)
                lambda.capture1 = value
                lambda
            }
            6 -> {
                val lambda = MergedSuspendLambda(capture1, captured, completion, 6)
                lambda.spill = value
                lambda
            }
            7 -> MergedSuspendLambda(capture1, captured, completion, 7)
            else -> {
                val lambda = MergedSuspendLambda(captured, completion, 8)
                lambda.capture1 = value
                lambda
            }
        }
    }

    /**
     * p2 must be a Continuation, or the cast throws. The first step runs at once with Unit as its
     * result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation) as MergedSuspendLambda).invokeSuspend(UnitValue.instance)

    override fun invokeSuspend(result: Any?): Any? {
        // Every call result is compared by identity with this marker. Returning it means the body
        // will be resumed later through invokeSuspend.
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                // Variant 0 waits ObserveDefaults.delayMillis, passes state to the recorder, and
                // only after the recording finishes stores state as the observer's pending value.
                val state = capture1 as LongValue
                when (resumeState.toInt()) {
                    0 -> {
                        Results.throwOnFailure(result)
                        val delay = ObserveDefaults.delayMillis
                        resumeState = 1
                        if (CoroutineHelpers.delay(delay, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> Results.throwOnFailure(result)

                    2 -> {
                        Results.throwOnFailure(result)
                        (capture2 as ObserverState).pending = state
                        return UnitValue.instance
                    }

                    else -> {
                        // Reached only when resumeState holds a value this body never sets. The
                        // return null that follows runs only if illegalState returns.
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The recorder comes from spill, which was set when this instance was created, not
                // by this body.
                val recorder = spill as ObservedSource
                resumeState = 2
                if (recorder.record(state, this) === suspended) {
                    return suspended
                }
                (capture2 as ObserverState).pending = state
                return UnitValue.instance
            }

            1 -> {
                val unit = UnitValue.instance
                // Variant 1 cancels the node's previous camera closure with "Surface replaced" and
                // waits for it to end. After that, only if the scope is still active and the node
                // has a loading source, it starts loading for the new surface.
                val node = capture1 as SurfaceNode
                val scope: CoroutineScope
                when (resumeState.toInt()) {
                    0 -> {
                        Results.throwOnFailure(result)
                        // spill holds the scope given to create. It is written back before the
                        // join so that state 1 can read it again after resuming.
                        scope = spill as CoroutineScope
                        val cameraClosure = node.cameraClosure
                        if (cameraClosure != null) {
                            cameraClosure.cancel(DefaultException("Surface replaced"))
                            spill = scope
                            resumeState = 1
                            if (cameraClosure.join(this) === suspended) {
                                return suspended
                            }
                        }
                    }

                    1 -> {
                        scope = spill as CoroutineScope
                        Results.throwOnFailure(result)
                    }

                    2 -> {
                        Results.throwOnFailure(result)
                        return unit
                    }

                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The check runs after the join, so a scope cancelled while waiting skips the new
                // loading.
                if (ScopeChecks.isActive(scope)) {
                    val loadingSource = node.loadingSource
                    if (loadingSource != null) {
                        val surface = capture2 as ViewfinderSurfaceHolder
                        // The scope is not read after this point.
                        spill = null
                        resumeState = 2
                        // The loading coroutine gets this as its continuation, so when it
                        // completes, this body resumes at state 2 and returns Unit. It is started
                        // directly through invokeSuspend.
                        val loading = SetLoadingCoroutine(loadingSource.repository, loadingSource.state, this)
                        loading.surface = surface
                        if (loading.invokeSuspend(unit) === suspended) {
                            return suspended
                        }
                    }
                }
                return unit
            }

            2 -> {
                // Variant 2 sets the flag state and acquires the gate for PreventUserInput. Any
                // throw from those steps is kept in failure, so the gate release below runs on
                // either path.
                val source = capture1 as FlagState
                val gate = capture2 as InputGate
                var failure: Throwable? = null
                when (resumeState.toInt()) {
                    0 -> {
                        Results.throwOnFailure(result)
                        try {
                            // The cast sits inside the try, so a source of another type becomes a
                            // failure and still goes through the release check.
                            val flag = source as FlagStateImpl
                            flag.updateState(null, true)
                            resumeState = 1
                            if (gate.acquire(UserInputSource.PreventUserInput, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }

                    1 -> try {
                        Results.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }

                    2 -> {
                        Results.throwOnFailure(result)
                        return UnitValue.instance
                    }

                    3 -> {
                        // The release has finished, and the exception saved before it is rethrown
                        // now. If the release itself failed, throwOnFailure throws that error
                        // first.
                        val pending = spill as Throwable
                        Results.throwOnFailure(result)
                        throw pending
                    }

                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // the gate is released on both the failing and the normal path
                if (failure != null) {
                    // If the gate is not held, for example when acquire threw before taking it,
                    // the failure is rethrown at once with no release.
                    if (gate.isHeld()) {
                        val release = ReleaseLambda(gate, null, 1)
                        // Locals do not survive a suspension, so the failure is parked in spill
                        // for state 3.
                        spill = failure
                        resumeState = 3
                        if (FlagScopes.runWith(source, release, this) === suspended) {
                            return suspended
                        }
                    }
                    throw failure
                }
                if (gate.isHeld()) {
                    val release = ReleaseLambda(gate, null, 1)
                    resumeState = 2
                    if (FlagScopes.runWith(source, release, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.instance
            }

            3 -> {
                // Variant 3 awaits every closing camera in turn, then completes the close signal,
                // queues a ShutdownRequest and waits for its done signal. The iterator and the
                // current closure live in spill and capture1 so the loop can continue after each
                // resume.
                val iterator: Iterator<*>
                when (resumeState.toInt()) {
                    0 -> {
                        Results.throwOnFailure(result)
                        val backend = capture2 as CameraBackend
                        // Only the read of closures happens under the lock. The iteration and the
                        // awaiting happen outside it.
                        val closures = synchronized(backend.lock) { backend.closures }
                        iterator = closures.iterator()
                    }

                    1 -> {
                        val closure = capture1
                        iterator = spill as Iterator<*>
                        Results.throwOnFailure(result)
                        // The resumed result is the awaitClosure outcome. False is only logged and
                        // the loop moves on, so one failed closure does not stop the shutdown.
                        if (!(result as Boolean)) {
                            Log.w("CXCP", "Failed to await closure from $closure!")
                        }
                    }

                    2 -> {
                        Results.throwOnFailure(result)
                        return UnitValue.instance
                    }

                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (iterator.hasNext()) {
                    // Each element must be a ClosingCamera, or the cast throws.
                    val closure = iterator.next() as ClosingCamera
                    Log.d("CXCP", "Camera2Backend#shutdownAsync: Awaiting closure from $closure")
                    spill = iterator
                    capture1 = closure
                    resumeState = 1
                    val awaited = closure.awaitClosure(this)
                    if (awaited === suspended) {
                        return suspended
                    }
                    if (!(awaited as Boolean)) {
                        Log.w("CXCP", "Failed to await closure from $closure!")
                    }
                }
                Log.d("CXCP", "Camera2Backend#shutdownAsync: Closing all cameras (if any)")
                val controller = (capture2 as CameraBackend).controller
                val unit = UnitValue.instance
                (controller.cameraState.holder.closeSignal as CompletableSignal).complete(unit)
                val request = ShutdownRequest()
                val done = request.done
                // When trySend reports failure, done is completed here, so the await below returns
                // at once instead of waiting for a request that never reached the queue.
                if ((controller.requestQueue.channel as RequestChannel).trySend(request) is Failure) {
                    Log.e("CXCP", "Camera close all request failed!")
                    done.complete(unit)
                }
                // Clears the loop references before the final wait, because nothing reads them
                // after it.
                spill = null
                capture1 = null
                resumeState = 2
                if (done.await(this) === suspended) {
                    return suspended
                }
                return UnitValue.instance
            }

            4 -> {
                // Variant 4 waits 1500 ms, sends the prompt text for id with the tag "queue", and
                // then looks the agent up again.
                val id = capture1 as String
                val relay = spill as HostRelay
                when (resumeState.toInt()) {
                    0 -> {
                        Results.throwOnFailure(result)
                        resumeState = 1
                        if (CoroutineHelpers.delay(1500L, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> Results.throwOnFailure(result)

                    2 -> {
                        Results.throwOnFailure(result)
                        relay.finishQueuedPrompt(id)
                        return UnitValue.instance
                    }

                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // capture2 must be a QueuedPrompt.
                relay.sendPrompt(id, (capture2 as QueuedPrompt).text, "queue")
                val agent: Agent? = relay.findAgent(id)
                if (agent != null) {
                    val queued = agent.queued
                    // If the agent is missing, or its queued list is null or empty, the body
                    // returns right after sending and does not call finishQueuedPrompt. If the
                    // list is not empty, it waits 20000 ms and then calls finishQueuedPrompt(id),
                    // either below or at state 2.
                    if (queued != null && !queued.isEmpty()) {
                        resumeState = 2
                        if (CoroutineHelpers.delay(20000L, this) === suspended) {
                            return suspended
                        }
                        relay.finishQueuedPrompt(id)
                    }
                }
                return UnitValue.instance
            }

            5 -> {
                // Variant 5 reads launch options and then the project list through the link. It
                // returns ProjectEntry items for the favourite folders first, then the recent
                // folders that are not favourites, each marked with whether it matches a project
                // root.
                val link = capture1 as HostLink?
                var value = result
                val folders: LaunchFolders
                // either the project list or a failure wrapper when listing projects failed
                val projects: Any?
                if (resumeState.toInt() == 2) {
                    folders = spill as LaunchFolders
                    // When resuming after projectList, a failed result becomes a ResultFailure,
                    // which is later treated as no projects, so the folder list is still built.
                    projects = try {
                        Results.throwOnFailure(value)
                        value as List<*>
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                } else {
                    when (resumeState.toInt()) {
                        0 -> {
                            Results.throwOnFailure(value)
                            // The link is kept in capture1 across the first suspension, so state 1
                            // can still reach it after resuming.
                            capture1 = link
                            resumeState = 1
                            // link!! throws when the link is null. A failure here or in
                            // launchOptions is outside any try, so it ends the body.
                            value = HostLinkKt.launchOptions(link!!, this)
                            if (value === suspended) {
                                return suspended
                            }
                        }

                        1 -> Results.throwOnFailure(value)

                        else -> {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    folders = (value as LaunchOptions).folders
                    // Only errors from projectList are caught. They are turned into a
                    // ResultFailure instead of ending the body.
                    projects = try {
                        capture1 = null
                        spill = folders
                        resumeState = 2
                        val listed = HostLinkKt.projectList(link!!, this)
                        if (listed === suspended) {
                            return suspended
                        }
                        listed as List<*>
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                }
                val empty = EmptyItems.instance
                // A failure is replaced by EmptyItems.instance, so every entry then gets
                // registered false.
                val projectList = (if (projects is ResultFailure) empty else projects) as Iterable<*>
                // collectionSizeOrDefault gives the capacity hint, falling back to 10 when the
                // size of the iterable is not known.
                val roots = ArrayList<Any?>(IterableHelpers.collectionSizeOrDefault(projectList, 10))
                for (project in projectList) {
                    roots.add((project as Project).root)
                }
                val favourites: Iterable<*> = folders.favourites
                val favouriteEntries = ArrayList<Any?>(IterableHelpers.collectionSizeOrDefault(favourites, 10))
                for (folder in favourites) {
                    favouriteEntries.add(ValuePair(folder as String, true))
                }
                val recent: Iterable<*> = folders.recent
                val recentOnly = ArrayList<Any?>()
                for (folder in recent) {
                    // Drops recent folders that are already favourites. Example: favourites [a]
                    // and recent [a, b] give the entries (a, true) and (b, false).
                    if (!folders.favourites.contains(folder as String)) {
                        recentOnly.add(folder)
                    }
                }
                val recentEntries = ArrayList<Any?>(IterableHelpers.collectionSizeOrDefault(recentOnly, 10))
                for (folder in recentOnly) {
                    recentEntries.add(ValuePair(folder as String, false))
                }
                val combined = ListHelpers.plus(favouriteEntries, recentEntries)
                val entries = ArrayList<Any?>(IterableHelpers.collectionSizeOrDefault(combined, 10))
                for (item in combined) {
                    val pair = item as ValuePair
                    val folder = pair.first as String
                    val favourite = pair.second as Boolean
                    var registered = false
                    // Both sides go through the same trimEnd('/') and shortenHome before
                    // comparing, so a trailing slash alone does not block a match. For example,
                    // root "/w/p/" matches folder "/w/p".
                    for (root in roots) {
                        val aliases = PathAliases.prefixes
                        if (Equality.areEqual(
                                PathNames.shortenHome(StringTrims.trimEnd(root as String, '/')),
                                PathNames.shortenHome(StringTrims.trimEnd(folder, '/')),
                            )
                        ) {
                            registered = true
                            break
                        }
                    }
                    // registered is true if any root matched. The loop stops at the first match.
                    entries.add(ProjectEntry(folder, favourite, registered))
                }
                return entries
            }

            6 -> {
                // Variant 6 joins the job held in capture1, then calls the block with the scope
                // from spill and this as its continuation. The scope is kept in spill across the
                // join.
                val scope: CoroutineScope
                when (resumeState.toInt()) {
                    0 -> {
                        Results.throwOnFailure(result)
                        scope = spill as CoroutineScope
                        val job = capture1 as AwaitableJob
                        spill = scope
                        resumeState = 1
                        if (job.join(this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        scope = spill as CoroutineScope
                        Results.throwOnFailure(result)
                    }

                    2 -> {
                        Results.throwOnFailure(result)
                        return UnitValue.instance
                    }

                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val block = capture2 as BinaryFunction
                spill = null
                resumeState = 2
                if (block.invoke(scope, this) === suspended) {
                    return suspended
                }
                return UnitValue.instance
            }

            7 -> {
                // Variant 7 runs the owner's resolver if there is one, then the handler's
                // transform on the owner, then the owner's fallback on both the success and the
                // failure path. A failure from the resolver or the handler is rethrown after the
                // fallback. The states are: 1 after the resolver, 2 after the handler, 3 after the
                // fallback on success, and 4 after the fallback on failure.
                val owner = capture1 as ProviderNode
                var failure: Throwable? = null
                var runHandler = false
                when (resumeState.toInt()) {
                    0 -> {
                        Results.throwOnFailure(result)
                        try {
                            val resolver = owner.resolver
                            if (resolver != null) {
                                resumeState = 1
                                if (resolver.invoke(this) === suspended) {
                                    return suspended
                                }
                            }
                            // With no resolver, the body goes straight to the handler.
                            runHandler = true
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }

                    1 -> try {
                        Results.throwOnFailure(result)
                        runHandler = true
                    } catch (e: Throwable) {
                        failure = e
                    }

                    // The handler has returned, and runHandler stays false here, so control moves
                    // directly to the fallback.
                    2 -> try {
                        Results.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }

                    3 -> {
                        Results.throwOnFailure(result)
                        return UnitValue.instance
                    }

                    4 -> {
                        // The failure saved before the fallback ran. An error from the fallback
                        // itself is thrown first by throwOnFailure.
                        val pending = spill as Throwable
                        Results.throwOnFailure(result)
                        throw pending
                    }

                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (runHandler) {
                    try {
                        val handler = capture2 as PairTransform
                        resumeState = 2
                        if (handler.transform(owner, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // the fallback runs after the handler whether it failed or not
                if (failure != null) {
                    val fallback = owner.fallback
                    if (fallback != null) {
                        spill = failure
                        resumeState = 4
                        if (fallback.invoke(this) === suspended) {
                            return suspended
                        }
                    }
                    // With no fallback, the failure is thrown immediately.
                    throw failure
                }
                val fallback = owner.fallback
                if (fallback != null) {
                    resumeState = 3
                    if (fallback.invoke(this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.instance
            }

            else -> {
                // Variant 8 updates receivers of UsageRingReceiver, UsageBarsReceiver and
                // AgentsReceiver in that order, through a ReceiverUpdater built from the widget's
                // app. The state read on entry picks the point to continue from.
                val state = resumeState.toInt()
                var value = result
                var updater: ReceiverUpdater? = null
                when (state) {
                    // Only state 0 checks its result outside the try. Other states check it inside
                    // the try, so a failed resume is swallowed there.
                    0 -> Results.throwOnFailure(value)
                    // States 1 and 2 get the updater back from spill. State 3 no longer needs it,
                    // because spill was cleared before the last call.
                    1, 2 -> updater = spill as ReceiverUpdater
                    3 -> {}
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    if (state == 0) {
                        val widget = capture2 as WidgetUpdater
                        updater = ReceiverUpdater(widget.app)
                        val receiverClass = ClassRefs.kotlinClass(UsageRingReceiver::class.java)
                        capture1 = null
                        spill = updater
                        resumeState = 1
                        if (ReceiverUpdater.updateReceivers(updater, receiverClass, this) === suspended) {
                            return suspended
                        }
                    } else {
                        Results.throwOnFailure(value)
                    }
                    // These checks chain on purpose. Resuming at state 1 runs the bars update and
                    // then the agents update. Resuming at state 3 skips all updates and goes to
                    // the final conversion.
                    if (state <= 1) {
                        val receiverClass = ClassRefs.kotlinClass(UsageBarsReceiver::class.java)
                        capture1 = null
                        spill = updater
                        resumeState = 2
                        if (ReceiverUpdater.updateReceivers(updater, receiverClass, this) === suspended) {
                            return suspended
                        }
                    }
                    if (state <= 2) {
                        val receiverClass = ClassRefs.kotlinClass(AgentsReceiver::class.java)
                        capture1 = null
                        spill = null
                        resumeState = 3
                        value = ReceiverUpdater.updateReceivers(updater, receiverClass, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    // value is the result of the last updateReceivers call and must be a Number.
                    // The boxed int is discarded, and a failing cast is swallowed by the catch.
                    CoroutineHelpers.boxInt((value as Number).toInt())
                } catch (e: Throwable) {
                    // widget refresh failures are ignored
                }
                // Unit is returned whether the refresh succeeded or not.
                return UnitValue.instance
            }
        }
    }
}
