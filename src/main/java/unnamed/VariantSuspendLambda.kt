/*
 * Runs one of thirty suspendable two-argument bodies, chosen by a numeric variant. The bodies
 * cover cursor and focus scrolling, tap detection, data queries, camera feature checks, remote
 * file and project calls, widget updates, session teardown, scanner retries and flow collection. A
 * caller builds an instance with its captured values, then calls invoke; invoke uses create to
 * make a fresh instance of the same variant bound to the caller's continuation, then runs
 * invokeSuspend on it. Inside each body, the started flag tells a first entry from a resumption:
 * the first entry does the work and may return the suspension marker, and a resumption rethrows
 * any failure or returns the resumed value.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.view.textclassifier.TextClassifier

import androidx.glance.session.SessionWorker

import com.privinix.mobile.protocol.PrivinixState
import com.privinix.mobile.protocol.HostLink
import com.privinix.mobile.protocol.HostLinkKt
import com.privinix.mobile.ui.nav.FileRoute

import java.util.ArrayList
import java.util.concurrent.CancellationException

/**
 * Suspend lambda shared by several call sites; [variant] selects which body runs.
 * [captured] and [argument] hold the values captured by the selected body.
 */
class VariantSuspendLambda : CoroutineLambda, TwoArgFunction {
    /**
     * False on a new instance. Each body sets it just before its first call that may suspend, so
     * when invokeSuspend is called again with the resumed value it takes the resume branch and
     * does not repeat the work.
     */
    @JvmField
    var started = false

    /**
     * Fixed at construction, and create copies it into every derived instance. Values above 28 run
     * the else body, and create rebuilds them as 29.
     */
    @JvmField
    val variant: Byte

    /**
     * The second captured value. Its type depends on the variant and is cast in invokeSuspend; a
     * value of the wrong type makes that cast throw ClassCastException.
     */
    @JvmField
    val argument: Any?

    @JvmField
    var captured: Any? = null

    /**
     * Used only for variant 6. It stores the data store owner as captured and the id list as
     * argument, and passes arity 2 to the base.
     */
    constructor(store: DataStoreOwner?, completion: CoroutineContinuation?, ids: List<*>?) : super(2, completion) {
        variant = 6
        captured = store
        argument = ids
    }

    /**
     * Used by the variants whose create fills captured afterwards with the first invoke argument:
     * 2, 8, 9, 11, 15, 17, 20, 22 and 26.
     */
    constructor(argument: Any?, completion: CoroutineContinuation?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.argument = argument
    }

    /**
     * General constructor that takes both captured values in captured-then-argument order.
     */
    constructor(captured: Any?, argument: Any?, completion: CoroutineContinuation?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.captured = captured
        this.argument = argument
    }

    // Same as above with the two captured values passed in the opposite order.
    constructor(argument: Any?, captured: Any?, completion: CoroutineContinuation?, variant: Byte, argumentFirst: Boolean) : super(2, completion) {
        // Variants 1 and 24 reach this overload through create.
        this.variant = variant
        this.argument = argument
        this.captured = captured
    }

