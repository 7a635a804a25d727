// The rest of DeferredAction2: its kinds other than 2, 4, 10 and 16, moved aside so that the pairing
// screen's kind 16 (the found host's Continue) and kind 10 (a diff hunk shared as text) are in the build. Library lambdas are merged into them
// (foundation's text selection, whose Selection Kotlin can't name outside the library, in kind 11;
// CameraX's pipe in kinds 7 and 8; WorkManager's foreground move in the last kind), and the app kinds
// need names the first commit lacks; they go back into DeferredAction2.invoke's when as those land.
package unnamed

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.os.Trace
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log

import androidx.work.impl.foreground.SystemForegroundService

import com.privinix.mobile.protocol.Line
import com.privinix.mobile.protocol.Tournament

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Executor
import java.util.regex.Pattern

@Suppress("UNCHECKED_CAST")
internal class DeferredAction2Rest {
    /**
     * Kind 11 keeps the action in ref, the selections in subject and extra, and the callback in
     * state.
     */
    constructor(action: Action, selection: Selection, previous: Selection, onChange: Callback) : this(11, action, selection, previous, onChange)
    /**
     * Kind 15 stores onHidden as ref so the sheet stays in subject like the other sheet kinds.
     */
    constructor(sheet: CameraHolder, scope: CoroutineScope2, animation: AnimationHandle, onHidden: Action) : this(15, onHidden, sheet, scope, animation)

