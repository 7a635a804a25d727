package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import com.privinix.mobile.protocol.Agent

/*
 * The workspace's agent sheet (AgentScreensKt.AgentsScreen, which WorkspaceContent opens through ComposableContent2's
 * variant 12) calls these, and the first commit lacks them: written from that caller.
 */

/** An agent avatar's chip, as AgentsScreen names it: AttentionChip's values under that name. */
object ChipStatus {
    @JvmField val None = AttentionChip.None
    @JvmField val Working = AttentionChip.Working
    @JvmField val NeedsYou = AttentionChip.NeedsYou
    @JvmField val Idle = AttentionChip.Idle
}

/**
 * The sheet title's semantics (kind 20): it is a heading. Over the glass Decide pane's review state ([tracker]): kind 0
 * records where the highlighted touch lies in the pane (top, bottom), kind 1 is the touches card's footer (Show all
 * files, DecidePaneParts.kt).
 */
class ClickLambda(private val kind: Byte) : Function1<Any?, Any?>, Block2, kotlin.jvm.internal.FunctionBase<Any?> {
    private var tracker: UploadStateTracker? = null

    /** One argument for the semantics form, two over the review state (Kotlin's casts to a function type check it). */
    override val arity: Int get() = if (tracker == null) 1 else 2

    constructor(tracker: UploadStateTracker, kind: Byte) : this(kind) {
        this.tracker = tracker
    }

    override fun invoke(receiver: Any?): Any? {
        (receiver as SemanticsPropertyReceiver).heading()
        return Unit
    }

    override fun invoke(first: Any?, second: Any?): Any? =
        if (kind.toInt() == 0) recordTouchBounds(tracker!!, first as Int, second as Int) else touchesFooter(tracker!!, first as Composer)
}

/** An agent row tapped (kind 9): the row's agent to the sheet's onSelect. */
class ItemClickLambda(
    private val onSelect: Function1<Any?, Any?>,
    private val agent: Any?,
    @Suppress("unused") private val kind: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? = onSelect(agent)
}

/** The sheet's onSelect (kind 1): the workspace's view model shows the agent picked, and the sheet closes. */
class LambdaHolder53(
    private val viewModel: WorkspaceViewModel,
    private val sheetState: MutableState<Any?>,
    @Suppress("unused") private val kind: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(agent: Any?): Any? {
        viewModel.selectedAgentId.value = (agent as Agent).id
        sheetState.value = false
        return Unit
    }
}