    /**
     * Makes a copy bound to the new completion, so each invocation has its own started flag. For
     * the variants built with the three-argument constructor, value becomes captured; for all
     * others value is dropped and this instance's captured is reused. For example, variant 8
     * invoked with (link, continuation) gives a copy whose captured is link and whose argument is
     * the route.
     */
    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        val argument = this.argument
        return when (variant.toInt()) {
            0 -> VariantSuspendLambda(captured, argument, completion, 0.toByte())
            1 -> VariantSuspendLambda(argument, captured, completion, 1.toByte(), false)
            2 -> VariantSuspendLambda(argument, completion, 2.toByte()).also { it.captured = value }
            3 -> VariantSuspendLambda(captured, argument, completion, 3.toByte())
            4 -> VariantSuspendLambda(captured, argument, completion, 4.toByte())
            5 -> VariantSuspendLambda(captured, argument, completion, 5.toByte())
            // The casts let variant 6 reach its own constructor. They throw if captured is not a
            // DataStoreOwner or argument is not a List.
            6 -> VariantSuspendLambda(captured as DataStoreOwner?, completion, argument as List<*>?)
            7 -> VariantSuspendLambda(captured, argument, completion, 7.toByte())
            8 -> VariantSuspendLambda(argument, completion, 8.toByte()).also { it.captured = value }
            9 -> VariantSuspendLambda(argument, completion, 9.toByte()).also { it.captured = value }
            10 -> VariantSuspendLambda(captured, argument, completion, 10.toByte())
            11 -> VariantSuspendLambda(argument, completion, 11.toByte()).also { it.captured = value }
            12 -> VariantSuspendLambda(captured, argument, completion, 12.toByte())
            13 -> VariantSuspendLambda(captured, argument, completion, 13.toByte())
            14 -> VariantSuspendLambda(captured, argument, completion, 14.toByte())
            15 -> VariantSuspendLambda(argument, completion, 15.toByte()).also { it.captured = value }
            16 -> VariantSuspendLambda(captured, argument, completion, 16.toByte())
            17 -> VariantSuspendLambda(argument, completion, 17.toByte()).also { it.captured = value }
            18 -> VariantSuspendLambda(captured, argument, completion, 18.toByte())
            19 -> VariantSuspendLambda(captured, argument, completion, 19.toByte())
            20 -> VariantSuspendLambda(argument, completion, 20.toByte()).also { it.captured = value }
            21 -> VariantSuspendLambda(captured, argument, completion, 21.toByte())
            22 -> VariantSuspendLambda(argument, completion, 22.toByte()).also { it.captured = value }
            23 -> VariantSuspendLambda(captured, argument, completion, 23.toByte())
            24 -> VariantSuspendLambda(argument, captured, completion, 24.toByte(), false)
            25 -> VariantSuspendLambda(captured, argument, completion, 25.toByte())
            26 -> VariantSuspendLambda(argument, completion, 26.toByte()).also { it.captured = value }
            27 -> VariantSuspendLambda(captured, argument, completion, 27.toByte())
            28 -> VariantSuspendLambda(captured, argument, completion, 28.toByte())
            else -> VariantSuspendLambda(captured, argument, completion, 29.toByte())
        }
    }

    /**
     * p1 is the value the body works on, and p2 must be the caller's continuation. The result is
     * either the suspension marker or the body's final value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The body runs on the new instance, not on this one, so this instance stays unstarted and
        // can be invoked again.
        val result = (create(p1, p2 as CoroutineContinuation?) as VariantSuspendLambda).invokeSuspend(UnitValue.INSTANCE)
        // Variant 14 never completes normally, so it always reports suspension.
        if (variant.toInt() == 14) {
            return CoroutineState.COROUTINE_SUSPENDED
        }
        return result
    }

    /**
     * result is unit on the first entry. On a resumption it is the resumed value or a wrapped
     * failure, which throwOnFailure rethrows.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        when (variant.toInt()) {
            // Scrolls the caret of a text selection into view, then finishes with unit.
            0 -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val source = captured as TextSelectionSource
                    val mapping = source.offsetMapping
                    val selection = source.currentValue().selection
                    // Takes the upper 32 bits of the packed selection value and maps that offset
                    // from original to transformed text. For example, a packed 0x0000000500000009
                    // gives 5 before mapping.
                    val offset = mapping.originalToTransformed((selection shr 32).toInt())
                    // The !! throws NullPointerException when there is no layout provider or it
                    // returns no layout result.
                    val layout = source.layoutProvider?.layoutResult()!!.layout
                    // Clamps the mapped offset to the text length, so 12 on a 10-character text
                    // asks for the cursor rectangle at 10.
                    val rect = layout.cursorRect(Ranges.coerceIn(offset, 0, layout.input.text.raw.length))
                    val requester = argument as ViewportRequester
                    // Set before the call so that a resumption skips straight to returning unit.
                    started = true
                    if (requester.bringIntoView(rect, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Runs tap detection in the pointer scope, with a callback built around captured.
            1 -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = argument as PointerScope
                    val onTap = SelectionTapCallback(captured, 14.toByte())
                    started = true
                    if (TapGestures.detectTapsDefault(scope, null, null, onTap, this, 7) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Passes the item list and the scope to the shared list handler and finishes with unit
            // after it completes.
            2 -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = captured as ProcessingScope
                    val handler = Handlers.listHandler
                    val items = argument as List<*>
                    started = true
                    if (handler.handle(items, scope, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Acts only when the tracker reports focus. When it is not focused, the body returns
            // unit at once and started stays false.
            3 -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    if ((captured as FocusTracker).focused.value as Boolean) {
                        val requester = argument as ViewportRequester
                        // A fixed rectangle from (0,0) to (1,1), measured from the origin of the
                        // requester's content.
                        val rect = BoundsRect(0.0f, 0.0f, 1.0f, 1.0f)
                        started = true
                        if (requester.bringIntoView(rect, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return unit
            }
            // Collects the focus state as a snapshot flow with collectLatest, forwarding values to
            // a collector built around argument.
            4 -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val tracker = captured as FocusTracker
                    val flow = SnapshotFlows.snapshotFlow(FocusReader(tracker, 1.toByte()))
                    val collector = FocusCollector(argument, null, 12.toByte())
                    started = true
                    if (FlowCollect.collectLatest(flow, collector, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Runs a user-input scroll in a child coroutine scope and returns unit only after that
            // scope completes.
            5 -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val node = captured as ScrollNode
                    val logic = node.scrollingLogic
                    val overscroll = node.overscroll
                    val source = ScrollSource.UserInput
                    started = true
                    if (Scopes.coroutineScope(ScrollLambda(source, logic, argument, overscroll, null), this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Queries the DAO with the id list and returns the awaited query result. On a
            // resumption the resumed value itself is the result.
            6 -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                    return result
                }
                ResultChecks.throwOnFailure(result)
                val query = (captured as DataStoreOwner).dao().query(argument as List<*>)
                started = true
                // await either returns the value directly or returns the suspension marker, and
                // either one is passed up unchanged.
                return (query as QueryCall).await(this)
            }
            // Asks the camera session whether a session configuration is supported, logs the
            // answer at debug level, and returns a Boolean.
            7 -> {
                val outcome: Any?
                if (started) {
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val session = (captured as FeatureQueryHost).session as CameraSessionHandle
                    val config = (argument as FeatureQueryRequest).sessionConfig
                    started = true
                    // The checker is read under the session lock. check throws
                    // IllegalStateException when the session is already closed.
                    val checker = synchronized(session.lock) {
                        check(!session.closed)
                        (session.controller.currentState.get() as SessionSnapshot).featureChecker
                    }
                    // A missing checker is reported as an illegal state with that message. Null is
                    // returned only if that call returns.
                    if (checker == null) {
                        Errors.illegalState("Required value was null.")
                        return null
                    }
                    outcome = checker.isSupported(config, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // The fresh path and the resumed path both reach here, with outcome holding the
                // support result.
                val request = argument as FeatureQueryRequest
                val supportResult = outcome as SupportResult
                val code = supportResult.code
                // Level 3 is Android's Log.DEBUG. The stream descriptions are built only when that
                // level is enabled for the tag.
                if (Logging.isLoggable(3, "CXCP")) {
                    val outputs = request.sessionConfig.outputs as Iterable<*>
                    val streams = ArrayList<Any?>(CollectionSizes.sizeOrDefault(outputs, 10))
                    for (group in outputs as Iterable<OutputGroup>) {
                        val specs = group.streams as Iterable<*>
                        val descriptions = ArrayList<Any?>(CollectionSizes.sizeOrDefault(specs, 10))
                        for (spec in specs as Iterable<StreamSpec>) {
                            descriptions.add("size=" + spec.size + ", format=" + ImageFormats.nameOf(spec.format) + ", dynamicRangeProfile"
                                    + spec.dynamicRangeProfile)
                        }
                        streams.add(descriptions)
                    }
                    Log.d("CXCP",
                            "FeatureCombinationQueryImpl#isSupported: result = "
                                    + (if (code == 1) "SUPPORTED" else if (code == 2) "UNSUPPORTED" else "UNKNOWN")
                                    + " for sessionParameters = " + request.sessionConfig.sessionParameters + " and streams = "
                                    + streams)
                }
                // Only code 1 gives true, so an unknown answer counts as not supported.
                return supportResult.code == 1
            }
            // Reads a file from the route's workspace through the host link and returns the read
            // result.
            8 -> {
                val route = argument as FileRoute
                val link = captured as HostLink?
                if (started) {
                    ResultChecks.throwOnFailure(result)
                    return result
                }
                ResultChecks.throwOnFailure(result)
                val workspaceId = route.workspaceId
                val path = route.path
                // Clears the field so the link is not kept while suspended. The local copy is
                // still passed to the call.
                captured = null
                started = true
                return HostLinkKt.fileRead(link, workspaceId, path, this)
            }
            // Removes the session for the target id and shuts it down. This body never suspends,
            // and when no session is registered under the key it does nothing.
            9 -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val registry = captured as SessionRegistry
                    val key = SessionKeys.keyFor((argument as SessionTarget).id)
                    started = true
                    val removed = registry.sessions.remove(key) as SessionHandle?
                    if (removed != null) {
                        // Shutdown order: complete the event job, mark the session not open, then
                        // cancel its scope.
                        removed.eventJob.complete(null)
                        removed.isOpen.set(false)
                        removed.scope.cancel(null)
                    }
                }
                return unit
            }
            // Updates a widget with its default configuration. On both the fresh and the resumed
            // path, cancellation ends quietly, any other error is logged, and unit is returned.
            10 -> {
                if (started) {
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: CancellationException) {
                        // cancellation ends the update without logging
                    } catch (e: Throwable) {
                        Log.e("GlanceAppWidget", "Error in Glance App Widget", e)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val context = captured as Context
                    val widget = argument as WidgetDefinition
                    try {
                        val updater = WidgetUpdater(context)
                        val config = widget.defaultConfig()
                        started = true
                        if (updater.update(widget, config, this) === suspended) {
                            return suspended
                        }
                    } catch (e: CancellationException) {
                        // cancellation ends the update without logging
                    } catch (e: Throwable) {
                        Log.e("GlanceAppWidget", "Error in Glance App Widget", e)
                    }
                }
                return unit
            }
            // Sends the response to an approval prompt through the host link and returns the
            // response call's result.
            11 -> {
                val link = captured as HostLink?
                if (started) {
                    ResultChecks.throwOnFailure(result)
                    return result
                }
                ResultChecks.throwOnFailure(result)
                val prompt = argument as ApprovalPrompt
                captured = null
                started = true
                // The !! throws when the prompt carries no approval. This happens after captured
                // has already been cleared.
                val approval = prompt.approval!!
                return ApprovalActions.respond(link, approval, PromptCallback(prompt, 15.toByte()), this)
            }
            // Waits for the first link state accepted by the workspace matcher, then returns that
            // workspace's primary agent, or null if the workspace is missing.
            12 -> {
                val workspaceId = argument as String
                val state: Any?
                if (started) {
                    ResultChecks.throwOnFailure(result)
                    state = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = (captured as HostLink).state
                    val matcher = WorkspaceMatcher(workspaceId, null, 1.toByte())
                    started = true
                    state = CommonOps.first(flow, matcher, this)
                    if (state === suspended) {
                        return suspended
                    }
                }
                // On both paths, state is the matched emission, whether it came back directly or
                // through resumption.
                return (state as PrivinixState).workspace(workspaceId)?.primaryAgent
            }
            13 -> {
                ResultChecks.throwOnFailure(result)
                // Records a timestamp every second while the tracker stays in the running state.
                do {
                    // The tracker status is read again on every pass.
                    val running = CommonOps.areEqual((captured as ActivityTracker).status, RunningState.INSTANCE)
                    val lastSeen = argument as LongState
                    // When the tracker is no longer running, the body stores one last timestamp
                    // and finishes.
                    if (!running) {
                        lastSeen.setLongValue(System.currentTimeMillis())
                        return unit
                    }
                    lastSeen.setLongValue(System.currentTimeMillis())
                    started = true
                } while (Delays.delay(1000L, this) !== suspended)
                // Reached only when the delay suspends. This variant never checks started, so a
                // resumption starts the loop again from the top after throwOnFailure has rethrown
                // any cancellation.
                return suspended
            }
            14 -> {
                // This body never resumes normally.
                if (started) {
                    // Any resumption with a value is turned into an error here.
                    throw ResultErrors.nothingReturned(result)
                }
                ResultChecks.throwOnFailure(result)
                val scope = captured as ScrollScopeHandle
                val block = argument as ScrollBlock
                started = true
                // The runner's return value is ignored, and the body reports suspension
                // unconditionally.
                ScrollRunner.run(scope, block, this)
                return suspended
            }
            // Removes a project through the host link and returns the removal call's result.
            15 -> {
                val link = captured as HostLink?
                if (started) {
                    ResultChecks.throwOnFailure(result)
                    return result
                }
                ResultChecks.throwOnFailure(result)
                // The !! throws when the request has no project id. This check runs before
                // captured is cleared.
                val projectId = (argument as RemoveProjectRequest).projectId!!
                captured = null
                started = true
                return HostLinkKt.projectRemove(link, projectId, this)
            }
            // Runs the block as a user-input scroll on the owner's scrollable state.
            16 -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val state = (captured as ScrollableOwner).scrollableState
                    val source = ScrollSource.UserInput
                    val block = argument as TwoArgFunction
                    started = true
                    if (state.scroll(source, block, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Keeps a background job running while the value is awaited. The job is cancelled on
            // every way out: direct return, failure, and resumption.
            17 -> {
                if (started) {
                    val job = captured as JobHandle
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                    job.cancel(null)
                    return result
                }
                ResultChecks.throwOnFailure(result)
                // The job is launched before captured is replaced, because the launch needs the
                // captured scope.
                val job = Launcher.launchDefault(captured as CoroutineScopeHandle, null, null, BackgroundLambda(2, null, 6.toByte()), 3)
                val awaited = try {
                    val source = argument as AwaitableValue
                    // Swapping in the job lets the resume branch cancel it after the scope
                    // reference has been dropped.
                    captured = job
                    started = true
                    source.await(this)
                } catch (e: Throwable) {
                    job.cancel(null)
                    throw e
                }
                if (awaited === suspended) {
                    return suspended
                }
                job.cancel(null)
                return awaited
            }
            // Handles a scan that was not a code: it waits 2.5 seconds, sets the status back to
            // Looking, and adds one to the attempt count, for example from 2 to 3.
            18 -> {
                val attempts = argument as IntState
                val status = captured as ScanStatusState
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Any status other than NotACode leaves both states unchanged. On a resumption
                    // the status is not checked again.
                    if (status.value as ScanStatus != ScanStatus.NotACode) {
                        return unit
                    }
                    started = true
                    if (Delays.delay(2500L, this) === suspended) {
                        return suspended
                    }
                }
                status.value = ScanStatus.Looking
                attempts.setIntValue(attempts.intValue() + 1)
                return unit
            }
            // Runs the block with the text classifier and returns its result. A null classifier
            // makes the body return null without calling the block.
            19 -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                    return result
                }
                ResultChecks.throwOnFailure(result)
                val classifier = captured as TextClassifier?
                if (classifier != null) {
                    val block = argument as TwoArgFunction
                    started = true
                    return block.invoke(classifier, this)
                }
                return null
            }
            // Sends the interaction event to the handler method for its type and finishes with
            // unit.
            20 -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val event = captured as InteractionEvent?
                    val handler = argument as InteractionHandler
                    started = true
                    val outcome = when (event) {
                        is StartEvent -> handler.onStart(event, this)
                        is EndEvent -> handler.onEnd(event, this)
                        is CancelEvent -> handler.onCancel(event, this)
                        is MoveEvent -> handler.onMove(event, this)
                        else -> {
                            // An event of any other type, including null, is reported as an
                            // unmatched branch.
                            WhenErrors.noBranchMatched()
                            return null
                        }
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Logs the item, then passes it to the queue's processor, which is itself a
            // VariantSuspendLambda, so its invoke builds a copy bound to this continuation.
            21 -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    Log.d("CXCP", "PruningProcessingQueue: Processing " + argument)
                    val processor = (captured as ProcessingQueue).processor as VariantSuspendLambda
                    started = true
                    if (processor.invoke(argument, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Runs the block only when the coroutine context holds a transaction element, and
            // returns the block's result.
            22 -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                    return result
                }
                ResultChecks.throwOnFailure(result)
                if ((captured as CoroutineScopeHandle).context().get(TransactionElementKey.KEY) != null) {
                    val block = argument as SuspendBlock
                    started = true
                    return block.invoke(this)
                }
                // Without that element, the missing transaction is reported, and null is returned
                // only if that call returns.
                Errors.illegalState("Expected a TransactionElement in the CoroutineContext but none was found.")
                return null
            }
            // Puts the styled text on the clipboard. This body never suspends, even though it sets
            // started.
            23 -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val clipboard = captured as ClipboardAccess
                    val entry = ClipEntries.fromText(argument as StyledText)
                    started = true
                    (clipboard as PlatformClipboard).setEntry(entry)
                }
                return unit
            }
            // Brings the rectangle held in the value reference into view.
            24 -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val requester = argument as ViewportRequester
                    val rect = (captured as ValueRef).element as BoundsRect
                    started = true
                    if (requester.bringIntoView(rect, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Runs a session block while the session manager's lock is held, and finishes with
            // unit.
            25 -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val manager = (captured as SessionWorker).sessionManager
                    val block = SessionLambda(argument, null, 1.toByte())
                    started = true
                    if (LockingSessionManager.runWithLock(manager as LockingSessionManager, block, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Emits a change event for the current state unless it is the initial state, then
            // collects the state flow. A resumption simply returns unit.
            26 -> {
                val owner = argument as StateOwner
                val stateFlow = owner.state
                if (started) {
                    ResultChecks.throwOnFailure(result)
                    return unit
                }
                ResultChecks.throwOnFailure(result)
                val collector = captured as ValueCollector
                val value = stateFlow.value as UiStateValue
                if (value !is InitialState) {
                    owner.events.tryEmit(StateChangedEvent(value))
                }
                val onValue = StateLambda(value, null, 24.toByte())
                started = true
                // An aborted collector rethrows its cause instead of starting collection, after
                // started has already been set.
                if (collector is AbortedCollector) {
                    throw collector.cause
                }
                val forward = ForwardLambda(collector, 10.toByte())
                val collectState = CollectState()
                stateFlow.collect(CollectingCollector(collectState, forward, onValue, 2.toByte()), this)
                // Reports suspension whatever collect returned.
                return suspended
            }
            // Collects the owner's flow with an update callback built around argument, and reports
            // suspension whatever collect returned.
            27 -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                    return unit
                }
                ResultChecks.throwOnFailure(result)
                val flow = (captured as FlowOwner).flow
                val update = UpdateLambda(argument, 1.toByte())
                started = true
                flow.collect(update, this)
                return suspended
            }
            // Marks the scroll as in progress for the duration of a user-input scroll in a child
            // scope.
            28 -> {
                val node = captured as ScrollControllerNode
                val inProgress = node.scrollInProgress
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    inProgress.value = true
                    val logic = node.scrollingLogic
                    val overscroll = node.overscroll
                    val source = ScrollSource.UserInput
                    started = true
                    if (Scopes.coroutineScope(ScrollLambda(source, logic, argument, overscroll, null), this) === suspended) {
                        return suspended
                    }
                }
                // Cleared on both direct completion and resumption. It is skipped when
                // throwOnFailure or the scroll throws.
                inProgress.value = false
                return unit
            }
            else -> {
                // Variants 29 and above collect the event flow with a handler built around
                // argument.
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val events = captured as EventFlow
                    val handler = EventLambda(argument, 8.toByte())
                    started = true
                    if (events.collect(handler, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
        }
    }
}
