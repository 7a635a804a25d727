@file:JvmName("ProtocolUiKt")
@file:JvmMultifileClass

package unnamed

import com.privinix.mobile.protocol.Approval
import com.privinix.mobile.protocol.Question

/** Only a pending approval can be allowed or denied. */
fun canDecide(approval: Approval): Boolean = approval.isPending

/** The option labels of a single-choice question's only item; null when there is nothing to pick. */
fun optionLabels(question: Question): ArrayList<String>? {
    val item = question.items.singleOrNull() ?: return null
    if (item.multiSelect || item.options.isEmpty()) return null
    return item.options.mapTo(ArrayList()) { it.label }
}

/**
 * A text, which ActionInvoker's opcode 1 (its restart lambda) recomposes: the first commit calls it there and lacks its
 * body, so it is written from that call, the text plain, with ActionInvoker as its restart.
 */
@Suppress("UNCHECKED_CAST")
fun render(text: String, composer: androidx.compose.runtime.Composer, changed: Int) {
    composer.startRestartGroup(-1570396313)
    withComposer(composer) { androidx.compose.material3.Text(text) }
    composer.endRestartGroup()?.updateScope(
        ActionInvoker(text, changed, 1.toByte()) as (androidx.compose.runtime.Composer, Int) -> Unit)
}
