/*
 * Turns each host reference into per-workspace data for the delegate collector, with caseId
 * choosing what is extracted. Case 0 forwards the state's workspace for workspaceId. Case 1
 * collects the approvals whose workspaceId matches, and every other case does the same for
 * questions. Those lists are sorted with a SortComparator before being emitted.
 */
package unnamed

import com.privinix.mobile.protocol.Approval
import com.privinix.mobile.protocol.Question

class WorkspaceStateFilter(
    private val delegate: FlowCollector2,
    private val filter: WorkspaceViewModel,
    private val caseId: Byte,
) : FlowCollector2 {

    public override suspend fun emit(value: Any?) {
        when (caseId.toInt()) {
            0 -> {
                val privinixState = (value as HostRef?)?.state
                // A null reference or null state emits null rather than skipping the emission.
                delegate.emit(if ((privinixState != null)) privinixState.workspace(filter.workspaceId) else null)
            }
            1 -> {
                val values = (value as HostRef?)?.state?.approvals?.values
                var approvalList: List<Approval>? = null
                if (values != null) {
                    val list = ArrayList<Approval>()
                    for (element in values) {
                        if (element.workspaceId == (filter.workspaceId)) {
                            list.add(element)
                        }
                    }
                    approvalList = list.sortedWith(SortComparator(12))
                }
                // With no state or no approvals map the delegate gets an empty list, so this case
                // always emits a list.
                delegate.emit(approvalList ?: emptyList<Approval>())
            }
            else -> {
                val values2 = (value as HostRef?)?.state?.questions?.values
                var questionList: List<Question>? = null
                if (values2 != null) {
                    val list2 = ArrayList<Question>()
                    for (element2 in values2) {
                        if (element2.workspaceId == (filter.workspaceId)) {
                            list2.add(element2)
                        }
                    }
                    questionList = list2.sortedWith(SortComparator(13))
                }
                // Questions follow the same rule: a missing map or no matches both yield an empty
                // list.
                delegate.emit(questionList ?: emptyList<Question>())
            }
        }
    }

}
