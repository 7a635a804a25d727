/*
 * Waits 20 seconds, then builds one fixed pending question for agent s1 with two retry options and
 * custom answers allowed, and publishes it through the relay as a question.created event.
 */
package unnamed

import com.privinix.mobile.protocol.Question
import com.privinix.mobile.protocol.QuestionItem
import com.privinix.mobile.protocol.QuestionOption
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class QuestionSeeder(
    private val publisher: HostRelay
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // If the scope is cancelled during this wait, nothing is published.
        delay(20_000)
        val q = Question(
            id = "q_blob_retries",
            agentId = "s1",
            conversationId = "s1:p1",
            status = "pending",
            items = listOf(
                QuestionItem(
                    question = "How many times should a failed upload retry?",
                    options = listOf(QuestionOption("3 times"), QuestionOption("5 times"))
                )
            ),
            allowCustom = true,
            createdAt = Instant.now().toString()
        )
        // The label uses the first item's question, which always exists because the list is built
        // just above.
        publisher.publish(
            topic = "question.created",
            agentId = "s1",
            conversationId = "s1:p1",
            label = "Question: ${q.items.first().question}",
            payload = HostRelay.payloadOf("question", HostRelay.encode(Question.serializer(), q))
        )
    }
}
