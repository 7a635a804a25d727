package unnamed

import android.content.Context
import android.os.Bundle
import com.privinix.mobile.protocol.HostLink
import com.privinix.mobile.protocol.LineRun
import com.privinix.mobile.protocol.Question
import com.privinix.mobile.protocol.QuestionAnswer
import com.privinix.mobile.protocol.answerQuestion
import com.privinix.mobile.protocol.lineSendBack
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Sends the line back to the host, then clears the input.
private suspend fun HostLink.sendReplyLine(run: LineRun, index: Int, text: String, input: MutableState<String>) { lineSendBack(run.id, index, text); input.value = "" }

/**
 * Forwards the bundle to updateWithBundle unchanged; the scope, context and index are passed
 * straight through.
 */
private suspend fun WidgetUpdater.updateWidgetFromBundle(scope: CoroutineScope, context: Context, index: Int, bundle: Bundle) { updateWithBundle(scope, context, index, bundle) }

/**
 * Text variant of the bundle update, forwarding the same scope, context and index to
 * updateWithText.
 */
private suspend fun WidgetUpdater.updateWidgetText(scope: CoroutineScope, context: Context, index: Int, text: String) { updateWithText(scope, context, index, text) }

// Any failure is shown as an error; the pending state is cleared either way.
private suspend fun RulesState.sendAnswer(link: HostLink, question: Question, index: Int) { runCatching { answerQuestion(link, question.id, listOf(QuestionAnswer(listOf(index)))) }.exceptionOrNull()?.let { q.error.value = errorMessage("Couldn't send", it) }; q.pending.value = null }
