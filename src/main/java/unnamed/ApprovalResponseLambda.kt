package unnamed

import com.privinix.mobile.protocol.Approval
import com.privinix.mobile.protocol.HostLink
import com.privinix.mobile.protocol.respondApproval

/**
 * Sends the user's approve/deny outcome for [approval] over a host link.
 */
public class ApprovalResponseLambda(
    private val approve: Boolean,
    private val approval: Approval,
    private val reason: String,
) : suspend (HostLink) -> Approval {
    /**
     * Either path returns the Approval that results from the reply sent over the link.
     */
    override suspend fun invoke(
        link: HostLink,
    ): Approval {
        if (approve) {
            // Approval goes through requestApproveOnce; only the deny path sends the reason.
            return requestApproveOnce(link, approval, ApprovalLambda(approval, 17))
        }
        // Deny: reply with the reason directly.
        return link.respondApproval(approval.id, false, reason)
    }
}
