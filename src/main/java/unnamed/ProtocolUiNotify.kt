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
