package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.unit.dp
import com.privinix.mobile.protocol.Question
import kotlinx.coroutines.CoroutineScope

/*
 * The pieces the first commit's question card (ApprovalUi.questionBlock and its content, ComposeContentLambda kind 1)
 * names and lacks: its restart, its saved "writing" state, the single choice's effect, its callbacks (an option
 * picked, writing started, the answers sent), the question's heading semantics, its options' spacing and its send
 * button.
 */

/** ApprovalUi.questionBlock's restart. */
class QuestionBlockRestart(
    private val question: Question, private val state: InteractionState, private val highlighted: Boolean, private val onSubmit: (Any?) -> Any?,
    private val modifier: Modifier?, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        ApprovalUi.questionBlock(question, state, highlighted, onSubmit, modifier, composer, BitUtil.updateChangedFlags(changed or 1), defaults)
}

/** The question card's saved state's initial value (kind 12): not writing yet. */
class InitialWritingState(private val kind: Byte) : c32 {
    override fun invoke(): Any? = mutableStateOf(false)
}

/**
 * A single-choice item's effect: once words are typed for the item, the option picked for it is let go, as picking an
 * option clears the words (ApprovalUi.toggleOptionSelection); one answer or the other is sent.
 */
class SingleChoiceEffect(private val textStates: List<*>, private val itemIndex: Int, private val selections: List<*>, completion: Any?) : (Any?, Any?) -> Any? {
    private val body: suspend (CoroutineScope) -> Unit = {
        val field = textStates[itemIndex] as TextFieldStateBox
        snapshotFlow { field.state.text.toString() }.collect { if (it.isNotBlank()) (selections[itemIndex] as SnapshotSet).clear() }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (body as (Any?, Any?) -> Any?).invoke(scope, continuation)
}

/** An option row's tap: the option picked or toggled, and a lone single choice sent at once (ApprovalUi.toggleOptionSelection). */
class ChoiceCallback(
    private val itemIndex: Int, private val optionIndex: Int, private val onAnswer: (Any?) -> Any?, private val question: Question,
    private val selections: List<*>, private val drafts: List<*>, private val enabled: Boolean, private val submitNow: Boolean,
) : c32 {
    override fun invoke(): Any? {
        ApprovalUi.toggleOptionSelection(itemIndex, optionIndex, onAnswer, question, selections, drafts, enabled, submitNow)
        return Unit
    }
}

/** "Answer in your words" tapped (kind 2): the card shows its text fields. */
class ToggleCallback2(private val writing: MutableState<Any?>, private val kind: Byte) : c32 {
    override fun invoke(): Any? {
        writing.value = true
        return Unit
    }
}

/** Send answer: each item's picked options and words (ApprovalUi.submitAnswers). */
class SendCallback(private val onAnswer: (Any?) -> Any?, private val question: Question, private val selections: List<*>, private val drafts: List<*>) : c32 {
    override fun invoke(): Any? {
        ApprovalUi.submitAnswers(onAnswer, question, selections, drafts)
        return Unit
    }
}

/** The question's text is a heading (kind 26). */
class LambdaI(private val kind: Byte) : Action2 {
    override fun invoke(receiver: Any?): Any? {
        (receiver as SemanticsPropertyReceiver).heading()
        return Unit
    }
}

/** Arrangement.spacedBy: [space] dp between the items (SpacedArrangement; the alignment is the column's own). */
class Spacer(space: Float, rtlMirror: Boolean, @Suppress("UNUSED_PARAMETER") alignment: Any?) : SpacedArrangement(space, rtlMirror, null)

/** The primary buttons: [primaryButton] a filled button, [height] dp tall (52 when defaulted). */
object ButtonParts {
    @JvmStatic
    fun primaryButton(text: String, onClick: Function0<Any?>, modifier: Modifier?, enabled: Boolean, icon: Any?, height: Float, composer: Composer, changed: Int, defaults: Int) =
        PrimaryButtons.primaryButton(text, onClick, modifier, enabled, icon, if (defaults and 32 != 0) 52f else height, composer, changed, defaults)

    /** The secondary buttons (the ship result screen's): WidgetHelpers.secondaryButton, which reads the same [defaults]. */
    @JvmStatic
    fun secondaryButton(text: String, onClick: Function0<Any?>, modifier: Modifier?, enabled: Boolean, icon: Any?, height: Float, composer: Composer, changed: Int, defaults: Int) =
        WidgetHelpers.secondaryButton(text, onClick, modifier, enabled, icon as androidx.compose.ui.graphics.vector.ImageVector?, height, composer, changed, defaults)

    /** material3's Checkbox (the rule editor picker's rows, ComposeContentLambda2 kind 17). */
    @JvmStatic
    fun checkbox(checked: Boolean, onCheckedChange: Function1<Boolean, Any?>?, modifier: Modifier?, enabled: Boolean, composer: Composer, changed: Int, defaults: Int) =
        withComposer(composer) {
            androidx.compose.material3.Checkbox(checked, onCheckedChange?.let { { on: Boolean -> it(on); Unit } }, modifier ?: Modifier,
                if (defaults and 8 != 0) true else enabled)
        }
}

/** ApprovalUi.answerCard's restart. */
class AnswerCardRestart(
    private val title: String, private val subtitle: String, private val state: InteractionState, private val onAnswer: (Any?) -> Any?,
    private val modifier: Modifier?, private val textState: TextFieldStateBox?, private val reasons: List<*>?, private val onCancel: c32?,
    private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = ApprovalUi.answerCard(
        title, subtitle, state, onAnswer, modifier, textState, reasons, onCancel, composer, BitUtil.updateChangedFlags(changed or 1), defaults,
    )
}

/**
 * The reason sheet's send button (ApprovalContent kind 1, the reason field's trailing content): Deny sends the words
 * written, none at all when the field is empty (the reason is optional); it takes no taps while the sheet can't answer
 * or a send is under way.
 */
class ApprovalSubtitleLambda(
    private val sendState: ApprovalSubtitle, private val input: TextFieldStateBox, private val onSubmit: Function1<Any?, Any?>, private val enabled: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = withComposer(composer) {
        androidx.compose.material3.TextButton(
            { onSubmit(input.state.text.toString().trim()) },
            enabled = enabled && !sendState.sending,
        ) { androidx.compose.material3.Text(if (sendState.sending) "Sending…" else "Deny") }
    }
}
