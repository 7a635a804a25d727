/*
 * Runs as a resumable suspend block that registers a content observer on the given uri and then
 * reads items from the update channel. Each received item makes it read the global animator
 * duration scale and emit it to the collector given to create. The step field records where it
 * suspended, so resumption picks up at the right call. The observer is unregistered both when the
 * channel runs out and when any call throws.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Emits the global animator duration scale each time the update channel delivers a change.
class AnimationScaleWatcher(
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val contentObserver: ScaleObserver,
    private val flow: UpdateChannel,
    private val context: Context,
    continuation: Continuation<*>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    private lateinit var cursor: ChannelCursor
    /**
     * Holds 0 before the first run, 1 while suspended in hasNext and 2 while suspended in emit.
     * Any other value makes invokeSuspend throw.
     */
    private var step: Byte = 0
    /**
     * Receives the collector in create and is stored again before every suspension, so a resumed
     * run can cast it back.
     */
    private var collector: Any? = null

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        val watcher = AnimationScaleWatcher(resolver, uri, contentObserver, flow, context, completion)
        watcher.collector = value
        return watcher
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>?) as AnimationScaleWatcher).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val state = step.toInt()
        var outcome = result
        val sink: FlowCollector2
        var current: ChannelCursor
        when (state) {
            0 -> {
                ResultHelper.throwOnFailure(outcome)
                sink = collector as FlowCollector2
                // Registration happens only on first entry, and the unregister calls below pair
                // with it on both exit paths.
                resolver.registerContentObserver(uri, false, contentObserver)
            }
            1, 2 -> sink = collector as FlowCollector2
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        try {
            if (state == 0) {
                current = ChannelCursor(flow)
            } else {
                current = cursor
                // A hasNext or emit that failed while suspended rethrows here, which reaches the
                // catch and unregisters the observer.
                ResultHelper.throwOnFailure(outcome)
            }

            // resuming in state 1 already carries the answer of hasNext
            if (state != 1) {
                collector = sink
                cursor = current
                step = 1
                // This runs on first entry and after an emit resumes with step 2. Step is set to 1
                // first, so a suspended hasNext later resumes straight into the loop with its
                // Boolean in outcome.
                outcome = current.hasNext(this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            while (outcome as Boolean) {
                // The item itself is dropped, because receiving one only prompts a new read of the
                // setting.
                current.next()
                AnimationScales.cache
                // Falls back to 1.0 when the setting is absent.
                val scale = Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f)
                collector = sink
                cursor = current
                step = 2
                if (sink.emit(scale, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                collector = sink
                cursor = current
                step = 1
                outcome = current.hasNext(this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
        } catch (e: Throwable) {
            resolver.unregisterContentObserver(contentObserver)
            throw e
        }

        // Reached once hasNext returns false.
        resolver.unregisterContentObserver(contentObserver)
        return Unit
    }
}
