/*
 * Implements 29 coroutine bodies, numbered 0 to 28, in one continuation class. Each constructor
 * stores up to four values in captured0 to captured3 and sets the case number. create copies those
 * slots into a fresh instance, invoke builds that instance and runs its first step, and
 * invokeSuspend runs the selected body as a small state machine. The bodies cover widget sessions,
 * requests over a HostLink, racing tasks, surface and scroll-capture callbacks, scrolling,
 * flinging, text selection and a deadline watchdog. Before a body suspends, it may clear a slot or
 * move a value into another slot, so the resume branch reads that value from its new slot.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.ScrollCaptureSession
import com.privinix.mobile.protocol.ConnectionState
import com.privinix.mobile.protocol.DiffFile
import com.privinix.mobile.protocol.HmpException
import com.privinix.mobile.protocol.HostLink
import com.privinix.mobile.protocol.HostLinkKt
import com.privinix.mobile.protocol.LaunchOptions
import com.privinix.mobile.protocol.Line
import com.privinix.mobile.protocol.LineRun
import com.privinix.mobile.protocol.Mold
import com.privinix.mobile.protocol.Tournament
import com.privinix.mobile.protocol.Workspace
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer

/**
 * Several suspend blocks sharing one class; [caseId] selects the block that runs
 * and [resumed] marks that the block has already suspended once.
 */
@Suppress("UNCHECKED_CAST")
class SuspendBlock : SuspendLambdaBase, BinaryFunction {
    /**
     * Set just before a body's suspending call, so that the next invokeSuspend takes the resume
     * branch. No body ever sets it back to false, so one instance runs its body only once.
     */
    @JvmField
    var resumed: Boolean = false

    /**
     * Fixed at construction. The kind-taking constructors use the caller's byte, and the others
     * hard-code their case. create passes the same case on to the copy it builds.
     */
    @JvmField
    val caseId: Byte

    /**
     * For cases 1, 4, 5, 7, 8, 9, 10, 16, 17, 18, 22, 23 and 26, create stores the lambda receiver
     * here. Several of these bodies null the slot, or put another value in it, before they
     * suspend.
     */
    @JvmField
    var captured0: Any? = null

    /**
     * Holds a different argument depending on the constructor. In case 15, create stores the
     * receiver here, and the body moves it to captured0 before it suspends.
     */
    @JvmField
    var captured2: Any? = null

    /**
     * The only read-only slot. Every constructor sets it, and create reads it once for every
     * branch, so its value is the same before and after any suspension.
     */
    @JvmField
    val captured3: Any?

    @JvmField
    var captured1: Any? = null

    /**
     * Builds the case-25 body. The session goes in captured1, the context in captured0, the error
     * in captured2 and the effect scope in captured3, matching what invokeSuspend case 25 reads.
     */
    constructor(session: WidgetSession?, context: Context?, error: Throwable?, effectScope: EffectScope?, completion: CoroutineContinuation?) : super(2, completion) {
        caseId = 25
        captured1 = session
        captured0 = context
        captured2 = error
        captured3 = effectScope
    }

