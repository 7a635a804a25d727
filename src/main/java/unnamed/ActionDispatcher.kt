/*
 * Holds two captured values and a kind byte, and invoke runs the branch for that kind. The
 * branches forward a workspace reference's host and workspace ids to a two-string callback, wrap a
 * draft value for a callback, find a pattern in text, or pass a notice to an event callback.
 */
package unnamed

import androidx.work.impl.WorkDatabase
import com.privinix.mobile.protocol.HostLink
import com.privinix.mobile.protocol.Mold
import com.privinix.mobile.protocol.Preview
import com.privinix.mobile.protocol.Station
import com.privinix.mobile.protocol.TemplateVariable
import com.privinix.mobile.protocol.WorkspaceRef
import kotlinx.coroutines.CoroutineScope

// Runs one of several small actions, chosen by kind, on the two captured values.
class ActionDispatcher : Function0<Any?> {
    val kind: Byte
    val first: Any?
    val second: Any?

    constructor(value: Any?, action: Any?, kind: Byte) {
        // The value argument is stored in second and action in first, and every branch of invoke
        // casts by that mapping.
        this.kind = kind
        this.second = value
        this.first = action
    }

    override fun invoke(): Any? {
        when (kind) {
            2.toByte() -> {
                val action = first as WorkspaceRef
                val second = second as (String, String) -> Unit
                second.invoke(action.hostId, action.workspaceId)
            }

            8.toByte() -> {
                val f = first as DraftValue
                val vm = second as Function1<Any?, Unit>
                val b = DraftAction(f, 15)
                vm.invoke(b)
            }
            17.toByte() -> {
                val input = first as CharSequence
                val p = second as Regex
                // Only this branch returns a result other than Unit: the first match in input, or
                // null when there is none.
                return p.find(input)
            }
            21.toByte() -> {
                val list = second as EventCallbacks
                val item = first as NoticeEvent
                (list.onNotice as Function1<Any?, Unit>).invoke(item)
            }
        }

        // Kinds 2, 8 and 21, and any kind without a branch, return Unit.
        return Unit
    }
}
