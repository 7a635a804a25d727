/*
 * Acts as a FlowCollector whose emit does one of five things with each value, chosen by mode and
 * applied to receiver. Mode 0 forwards values into a channel. Mode 1 applies screen settings to
 * the activity window. Mode 2 pushes a float into a progress value. Mode 3 stores the value in a
 * mutable value. Any other mode sends the value as a message through a conversation flow. Mode 0
 * and the message path can suspend; they keep their progress in a reusable continuation frame with
 * a label.
 */
package unnamed

import com.privinix.mobile.MainActivity

class FlowAction(val receiver: Any?, val mode: Byte) : FlowCollector {
    override fun emit(value: Any?, continuation: Continuation?): Any? {
        var outcome: Any? = Unit
        val target = receiver
        when (mode.toInt()) {
            0 -> {
                var frame: EmitContinuation? = null
                // A frame passed back in with the sign bit set in its label is reused after the
                // bit is cleared. Otherwise a new frame wraps the caller's continuation.
                if (continuation is EmitContinuation) {
                    val previous = continuation.label
                    if ((previous and Int.MIN_VALUE) != 0) {
                        continuation.label = previous - Int.MIN_VALUE
                        frame = continuation
                    }
                }
                if (frame == null) {
                    frame = EmitContinuation(this, continuation)
                }
                val frameResult = frame.result
                val label = frame.label
                // Label 1 means the channel send already ran and this call is its resumption; any
                // other nonzero label is an invalid state.
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(frameResult)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(frameResult)
                    val holder = target as ChannelHolder
                    // A null value is replaced by NullSentinel.NULL, so a null emission still
                    // reaches the channel as an element.
                    val element = value ?: NullSentinel.NULL
                    // The label is set before send, so a resumed frame goes straight to the label
                    // 1 branch.
                    frame.label = 1
                    val sent = holder.channel.send(frame, element)
                    val suspended = SuspendMarker.COROUTINE_SUSPENDED
                    if (sent === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
                val settings = value as ScreenSettings
                val activity = target as MainActivity
                val appearance = settings.appearance
                // The appearance is applied first. The secure flag is then set or cleared on every
                // emission, so turning the setting off removes a flag added earlier.
                activity.applyAppearance(appearance)
                // 8192 is WindowManager.LayoutParams.FLAG_SECURE
                if (settings.secure) {
                    activity.window.addFlags(8192)
                } else {
                    activity.window.clearFlags(8192)
                }
                return outcome
            }
            2 -> {
                // Any Number is accepted and converted to Float; for example, an Int 3 becomes
                // 3.0f.
                val floatValue = (value as Number).toFloat()
                (target as ProgressHolder).progress.update(floatValue)
                return outcome
            }
            3 -> {
                (target as MutableValue).setValue(value)
                return outcome
            }
            else -> return sendMessage(value as String, continuation)
        }
    }

    /**
     * Sends s as a MessageEvent through the receiver's ConversationFlow, with the same frame reuse
     * and label scheme as mode 0. It returns the suspension marker while the run is pending and
     * Unit once the run has completed.
     */
    fun sendMessage(s: String, continuation: Continuation?): Any? {
        var frame: MessageContinuation? = null
        if (continuation is MessageContinuation) {
            val previous = continuation.label
            if ((previous and Int.MIN_VALUE) != 0) {
                continuation.label = previous - Int.MIN_VALUE
                frame = continuation
            }
        }
        if (frame == null) {
            frame = MessageContinuation(this, continuation)
        }
        val frameResult = frame.result
        val label = frame.label
        if (label != 0) {
            if (label != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultKt.throwOnFailure(frameResult)
        } else {
            ResultKt.throwOnFailure(frameResult)
            val flow = receiver as ConversationFlow
            frame.label = 1
            val sent = flow.run(MessageEvent(s), frame)
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            if (sent === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