    override fun invoke(): Any? {
        return when (kind.toInt()) {
            0 -> {
                (subject as SheetState2).show(ref as Action, extra as VersionBlock, state as PanelDirection)
                Unit
            }
            1 -> {
                val controller = subject as LoadController
                controller.launch(controller.scope, Callback2(extra, ref, state, null, 5))
                Unit
            }
            3 -> {
                val controller = subject as LoadController
                controller.launch(controller.scope, Callback2(ref, extra, state, null, 7))
                Unit
            }
            5 -> {
                val tournament = subject as Tournament
                val controller = ref as LoadController
                val winnerCell = extra as MutableCell<Any?>
                val winner = resolveWinner(tournament, winnerCell.value as String)
                if (winner != null) {
                    controller.launch(controller.scope, Callback2(tournament, winner, state, null, 4))
                }
                Unit
            }
            6 -> {
                val line = subject as Line
                val plan = ref as StateHolderWrapper
                val options = extra as Map<String, String>
                val branchCell = state as MutableCell<Any?>
                val now = Instant.now()
                // Lowercases the name and turns each run of characters outside a-z and 0-9 into
                // one dash, then trims dashes at the ends, so "My Line!" becomes "my-line".
                val slug = Pattern.compile("[^a-z0-9]+").matcher(line.name.lowercase(Locale.ROOT)).replaceAll("-").trim('-')
                // An empty slug falls back to "line"; a slug of "my-line" at 14:05 on 3 March
                // gives "line/my-line-0303-1405" in the device's time zone.
                val branchName = "line/" + (if (slug.isEmpty()) "line" else slug) + "-" +
                    DateTimeFormatter.ofPattern("MMdd-HHmm").withZone(ZoneId.systemDefault()).format(now)
                // A branch name is only sent when the branch flag cell holds true; otherwise the
                // branch is null.
                val branch = if (branchCell.value as Boolean) branchName else null
                LineStartParams(line.id, plan.planId, options, branch, line.revision)
            }
            7 -> {
                val context = subject as Context
                val holder = ref as ApiClientHolder
                val params = extra as CameraParams
                val policy = state as RetryPolicy
                Trace.beginSection("CameraFactoryAdapter#appComponent")
                val start = SystemClock.elapsedRealtimeNanos()
                // The pipe slot must already hold a created pipe entry.
                val pipe = (params.pipe as StateSlot).value as CacheEntry2
                val adapterState = CameraAdapterState(
                    context, holder, pipe, policy, params.frameStreamer as FrameStreamer, params.streamerExecutor as StreamerExecutor
                )
                val adapter = AdapterHolder(adapterState)
                if (LogCheck.isLoggable(3, "CXCP")) {
                    Log.d("CXCP", "Created CameraFactoryAdapter in ".plus(String.format(
                        null, "%.3f ms", (SystemClock.elapsedRealtimeNanos() - start) / 1E06
                    )))
                }
                // The section ends only on normal return; an exception thrown above leaves it
                // open, unlike kind 8.
                Trace.endSection()
                adapter
            }
            8 -> {
                val source = subject as SourceRef
                val context = ref as Context
                val holder = extra as ApiClientHolder
                val listener = state as PipeListener
                try {
                    Trace.beginSection("Create CameraPipe")
                    val start = SystemClock.elapsedRealtimeNanos()
                    val appContext = ContextHolder.app(context)
                    val executor: Executor = holder.executor
                    val config = PipeConfig(ExecutorQueue(executor), 119)
                    val options = source.pipeOptions
                    val pipeParams = PipeParams(options.first as PipeOptions, options.second as RetryPolicy, listener)
                    val cameraPipe = CameraPipeFactory.create(PipeBuilder(appContext, config, pipeParams))
                    if (LogCheck.isLoggable(3, "CXCP")) {
                        Log.d("CXCP", "Created CameraPipe in ".plus(String.format(
                            null, "%.3f ms", (SystemClock.elapsedRealtimeNanos() - start) / 1E06
                        )))
                    }
                    cameraPipe
                } finally {
                    Trace.endSection()
                }
            }
            9 -> {
                val context = subject as Context
                val permissionLauncher = ref as LauncherWrapper
                val scanLauncher = extra as LauncherWrapper
                // Zero is the granted permission result; without it the permission request is
                // launched instead of the scan.
                if (ContextCompatLike.checkSelfPermission(context, "android.permission.CAMERA") == 0) {
                    CameraScan.launch(context, scanLauncher, state as MutableCell<Any?>)
                } else {
                    permissionLauncher.launch("android.permission.CAMERA")
                }
                Unit
            }
            11 -> {
                val selection = subject
                (ref as Action).invoke()
                // The callback runs only when the selection object differs by identity from the
                // previous one; the action runs either way.
                if (selection !== extra) {
                    (state as Callback).invoke(selection)
                }
                Unit
            }
            12 -> {
                val choice = subject as PairingChoice
                val client = extra as ApiClient
                val hostRef = state as HostRef
                if (choice == PairingChoice.PairAgain) {
                    (ref as Action).invoke()
                } else {
                    client.hosts.forget(hostRef.host.id)
                }
                Unit
            }
            13 -> {
                val scope = subject as CoroutineScope2
                val busyCell = ref as MutableCell<Any?>
                busyCell.value = true
                CoroutineBuilders.launch(scope, null, null, PairingBlock(state as ApiClient, null, extra as MutableCell<Any?>, busyCell), 3)
                Unit
            }
            14 -> {
                val sheet = subject as CameraHolder
                sheet.firstSpec = ref as MotionSpec
                sheet.secondSpec = extra as MotionSpec
                sheet.thirdSpec = state as MotionSpec
                Unit
            }
            15 -> {
                val sheet = subject as CameraHolder
                val scope = extra as CoroutineScope2
                val animation = state as AnimationHandle
                val onHidden = ref as Action
                // An expanded sheet that has a partially expanded anchor is collapsed to it and
                // onHidden is not called.
                if (((sheet.sheetState.currentValue as ValueFlow).value as Expansion) == Expansion.Expanded) {
                    val anchors = sheet.sheetState.anchors()
                    if (anchors.positions.containsKey(Expansion.PartiallyExpanded)) {
                        CoroutineBuilders.launch(scope, null, null, ResetStep(animation, null, 1), 3)
                        CoroutineBuilders.launch(scope, null, null, SuspendStep(sheet, null, 2), 3)
                        return Unit
                    }
                }
                // onHidden runs when the hide job completes, whether or not it was cancelled.
                CoroutineBuilders.launch(scope, null, null, SuspendStep(sheet, null, 3), 3).invokeOnCompletion(Callback3(onHidden, 2))
                Unit
            }
            17 -> {
                val choice = subject as ConflictChoice
                val prompt = extra as ConflictPrompt
                val view = state as PairSubView
                if (choice == ConflictChoice.Merge) {
                    (ref as Callback).invoke(ConflictOutcome.Merge)
                } else {
                    prompt.resolver.resolve(choice, view.primaryText.value as String, view.secondaryText.value as String)
                }
                Unit
            }
            18 -> {
                val context = subject as Context
                val scope = ref as CoroutineScope2
                val settingsCell = extra as MutableCell<Any?>
                val animation = state as AnimationHandle
                // Feedback ordinal 0 does nothing, 1 vibrates for 30 ms at amplitude 80, and 2
                // plays a pulse animation.
                when ((settingsCell.value as MutableState2).feedback.ordinal) {
                    0 -> {}
                    // A missing vibrator service is skipped without error.
                    1 -> context.getSystemService(Vibrator::class.java)?.vibrate(VibrationEffect.createOneShot(30L, 80))
                    2 -> CoroutineBuilders.launch(scope, null, null, PulseBlock(animation, null, 5), 3)
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            else -> {
                val updater = subject as ForegroundUpdater
                val id = ref as UUID
                val info = extra as ForegroundDetails
                val context = state as Context
                val workId = id.toString()
                val record = updater.workRecords.find(workId)
                // A work record that is missing or finished cannot be moved to the foreground and
                // throws.
                if (record != null && !record.state.isFinished()) {
                    val processor = updater.processor
                    // The processor lock keeps removing the runner from the enqueued map and
                    // adding it to the foreground map as one step.
                    synchronized(processor.lock) {
                        WorkLogger.get().info(WorkProcessor.TAG, "Moving WorkSpec ($workId) to the foreground")
                        val runner = processor.enqueued.remove(workId) as WorkerRunner?
                        if (runner != null) {
                            // Only one wake lock is held for all foreground workers; it is created
                            // on the first move.
                            if (processor.foregroundLock == null) {
                                val wakeLock = WakeLockFactory.create(processor.context)
                                processor.foregroundLock = wakeLock
                                wakeLock.acquire()
                            }
                            processor.foregroundWorkers[workId] = runner
                            val startIntent = ForegroundIntents.startIntent(processor.context, WorkIds.generationId(runner.workRecord), info)
                            processor.context.startForegroundService(startIntent)
                        }
                    }
                    // The notify intent is always sent for an unfinished record, even when no
                    // enqueued runner was moved.
                    val generationId = WorkIds.generationId(record)
                    val intent = Intent(context, SystemForegroundService::class.java)
                    intent.action = "ACTION_NOTIFY"
                    intent.putExtra("KEY_NOTIFICATION_ID", info.notificationId)
                    intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.serviceType)
                    intent.putExtra("KEY_NOTIFICATION", info.notification)
                    intent.putExtra("KEY_WORKSPEC_ID", generationId.workId)
                    intent.putExtra("KEY_GENERATION", generationId.generation)
                    context.startService(intent)
                } else {
                    throw IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                }
                // The foreground path returns null rather than Unit.
                null
            }
        }
    }
}
