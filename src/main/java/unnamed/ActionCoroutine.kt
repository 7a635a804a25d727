/*
 * Runs one of twelve suspend actions chosen by the variant byte, casting the stored subject and
 * arg to whatever types that branch needs. The branches cover animating a value to zero,
 * submitting a payload, piping observed state into a target, emitting a value to a collector,
 * dispatching a string, binding a content provider, switching tabs and later removing a
 * conversation item.
 */
package unnamed

import com.privinix.mobile.protocol.ConversationItem
import com.privinix.mobile.protocol.WorkspaceTab

class ActionCoroutine(
    private val subject: Any?,
    private val arg: Any?,
    private val variant: Byte,
) {
    /**
     * With subject left null, only variants 3 and 4 avoid casting it, since they read just arg and
     * the seed.
     */
    constructor(arg: Any?, variant: Byte) : this(null, arg, variant)

    @Suppress("UNCHECKED_CAST")
    suspend fun run(seed: Any?): Any? = when (variant) {
        0.toByte() -> {
            ((subject as AnimationHolder).animator as FloatAnimator).animateTo(0.0f, arg as MotionSpec)
            Unit
        }
        1.toByte() -> ActionSubmitKt.submit(
            subject as SubmitTarget,
            ScopedCoroutine(subject, arg as SubmitPayload, null, 9),
        )
        2.toByte() -> {
            // collect suspends here until the observed flow ends, so this branch stays active for
            // as long as the state is observed.
            FlowBuilders.observeState(StateReader(subject as ObservedModel, 1)).collect(StateUpdater(arg as TargetState, 2))
            Unit
        }
        // The scope this block runs in is handed to the stored block.
        3.toByte() -> (arg as suspend (ScopeAdapter) -> Any?).invoke(ScopeAdapter(seed as TaskScope))
        4.toByte() -> {
            arg as FlowCollector2
            // The seed is passed on unchanged as the emitted value.
            arg.emit(seed)
            Unit
        }
        5.toByte() -> {
            subject as Scope
            subject.dispatch(StringState(arg as String))
            Unit
        }
        6.toByte() -> {
            ContentProvider2Kt.bind(
                (subject as suspend () -> Any?).invoke() as ContentProvider2,
                arg as Producer,
            )
            Unit
        }
        7.toByte() -> {
            subject as ObservableState
            subject.collect(ArgumentWrapper(arg as ValueTarget, 10))
            Unit
        }
        // Tick the counter every second while listening.
        8.toByte() -> {
            val listening = subject as SessionState
            val counter = arg as CounterState
            while (listening == SessionState.Listening) {
                CoroutineDelay.delay(1_000L)
                counter.set(counter.get() + 1)
            }
            Unit
        }
        9.toByte() -> EventBus.collectAll(
            (subject as WorkspaceViewModel).events,
            ArgumentWrapper(arg as EventTarget, 12),
        )
        10.toByte() -> {
            // The tab's enum ordinal is passed on, so the index follows the declaration order of
            // WorkspaceTab.
            TabSwitcher.selectTab(subject as TabSwitcher, (arg as WorkspaceTab).ordinal)
            Unit
        }
        // After ten minutes, drop the item from the conversation list.
        else -> {
            CoroutineDelay.delay(600_000L)
            val tools = subject as WorkspaceViewModel
            val look = arg as ConversationItem
            val items = tools.conversationItems
            // Each retry reads the current list and builds the new list from it, so a write made
            // by another caller between the read and compareAndSet forces a fresh attempt instead
            // of being overwritten.
            while (true) {
                val value = items.value
                if (items.compareAndSet(value, CollectionUtils.minus(value as List<*>, look))) break
            }
            Unit
        }
    }
}