    /**
     * Returns a new instance of the same case with the given completion, so each run starts with
     * resumed false. Constructors place their arguments in different slots, so each branch passes
     * the slots back in the order its constructor expects. For example, the case-2 constructor
     * puts the session in captured2, so that branch passes captured2 first. Cases that use the
     * receiver put value into the slot their body reads. Cases 0, 11 to 14, 19, 21, 24, 25, 27 and
     * 28 ignore it.
     */
    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        // Read once; every branch passes it back as one of the constructor arguments.
        val c0 = captured3
        when (caseId.toInt()) {
            // The four-value constructor fills captured0 to captured3 in order, so the slots copy
            // straight across, and the receiver is dropped.
            0 -> return SuspendBlock(captured0 as Context?, captured1 as String?, captured2 as AppWidgetRef?, c0 as ActionParameterSet?, completion, 0.toByte())
            1 -> {
                // The three-value constructor leaves captured0 empty, so the receiver is written
                // there after construction.
                val block = SuspendBlock(captured1 as UnaryFunction?, captured2 as BlockHandler?, c0 as BlockSettings?, completion, 1.toByte())
                block.captured0 = value
                return block
            }
            2 -> {
                // The case-2 constructor takes the session, context and size state. The receiver
                // becomes the StateProducer that the body reads from captured1.
                val block = SuspendBlock(captured2 as WidgetSession?, captured0 as Context?, c0 as MutableStateRef?, completion)
                block.captured1 = value
                return block
            }
            3 -> {
                val block = SuspendBlock(c0 as WidgetRenderer?, captured0 as Context?, captured2 as AppWidgetRef?, completion)
                block.captured1 = value
                return block
            }
            4 -> {
                val block = SuspendBlock(captured2 as Tournament?, captured1 as String?, c0 as MutableStateRef?, completion, 4.toByte())
                block.captured0 = value
                return block
            }
            5 -> {
                val block = SuspendBlock(captured1 as Mold?, captured2 as NullaryFunction?, c0 as MutableStateRef?, completion, 5.toByte())
                block.captured0 = value
                return block
            }
            6 -> {
                // The case-6 constructor stores only the services and the request. The receiver
                // becomes the producer in captured1.
                val block = SuspendBlock(captured2 as AppServices?, c0 as HostRequest?, completion)
                block.captured1 = value
                return block
            }
            7 -> {
                val block = SuspendBlock(captured1 as Line?, captured2 as LineController?, c0 as MutableStateRef?, completion, 7.toByte())
                block.captured0 = value
                return block
            }
            8 -> {
                val block = SuspendBlock(captured2 as LineRun?, captured1 as String?, c0 as MutableStateRef?, completion, 8.toByte())
                block.captured0 = value
                return block
            }
            9 -> {
                val block = SuspendBlock(captured2 as StartController?, captured1 as String?, c0 as BinaryFunction?, completion, 9.toByte())
                block.captured0 = value
                return block
            }
            10 -> {
                val block = SuspendBlock(captured1 as TaskSource?, captured2 as TaskInput?, c0 as Watcher?, completion, 10.toByte())
                block.captured0 = value
                return block
            }
            11 -> return SuspendBlock(captured0 as SurfaceRenderer?, captured1 as SurfaceRequestRef?, captured2 as SurfaceHolderRef?, c0 as CancellableJob?, completion, 11.toByte())
            12 -> return SuspendBlock(captured0 as ScrollCaptureHandler?, captured1 as ScrollCaptureSession?, captured2 as Rect?, c0 as Consumer<*>?, completion, 12.toByte())
            // The case-13 constructor puts source, target, sink and key into slots 0, 2, 3 and 1,
            // hence this argument order.
            13 -> return SuspendBlock(captured0 as ObservedSource?, captured2 as ObservedTarget?, c0 as ChangeSink?, captured1 as String?, completion)
            // The case-14 constructor takes completion as its second parameter, ahead of headers,
            // body and options.
            14 -> return SuspendBlock(captured0 as RequestClient?, completion, captured1 as Map<Any?, Any?>?, captured2 as RequestBody?, c0 as RequestOptions?)
            15 -> {
                // Only this case stores the receiver in captured2.
                val block = SuspendBlock(c0 as DiffFile?, captured1 as String?, completion)
                block.captured2 = value
                return block
            }
            16 -> {
                val block = SuspendBlock(captured1 as ScrollAction?, captured2 as ScrollableNode?, c0 as ScrollAxis?, completion, 16.toByte())
                block.captured0 = value
                return block
            }
            17 -> {
                val block = SuspendBlock(captured1 as ScrollableNode?, captured2 as VelocityValue?, c0 as ScrollAxis?, completion, 17.toByte())
                block.captured0 = value
                return block
            }
            18 -> {
                // The second argument is typed String?, so overload resolution picks the
                // constructor that stores the first argument back in captured2, keeping the
                // link-side object in its slot.
                val block = SuspendBlock(captured2 as HostLink?, captured1 as String?, c0 as String?, completion, 18.toByte())
                block.captured0 = value
                return block
            }
            19 -> return SuspendBlock(captured0 as HostEntry?, captured1 as HostLink?, captured2 as MutableStateRef?, c0 as MutableStateRef?, completion, 19.toByte())
            20 -> {
                val block = SuspendBlock(captured0 as Context?, captured2 as SuspendAction?, c0 as ChangeListener?, completion)
                block.captured1 = value
                return block
            }
            21 -> return SuspendBlock(captured1 as AppServices?, captured2 as ArrayList<Any?>?, c0 as MutableStateRef?, completion, 21.toByte())
            22 -> {
                val block = SuspendBlock(captured1 as ThreadContextStore?, captured2 as CancellableContinuationRef?, c0 as ContextBlock?, completion, 22.toByte())
                block.captured0 = value
                return block
            }
            23 -> {
                val block = SuspendBlock(captured2 as MutableStateRef?, c0 as AppServices?, captured1 as String?, completion)
                block.captured0 = value
                return block
            }
            24 -> return SuspendBlock(captured0 as SelectionController?, captured1 as ObjectHolder?, captured2 as ObjectHolder?, c0 as LongHolder?, completion, 24.toByte())
            // Rebuilt with the dedicated case-25 constructor; the receiver is not kept.
            25 -> return SuspendBlock(captured1 as WidgetSession?, captured0 as Context?, captured2 as Throwable?, c0 as EffectScope?, completion)
            26 -> {
                val block = SuspendBlock(captured2 as ShipSource?, captured1 as String?, c0 as ShipDraft?, completion, 26.toByte())
                block.captured0 = value
                return block
            }
            27 -> return SuspendBlock(captured0 as InputNode?, captured1 as InputSession?, captured2 as InputSource?, c0 as InputTarget?, completion, 27.toByte())
            else -> return SuspendBlock(captured0 as TimeoutTracker?, captured1 as TimeSource?, captured2 as CoroutineScopeRef?, c0 as BinaryFunction?, completion, 28.toByte())
        }
    }

    /**
     * Casts the receiver and completion, builds a fresh instance through create, and runs its
     * first step with a unit result. Most cases return that step's value, which is either a result
     * or the suspend marker. Case 0 returns unit whatever the step returned, and case 1 returns
     * the suspend marker whatever the step returned.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (caseId.toInt()) {
            0 -> {
                (create(receiver as CoroutineScopeRef?, completion as CoroutineContinuation?) as SuspendBlock).invokeSuspend(unit)
                return unit
            }
            1 -> {
                (create(receiver as BlockReceiver?, completion as CoroutineContinuation?) as SuspendBlock).invokeSuspend(unit)
                return SuspendSignal.COROUTINE_SUSPENDED
            }
            // The casts go to nullable types only, so a null receiver reaches create unchanged.
            2, 6, 15 -> return (create(receiver as StateProducer?, completion as CoroutineContinuation?) as SuspendBlock).invokeSuspend(unit)
            3 -> return (create(receiver as ChannelScope?, completion as CoroutineContinuation?) as SuspendBlock).invokeSuspend(unit)
            4, 5, 7, 8, 26 -> return (create(receiver as HostLink?, completion as CoroutineContinuation?) as SuspendBlock).invokeSuspend(unit)
            16 -> return (create(receiver as ScrollScopeRef?, completion as CoroutineContinuation?) as SuspendBlock).invokeSuspend(unit)
            else -> return (create(receiver as CoroutineScopeRef?, completion as CoroutineContinuation?) as SuspendBlock).invokeSuspend(unit)
        }
    }

    /**
     * Runs the body chosen by caseId. On first entry, the body checks the incoming result for
     * failure, saves in the slots what it needs later, sets resumed, and makes its suspending
     * call. If that call returns the suspend marker, the marker is returned. On re-entry, result
     * holds the callee's outcome, and throwOnFailure rethrows it if it is a failure. If the callee
     * finished without suspending, the same code continues inline with the returned value.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit: Any = UnitValue.INSTANCE
        val suspended: Any = SuspendSignal.COROUTINE_SUSPENDED
        when (caseId.toInt()) {
            // Loads the class named in captured1 and requires it to extend ActionCallbackBase. If
            // it does not, Errors.illegalState is called with the message below.
            0 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                    return unit
                }
                ResultChecks.throwOnFailure(result)
                val className = captured1 as String?
                resumed = true
                val callbackType = ActionCallbackBase::class.java
                // Class.forName throws ClassNotFoundException when no class has this name.
                val loaded = Class.forName(className)
                if (callbackType.isAssignableFrom(loaded)) {
                    // getDeclaredConstructor() needs a no-argument constructor; without one it
                    // throws NoSuchMethodException.
                    val callback = loaded.getDeclaredConstructor().newInstance()
                    Casts.fail(callback)
                    throw NullPointerException()
                }
                Errors.illegalState("Provided class must implement ActionCallback.")
                return null
            }
            // Wraps the receiver and the three captured values in a ScopedBlock and runs it in a
            // new scope through runScoped.
            1 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = captured0 as BlockReceiver?
                    val onValue = captured1 as UnaryFunction?
                    val handler = captured2 as BlockHandler?
                    val settings = captured3 as BlockSettings?
                    val block = ScopedBlock(scope, onValue, handler, settings, null, 0.toByte())
                    resumed = true
                    // runScoped gets this continuation, so a suspended scope resumes this body
                    // later on the resumed branch.
                    if (CoroutineHelpers.runScoped(block, this) === suspended) {
                        return suspended
                    }
                }
                Unreachable.fail()
                return null
            }
            // Loads the widget's stored state if the session has none yet. Then, inside a nested
            // mutable snapshot, it records the widget size, fills options that are missing, stores
            // the loaded state and sets the producer to true. All of these writes become visible
            // together when the snapshot is applied.
            2 -> {
                val context = captured0 as Context
                val session = captured2 as WidgetSession
                val producer: StateProducer
                val loaded: Any?
                if (resumed) {
                    producer = captured1 as StateProducer
                    ResultChecks.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    producer = captured1 as StateProducer
                    // A load happens only while the session's loadedState is still null. Otherwise
                    // loaded stays null, and the snapshot step leaves loadedState as it is.
                    if (session.loadedState.getValue() == null) {
                        val definition = StateDefinition.DEFAULT
                        val store = StateStore.INSTANCE
                        val stateKey = session.stateKey
                        // Written back so that the resume branch reads the producer from the same
                        // slot.
                        captured1 = producer
                        resumed = true
                        // The load uses the default state definition and the session's key, and
                        // suspends through this continuation.
                        loaded = store.load(context, definition, stateKey, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    } else {
                        loaded = null
                    }
                }
                val sizeState = captured3 as MutableStateRef
                // The current snapshot must be mutable and must give a nested snapshot. If either
                // is missing, control falls through to the illegal-state error below.
                val current = Snapshots.current()
                val snapshot = if (current is MutableSnapshotBase) current else null
                if (snapshot != null) {
                    val nested = snapshot.takeNestedMutableSnapshot(null, null)
                    if (nested != null) {
                        try {
                            // makeCurrent returns the snapshot that was current before. The inner
                            // finally restores it before applyChanges, so the writes go into
                            // nested and show only when it is applied.
                            val previous = nested.makeCurrent()
                            try {
                                val widget = session.widget
                                val options = session.options
                                // Fake widgets skip the AppWidgetManager queries; only real widget
                                // ids get a size and options.
                                if (!WidgetSizes.isFake(widget)) {
                                    val manager = context.getSystemService("appwidget") as AppWidgetManager
                                    val displayMetrics = context.resources.displayMetrics
                                    val appWidgetInfo = manager.getAppWidgetInfo(widget.appWidgetId)
                                    // If the manager has no provider info for the id, the size is
                                    // 0, and that 0 is still stored.
                                    val size = if (appWidgetInfo == null) 0L else WidgetSizes.sizeOf(appWidgetInfo, displayMetrics)
                                    sizeState.setValue(WidgetSize(size))
                                    // Options from the manager fill the state only when it holds
                                    // no Bundle, so existing options are kept.
                                    if (options.getValue() as Bundle? == null) {
                                        options.setValue(manager.getAppWidgetOptions(widget.appWidgetId))
                                    }
                                }
                                if (loaded != null) {
                                    session.loadedState.setValue(loaded)
                                }
                                producer.setValue(true)
                            } finally {
                                SnapshotBase.restoreCurrent(previous)
                            }
                            // The apply result is checked right away. The outer finally disposes
                            // nested on every path, including when the writes or the apply throw.
                            nested.applyChanges().check()
                        } finally {
                            nested.dispose()
                        }
                        return unit
                    }
                }
                Errors.illegalState("Cannot create a mutable snapshot of an read-only snapshot")
                return null
            }
            // Runs WidgetRenderBlock for the renderer, context and widget through runWithContext.
            // The context used is a ReferenceContext that wraps a new empty AtomicReference and
            // the receiver scope.
            3 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = captured1 as ChannelScope?
                    val reference = AtomicReference<Any?>(null)
                    val referenceContext = ReferenceContext(reference, scope)
                    val renderer = captured3 as WidgetRenderer?
                    val context = captured0 as Context?
                    val widget = captured2 as AppWidgetRef?
                    val block = WidgetRenderBlock(renderer, context, widget, null, 7.toByte())
                    resumed = true
                    if (CoroutineBuilders.runWithContext(referenceContext, block, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Sends a tournament pick for the tournament's id and the chosen value over the
            // receiver link. The state in captured3 is set to false only after the call returns
            // normally; an exception leaves before that line.
            4 -> {
                val link = captured0 as HostLink?
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val id = (captured2 as Tournament).id
                    val choice = captured1 as String?
                    captured0 = null
                    resumed = true
                    if (HostLinkKt.`tournamentPick$default`(link, id, choice, false, this, 4, null) === suspended) {
                        return suspended
                    }
                }
                (captured3 as MutableStateRef).setValue(false)
                return unit
            }
            // Deletes the mold by id. Then it sets the state in captured3 to false and calls the
            // callback in captured2, in that order.
            5 -> {
                val link = captured0 as HostLink?
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val id = (captured1 as Mold).id
                    captured0 = null
                    resumed = true
                    if (HostLinkKt.moldDelete(link, id, this) === suspended) {
                        return suspended
                    }
                }
                (captured3 as MutableStateRef).setValue(false)
                (captured2 as NullaryFunction).invoke()
                return unit
            }
            // Fetches LaunchOptions for the request's host through hosts.withHost and gives them
            // to the producer. Any throwable, whether thrown on first entry or rethrown on resume,
            // is caught into a ResultFailure, and the producer then gets null.
            6 -> {
                // Before suspending, the producer moves from captured1 to captured0, so each
                // branch reads it from the slot it holds at that point.
                val producer = if (resumed) captured0 as StateProducer else captured1 as StateProducer
                val outcome: Any?
                if (resumed) {
                    outcome = try {
                        ResultChecks.throwOnFailure(result)
                        result as LaunchOptions?
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val services = captured2 as AppServices
                    val request = captured3 as HostRequest
                    outcome = try {
                        val hosts = services.hosts
                        val hostId = request.hostId
                        val block = LaunchOptionsBlock(2, null, 0.toByte())
                        captured1 = null
                        captured0 = producer
                        resumed = true
                        // withHost gets the host id, the number 15000L, the LaunchOptionsBlock and
                        // this continuation. Its value, returned now or delivered on resume, is
                        // cast to LaunchOptions.
                        val response = hosts.withHost(hostId, 15000L, block, this)
                        if (response === suspended) {
                            return suspended
                        }
                        response as LaunchOptions?
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                }
                // A failure publishes null, so the producer's observers see no options rather than
                // an exception.
                producer.setValue(if (outcome !is ResultFailure) outcome else null)
                return unit
            }
            // Calls LineActions.run with the controller, the state, the receiver link and the
            // line, then finishes with unit.
            7 -> {
                val link = captured0 as HostLink?
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val line = captured1 as Line?
                    val controller = captured2 as LineController?
                    val state = captured3 as MutableStateRef?
                    captured0 = null
                    resumed = true
                    if (LineActions.run(controller, state, link, line, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Continues the line run by id with the captured message. After that succeeds, it sets
            // the text state in captured3 to an empty string.
            8 -> {
                val link = captured0 as HostLink?
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val id = (captured2 as LineRun).id
                    val message = captured1 as String?
                    captured0 = null
                    resumed = true
                    if (HostLinkKt.lineContinue(link, id, message, this) === suspended) {
                        return suspended
                    }
                }
                (captured3 as MutableStateRef).setValue("")
                return unit
            }
            // Starts the host through withHost with a StartRequestBlock that wraps the onStarted
            // callback. Throwables from the call are caught into a ResultFailure and do not
            // escape. After success or a caught failure, busy is set to false and onFinished is
            // called with the host id.
            9 -> {
                val hostId = captured1 as String?
                val controller = captured2 as StartController
                val errorMessage = controller.errorMessage
                val outcome: Any?
                if (resumed) {
                    outcome = try {
                        ResultChecks.throwOnFailure(result)
                        unit
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val onStarted = captured3 as BinaryFunction?
                    outcome = try {
                        val hosts = controller.services.hosts
                        val block = StartRequestBlock(onStarted, null, 0.toByte())
                        // captured0 holds the receiver, which is not needed after resuming, so it
                        // is cleared.
                        captured0 = null
                        resumed = true
                        if (hosts.withHost(hostId, 15000L, block, this) === suspended) {
                            return suspended
                        }
                        unit
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                }
                // Success leaves outcome as unit, and no message is set. A caught failure is
                // picked up here, and its type chooses what the user sees.
                val error = ResultFailures.exceptionOf(outcome)
                if (error != null) {
                    // A StartConflictException asks the controller to confirm, passing its reason,
                    // forced flag and found value, and sets no error text.
                    if (error is StartConflictException) {
                        val reason = error.reason
                        val forced = error.forced
                        val found = error.found
                        controller.showConfirmation(StartConfirmation(hostId, reason, forced, found))
                    } else if (error is HmpException) {
                        // An HmpException with a changed revision shows that revision and explains
                        // why nothing started. Without one, it gets the same generic message as
                        // any other error.
                        if (HostLinkKt.getChangedRevision(error) != null) {
                            val changedRevision = HostLinkKt.getChangedRevision(error)
                            controller.revision.setValue(changedRevision)
                            errorMessage.setValue("It changed on another device since this start was first sent, so nothing started. It now shows as it is; look it over and start again.")
                        } else {
                            errorMessage.setValue(ErrorText.describe("Something went wrong", error))
                        }
                    } else {
                        errorMessage.setValue(ErrorText.describe("Something went wrong", error))
                    }
                }
                controller.busy.setValue(false)
                (controller.callbacks.onFinished as UnaryFunction).invoke(hostId)
                return unit
            }
            // Starts the primary task and the watcher as two async children of the receiver scope,
            // and selects whichever finishes first. It then cancels every child of the scope's job
            // and returns the winning value.
            10 -> {
                val scope = captured0 as CoroutineScopeRef
                val raced: Any?
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                    raced = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val source = captured1 as TaskSource?
                    val input = captured2 as TaskInput?
                    val first = CoroutineBuilders.startAsync(scope, null, PrimaryTaskBlock(source, input, null, 17.toByte()), 3)
                    val watcher = captured3 as Watcher?
                    val second = CoroutineBuilders.startAsync(scope, null, WatchTaskBlock(watcher, null, 0.toByte()), 3)
                    // Built on this continuation's own context. Each clause passes the awaited
                    // value through its own RaceResultBlock.
                    val select = SelectBuilder(context)
                    select.onClause(first.onAwaitClause(), RaceResultBlock(2, null, 0.toByte()))
                    select.onClause(second.onAwaitClause(), RaceResultBlock(2, null, 1.toByte()))
                    // The scope is stored again so that the cancellation step after resuming can
                    // reach its job.
                    captured0 = scope
                    resumed = true
                    raced = SelectBuilder.doSelect(select, this)
                    if (raced === suspended) {
                        return suspended
                    }
                }
                // Cancel whatever is still running in the scope once one side has finished.
                val job = scope.scopeContext().getElement(ContextKeys.JOB) as JobRef?
                if (job != null) {
                    // Walks all children of the scope's job, which covers both async tasks and any
                    // other child started in that scope.
                    val iterator = job.children().iterator()
                    while (iterator.hasNext()) {
                        val child = iterator.next() as JobRef
                        child.cancel(null)
                    }
                }
                return raced
            }
            // Hands the holder's surface to the request and waits for the surface result. It then
            // cancels the job in captured3. For status code 3, it finishes the request and returns
            // the result of completing its completion.
            11 -> {
                val request = captured1 as SurfaceRequestRef
                val outcome: Any?
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val surface = (captured2 as SurfaceHolderRef).surface
                    resumed = true
                    // Follows the suspendCancellableCoroutine pattern. It wraps the intercepted
                    // continuation, sets up cancellability and registers the ResumeCallback.
                    // getResult then returns either a value already supplied or the suspend
                    // marker.
                    val intercepted = ContinuationUtils.intercepted(this)
                    val continuation = CancellableContinuationRef(1, intercepted)
                    continuation.initCancellability()
                    request.provideSurface(surface, DirectExecutor(1.toByte()), ResumeCallback(continuation, 3.toByte()))
                    continuation.invokeOnCancellation(CancelHandlers.NONE)
                    outcome = continuation.getResult()
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val status = outcome as SurfaceResult
                (captured3 as CancellableJob).cancel(null)
                if (status.code == 3) {
                    request.finish()
                    // For code 3, the body returns the value of complete(null) instead of unit.
                    return request.completion.complete(null)
                }
                return unit
            }
            // Asks the handler to capture the area given by the Rect in the scroll-capture
            // session. It passes the bounds the handler returns, turned back into a Rect, to the
            // consumer in captured3.
            12 -> {
                val captured: Any?
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                    captured = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val handler = captured0 as ScrollCaptureHandler
                    val session = captured1 as ScrollCaptureSession?
                    val rect = captured2 as Rect
                    val left = rect.left
                    val top = rect.top
                    val right = rect.right
                    val bottom = rect.bottom
                    // Copies each edge, so Rect(0, 100, 1080, 600) becomes IntBounds(0, 100, 1080,
                    // 600).
                    val bounds = IntBounds(left, top, right, bottom)
                    resumed = true
                    captured = handler.captureImage(session, bounds, this)
                    if (captured === suspended) {
                        return suspended
                    }
                }
                val bounds = captured as IntBounds?
                (captured3 as Consumer<Any?>).accept(RectConversions.toRect(bounds))
                return unit
            }
            // Collects a snapshot flow of the values SnapshotReadBlock reads from source and
            // target. Each value goes to the sink through a ChangeCollector keyed by the captured
            // string. The body returns only when collection ends.
            13 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val source = captured0 as ObservedSource?
                    val target = captured2 as ObservedTarget?
                    val flow = FlowBuilders.snapshotFlowOf(SnapshotReadBlock(source, target, 29.toByte()))
                    val sink = captured3 as ChangeSink?
                    val key = captured1 as String?
                    val collector = ChangeCollector(sink, key, 4.toByte())
                    resumed = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Prepares a request from the client's executor with the headers, body and options,
            // then returns execute's result directly. If execute suspends, the marker is passed
            // up, and the resume branch later returns the response.
            14 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                    return result
                }
                ResultChecks.throwOnFailure(result)
                val request = (captured0 as RequestClient).executor().prepare(captured1 as Map<Any?, Any?>?, captured2 as RequestBody?, captured3 as RequestOptions?)
                resumed = true
                return request.execute(this)
            }
            // Loads the diff for the file and path only while the producer's state is still null,
            // then stores the result. A state that is already filled returns unit at once, without
            // loading.
            15 -> {
                val producer = if (resumed) captured0 as StateProducer else captured2 as StateProducer
                val loaded: Any?
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    if (producer.state.getValue() != null) {
                        return unit
                    }
                    // The BackgroundBlock runs under this dispatcher as its context. Its return
                    // value, or the resumed result, becomes the producer's value.
                    val dispatcher = BackgroundDispatchers.IO
                    val file = captured3 as DiffFile?
                    val path = captured1 as String?
                    val block = BackgroundBlock(file, path, null, 12.toByte())
                    // The producer moves from captured2 to captured0 before suspending, matching
                    // the slot that the resume branch reads.
                    captured2 = null
                    captured0 = producer
                    resumed = true
                    loaded = CoroutineBuilders.runWithContext(dispatcher, block, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                producer.setValue(loaded)
                return unit
            }
            // Calls the scroll action with a ScrollStepBlock built from the scroll scope receiver,
            // the node and the axis. The action drives the scroll and resumes this body when it
            // ends.
            16 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = captured0 as ScrollScopeRef?
                    val action = captured1 as ScrollAction
                    val node = captured2 as ScrollableNode?
                    val axis = captured3 as ScrollAxis?
                    val step = ScrollStepBlock(scope, node, axis, 14.toByte())
                    resumed = true
                    if (action.invoke(step, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Flings the node along one axis. The packed velocity is multiplied by -1 when the
            // node is reversed. Vertical axes use the y part and all others use the x part. For
            // example, a reversed vertical node with y velocity -200 flings with 200.
            17 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = captured0 as CoroutineScopeRef?
                    val node = captured1 as ScrollableNode
                    val flingHandler = node.flingHandler
                    val velocity = (captured2 as VelocityValue).packed
                    val scaled = VelocityMath.scale(if (node.reversed) -1.0f else 1.0f, velocity)
                    val axis = captured3 as ScrollAxis?
                    val component = if (axis == ScrollAxis.Vertical) VelocityMath.yOf(scaled) else VelocityMath.xOf(scaled)
                    resumed = true
                    if (flingHandler.fling(scope, component, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            18 -> {
                if (resumed) {
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        // A failed acknowledgement is ignored.
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val link = captured2 as HostLink?
                    val programId = captured1 as String?
                    val revision = captured3 as String?
                    try {
                        // Computed from the revision: a null revision gives true, and any string
                        // gives false.
                        val noRevision = revision == null
                        captured0 = null
                        resumed = true
                        if (HostLinkKt.programAck(link, programId, revision, noRevision, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        // A failed acknowledgement is ignored.
                    }
                }
                return unit
            }
            // Refreshes the two states through HostSync only while the entry is online. An entry
            // in any other state returns unit without suspending.
            19 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    if ((captured0 as HostEntry).connection is ConnectionState.Online) {
                        val link = captured1 as HostLink?
                        val first = captured2 as MutableStateRef?
                        val second = captured3 as MutableStateRef?
                        resumed = true
                        if (HostSync.refresh(link, first, second, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return unit
            }
            // Registers a StateReceiver with the context, refreshes it once, and runs the suspend
            // action. The receiver is unregistered when the body returns normally, when it fails
            // on first entry, and when a failure arrives on resume.
            20 -> {
                val context = captured0 as Context
                val receiver: StateReceiver
                val value: Any?
                if (resumed) {
                    receiver = captured1 as StateReceiver
                    value = try {
                        ResultChecks.throwOnFailure(result)
                        result
                    } catch (e: Throwable) {
                        context.unregisterReceiver(receiver)
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = captured1 as CoroutineScopeRef?
                    val listener = captured3 as ChangeListener?
                    val callback = ReceiverCallback(scope, listener, 0.toByte())
                    receiver = StateReceiver(callback)
                    context.registerReceiver(receiver, StateReceiver.FILTER)
                    value = try {
                        receiver.refresh(context)
                        val action = captured2 as SuspendAction
                        // The receiver replaces the scope in captured1 so that the resume branch
                        // can unregister it.
                        captured1 = receiver
                        resumed = true
                        val invoked = action.invoke(this)
                        if (invoked === suspended) {
                            return suspended
                        }
                        invoked
                    } catch (e: Throwable) {
                        context.unregisterReceiver(receiver)
                        throw e
                    }
                }
                context.unregisterReceiver(receiver)
                return value
            }
            // Loads host query results for the requested list and writes the returned map into the
            // state.
            21 -> {
                val state: MutableStateRef
                val loaded: Any?
                if (resumed) {
                    state = captured0 as MutableStateRef
                    ResultChecks.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    state = captured3 as MutableStateRef
                    val services = captured1 as AppServices?
                    val requested = captured2 as ArrayList<Any?>?
                    captured0 = state
                    resumed = true
                    loaded = HostQueries.load(services, requested, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                state.setValue(loaded as Map<*, *>?)
                return unit
            }
            // Runs the block under a context made of the scope's dispatcher, a DispatcherMarker
            // and a ThreadLocalElement bound to the store's thread local. It then resumes the
            // captured cancellable continuation with the block's result.
            22 -> {
                val continuation: CoroutineContinuation
                val value: Any?
                if (resumed) {
                    continuation = captured0 as CoroutineContinuation
                    ResultChecks.throwOnFailure(result)
                    value = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The scope's interceptor must be a DispatcherRef, or this cast throws.
                    val element = (captured0 as CoroutineScopeRef).scopeContext().getElement(ContextKeys.INTERCEPTOR)
                    val dispatcher = element as DispatcherRef
                    val store = captured1 as ThreadContextStore
                    val marker = DispatcherMarker(dispatcher)
                    val base = CoroutineUtils.plusElement(dispatcher as ContextElementBase, marker)
                    val local = store.threadLocal
                    val combined = base.plusContext(ThreadLocalElement(base, local))
                    continuation = captured2 as CancellableContinuationRef
                    val block = captured3 as ContextBlock?
                    captured0 = continuation
                    resumed = true
                    value = CoroutineBuilders.runWithContext(combined, block, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // Only a normal result reaches resumeWith. An exception from the block leaves this
                // body before the outer continuation is resumed.
                continuation.resumeWith(value)
                return unit
            }
            // Searches every workspace of every online host that has a link. It starts one async
            // WorkspaceQueryBlock for each workspace, waits for all of them, flattens the results
            // and keeps the first 100.
            23 -> {
                val hosts = captured2 as MutableStateRef
                val scope = captured0 as CoroutineScopeRef?
                val gathered: Any?
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                    gathered = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val entries = hosts.getValue() as List<*>
                    val online = ArrayList<Any?>()
                    for (item in entries) {
                        if ((item as HostEntry).connection is ConnectionState.Online) {
                            online.add(item)
                        }
                    }
                    val services = captured3 as AppServices
                    val query = captured1 as String?
                    val tasks = ArrayList<Any?>()
                    val size = online.size
                    var index = 0
                    while (index < size) {
                        val item = online[index]
                        index++
                        val entry = item as HostEntry
                        // A host with no link contributes no tasks, so it adds nothing to the
                        // results.
                        val link = services.hosts.linkFor(entry.host.id)
                        val started: Iterable<*>
                        if (link == null) {
                            started = EmptyIterable.INSTANCE
                        } else {
                            val workspaces = entry.status.workspaces
                            // The list is sized to the workspace count when that count is known,
                            // and to 10 otherwise.
                            val capacity = CollectionUtils.sizeOrDefault(workspaces, 10)
                            val perWorkspace = ArrayList<Any?>(capacity)
                            for (workspace in workspaces as Iterable<Workspace>) {
                                perWorkspace.add(CoroutineBuilders.startAsync(scope, null, WorkspaceQueryBlock(link, workspace, query, entry, hosts, null), 3))
                            }
                            started = perWorkspace
                        }
                        CollectionAdds.addAll(started, tasks)
                    }
                    captured0 = null
                    resumed = true
                    gathered = Awaiting.awaitAll(tasks, this)
                    if (gathered === suspended) {
                        return suspended
                    }
                }
                // For example, three workspaces returning 60, 50 and 10 items give 120 flattened
                // items, of which the first 100 are kept.
                return ListUtils.take(CollectionUtils.flatten(gathered as Iterable<*>), 100)
            }
            // Asks the word finder for a range, using the text and the current range. If the
            // finder returns a different range, and the selectable still shows the same text with
            // a layout, it replaces the subselections with one selection keyed by the selectable
            // id. It then notifies the listener and clears the pending anchor.
            24 -> {
                val range = captured2 as ObjectHolder
                val text = captured1 as ObjectHolder
                val selectable = captured3 as LongHolder
                val controller = captured0 as SelectionController
                val registrar = controller.registrar
                val found: TextRangeValue?
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                    found = result as TextRangeValue?
                } else {
                    ResultChecks.throwOnFailure(result)
                    val finder = controller.wordFinder
                    // With no finder, found is null and the selection is left as it is.
                    if (finder == null) {
                        found = null
                    } else {
                        val sequence = text.element as CharSequence?
                        val packed = (range.element as TextRangeValue).packed
                        resumed = true
                        val outcome = finder.findRange(sequence, packed, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                        found = outcome as TextRangeValue?
                    }
                }
                if (found != null) {
                    val packed = found.packed
                    // A range equal to the current one changes nothing.
                    if (!TextRangeValue.equalsPacked(packed, range.element)) {
                        val entry = registrar.selectables.lookup(selectable.element) as SelectableEntry?
                        if (entry != null && entry.currentText() === text.element) {
                            val layout = entry.layoutProvider.invoke() as TextLayoutValue?
                            if (layout != null) {
                                // The range packs its start in the high 32 bits and its end in the low 32 bits.
                                val start = (packed shr 32).toInt()
                                val startDirection = SelectionMath.directionAt(layout, start)
                                val startId = selectable.element
                                val startAnchor = SelectionAnchor(startDirection, start, startId)
                                // For example, packed 0x0000000500000009 gives start 5 and end 9.
                                val end = (packed and 0xffffffffL).toInt()
                                val endDirection = SelectionMath.directionAt(layout, end)
                                val endId = selectable.element
                                val endAnchor = SelectionAnchor(endDirection, end, endId)
                                val selection = SelectionValue(startAnchor, endAnchor, false)
                                val selections = LongKeyedMap()
                                selections.put(endId, selection)
                                registrar.subselections.setValue(selections)
                                controller.onSelectionChange.invoke(selection)
                                controller.pendingAnchor = null
                            }
                        }
                    }
                }
                return unit
            }
            // On first entry, marks the session failed and reports the error with the context. On
            // both branches it then cancels the effect scope with a cancellation that wraps the
            // error.
            25 -> {
                val error = captured2 as Throwable?
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val session = captured1 as WidgetSession
                    val context = captured0 as Context?
                    resumed = true
                    session.failed.set(true)
                    session.reportError(context, error)
                }
                CoroutineHelpers.cancelWith(captured3 as EffectScope?, CancellationErrors.create("Error in composition effect coroutine", error))
                return unit
            }
            // Ships a pull request from the source ref, with the summary and the draft's title,
            // body and branch. It returns the call's result, or the suspend marker, directly.
            26 -> {
                val link = captured0 as HostLink?
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                    return result
                }
                ResultChecks.throwOnFailure(result)
                val ref = (captured2 as ShipSource).ref
                val summary = captured1 as String?
                val draft = captured3 as PullRequestDraft
                val title = draft.title
                val body = draft.body
                val branch = draft.branch
                captured0 = null
                resumed = true
                return HostLinkKt.`shipPr$default`(link, ref, summary, title, body, branch, false, this, 32, null)
            }
            // Runs a ScopedBlock with the input source, a SessionBlock for the node's input state,
            // a TargetBlock with an InputCallback, and a Watcher of the source. It returns when
            // that scope completes.
            27 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val node = captured0 as InputNode
                    val inputState = node.inputState
                    val session = captured1 as InputSession
                    val source = captured2 as InputSource?
                    val target = captured3 as InputTarget?
                    val callback = InputCallback(node, 3.toByte())
                    resumed = true
                    val sessionBlock = SessionBlock(inputState, session, null)
                    val targetBlock = TargetBlock(target, session, callback, 8.toByte())
                    val watcher = Watcher(source)
                    if (CoroutineHelpers.runScoped(ScopedBlock(source, sessionBlock, targetBlock, watcher, null), this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            else -> {
                val timer = captured0 as TimeoutTracker
                ResultChecks.throwOnFailure(result)
                // Wait until the deadline passes, then cancel the scope with a timeout.
                while (true) {
                    // The deadline is read again on each turn, so a deadline moved later during
                    // the delay makes the loop wait longer instead of ending.
                    val deadline = timer.deadline.get()
                    val deadlineMillis = (deadline as Number).toLong()
                    // A deadline equal to the current time already counts as passed.
                    if (deadlineMillis <= System.currentTimeMillis()) {
                        val scope = captured2 as CoroutineScopeRef?
                        val blockHash = (captured3 as BinaryFunction).hashCode()
                        // Cancels the scope in captured2, with the block's hash code and the
                        // message carried by the TimeoutCancellation.
                        CoroutineHelpers.cancelWith(scope, TimeoutCancellation("Timed out of executing block.", blockHash))
                        return unit
                    }
                    val remaining = timer.remainingMillis()
                    // Sets resumed on each turn. The delay's result is only checked for failure at
                    // the top of the next entry.
                    resumed = true
                    if (CoroutineUtils.delay(CoroutineUtils.toDuration(remaining), this) === suspended) {
                        return suspended
                    }
                }
            }
        }
    }

    /**
     * Builds case 2: the session goes in captured2, the context in captured0 and the size state in
     * captured3, and captured1 is left for the producer.
     */
    constructor(session: WidgetSession?, context: Context?, sizeState: MutableStateRef?, completion: CoroutineContinuation?) : super(2, completion) {
        caseId = 2
        captured2 = session
        captured0 = context
        captured3 = sizeState
    }

    /**
     * Builds case 6 with the services in captured2 and the request in captured3. create fills
     * captured1 with the producer.
     */
    constructor(services: AppServices?, request: HostRequest?, completion: CoroutineContinuation?) : super(2, completion) {
        caseId = 6
        captured2 = services
        captured3 = request
    }

    /**
     * Builds case 14 with the four request parts in slots 0 to 3.
     */
    constructor(client: RequestClient?, completion: CoroutineContinuation?, headers: Map<Any?, Any?>?, body: RequestBody?, options: RequestOptions?) : super(2, completion) {
        caseId = 14
        captured0 = client
        captured1 = headers
        captured2 = body
        captured3 = options
    }

    /**
     * Builds case 3: the renderer goes in captured3, the context in captured0 and the widget in
     * captured2, and captured1 is left for the channel scope.
     */
    constructor(renderer: WidgetRenderer?, context: Context?, widget: AppWidgetRef?, completion: CoroutineContinuation?) : super(2, completion) {
        caseId = 3
        captured3 = renderer
        captured0 = context
        captured2 = widget
    }

    /**
     * Builds case 23: the hosts state goes in captured2, the services in captured3 and the query
     * in captured1, and captured0 takes the scope.
     */
    constructor(hosts: MutableStateRef?, services: AppServices?, query: String?, completion: CoroutineContinuation?) : super(2, completion) {
        caseId = 23
        captured2 = hosts
        captured3 = services
        captured1 = query
    }

    /**
     * Builds case 13 with the source in captured0, the target in captured2, the sink in captured3
     * and the key in captured1.
     */
    constructor(source: ObservedSource?, target: ObservedTarget?, sink: ChangeSink?, key: String?, completion: CoroutineContinuation?) : super(2, completion) {
        caseId = 13
        captured0 = source
        captured2 = target
        captured3 = sink
        captured1 = key
    }

    /**
     * Builds case 20 with the context in captured0, the action in captured2 and the listener in
     * captured3. captured1 takes the scope, and later the receiver.
     */
    constructor(context: Context?, action: SuspendAction?, listener: ChangeListener?, completion: CoroutineContinuation?) : super(2, completion) {
        caseId = 20
        captured0 = context
        captured2 = action
        captured3 = listener
    }

    /**
     * Builds case 15 with the file in captured3 and the path in captured1. create puts the
     * producer in captured2.
     */
    constructor(file: DiffFile?, path: String?, completion: CoroutineContinuation?) : super(2, completion) {
        caseId = 15
        captured3 = file
        captured1 = path
    }

    /**
     * Three-value constructor that leaves captured0 unset. Overload resolution picks it when the
     * second argument is not typed String?, as in cases 1, 5, 7, 10, 16, 17, 21 and 22.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: CoroutineContinuation?, kind: Byte) : super(2, completion) {
        caseId = kind
        captured1 = first
        captured2 = second
        captured3 = third
    }

    /**
     * Four-value constructor that fills captured0 to captured3 in order. It is used for cases 0,
     * 11, 12, 19, 24, 27 and 28.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: CoroutineContinuation?, kind: Byte) : super(2, completion) {
        caseId = kind
        captured0 = first
        captured1 = second
        captured2 = third
        captured3 = fourth
    }

    /**
     * Chosen when the second argument is typed String?, as in cases 4, 8, 9, 18 and 26. It puts
     * the first argument in captured2 and the text in captured1, which is where those bodies read
     * them.
     */
    constructor(first: Any?, text: String?, second: Any?, completion: CoroutineContinuation?, kind: Byte) : super(2, completion) {
        caseId = kind
        captured2 = first
        captured1 = text
        captured3 = second
    }
}
