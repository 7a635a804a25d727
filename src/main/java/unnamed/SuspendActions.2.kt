package unnamed

import android.content.Context
import com.privinix.mobile.protocol.ExecutionState
import com.privinix.mobile.protocol.FileContent
import com.privinix.mobile.protocol.HostLink
import com.privinix.mobile.protocol.HostLinkKt
import com.privinix.mobile.protocol.Preview
import com.privinix.mobile.protocol.Question
import com.privinix.mobile.protocol.QueuedPrompt
import com.privinix.mobile.ui.nav.FileRoute
import java.util.concurrent.atomic.AtomicReference

/**
 * The rest of SuspendActions, out of the build: its kinds other than 5 and 10, with the imports,
 * constructors, create branches and private functions that only they use. They go back into
 * SuspendActions as the names they need land (see build/out-of-build.txt).
 */
class SuspendActionsRest {
    constructor(
        pointer: PointerScope,
        onTap: ThreeArgFunction,
        onEnd: OneArgFunction,
        tracker: PressTracker,
        completion: ContinuationHandle?,
    ) : this(12, null, pointer, onEnd, onTap, tracker, false, completion)

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        completion: ContinuationHandle?,
        kind: Byte,
    ) : this(kind, null, null, first, second, third, false, completion)

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: ContinuationHandle?,
        kind: Byte,
    ) : this(kind, first, second, third, fourth, fifth, false, completion)

    constructor(
        action: OneArgFunction,
        repository: HostRepository,
        text: String,
        state: ValueState,
        completion: ContinuationHandle?,
    ) : this(8, null, repository, action, text, state, false, completion)

    constructor(
        flag: Boolean,
        rules: List<*>,
        opened: ValueState,
        editor: ValueState,
        pane: ValueState,
        completion: ContinuationHandle?,
    ) : this(7, null, rules, opened, editor, pane, flag, completion)

    override fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle =
        when (variant.toInt()) {
            0 -> SuspendActions(arg1, arg2, arg3, arg4, completion, 0).also { it.arg0 = value }
            1 -> SuspendActions(arg1, arg2, arg3, arg4, completion, 1).also { it.arg0 = value }
            2 -> SuspendActions(arg1, arg2, arg3, arg4, completion, 2).also { it.arg0 = value }
            3 -> SuspendActions(arg0, arg1, arg2, arg3, arg4, completion, 3)
            4 -> SuspendActions(arg0, arg1, arg2, arg3, arg4, completion, 4)
            6 -> SuspendActions(arg2, arg3, arg4, completion, 6).also { it.arg0 = value }
            7 -> SuspendActions(
                started,
                arg1 as List<*>,
                arg2 as ValueState,
                arg3 as ValueState,
                arg4 as ValueState,
                completion,
            ).also { it.arg0 = value }
            8 -> SuspendActions(
                arg2 as OneArgFunction,
                arg1 as HostRepository,
                arg3 as String,
                arg4 as ValueState,
                completion,
            )
            9 -> SuspendActions(arg1, arg2, arg3, arg4, completion, 9).also { it.arg0 = value }
            11 -> SuspendActions(arg1, arg2, arg3, arg4, completion, 11)
            12 -> SuspendActions(
                arg1 as PointerScope,
                arg3 as ThreeArgFunction,
                arg2 as OneArgFunction,
                arg4 as PressTracker,
                completion,
            ).also { it.arg0 = value }
            13 -> SuspendActions(arg1, arg2, arg3, arg4, completion, 13).also { it.arg0 = value }
            14 -> SuspendActions(arg1, arg2, arg3, arg4, completion, 14).also { it.arg0 = value }
            15 -> SuspendActions(arg2, arg3, arg4, completion, 15).also { it.arg0 = value }
            16 -> SuspendActions(arg1, arg2, arg3, arg4, completion, 16).also { it.arg0 = value }
            17 -> SuspendActions(arg1, arg2, arg3, arg4, completion, 17).also { it.arg0 = value }
            18 -> SuspendActions(arg1, arg2, arg3, arg4, completion, 18).also { it.arg0 = value }
            else -> SuspendActions(arg1, arg2, arg3, arg4, completion, 19)
        }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        return when (variant.toInt()) {
            0 -> {
                val attach = arg3 as TextInputBridge
                val host = arg1 as InputHost
                val error: Throwable
                // Once input has started, a resume ends only by an exception. A failure is
                // rethrown as it is, and a normal result turns into NothingValueException. Both
                // reach the detach below before they are thrown.
                if (started) {
                    error = try {
                        ResultUtils.throwOnFailure(result)
                        throw NothingValueException()
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = arg0 as CoroutineScope2
                    val measured = MeasureHolder(host.view)

                    val session = InputSession(host.view, StateCollectorAdapter(arg4 as StateCollector), measured)
                    if (InputConfig.enabled) {
                        Job2.launch(scope, null, null, SessionTasks(attach, measured, null, 0), 3)
                    }
                    (arg2 as OneArgFunction?)?.invoke(session)

                    // The bridge must hold the session before input starts, because the cleanup
                    // below clears this same field.
                    attach.session = session
                    error = try {
                        // This is set before startInput so that any later resume takes the ending
                        // branch above rather than starting a second session.
                        started = true
                        host.startInput(session, this)
                        return suspended
                    } catch (e: Throwable) {
                        e
                    }
                }
                // The session is detached whenever input ends, normally or not.
                attach.session = null
                throw error
            }

            1 -> {
                val model = arg1 as ScreenModel
                // Both side tasks are launched once, before collection, and they live in the same
                // scope as the collector.
                if (!started) {
                    ResultUtils.throwOnFailure(result)
                    val scope = arg0 as CoroutineScope2
                    Job2.launch(scope, null, null, ScreenTasks(arg2 as ScreenState, model, null, 8), 3)
                    Job2.launch(scope, null, null, ContextTasks(model, arg3 as Context, scope, null, 6), 3)
                    val events = model.events
                    val trigger = EventHandler(arg4 as EventCallback, 1)
                    started = true
                    events.collect(CollectorAdapter(trigger, 0), this)
                    suspended
                } else {
                    ResultUtils.throwOnFailure(result)
                    unit
                }
            }

            2 -> {
                if (started) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val url = arg0 as HostLink
                    val workspaceId = arg1 as String
                    val paneId = arg2 as String
                    val delivery = HostLinkKt.`promptDelivery$default`(paneId, arg3 as ExecutionState, false, 4, null)
                    // arg0 is cleared before suspending so the link is not kept alive by this
                    // frame while the prompt is in flight.
                    arg0 = null
                    started = true
                    if (HostLinkKt.`promptAgent$default`(url, workspaceId, paneId, null, delivery, this, 4, null) === suspended) {
                        return suspended
                    }
                }
                (arg4 as ValueState).value = ""
                unit
            }

            3 -> {
                // Collection is not expected to end. A resume here always throws, whether the
                // result is a failure or a value.
                if (started) {
                    throw ResumeErrors.fromResult(result)
                }
                ResultUtils.throwOnFailure(result)
                val convert = arg0 as Converter
                val current = convert.updates
                val next = UpdateCollector(
                    arg1 as String,
                    convert,
                    arg2 as ConvertAction,
                    arg3 as LoadMoreAction,
                    arg4 as SendAction,
                )
                started = true
                current.collect(next, this)
                suspended
            }

            4 -> {
                // The cursor move sets `started` itself, so a resume after bringIntoView lands
                // here and just finishes.
                if (started) {
                    ResultUtils.throwOnFailure(result)
                    return unit
                }
                ResultUtils.throwOnFailure(result)
                doMoveCursor(
                    arg0 as ViewRequester,
                    arg1 as EditorValue,
                    (arg2 as EditorState).layoutInput,
                    (arg3 as LayoutResultHolder).value,
                    arg4 as ByteIndex,
                )
            }

            6 -> {
                val target: ProducedValue
                val loaded: Any?
                if (started) {
                    target = arg1 as ProducedValue
                    ResultUtils.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    target = arg0 as ProducedValue
                    // With no load result, or a result that is not file content, the body ends
                    // quietly and the target keeps its current value.
                    val source = arg2 as LoadResult? ?: return unit
                    val content = source.value as FileContent? ?: return unit
                    val dispatcher = DispatcherPool.background
                    val task = FileTasks(content, arg3 as FileRoute, arg4 as FileHandler, null, 3)
                    // arg0 is freed and the target is kept in arg1, because arg1 is where the
                    // resumed branch looks for it.
                    arg0 = null
                    arg1 = target
                    started = true
                    loaded = Job2.withContext(dispatcher, task, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                target.value = loaded
                unit
            }

            7 -> {
                val pane = arg4 as ValueState
                val rules = arg1 as List<*>
                val opened = arg2 as ValueState
                ResultUtils.throwOnFailure(result)
                // For this variant the flag is the caller's condition, not resume state.
                if (started) {
                    // The pane opens only once: the flag blocks repeats, and an empty rule list
                    // never opens it. If the first entry is null, the rules pane is shown instead
                    // of the editor.
                    if (!(opened.value as Boolean) && !rules.isEmpty()) {
                        opened.value = true
                        val first = ListUtils.firstOrNull(rules) as RuleEntry?
                        val next: RulesPane
                        if (first != null) {
                            val editor = arg3 as ValueState
                            editor.value = EditorTarget(first.source.name, EditorOptions(null, null, null, 255))
                            next = RulesPane.Editor
                        } else {
                            next = RulesPane.Rules
                        }
                        pane.value = next
                    }
                }
                unit
            }

            8 -> runEight(result)

            9 -> runNine(result)

            11 -> loadPreview(result)

            12 -> {
                if (started) {
                    ResultUtils.throwOnFailure(result)
                    return unit
                }
                ResultUtils.throwOnFailure(result)
                val scope = arg0 as CoroutineScope2
                val pointer = arg1 as PointerScope
                val loop = TapGestureLoop(scope, arg3 as ThreeArgFunction, arg2 as OneArgFunction, arg4 as PressTracker, null)
                started = true
                if (ComposeUtils.awaitScope(pointer, loop, this) === suspended) {
                    return suspended
                }
                unit
            }

            13 -> {
                val pointer = arg1 as PointerScope
                if (started) {
                    ResultUtils.throwOnFailure(result)
                    return unit
                }
                ResultUtils.throwOnFailure(result)
                val scope = arg0 as CoroutineScope2
                val tracker = PressTracker(pointer)
                val loop = DragGestureLoop(
                    scope,
                    tracker,
                    arg2 as OneArgFunction,
                    arg3 as ThreeArgFunction,
                    arg4 as OneArgFunction,
                    null,
                )
                started = true
                if (ComposeUtils.awaitScope(pointer, loop, this) === suspended) {
                    return suspended
                }
                unit
            }

            14 -> {
                if (started) {
                    ResultUtils.throwOnFailure(result)
                    // The block's own result is passed through unchanged once it resumes.
                    return result
                }
                ResultUtils.throwOnFailure(result)
                val scope = arg0 as CoroutineScope2
                val forwarding = ForwardingScope(
                    scope,
                    arg2 as CoroutineOwner,
                    arg3 as CoroutineScope2,
                    arg1 as TwoArgFunction,
                    arg4 as AtomicReference<*>,
                )
                // The same block is also handed to the forwarding scope, and it is then run with
                // that scope as its receiver.
                val block = arg1 as TwoArgFunction
                started = true
                // The block's return value, COROUTINE_SUSPENDED included, is this coroutine's
                // result.
                block.invoke(forwarding, this)
            }

            15 -> runScrollLoop(result)

            16 -> sendAnswer(result)

            17 -> removeQueuedPrompt(result)

            18 -> changeAgentMode(result)

            else -> runNineteen(result)
        }
    }


    /**
     * This sets `started` before suspending, so the resumed call goes straight to the variant 4
     * exit.
     */
    private fun doMoveCursor(
        holdState: ViewRequester,
        value: EditorValue,
        input: LayoutInput,
        layout: LayoutResult,
        focus: ByteIndex,
    ): Any? {
        started = true
        val offset = focus.mapOffset(RangeMath.end(value.selection))
        // A caret at the end of the text has no character of its own, so the rect of the character
        // before it is used. For example, with text "ab" and offset 2, the rect for offset 1 is
        // used.
        val anchor =
            if (offset < layout.input.content.text.length) {
                layout.cursorRect(offset)
            } else if (offset != 0) {
                layout.cursorRect(offset - 1)
            } else {
                // Empty text: a one pixel wide rect as tall as the default line.
                val corner = TextMeasure.defaultSize(input.style, input.density, input.fontResolver)
                // The low 32 bits of the measured size are used as the rect's height.
                Measurement(0f, 0f, 1f, (corner and 0xFFFFFFFFL).toInt())
            }
        val moved = holdState.bringIntoView(anchor, this)
        // Any non-suspended result of bringIntoView is replaced by Unit.
        return if (moved === SuspendMarker.COROUTINE_SUSPENDED) moved else UnitValue.INSTANCE
    }


    private fun runNineteen(result: Any?): Any? {
        val tick = arg4 as CountState
        val source = arg2 as HostRepository
        val output: ValueState
        val afterRead: Any?
        if (started) {
            output = arg0 as ValueState
            ResultUtils.throwOnFailure(result)
            afterRead = result
        } else {
            ResultUtils.throwOnFailure(result)
            output = arg3 as ValueState
            val object1 = arg1 as ChoiceSource
            val feed = AttentionSource(source, null, 1)
            val action = DispatchingFunction(1, source.store, HostStore::class.java, "forget", "forget(Ljava/lang/String;)V", 0, 15)
            // The output state is parked in arg0 because the resumed branch reads it from there.
            arg0 = output
            started = true
            afterRead = AuditFeeds.await(object1, feed, action, this)
            if (afterRead === SuspendMarker.COROUTINE_SUSPENDED) return afterRead
        }
        // The counter goes up after every read, even when the value read is null.
        output.value = afterRead as String?
        tick.setCount(tick.getCount() + 1)
        return UnitValue.INSTANCE
    }

    private fun runEight(result: Any?): Any? {
        val workflows: ValueState
        val failure: Any?
        if (started) {
            workflows = arg0 as ValueState
            ResultUtils.throwOnFailure(result)
            failure = result
        } else {
            ResultUtils.throwOnFailure(result)
            workflows = arg4 as ValueState
            val events = arg2 as OneArgFunction
            val trigger = arg1 as HostRepository
            val token = arg3 as String
            val text = TextAction(trigger, token, 2)
            // The workflow state is kept in arg0 across the suspension, where the resumed branch
            // reads it.
            arg0 = workflows
            started = true
            failure = ResultHelper.exec(events, text, this)
            if (failure === SuspendMarker.COROUTINE_SUSPENDED) return failure
        }
        // A null result means the action succeeded and clears any earlier failure. A throwable
        // becomes a FetchFailed message.
        workflows.value = (failure as Throwable?)?.let { FetchFailed(ErrorMessages.describe("The computer didn't answer", it)) }
        return UnitValue.INSTANCE
    }

    private fun runNine(result: Any?): Any? {
        val target = arg3 as ValueState
        val outcome: Any? =
            if (started) {
                try {
                    ResultUtils.throwOnFailure(result)
                    result as List<*>?
                } catch (error: Throwable) {
                    FailureBox(error)
                }
            } else {
                ResultUtils.throwOnFailure(result)
                val path = arg1 as ValueState
                // With no path chosen, the listing is skipped and the target and error states are
                // left as they are.
                val targetPath = path.value as String? ?: return UnitValue.INSTANCE
                val zo1 = arg2 as HostRepository
                try {
                    val repo = zo1.calls
                    val phones = ListingTasks(arg0 as CoroutineScope2, null, 5)
                    arg0 = null
                    started = true
                    val drafts = repo.request(targetPath, 15_000L, phones, this)
                    if (drafts === SuspendMarker.COROUTINE_SUSPENDED) return drafts
                    drafts as List<*>?
                } catch (error: Throwable) {
                    FailureBox(error)
                }
            }
        // On success the list replaces the target. A failure never reaches this line with a
        // FailureBox as its value.
        if (outcome !is FailureBox) {
            target.value = outcome
        }
        val error = Outcomes.errorOf(outcome)
        if (error != null) {
            val _error = arg4 as ValueState
            // After a failed read the folder list is emptied, so no stale entries are shown next
            // to the error.
            target.value = emptyList<Any?>()
            _error.value = ErrorMessages.describe("Couldn't read this computer's folders", error)
        }
        return UnitValue.INSTANCE
    }

    private fun loadPreview(result: Any?): Any? {
        val preview = arg2 as Preview
        val destination: ValueState
        val loaded: Any?
        if (started) {
            destination = arg0 as ValueState
            ResultUtils.throwOnFailure(result)
            loaded = result
        } else {
            ResultUtils.throwOnFailure(result)
            destination = arg4 as ValueState
            val viewModel = arg1 as WorkspaceViewModel
            val id = preview.id
            val url = preview.url
            val label = arg3 as String
            // The destination is kept in arg0 across the suspension, where the resumed branch
            // reads it.
            arg0 = destination
            started = true
            loaded = viewModel.openPreview(id, url, label, this)
            if (loaded === SuspendMarker.COROUTINE_SUSPENDED) return loaded
        }
        // A null result from openPreview is stored as it is and clears the destination.
        destination.value = loaded as FetchState?
        return UnitValue.INSTANCE
    }

    private fun runScrollLoop(result: Any?): Any? {
        val axis = arg3 as ScrollAxis
        val latest = arg4 as ValueRef
        val driver = arg2 as ScrollDriver
        val receiver: ScrollReceiver
        var ref: ValueRef
        var received: Any?
        if (started) {
            ref = arg1 as ValueRef
            receiver = arg0 as ScrollReceiver
            ResultUtils.throwOnFailure(result)
            received = result
        } else {
            ResultUtils.throwOnFailure(result)
            receiver = arg0 as ScrollReceiver
            // The first delta is scrolled before any waiting, so the drag responds at once.
            val delta = axis.applyDirection(axis.project((latest.element as DragDelta).offset))
            val scrollAxis = driver.axis
            scrollAxis.consume(scrollAxis.project(receiver.scrollBy(1, scrollAxis.adjust(scrollAxis.toOffset(delta)))))
            // A final delta ends the loop with no wait for more events.
            if ((latest.element as DragDelta).isFinal) {
                return UnitValue.INSTANCE
            }
            val events = driver.events
            arg0 = receiver
            arg1 = latest
            started = true
            received = Suspending.awaitValue(ChannelTasks(events, null, 17), this)
            if (received === SuspendMarker.COROUTINE_SUSPENDED) {
                return received
            }
            ref = latest
        }
        while (true) {
            // The received event becomes the latest delta, and its position feeds both axis
            // trackers.
            ref.element = received
            val current = latest.element as DragDelta
            val trackers = driver.trackers
            val time = current.time
            val offset = current.offset
            // The offset packs x in the high and y in the low 32 bits.
            (trackers.second as AxisTracker).addPoint(Float.fromBits((offset shr 32).toInt()), time)
            (trackers.third as AxisTracker).addPoint(Float.fromBits((offset and 0xFFFFFFFFL).toInt()), time)
            // An event that is already queued is taken without suspending. It is tracked too, then
            // merged into the latest delta so a single scroll covers both.
            val pending = ScrollDriver.pollEvent(driver.events)
            if (pending != null) {
                val pendingTrackers = driver.trackers
                val pendingTime = pending.time
                val pendingOffset = pending.offset
                (pendingTrackers.second as AxisTracker).addPoint(Float.fromBits((pendingOffset shr 32).toInt()), pendingTime)
                (pendingTrackers.third as AxisTracker).addPoint(Float.fromBits((pendingOffset and 0xFFFFFFFFL).toInt()), pendingTime)
                latest.element = (latest.element as DragDelta).merge(pending)
            }
            val next = axis.applyDirection(axis.project((latest.element as DragDelta).offset))
            val nextAxis = driver.axis
            nextAxis.consume(nextAxis.project(receiver.scrollBy(1, nextAxis.adjust(nextAxis.toOffset(next)))))
            // The loop stops on a final delta. Otherwise it waits for the next event and goes
            // around again.
            if ((latest.element as DragDelta).isFinal) {
                return UnitValue.INSTANCE
            }
            val channel = driver.events
            arg0 = receiver
            arg1 = latest
            started = true
            received = Suspending.awaitValue(ChannelTasks(channel, null, 17), this)
            if (received === SuspendMarker.COROUTINE_SUSPENDED) {
                // Leaving the loop only through this break means the channel wait suspended, so
                // COROUTINE_SUSPENDED is returned below.
                break
            }
            ref = latest
        }
        return SuspendMarker.COROUTINE_SUSPENDED
    }

    private fun sendAnswer(result: Any?): Any? {
        val question = arg2 as Question
        val viewModel = arg1 as WorkspaceViewModel
        val answers = viewModel.answers
        val outcome: Any? =
            if (started) {
                try {
                    ResultUtils.throwOnFailure(result)
                    result as Question?
                } catch (error: Throwable) {
                    FailureBox(error)
                }
            } else {
                ResultUtils.throwOnFailure(result)
                // The question is marked as in progress before the send, so the UI can reflect it
                // while the call is pending.
                answers.update(null, AnswerStatus(question.id))
                val link = arg3 as HostLink
                val choices = arg4 as List<*>
                try {
                    val id = question.id
                    arg0 = null
                    started = true
                    val sent = HostLinkKt.answerQuestion(link, id, choices, this)
                    if (sent === SuspendMarker.COROUTINE_SUSPENDED) return sent
                    sent as Question?
                } catch (error: Throwable) {
                    FailureBox(error)
                }
            }
        if (outcome !is FailureBox) {
            // On success the in-progress status is cleared and a confirmation is shown.
            answers.put(null)
            viewModel.messages.show("Answer sent")
        }
        val error = Outcomes.errorOf(outcome)
        if (error != null) {
            // On failure the status is kept for this question, now with an error text, and the
            // flag is set to false.
            answers.update(null, AnswerStatus(question.id, ErrorMessages.describe("Something went wrong", error), false))
        }
        return UnitValue.INSTANCE
    }

    private fun removeQueuedPrompt(result: Any?): Any? {
        // A failure from the call becomes a FailureBox instead of escaping, so the outcome is
        // always handled below.
        val outcome: Any? =
            if (started) {
                try {
                    ResultUtils.throwOnFailure(result)
                    result as Boolean
                } catch (error: Throwable) {
                    FailureBox(error)
                }
            } else {
                ResultUtils.throwOnFailure(result)
                val link = arg1 as HostLink
                val workspaceId = arg2 as String
                val prompt = arg3 as QueuedPrompt
                try {
                    val id = prompt.id
                    arg0 = null
                    started = true
                    val removed = HostLinkKt.removeQueued(link, workspaceId, id, this)
                    if (removed === SuspendMarker.COROUTINE_SUSPENDED) return removed
                    removed as Boolean
                } catch (error: Throwable) {
                    FailureBox(error)
                }
            }
        val viewModel = arg4 as WorkspaceViewModel
        // Only failures are shown to the user. A false result is not reported.
        val error = Outcomes.errorOf(outcome)
        if (error != null) {
            viewModel.messages.show(ErrorMessages.describe("Something went wrong", error))
        }
        return UnitValue.INSTANCE
    }

    private fun changeAgentMode(result: Any?): Any? {
        val outcome: Any? =
            if (started) {
                try {
                    ResultUtils.throwOnFailure(result)
                    result as String?
                } catch (error: Throwable) {
                    FailureBox(error)
                }
            } else {
                ResultUtils.throwOnFailure(result)
                val link = arg1 as HostLink
                val paneId = arg2 as String
                val mode = arg3 as String
                try {
                    arg0 = null
                    started = true
                    val applied = HostLinkKt.setAgentMode(link, paneId, mode, this)
                    if (applied === SuspendMarker.COROUTINE_SUSPENDED) return applied
                    applied as String?
                } catch (error: Throwable) {
                    FailureBox(error)
                }
            }
        val viewModel = arg4 as WorkspaceViewModel
        // Only failures are shown to the user. The applied mode string is not used here.
        val error = Outcomes.errorOf(outcome)
        if (error != null) {
            viewModel.messages.show(ErrorMessages.describe("Something went wrong", error))
        }
        return UnitValue.INSTANCE
    }
}