package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.privinix.mobile.protocol.DeepLink
import com.privinix.mobile.protocol.HostLink
import com.privinix.mobile.protocol.Question
import com.privinix.mobile.protocol.QuestionAnswer
import com.privinix.mobile.protocol.answerQuestion
import com.privinix.mobile.ui.nav.WorkspaceRoute
import java.time.Instant
import kotlinx.coroutines.launch

/*
 * The pieces the inbox list (WorkspaceSectionsRenderer) names and the first commit lacks: its rows'
 * contents, its two empty items and the header and count text of its title (InboxSection).
 */

/**
 * A pending entry's row of the inbox list: a question's card is the first commit's (ApprovalUi.questionBlock), answered
 * to its host; an approval's is ApprovalCard at the age [queryState] holds; a tap on either selects its link.
 */
class PendingApprovalItem(
    @JvmField val groupKeys: List<*>,
    @JvmField val app: AppGraph,
    @JvmField val workspace: WorkspaceRoute?,
    @JvmField val compact: Boolean,
    @JvmField val select: Function1<Any?, Any?>,
    @JvmField val queryState: MutableState<*>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? = withComposer(composer as Composer) {
        val request = groupKeys[index as Int] as ApprovalRequest
        val question = request.question
        if (question != null) {
            QuestionBlock(
                question, app.hostLink(request.hostId).takeIf { !request.offline }, workspace?.matches(request.deepLink) == true,
                Modifier.padding(top = 10.dp).clickable { select(request.deepLink) },
            )
            return@withComposer
        }
        ApprovalCard(
            request, queryState.value as Instant, compact, app.hostLink(request.hostId), { select(request.deepLink) },
            Modifier.padding(top = 10.dp), workspace?.matches(request.deepLink) == true,
        )
    }
}

/** A pending question on the first commit's card; its answers go to [link] (none while the host is offline: the card can't answer); a tap elsewhere on it opens its link. */
@Composable
private fun QuestionBlock(question: Question, link: HostLink?, highlighted: Boolean, modifier: Modifier) {
    val scope = rememberCoroutineScope()
    var sending by remember(question.id) { mutableStateOf(false) }
    var error by remember(question.id) { mutableStateOf<String?>(null) }
    val onSubmit = remember(link, question.id) {
        object : (Any?) -> Any? {
            @Suppress("UNCHECKED_CAST")
            override fun invoke(answers: Any?): Any? {
                if (link == null || sending) return Unit
                sending = true
                error = null
                scope.launch {
                    try {
                        link.answerQuestion(question.id, answers as List<QuestionAnswer>)
                    } catch (e: Exception) {
                        error = e.message ?: "Couldn't send"
                    } finally {
                        sending = false
                    }
                }
                return Unit
            }
        }
    }
    ApprovalUi.questionBlock(
        question, InteractionState(error, link == null, sending), highlighted, onSubmit, modifier, currentComposer, 0, 0,
    )
}

/** ApprovalItemRenderer under the name the inbox list calls (the same list, callback and kind 2: a history entry's row). */
class ListRowContent(items: List<*>, select: Function1<Any?, Any?>, kind: Byte) : Function4<Any?, Any?, Any?, Any?, Any?> {
    private val renderer = ApprovalItemRenderer(items, select, kind)

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? = renderer.invoke(scope, index, composer, changed)
}

/**
 * ApprovalItemRenderer's row taps: kind 8 selects a history entry's link ([first] the list's callback, [second] the
 * HistoryItem). The first commit's ItemClickAction.java (kinds 0 to 2, out of the build) is the same lambda class with
 * the pull-request list's kinds; they join when it comes in.
 */
class ItemClickAction(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Byte) : c32 {
    override fun invoke(): Any? = when (kind.toInt()) {
        // A project's card (ApprovalItemRenderer's cards): the handlers open its screen.
        9 -> (first as InteractionHandlers).onOpenProject.invoke(second)
        else -> (first as Function1<Any?, Any?>)((second as HistoryItem).link)
    }
}

/** The inbox list's two empty items (ScreenContent3's kinds 18 and 19): nothing at all yet, and nothing pending above the history. */
object InboxLambdas {
    @JvmField
    val EMPTY_CONTENT: ComposableLambda = composableLambdaInstance(-1464541262, false, ScreenContent3(18.toByte()))

    @JvmField
    val CLEAR_CONTENT: ComposableLambda = composableLambdaInstance(1436441875, false, ScreenContent3(19.toByte()))
}

/** A section's heading: its [eyebrow] (the section's name) over its [title]. */
object SectionHeaders {
    @JvmStatic
    fun header(eyebrow: String, title: String, subtitle: String?, compact: Boolean, trailing: Any?, composer: Composer, changed: Int, defaults: Int) =
        withComposer(composer) {
            val colors = LocalAppColors.current
            val typography = LocalAppTypography.current
            Column(Modifier.fillMaxWidth().padding(top = if (compact) 8.dp else 16.dp, bottom = 4.dp)) {
                Text(eyebrow, color = colors.muted, style = typography.label)
                Text(title, color = colors.text, style = typography.title)
                if (subtitle != null) Text(subtitle, color = colors.muted, style = typography.bodySmall)
            }
        }
}

/** The compiled callers' outlined string helpers. */
object CodegenHelpers {
    /** A count and the words after it ("2 things are waiting on you"). */
    @JvmStatic
    fun plural(count: Int, words: String): String = count.toString() + words
}
